/*
 * Holds a patient profile: text fields for img, name, city and zatype, a count, the creditin and
 * integra strings, illness history, the selfImg path list and the comments.
 */
package com.fenlania.sws.bean;

import java.util.List;

/**
 * Patient profile (patientDetail). selfImg is a comma-joined list of relative paths.
 * Comment time is epoch milliseconds; level is "1"-"5".
 */
public class UserHomeBean {

    private String img;
    private String name;
    private String city;
    private String zatype;
    /**
     * An int that reads as 0 when absent.
     */
    private int number;
    /**
     * creditin and integra are text, so they must be parsed before any arithmetic.
     */
    private String creditin;
    private String integra;
    private String illhistory;
    /**
     * One string holds all the paths; splitting on commas yields them, as "a.jpg,b.jpg".split(",")
     * gives ["a.jpg", "b.jpg"], and a value with no comma gives one element.
     */
    private String selfImg;
    /**
     * Named comment rather than list, as in the other beans; an absent value stays null.
     */
    private List<CommentBean> comment;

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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getZatype() {
        return zatype;
    }

    public void setZatype(String zatype) {
        this.zatype = zatype;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getCreditin() {
        return creditin;
    }

    public void setCreditin(String creditin) {
        this.creditin = creditin;
    }

    public String getIntegra() {
        return integra;
    }

    public void setIntegra(String integra) {
        this.integra = integra;
    }

    public String getIllhistory() {
        return illhistory;
    }

    public void setIllhistory(String illhistory) {
        this.illhistory = illhistory;
    }

    public String getSelfImg() {
        return selfImg;
    }

    public void setSelfImg(String selfImg) {
        this.selfImg = selfImg;
    }

    public List<CommentBean> getComment() {
        return comment;
    }

    public void setComment(List<CommentBean> comment) {
        this.comment = comment;
    }

    /**
     * Non-static, so comments can only be created through an enclosing UserHomeBean.
     */
    public class CommentBean {
        private String img;
        private String name;
        private String content;
        /**
         * Milliseconds need a long: 2,147,483,647 ms, the int limit, is only about 24.8 days after
         * the epoch.
         */
        private long time;
        /**
         * Text from "1" to "5", unlike the int level of the other evaluation beans;
         * Integer.parseInt("4") gives 4 where a number is needed.
         */
        private String level;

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

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }
    }
}
