/*
 * Holds one profile record made of a name, a sex code, info text, a service type and several image
 * strings. Each value is stored and returned unchanged.
 */
package com.fenlania.sws.bean;

public class UserInfoBean {

    /**
     * img, qtskillimg, healthimg and volunzsimg are separate strings that read as null when unset;
     * the bean does not check their content or link them.
     */
    private String img;
    private String grInfo;
    private String qtskillimg;
    /**
     * sex is an int code that reads as 0 when never set, and the bean does not restrict its range.
     */
    private int sex;
    private String name;
    private String healthimg;
    private String volunzsimg;
    private String servertype;

    public String getServertype() {
        return servertype;
    }

    public void setServertype(String servertype) {
        this.servertype = servertype;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setGrInfo(String grInfo) {
        this.grInfo = grInfo;
    }

    public void setQtskillimg(String qtskillimg) {
        this.qtskillimg = qtskillimg;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setHealthimg(String healthimg) {
        this.healthimg = healthimg;
    }

    public void setVolunzsimg(String volunzsimg) {
        this.volunzsimg = volunzsimg;
    }

    public String getImg() {
        return img;
    }

    public String getGrInfo() {
        return grInfo;
    }

    public String getQtskillimg() {
        return qtskillimg;
    }

    public int getSex() {
        return sex;
    }

    public String getName() {
        return name;
    }

    public String getHealthimg() {
        return healthimg;
    }

    public String getVolunzsimg() {
        return volunzsimg;
    }
}
