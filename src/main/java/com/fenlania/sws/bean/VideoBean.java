package com.fenlania.sws.bean;

/**
 * Fields are package-private, so classes in com.fenlania.sws.bean can read and write them without
 * the accessors. Each field is null until set.
 */
public class VideoBean {
    String csvidelfirst;
    String csvideo;
    String cscontent;

    public String getCsvidelfirst() {
        return csvidelfirst;
    }

    public void setCsvidelfirst(String csvidelfirst) {
        this.csvidelfirst = csvidelfirst;
    }

    public String getCsvideo() {
        return csvideo;
    }

    public void setCsvideo(String csvideo) {
        this.csvideo = csvideo;
    }

    public String getCscontent() {
        return cscontent;
    }

    public void setCscontent(String cscontent) {
        this.cscontent = cscontent;
    }
}
