/*
 * Generic envelope where T is the type of data, for example BaseBean<LoginBean> for a login
 * answer; the three fields are only stored and returned.
 */
package com.fenlania.sws.bean;

/**
 * Envelope of every server answer: {"code": 0, "msg": "...", "data": {...}}.
 * code 0 is success, -1/-2/-3 send the user back to the login screen, anything else is a failure
 * whose msg is shown.
 */
public class BaseBean<T> {

    /**
     * An int, so a missing code reads as 0, the success value.
     */
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
