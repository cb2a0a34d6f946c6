/*
 * Holds a user's evaluation summary, with creditin as text and total as an int, plus one
 * ListEntity per evaluation holding img, name, content, time and level.
 */
package com.fenlania.sws.bean;

import java.util.List;

/**
 * Evaluations of a user (userCommentList). creditin is the average rating as text.
 */
public class UserMoreEvelateBean {

    /**
     * As text, the average needs parsing for arithmetic: Float.parseFloat("4.5") gives 4.5, and
     * non-numeric text throws NumberFormatException.
     */
    private String creditin;
    /**
     * An int that reads as 0 when absent; nothing ties it to list.size().
     */
    private int total;
    private List<ListEntity> list;

    public String getCreditin() {
        return creditin;
    }

    public void setCreditin(String creditin) {
        this.creditin = creditin;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    /**
     * Non-static, so entries need an enclosing UserMoreEvelateBean. level is an int here, while
     * UserHomeBean keeps it as text.
     */
    public class ListEntity {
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
