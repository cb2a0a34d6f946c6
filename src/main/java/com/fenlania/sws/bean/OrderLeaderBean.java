/*
 * Wraps one isLeader flag, kept as a String rather than a boolean.
 */
package com.fenlania.sws.bean;

public class OrderLeaderBean {
    String isLeader;

    public String getIsLeader() {
        return isLeader;
    }

    public void setIsLeader(String isLeader) {
        this.isLeader = isLeader;
    }
}
