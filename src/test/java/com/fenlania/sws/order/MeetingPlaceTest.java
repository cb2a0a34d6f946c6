/*
 * Tests the meeting place picker of step one. One saved place is listed when the picker opens. A
 * keyword search then returns results page by page, loading more when pulled up from the last row
 * and refreshing when pulled down from the top. Finally a chosen place is returned to step one and
 * added to the saved list.
 */
package com.fenlania.sws.order;

import android.support.v7.widget.RecyclerView;

import com.fenlania.sws.R;
import com.fenlania.sws.activity.user.home.MainActivity;
import com.fenlania.sws.activity.user.home.OrderOneActivity;
import com.fenlania.sws.activity.user.home.SelectLocationActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MeetingPlaceTest extends OrderTestBase {

    /**
     * Reads every row through settledRow, so rows that are off screen are included. The result
     * follows the adapter's order and count, not what is visible.
     */
    static List<String> places(SelectLocationActivity select) {
        RecyclerView list = select.findViewById(R.id.rv_select_location);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(text(settledRow(list, i), R.id.tv_select_location));
        }
        return out;
    }

    @Test
    public void meetingPlaceIsSearchedInTheCityPageByPageAndSaved() {
        String userId = payingUser("13800000021", "3");
        // An empty id with type 1 saves a new place, so the picker opens listing only 北京站.
        call("user/editmeetaddress", "userId", userId, "type", "1", "id", "", "content", "北京站");
        MainActivity main = mainScreen(userId, 0);
        click(main, R.id.lv_now_singe_order_main);
        OrderOneActivity one = opened(main);
        click(one, R.id.tv_set_start_ads_buy_order);
        SelectLocationActivity select = openedForResult(one);
        assertEquals("[北京站]", places(select).toString());

        type(select, R.id.et_select_location, "医院");
        click(select, R.id.tv_select_location);
        List<String> first = places(select);
        // The first page holds 10 results. Pulling up from row 9 loads the next page, giving 12
        // rows that still include the first 10. Pulling down from row 0 refreshes back to exactly
        // the first page.
        assertEquals(10, first.size());
        assertTrue(first.contains("北京协和医院"));
        RecyclerView list = select.findViewById(R.id.rv_select_location);
        scrollTo(list, 9);
        // The pull distance is given in pixels, so it is scaled by the screen density to stay at
        // 400dp on any display.
        float dp = select.getResources().getDisplayMetrics().density;
        pull(select.findViewById(R.id.refresh__select_location), -400 * dp);
        List<String> all = places(select);
        assertEquals(12, all.size());
        assertTrue(all.containsAll(first));
        scrollTo(list, 0);
        pull(select.findViewById(R.id.refresh__select_location), 400 * dp);
        assertEquals(first, places(select));

        click(settledRow(list, 3).findViewById(R.id.tv_select_location));
        settle();
        // The picker was started for a result, so its choice reaches step one only through
        // answer().
        answer(one, select);
        assertEquals(first.get(3), text(one, R.id.tv_start_ads_buy_order));
        // The saved list now holds two places: 北京站 and the place chosen from the search.
        assertEquals(2, call("user/meetaddressList", "userId", userId, "page", "1", "pageSize", "10")
                .getAsJsonArray("list").size());
    }
}
