/*
 * Carries one img string: setImg stores it and getImg returns it.
 */
package com.fenlania.sws.bean;

public class UpLoadBean {
    String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
