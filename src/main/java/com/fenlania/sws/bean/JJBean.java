/*
 * Holds one record made of a text value, a double and a list of nested entries. Each entry is a
 * flat set of ids, amounts, int codes and message strings. Setters store what they are given and
 * getters return it, with no checks, conversion or derived values, so what the codes mean is
 * decided by the calling code.
 */
package com.fenlania.sws.bean;

import java.util.List;

/**
 * Until set, strings and the list read as null and benefit reads as 0.0, so a reader cannot tell
 * "never set" from a real zero.
 */
public class JJBean {

    private String losetime;
    private double benefit;

    private List<ListEntity> list;

    public void setLosetime(String losetime) {
        this.losetime = losetime;
    }

    /**
     * The bean keeps the caller's list itself, not a copy, and getList returns that same object,
     * so adding or removing entries through either reference changes what the bean holds.
     */
    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public void setBenefit(double benefit) {
        this.benefit = benefit;
    }

    public String getLosetime() {
        return losetime;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public double getBenefit() {
        return benefit;
    }

    /**
     * ListEntity is a non-static inner class, so creating one with new needs an enclosing JJBean
     * instance, and each entry keeps a hidden reference to it.
     */
    public class ListEntity {
        /**
         * date is a raw long, while the outer losetime is a String; the bean converts neither.
         */
        private long date;
        private int isuse;
        private int mid;
        private int type;
        private double nowmoney;
        private double money;
        private String message4;
        private String message3;
        private String message6;
        private int id;
        private String message5;
        private int state;
        private String bid;

        public void setDate(long date) {
            this.date = date;
        }

        public void setIsuse(int isuse) {
            this.isuse = isuse;
        }

        public void setMid(int mid) {
            this.mid = mid;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setNowmoney(double nowmoney) {
            this.nowmoney = nowmoney;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public void setMessage4(String message4) {
            this.message4 = message4;
        }

        public void setMessage3(String message3) {
            this.message3 = message3;
        }

        public void setMessage6(String message6) {
            this.message6 = message6;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMessage5(String message5) {
            this.message5 = message5;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public long getDate() {
            return date;
        }

        public int getIsuse() {
            return isuse;
        }

        public int getMid() {
            return mid;
        }

        public int getType() {
            return type;
        }

        public double getNowmoney() {
            return nowmoney;
        }

        public double getMoney() {
            return money;
        }

        public String getMessage4() {
            return message4;
        }

        public String getMessage3() {
            return message3;
        }

        public String getMessage6() {
            return message6;
        }

        public int getId() {
            return id;
        }

        public String getMessage5() {
            return message5;
        }

        public int getState() {
            return state;
        }

        public String getBid() {
            return bid;
        }
    }
}
