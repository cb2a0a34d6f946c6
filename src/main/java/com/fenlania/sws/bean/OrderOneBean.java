/*
 * Holds the priced service types. Each entry has an int id, a name, the hourly price and the two
 * management fees, and also extends CheckBean.
 */
package com.fenlania.sws.bean;

import java.util.List;

/**
 * Service types with prices (serverTypeList). serverMoney is the price per hour; hoursduty and
 * hoursup are the management fees for up to 4 hours and for more.
 */
public class OrderOneBean {

    private List<ListEntity> list;

    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    /**
     * Non-static, so entries come only through an enclosing OrderOneBean, unlike the static entry
     * class of ServiceTypeBean.
     */
    public class ListEntity extends CheckBean {
        private int id;
        private String serverName;
        /**
         * Priced per hour, so a 3-hour order at serverMoney 50.0 costs 150.0 before fees; a 4-hour
         * order falls under hoursduty and a 5-hour one under hoursup.
         */
        private double serverMoney;
        private double hoursup;
        private double hoursduty;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getServerName() {
            return serverName;
        }

        public void setServerName(String serverName) {
            this.serverName = serverName;
        }

        public double getServerMoney() {
            return serverMoney;
        }

        public void setServerMoney(double serverMoney) {
            this.serverMoney = serverMoney;
        }

        public double getHoursup() {
            return hoursup;
        }

        public void setHoursup(double hoursup) {
            this.hoursup = hoursup;
        }

        public double getHoursduty() {
            return hoursduty;
        }

        public void setHoursduty(double hoursduty) {
            this.hoursduty = hoursduty;
        }
    }
}
