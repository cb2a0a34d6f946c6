/*
 * Holds one content string, which stays null until set.
 */
package com.fenlania.sws.bean;

public class WebBean {
    String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
