/*
 * Plain data holder for a list of entries. The outer object only carries the list, and each
 * ListEntity keeps the text, image reference, place, start and end values, counts and amounts of
 * one entry, reached through getters and setters that do no checks.
 */
package com.fenlania.sws.bean;

import java.util.List;

public class ActiviBean {

    /**
     * Stays null until setList is called. getList returns the same reference that was set, so
     * every holder sees any change made to the list.
     */
    private List<ListEntity> list;

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public List<ListEntity> getList() {
        return list;
    }

    /**
     * Because this is a non-static inner class, each entry holds a reference to an enclosing
     * ActiviBean. Outside this class it can only be created from an existing instance, for example
     * bean.new ListEntity().
     */
    public class ListEntity {
        private String title;
        private String content;
        private String img;
        private String county;

        /**
         * Start and end are longs here, while ActivityDetailBean keeps its times as Strings.
         * Nothing here checks their unit, or that start comes before end.
         */
        private long starttime;
        private long endtime;
        private int usernumber;
        /**
         * Amounts are doubles here but ints in ActivityDetailBean, so an int cast of one value
         * drops the fraction: 12.5 becomes 12.
         */
        private double usermoney;
        private String city;
        /**
         * Count fields default to 0 when the setter is never called, so a 0 here cannot be told
         * apart from a value that was never set.
         */
        private int userApplynumber;
        private int volunnumber;
        private double volunmoney;
        private int volunApplynumber;
        private int id;

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setVolunnumber(int volunnumber) {
            this.volunnumber = volunnumber;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setEndtime(long endtime) {
            this.endtime = endtime;
        }

        public void setUsermoney(double usermoney) {
            this.usermoney = usermoney;
        }

        public void setStarttime(long starttime) {
            this.starttime = starttime;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setUserApplynumber(int userApplynumber) {
            this.userApplynumber = userApplynumber;
        }

        public void setUsernumber(int usernumber) {
            this.usernumber = usernumber;
        }

        public void setVolunmoney(double volunmoney) {
            this.volunmoney = volunmoney;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setVolunApplynumber(int volunApplynumber) {
            this.volunApplynumber = volunApplynumber;
        }

        public String getImg() {
            return img;
        }

        public int getVolunnumber() {
            return volunnumber;
        }

        public String getCity() {
            return city;
        }

        public long getEndtime() {
            return endtime;
        }

        public double getUsermoney() {
            return usermoney;
        }

        public long getStarttime() {
            return starttime;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public int getUserApplynumber() {
            return userApplynumber;
        }

        public int getUsernumber() {
            return usernumber;
        }

        public double getVolunmoney() {
            return volunmoney;
        }

        public int getId() {
            return id;
        }

        public int getVolunApplynumber() {
            return volunApplynumber;
        }
    }
}
