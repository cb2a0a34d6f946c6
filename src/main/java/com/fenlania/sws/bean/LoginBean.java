/*
 * Stores the two login answer values; userId is text, so the unbound case is a string compare with
 * "0", not a number check.
 */
package com.fenlania.sws.bean;

/**
 * Answer of login, thirdLogin and bindingPhone. certStatus: 0 not verified, 1 under review,
 * 2 approved, 3 rejected. userId "0" means a third-party account not yet bound.
 */
public class LoginBean {

    private String userId;
    /**
     * Defaults to 0, so an absent value reads as not verified.
     */
    private int certStatus;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getCertStatus() {
        return certStatus;
    }

    public void setCertStatus(int certStatus) {
        this.certStatus = certStatus;
    }
}
