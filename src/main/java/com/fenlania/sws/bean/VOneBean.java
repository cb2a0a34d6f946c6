/*
 * Plain holder for the volunteer home page data: order count and amount, a title and content text,
 * two head counts, a video address with its cover picture, and the pay password flag. Every value
 * passes through its getter and setter unchanged. Counts and amounts are strings, so formatting
 * them (for example with UtilBox.moneyFormat) is up to the screen that shows them.
 */
package com.fenlania.sws.bean;

/**
 * Volunteer home page (Vindex). isPayPass 0 means no pay password is set.
 */
public class VOneBean {

    /**
     * Order count and amount are text rather than numbers, so a null or non-numeric value reaches
     * the screen as is.
     */
    private String ordersNum;
    private String ordersMoney;
    private String title;
    private String content;
    private String userNumber;
    private String volNumber;
    /**
     * Video address and its cover picture, stored as given with no check that either is present.
     */
    private String videoUrl;
    private String videoImg;
    /**
     * Being a primitive int, this is 0 until set, so a bean whose flag was never filled reads as
     * having no pay password.
     */
    private int isPayPass;

    public String getOrdersNum() {
        return ordersNum;
    }

    public void setOrdersNum(String ordersNum) {
        this.ordersNum = ordersNum;
    }

    public String getOrdersMoney() {
        return ordersMoney;
    }

    public void setOrdersMoney(String ordersMoney) {
        this.ordersMoney = ordersMoney;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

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

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }

    public int getIsPayPass() {
        return isPayPass;
    }

    public void setIsPayPass(int isPayPass) {
        this.isPayPass = isPayPass;
    }
}
