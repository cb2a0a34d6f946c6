/*
 * Plain data holder for a list of records. Each ListEntity keeps ids, a type, a state, a date,
 * three amounts and three message strings, exposed through getters and setters that store values
 * unchanged.
 */
package com.fenlania.sws.bean;

import java.util.List;

public class BalanceBean {

    /**
     * Null until setList runs, and getList hands back that same list rather than a copy.
     */
    private List<ListEntity> list;

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public List<ListEntity> getList() {
        return list;
    }

    /**
     * Non-static inner class, so each record holds a reference to an enclosing BalanceBean and
     * must be created from one.
     */
    public class ListEntity {
        private int mid;
        /**
         * nowmoney, money and givemoney are independent doubles. No code here derives one from
         * another, so a caller that wants them consistent has to keep them that way.
         */
        private double nowmoney;
        /**
         * Only message4, message5 and message6 exist. Lower numbers are not fields, so data under
         * such keys has nowhere to go in this class.
         */
        private String message5;
        private int type;
        private String message6;
        /**
         * Stored as a long, unlike the String times in ActivityDetailBean. Its unit is not fixed
         * anywhere here.
         */
        private long date;
        private int id;
        private double givemoney;
        private String message4;
        /**
         * type, del and state are plain ints with no range checks, and each reads 0 when never
         * set.
         */
        private int del;
        private int orid;
        private double money;
        private int state;

        public void setDate(long date) {
            this.date = date;
        }

        public void setMid(int mid) {
            this.mid = mid;
        }

        public void setDel(int del) {
            this.del = del;
        }

        public void setOrid(int orid) {
            this.orid = orid;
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

        public void setGivemoney(double givemoney) {
            this.givemoney = givemoney;
        }

        public long getDate() {
            return date;
        }

        public int getMid() {
            return mid;
        }

        public int getDel() {
            return del;
        }

        public int getOrid() {
            return orid;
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

        public double getGivemoney() {
            return givemoney;
        }
    }
}
