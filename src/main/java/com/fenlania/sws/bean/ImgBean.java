/*
 * Pairs an image path or URL with the isHttp flag; isHttp defaults to 0, so a new tile counts as
 * local until it is set to 1.
 */
package com.fenlania.sws.bean;

/**
 * One picture tile of UpImgActivity. isHttp 1: already on the server, 0: local file or placeholder.
 */
public class ImgBean {

    private String imgUrl;
    private int isHttp;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getIsHttp() {
        return isHttp;
    }

    public void setIsHttp(int isHttp) {
        this.isHttp = isHttp;
    }
}
