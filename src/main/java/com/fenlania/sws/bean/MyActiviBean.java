/*
 * Holds the user's activities as a list of entries. Each entry carries display text, a place given
 * as city and county, a start and end time, a price and two counts.
 */
package com.fenlania.sws.bean;

import java.util.List;

/**
 * My activities (myActivity). Times are epoch milliseconds; usermoney 0 means free,
 * usernumber 0 means unlimited.
 */
public class MyActiviBean {

    private List<ListEntity> list;

    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    /**
     * Non-static inner class, so an entry can only be created in code through an enclosing
     * MyActiviBean.
     */
    public class ListEntity {
        private int id;
        private String img;
        private String title;
        private String content;
        private String city;
        private String county;
        /**
         * Milliseconds need a long: an int ends at 2,147,483,647 ms, only about 24.8 days after
         * the epoch, so these values would overflow it.
         */
        private long starttime;
        /**
         * Nothing here keeps endtime after starttime; both are stored as given.
         */
        private long endtime;
        /**
         * A double amount; an absent value reads as 0.0, which by the class rule counts as free.
         */
        private double usermoney;
        /**
         * An absent value reads as 0, which counts as unlimited rather than as zero places.
         */
        private int usernumber;
        /**
         * Stored apart from usernumber and not bounded by it here.
         */
        private int userApplynumber;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public long getStarttime() {
            return starttime;
        }

        public void setStarttime(long starttime) {
            this.starttime = starttime;
        }

        public long getEndtime() {
            return endtime;
        }

        public void setEndtime(long endtime) {
            this.endtime = endtime;
        }

        public double getUsermoney() {
            return usermoney;
        }

        public void setUsermoney(double usermoney) {
            this.usermoney = usermoney;
        }

        public int getUsernumber() {
            return usernumber;
        }

        public void setUsernumber(int usernumber) {
            this.usernumber = usernumber;
        }

        public int getUserApplynumber() {
            return userApplynumber;
        }

        public void setUserApplynumber(int userApplynumber) {
            this.userApplynumber = userApplynumber;
        }
    }
}
