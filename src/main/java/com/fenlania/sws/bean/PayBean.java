/*
 * Holds the top-up payment values from one server answer: orderinfo for the Alipay path and six
 * strings for the WeChat Pay path. All stay null when absent.
 */
package com.fenlania.sws.bean;

/**
 * Top-up payment parameters (myRecharge): orderinfo for Alipay, the others for WeChat Pay.
 */
public class PayBean {

    /**
     * A single opaque string; this class does not parse or check it.
     */
    private String orderinfo;
    private String appid;
    private String partnerid;
    private String prepayid;
    private String nonceStr;
    /**
     * Kept as text, like the other WeChat values, so it can be handed on without number
     * conversion.
     */
    private String timestamp;
    /**
     * Stored as received; nothing here recomputes or checks it.
     */
    private String sign;

    public String getOrderinfo() {
        return orderinfo;
    }

    public void setOrderinfo(String orderinfo) {
        this.orderinfo = orderinfo;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
