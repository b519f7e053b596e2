/*
 * Gson fills the three values from the api/sts reply, and the api/dynamic reply shares this type;
 * each value has a getter but no setter.
 */
package com.jaldevex.solo.mvp.model;

/**
 * STS credentials for OSS uploads.
 */
public class ReturnSucessModel {

    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }
}
