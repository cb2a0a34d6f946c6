/*
 * Holds one service worker's detail data: profile text such as volunImg, volunName and phone,
 * counters and ratings kept as text, the iscollect flag and the latest evaluations.
 */
package com.fenlania.sws.bean;

import java.util.List;

/**
 * Service worker detail (serverUserDetail). iscollect 1 means in the caller's favourites.
 * list holds the latest evaluations; time is epoch milliseconds, level 1-5.
 */
public class ServiceDetailsBean {

    private String volunImg;
    private String volunName;
    private String phone;
    private String serverType;
    /**
     * servenumber, creditin and starbar are all strings, so any arithmetic or numeric comparison
     * needs parsing first; for example, Float.parseFloat("4.5") gives 4.5.
     */
    private String servenumber;
    private String creditin;
    private String starbar;
    private String grInfo;
    /**
     * An int that defaults to 0, so an absent value reads as not 1, that is, not in favourites.
     */
    private int iscollect;
    /**
     * Holds only the latest evaluations, so its size need not be the total evaluation count; an
     * absent list stays null.
     */
    private List<ListBean> list;

    public String getVolunImg() {
        return volunImg;
    }

    public void setVolunImg(String volunImg) {
        this.volunImg = volunImg;
    }

    public String getVolunName() {
        return volunName;
    }

    public void setVolunName(String volunName) {
        this.volunName = volunName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getServerType() {
        return serverType;
    }

    public void setServerType(String serverType) {
        this.serverType = serverType;
    }

    public String getServenumber() {
        return servenumber;
    }

    public void setServenumber(String servenumber) {
        this.servenumber = servenumber;
    }

    public String getCreditin() {
        return creditin;
    }

    public void setCreditin(String creditin) {
        this.creditin = creditin;
    }

    public String getStarbar() {
        return starbar;
    }

    public void setStarbar(String starbar) {
        this.starbar = starbar;
    }

    public String getGrInfo() {
        return grInfo;
    }

    public void setGrInfo(String grInfo) {
        this.grInfo = grInfo;
    }

    public int getIscollect() {
        return iscollect;
    }

    public void setIscollect(int iscollect) {
        this.iscollect = iscollect;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Non-static, so entries need an enclosing ServiceDetailsBean. It has the same fields as
     * MoreEvelateBean.ListBean and VEvelateBean.ListBean, yet is a separate type.
     */
    public class ListBean {
        private String img;
        private String name;
        private String content;
        /**
         * Milliseconds need a long: an int stops at 2,147,483,647 ms, about 24.8 days after the
         * epoch.
         */
        private long time;
        /**
         * Meant to be 1 to 5, but nothing here enforces the range, and an absent value reads as 0,
         * outside it.
         */
        private int level;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }
    }
}
