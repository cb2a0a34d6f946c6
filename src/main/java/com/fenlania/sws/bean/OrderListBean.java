/*
 * Holds a page of order summaries: one ptphone string plus a list of entries, each with an id, int
 * codes, money, times and contact text. Accessors store and return values unchanged. The entries
 * carry a subset of OrderDetailsBean's fields under lowercase names.
 */
package com.fenlania.sws.bean;

import java.util.List;

public class OrderListBean {

    /**
     * The bean holds a single ptphone for the whole list, and the entries have no ptphone field of
     * their own.
     */
    private String ptphone;
    /**
     * list starts null and is stored by reference, so a caller that modifies the list returned by
     * getList changes the bean's contents.
     */
    private List<ListEntity> list;

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public void setPtphone(String ptphone) {
        this.ptphone = ptphone;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public String getPtphone() {
        return ptphone;
    }

    /**
     * Non-static inner class, so new ListEntity needs an enclosing OrderListBean instance, and
     * each entry holds a hidden reference to it.
     */
    public class ListEntity {
        private String bourncity;
        private int id;
        private int iscomplain;
        private int isevaluate;
        private String meetsite;
        private int ordertype;
        private String phone;
        /**
         * pricingstatus is an int here but a String in OrderDetailsBean. Copying it across needs a
         * conversion such as Integer.parseInt, which throws NumberFormatException on non-numeric
         * text.
         */
        private int pricingstatus;
        private String realName;
        private double servermoney;
        /**
         * servertime is an int and startservertime a long, stored separately with no derived end
         * time.
         */
        private int servertime;
        private String servertypename;
        private long startservertime;
        /**
         * type and ordertype are distinct int fields; each changes only through its own setter,
         * and neither is copied into the other.
         */
        private int type;
        private int userstatus;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getPricingstatus() {
            return pricingstatus;
        }

        public void setPricingstatus(int pricingstatus) {
            this.pricingstatus = pricingstatus;
        }

        public void setServertypename(String servertypename) {
            this.servertypename = servertypename;
        }

        public void setServermoney(double servermoney) {
            this.servermoney = servermoney;
        }

        public void setIscomplain(int iscomplain) {
            this.iscomplain = iscomplain;
        }

        public void setIsevaluate(int isevaluate) {
            this.isevaluate = isevaluate;
        }

        public void setUserstatus(int userstatus) {
            this.userstatus = userstatus;
        }

        public void setMeetsite(String meetsite) {
            this.meetsite = meetsite;
        }

        public void setStartservertime(long startservertime) {
            this.startservertime = startservertime;
        }

        public void setServertime(int servertime) {
            this.servertime = servertime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setBourncity(String bourncity) {
            this.bourncity = bourncity;
        }

        public void setOrdertype(int ordertype) {
            this.ordertype = ordertype;
        }

        public String getServertypename() {
            return servertypename;
        }

        public double getServermoney() {
            return servermoney;
        }

        public int getIscomplain() {
            return iscomplain;
        }

        public int getIsevaluate() {
            return isevaluate;
        }

        public int getUserstatus() {
            return userstatus;
        }

        public String getMeetsite() {
            return meetsite;
        }

        public long getStartservertime() {
            return startservertime;
        }

        public int getServertime() {
            return servertime;
        }

        public int getId() {
            return id;
        }

        public String getBourncity() {
            return bourncity;
        }

        public int getOrdertype() {
            return ordertype;
        }
    }
}
