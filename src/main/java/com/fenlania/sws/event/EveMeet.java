/*
 * Mutable holder for two strings, startAds and endAds. The constructor sets both together, and
 * each can then be read or replaced on its own through its getter and setter.
 */
package com.fenlania.sws.event;

public class EveMeet {
    String startAds;
    String endAds;

    public EveMeet(String startAds, String endAds) {
        this.startAds = startAds;
        this.endAds = endAds;
    }

    public String getStartAds() {
        return startAds;
    }

    public void setStartAds(String startAds) {
        this.startAds = startAds;
    }

    public String getEndAds() {
        return endAds;
    }

    public void setEndAds(String endAds) {
        this.endAds = endAds;
    }
}
