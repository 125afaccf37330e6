/*
 * Wraps a reply's status, message and typed result. LoginResponseCallback parses it with a
 * TypeReference so that result becomes a TokenBean, and it reads result only when status is 0.
 */
package com.alderia.cn.model;

/**
 * Generic reply envelope: status 0 means success, otherwise message says why.
 */
public class ResponseBean<T> {

    private int status;
    private String message;
    private T result;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
