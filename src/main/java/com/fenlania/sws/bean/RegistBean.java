/*
 * Wraps a single userId string, stored and returned unchanged.
 */
package com.fenlania.sws.bean;

public class RegistBean {
    String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
