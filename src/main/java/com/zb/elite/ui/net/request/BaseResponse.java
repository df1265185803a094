package com.zb.elite.ui.net.request;

/**
 * The {code, msg, data} envelope every endpoint answers with; code 0 means success.
 */
public class BaseResponse<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
