/*
 * Holds a list of entries, each a flat record with an id, a count, a rating, an age, a sex code
 * and text fields. Accessors store and return values as given, with no checks.
 */
package com.fenlania.sws.bean;

import java.util.List;

public class ServiceBean {

    /**
     * list is null until setList is called, and the bean keeps the caller's list by reference
     * rather than copying it.
     */
    private List<ListEntity> list;

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public List<ListEntity> getList() {
        return list;
    }

    /**
     * Non-static inner class, so new needs an enclosing ServiceBean. Its fields match
     * MyServiceBean.ListEntity, except that id stands where that class has volunId.
     */
    public class ListEntity {
        private int servenumber;
        private int sex;
        private String serverType;
        private String creditin;
        private String volunImg;
        private int id;
        /**
         * starbar is a double, and age and servenumber are ints, while OrderDetailsBean stores the
         * same names as Strings, so values moving between them need explicit conversion.
         */
        private double starbar;
        private int age;
        private String volunName;

        public void setServenumber(int servenumber) {
            this.servenumber = servenumber;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setServerType(String serverType) {
            this.serverType = serverType;
        }

        public void setCreditin(String creditin) {
            this.creditin = creditin;
        }

        public void setVolunImg(String volunImg) {
            this.volunImg = volunImg;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setStarbar(double starbar) {
            this.starbar = starbar;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setVolunName(String volunName) {
            this.volunName = volunName;
        }

        public int getServenumber() {
            return servenumber;
        }

        public int getSex() {
            return sex;
        }

        public String getServerType() {
            return serverType;
        }

        public String getCreditin() {
            return creditin;
        }

        public String getVolunImg() {
            return volunImg;
        }

        public int getId() {
            return id;
        }

        public double getStarbar() {
            return starbar;
        }

        public int getAge() {
            return age;
        }

        public String getVolunName() {
            return volunName;
        }
    }
}
