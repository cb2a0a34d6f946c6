/*
 * Holds three Strings, a title, an image reference and a content text, in package-private fields
 * that are null until set.
 */
package com.fenlania.sws.bean;

public class DonationsBean {
String donortitle;
String donorimg;

    public String getDonorimg() {
        return donorimg;
    }

    public void setDonorimg(String donorimg) {
        this.donorimg = donorimg;
    }

    /**
     * Declared after the accessors, but member order does not matter in Java, so getDonorcont and
     * setDonorcont work normally.
     */
    String donorcont;

    public String getDonortitle() {
        return donortitle;
    }

    public void setDonortitle(String donortitle) {
        this.donortitle = donortitle;
    }

    public String getDonorcont() {
        return donorcont;
    }

    public void setDonorcont(String donorcont) {
        this.donorcont = donorcont;
    }
}
