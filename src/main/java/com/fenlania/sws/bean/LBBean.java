/*
 * Wraps one string that setStr stores and getStr returns unchanged.
 */
package com.fenlania.sws.bean;

public class LBBean {
    String str;

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }
}
