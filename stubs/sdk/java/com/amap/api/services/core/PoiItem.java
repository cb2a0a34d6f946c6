// Stand-in for the AMap search SDK: one found place.
package com.amap.api.services.core;

/**
 * Stand-in for the AMap search SDK: one place found by PoiSearch.
 */
public class PoiItem {

    private final String title;

    /**
     * Holds only a title; the real item also carries id, position and snippet.
     */
    public PoiItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
