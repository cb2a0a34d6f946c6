// Stand-in for the AMap search SDK: keyword search over a bundled place list.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AMap search SDK: a small keyword search over the place list amap-poi.txt that
 * ships beside this class on the class path (lines "city|title"). searchPOIAsyn() finds the
 * titles that contain the keyword within the query's city (any city when none is given), takes
 * page pageNum (0 = first) of pageSize items, and reports (PoiResult, 1000) on the main thread.
 * No match gives an empty list.
 */
public class PoiSearch {

    /** The search code that means success. */
    private static final int CODE_SUCCESS = 1000;

    public interface OnPoiSearchListener {

        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {

        private final String keyword;
        private final String ctgr;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 0;

        public Query(String keyword, String ctgr, String city) {
            this.keyword = keyword;
            this.ctgr = ctgr;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    private final Context context;
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context;
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Always reports 1000, even when amap-poi.txt is absent or unreadable, while the real search
     * goes over the network and reports an error code when it fails.
     */
    public void searchPOIAsyn() {
        final PoiResult result = new PoiResult(query, search());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(result, CODE_SUCCESS);
                }
            }
        });
    }

    private ArrayList<PoiItem> search() {
        List<String> titles = new ArrayList<>();
        // The query's ctgr is ignored, while the real search also filters by that place type.
        String keyword = query.keyword == null ? "" : query.keyword.trim();
        String city = cityName(query.city);
        InputStream in = getClass().getResourceAsStream("amap-poi.txt");
        if (in != null) {
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
                String line;
                while ((line = reader.readLine()) != null) {
                    int bar = line.indexOf('|');
                    if (bar < 0 || line.startsWith("#")) {
                        continue;
                    }
                    String lineCity = cityName(line.substring(0, bar));
                    String title = line.substring(bar + 1).trim();
                    if ((city.length() == 0 || city.equals(lineCity)) && title.contains(keyword)) {
                        titles.add(title);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
        ArrayList<PoiItem> page = new ArrayList<>();
        int from = query.pageNum * query.pageSize;
        for (int i = Math.max(from, 0); i < titles.size() && i < from + query.pageSize; i++) {
            page.add(new PoiItem(titles.get(i)));
        }
        return page;
    }

    /** "北京市" and "北京" name the same city. */
    private static String cityName(String city) {
        if (city == null) {
            return "";
        }
        String name = city.trim();
        if (name.endsWith("市")) {
            name = name.substring(0, name.length() - 1);
        }
        return name;
    }
}
