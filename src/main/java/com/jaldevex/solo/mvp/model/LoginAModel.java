/*
 * Gson fills this from the login and verify-code replies; a field stays null when the reply omits
 * it.
 */
package com.jaldevex.solo.mvp.model;

public class LoginAModel {

    private String token;
    private String verifycode;

    public String getToken() {
        return token;
    }

    public String getVerifycode() {
        return verifycode;
    }
}
