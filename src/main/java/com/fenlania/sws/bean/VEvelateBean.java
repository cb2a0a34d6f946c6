/*
 * Holds the volunteer's own evaluation summary, with starbar as text and number as an int, plus
 * one ListBean per evaluation.
 */
package com.fenlania.sws.bean;

import java.util.List;

/**
 * Evaluations of the volunteer himself (myEvaluateList). starbar is the average rating as text.
 */
public class VEvelateBean {

    /**
     * Text, so it needs parsing before arithmetic: Float.parseFloat("4.5") gives 4.5, and
     * non-numeric text throws NumberFormatException.
     */
    private String starbar;
    /**
     * Reads as 0 when absent and is stored apart from list, so it need not match list.size().
     */
    private int number;
    private List<ListBean> list;

    public String getStarbar() {
        return starbar;
    }

    public void setStarbar(String starbar) {
        this.starbar = starbar;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Non-static inner class with the same fields as MoreEvelateBean.ListBean, yet a distinct
     * type, so values must be copied to move between them.
     */
    public class ListBean {
        private String img;
        private String name;
        private String content;
        private long time;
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
