/*
 * Wraps a single orderId string, stored and returned unchanged.
 */
package com.fenlania.sws.bean;

public class RootBean {

    String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
