/*
 * Carries one discount value; before setDiscount runs, getDiscount returns 0.0.
 */
package com.fenlania.sws.bean;

public class ZKBean {
    /**
     * 定价规则中的折扣值
     */
    double discount;

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }
}
