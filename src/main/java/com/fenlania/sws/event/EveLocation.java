/*
 * Message object holding one city name, set by the constructor and replaceable with setCity; null
 * is stored as given.
 */
package com.fenlania.sws.event;

/**
 * Event carrying the located or chosen city name. "定位失败" means the location failed.
 */
public class EveLocation {
    String city;


    public EveLocation(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
