/*
 * Event object pairing an integer code with an optional payload of any type. The class constants
 * give four codes from 10001 to 10004, and the one-argument constructor delegates with a null
 * payload.
 */
package com.jaldevex.solo.mvp.model;

public class Event<T> {

    /**
     * 关闭所有activity
     */
    public static final int EVENT_CLOSE_ALL_ACTIVITY = 10001;

    /**
     * 注册成功
     */
    public static final int EVENT_REGISTER_SUCCESS = 10002;

    /**
     * 登录成功
     */
    public static final int EVENT_LOGIN_SUCCESS = 10003;

    /**
     * 视频详情高度
     */
    public static final int DETAIL_VIDEO_HEIGHT = 10004;

    /**
     * The -1 default never survives construction, because both constructors end up assigning
     * eventCode.
     */
    private int eventCode = -1;
    private T data;

    public Event(int code, T data) {
        this.eventCode = code;
        this.data = data;
    }

    public Event(int code) {
        this(code, null);
    }

    public int getCode() {
        return eventCode;
    }

    public T getData() {
        return data;
    }
}
