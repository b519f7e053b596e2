/*
 * Immutable carrier of a type code and a height; VideoDetailActivity posts one with type 0 and the
 * player's height in dp.
 */
package com.jaldevex.solo.event;

/**
 * Payload of Event.DETAIL_VIDEO_HEIGHT: the shown video's height in dp.
 */
public class VideoListenerEvent {
    private int type;
    private int height;

    public VideoListenerEvent(int type, int height) {
        this.type = type;
        this.height = height;
    }

    public int getType() {
        return type;
    }

    public int getHeight() {
        return height;
    }
}
