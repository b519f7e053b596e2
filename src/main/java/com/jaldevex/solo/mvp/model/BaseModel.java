/*
 * Carries a status code, a message and a typed payload; isOk is true only when code equals 200.
 */
package com.jaldevex.solo.mvp.model;

public class BaseModel<T> {

    public int code;
    public String msg;
    public T data;

    public boolean isOk() {
        return code == 200;
    }
}
