/*
 * Plain data holder pairing two String counters with a list of person records. Each ListEntity
 * keeps an id, a name, an image reference and numeric attributes, reached through getters and
 * setters that store values unchanged.
 */
package com.fenlania.sws.bean;

import java.util.List;

public class GetOrderVolBean {
    /**
     * These are Strings, not numbers, so any arithmetic needs a parse first. Their fields are
     * package-private, so classes in the same package can also write them directly.
     */
    String volunteerNumber;
    String volunNumberyj;
    public String getVolunteerNumber() {
        return volunteerNumber;
    }

    public void setVolunteerNumber(String volunteerNumber) {
        this.volunteerNumber = volunteerNumber;
    }

    public String getVolunNumberyj() {
        return volunNumberyj;
    }

    public void setVolunNumberyj(String volunNumberyj) {
        this.volunNumberyj = volunNumberyj;
    }

    /**
     * Null until setList runs, and getList returns that same reference.
     */
    private List<ListEntity> list;

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public List<ListEntity> getList() {
        return list;
    }

    /**
     * Non-static inner class, so each record holds a reference to an enclosing GetOrderVolBean and
     * can only be created through one.
     */
    public class ListEntity {
        /**
         * The id is a String here, even though the other beans use int ids, so comparisons must
         * use equals rather than ==.
         */
        private String volunId;
        private int servenumber;
        /**
         * sex and age are plain ints with no range check, and both read 0 when unset.
         */
        private int sex;
        private String serverType;
        /**
         * Stored as a double with no bounds. Like starbar, it defaults to 0.0 when unset.
         */
        private double creditin;
        private String volunImg;
        /**
         * A double with no clamping, so any value, including a negative one, is stored as given.
         */
        private double starbar;
        private int age;
        private String volunName;

        public String getVolunId() {
            return volunId;
        }

        public void setVolunId(String volunId) {
            this.volunId = volunId;
        }

        public void setServenumber(int servenumber) {
            this.servenumber = servenumber;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setServerType(String serverType) {
            this.serverType = serverType;
        }

        public void setCreditin(double creditin) {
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

        public int getSex() {
            return sex;
        }

        public String getServerType() {
            return serverType;
        }

        public double getCreditin() {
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
