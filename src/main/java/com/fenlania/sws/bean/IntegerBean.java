/*
 * Holds an int, integra, plus two Strings, discount and jfexplain, through plain setters and
 * getters. integra starts at 0 and the Strings at null.
 */
package com.fenlania.sws.bean;

public class IntegerBean {

    private int integra;
    /**
     * Kept as a String, so any numeric use of it has to parse it first.
     */
    private String discount;
    private String jfexplain;

    public void setIntegra(int integra) {
        this.integra = integra;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setJfexplain(String jfexplain) {
        this.jfexplain = jfexplain;
    }

    public int getIntegra() {
        return integra;
    }

    public String getDiscount() {
        return discount;
    }

    public String getJfexplain() {
        return jfexplain;
    }
}
