/*
 * Holds one flat record: user and volunteer numbers, int status codes, an order count, title and
 * content text, and two money-like values. Every field is set and read through plain accessors,
 * with no checks and no links between fields.
 */
package com.fenlania.sws.bean;

public class OneBean {
    private String userNumber;
    private String volNumber;
    private int certStatus;
    /**
     * cancelDay is held as text, not as a number.
     */
    private String cancelDay;
    private int ordersNum;
    private String title;
    /**
     * benefit is a double but ordersMoney is a String, so a caller that combines them must parse
     * ordersMoney itself.
     */
    private double benefit;
    private String content;
    /**
     * isPayPass and certStatus are plain int codes that read as 0 when unset, so 0 cannot tell
     * "never set" apart from a real 0.
     */
    private int isPayPass;
    private String ordersMoney;

    public String getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public String getVolNumber() {
        return volNumber;
    }

    public void setVolNumber(String volNumber) {
        this.volNumber = volNumber;
    }

    public void setCertStatus(int certStatus) {
        this.certStatus = certStatus;
    }

    public void setCancelDay(String cancelDay) {
        this.cancelDay = cancelDay;
    }

    public void setOrdersNum(int ordersNum) {
        this.ordersNum = ordersNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBenefit(double benefit) {
        this.benefit = benefit;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCertStatus() {
        return certStatus;
    }

    public String getCancelDay() {
        return cancelDay;
    }

    public int getOrdersNum() {
        return ordersNum;
    }

    public String getTitle() {
        return title;
    }

    public double getBenefit() {
        return benefit;
    }

    public String getContent() {
        return content;
    }

    public void setIsPayPass(int isPayPass) {
        this.isPayPass = isPayPass;
    }

    public int getIsPayPass() {
        return isPayPass;
    }

    public void setOrdersMoney(String ordersMoney) {
        this.ordersMoney = ordersMoney;
    }

    public String getOrdersMoney() {
        return ordersMoney;
    }
}
