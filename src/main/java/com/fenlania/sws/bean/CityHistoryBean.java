/*
 * Same shape as CityBean, a list of single-city entries, but the two ListEntity types are distinct
 * classes, so entries cannot move between them without copying.
 */
package com.fenlania.sws.bean;

import java.util.List;

/**
 * Recently chosen cities (historyCityList).
 */
public class CityHistoryBean {

    private List<ListEntity> list;

    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public class ListEntity {
        private String city;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }
    }
}
