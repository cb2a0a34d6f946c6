/*
 * Groups city entries under a title, one object per letter group, with each entry holding a single
 * city string.
 */
package com.fenlania.sws.bean;

import java.util.List;

/**
 * One A-Z group of the city list, built locally.
 */
public class SelectCityBean {

    private String title;
    private List<Entity> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Entity> getList() {
        return list;
    }

    public void setList(List<Entity> list) {
        this.list = list;
    }

    /**
     * Static, unlike CityBean's entry class, so entries can be built with new
     * SelectCityBean.Entity() and need no SelectCityBean instance.
     */
    public static class Entity {
        private String city;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }
    }
}
