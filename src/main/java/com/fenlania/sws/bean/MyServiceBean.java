/*
 * Holds a list of entries, each a flat record with a count, an id, a rating, an age, a sex code
 * and text fields. Setters store values as given and getters return them, with no validation.
 */
package com.fenlania.sws.bean;

import java.util.List;

public class MyServiceBean {

    private List<ListEntity> list;

    /**
     * The list is kept by reference, so the caller and the bean share it, and getList returns null
     * until setList is called.
     */
    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public List<ListEntity> getList() {
        return list;
    }

    /**
     * Non-static inner class, so new needs a MyServiceBean instance. Its fields mirror
     * ServiceBean.ListEntity, except that this class has volunId where that one has id.
     */
    public class ListEntity {
        private int servenumber;
        private int volunId;
        private int sex;
        private String serverType;
        private String creditin;
        private String volunImg;
        /**
         * starbar is a double and creditin a String; neither is range-checked or parsed.
         */
        private double starbar;
        private int age;
        private String volunName;

        public void setServenumber(int servenumber) {
            this.servenumber = servenumber;
        }

        public void setVolunId(int volunId) {
            this.volunId = volunId;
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

        public int getVolunId() {
            return volunId;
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
