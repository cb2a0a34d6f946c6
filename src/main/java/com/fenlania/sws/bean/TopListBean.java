/*
 * Holds a list of entries, each with a String id and two double amounts, topmoney and givemoney,
 * which are stored independently.
 */
package com.fenlania.sws.bean;

import java.util.List;

public class TopListBean {

    private List<ListEntity> list;

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public List<ListEntity> getList() {
        return list;
    }

    /**
     * Non-static inner class extending CheckBean, so new needs an enclosing TopListBean, and an
     * entry can be used wherever a CheckBean is expected.
     */
    public class ListEntity extends CheckBean{
        private double topmoney;
        private String id;
        private double givemoney;

        public void setTopmoney(double topmoney) {
            this.topmoney = topmoney;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setGivemoney(double givemoney) {
            this.givemoney = givemoney;
        }

        public double getTopmoney() {
            return topmoney;
        }

        public String getId() {
            return id;
        }

        public double getGivemoney() {
            return givemoney;
        }
    }
}
