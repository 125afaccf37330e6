package com.alderia.cn.model;

/**
 * The sign-in result; it is written back to JSON and read again for "token".
 */
public class TokenBean {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
