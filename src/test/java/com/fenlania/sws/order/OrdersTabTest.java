/*
 * Checks the orders tab of the main screen against orders set up on the test server, by reading
 * each status tab's list and the kind-and-status line of every row. tabList selects a tab and then
 * takes the list from the pager's fragment at that index, and tab turns the rows of that list into
 * strings. Each test first builds orders in known states, then opens the main screen and switches
 * to the orders tab with ly2 before it reads any tab. Paying, cancelling and deleting are done
 * through row buttons and pop-ups, and the results are checked both on screen and on the server.
 */
package com.fenlania.sws.order;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.fenlania.sws.R;
import com.fenlania.sws.activity.user.home.MainActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class OrdersTabTest extends OrderTestBase {

    /** Selects tab k of the orders tab and answers its list. */
    static RecyclerView tabList(MainActivity main, int k) {
        ((TabLayout) main.findViewById(R.id.tab_two)).getTabAt(k).select();
        // The tab selection is settled before the pager is read, so the fragment at index k is the
        // one whose view is searched.
        settle();
        ViewPager pager = main.findViewById(R.id.vp_two);
        return ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(k)
                .getView().findViewById(R.id.rv_vorder);
    }

    /** Selects tab k of the orders tab and answers the kind-and-status line of each row. */
    static List<String> tab(MainActivity main, int k) {
        RecyclerView list = tabList(main, k);
        List<String> rows = new ArrayList<>();
        // Each row is fetched through settledRow, so a row is read only once it is in place, and
        // the line read is tv_type_order.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(text(settledRow(list, i), R.id.tv_type_order));
        }
        return rows;
    }

    @Test
    public void ordersTabListsTheOrdersByStatus() {
        String userId = payingUser("13800000003", "3");
        String vol = volunteer("13900000003");
        // This sets up one order per state: tab 0 lists all five, tab 1 holds the unpaid group
        // order and tab 2 the personal order nobody grabbed. Tabs 3, 4 and 5 hold the orders the
        // volunteer took one, two and three steps further: grabbed, started and finished.
        groupOrder(userId, 2, 0);
        personalOrder(userId);
        String waiting = personalOrder(userId);
        grab(vol, waiting);
        String serving = personalOrder(userId);
        grab(vol, serving);
        startService(vol, serving);
        String done = personalOrder(userId);
        grab(vol, done);
        startService(vol, done);
        finishService(vol, done);

        MainActivity main = mainScreen(userId, 0);
        click(main, R.id.ly2);
        assertEquals(5, tab(main, 0).size());
        assertEquals(Arrays.asList("团体订单-待付款"), tab(main, 1));
        assertEquals(Arrays.asList("个人订单-待接单"), tab(main, 2));
        assertEquals(Arrays.asList("个人订单-待服务"), tab(main, 3));
        assertEquals(Arrays.asList("个人订单-服务中"), tab(main, 4));
        assertEquals(Arrays.asList("个人订单-已完成"), tab(main, 5));
    }

    @Test
    public void ordersArePaidCancelledAndDeletedFromTheirRows() {
        String userId = payingUser("13800000004", "3");
        String vol = volunteer("13900000004");
        String group = groupOrder(userId, 1, 100);
        String waiting = personalOrder(userId);
        String done = personalOrder(userId);
        grab(vol, done);
        startService(vol, done);
        finishService(vol, done);
        MainActivity main = mainScreen(userId, 0);
        click(main, R.id.ly2);

        // The only unpaid order is the group order, so it is row 0 of tab 1. Paying it empties
        // that tab and moves its userStatus to 2 on the server.
        click(settledRow(tabList(main, 1), 0).findViewById(R.id.tv_pay_order));
        typePassword(PAY);
        settle();
        assertEquals(0, tabList(main, 1).getAdapter().getItemCount());
        assertEquals(2, orderDetail(userId, group).get("userStatus").getAsInt());

        // The order cancelled here is the personal one waiting in tab 2. Afterwards tab 2 holds
        // only the group order, which paying moved there.
        click(settledRow(tabList(main, 2), 0).findViewById(R.id.tv_cancel_order));
        tap(settledPopupWith("请选择取消原因"), R.id.tv_confrim_cancel_order_pw);
        settle();
        assertEquals(Arrays.asList("团体订单-待接单"), tab(main, 2));

        click(settledRow(tabList(main, 5), 0).findViewById(R.id.tv_del_order));
        tap(settledPopupWith("是否删除订单记录"), R.id.tv_confirm_dialog);
        settle();
        assertEquals(0, tabList(main, 5).getAdapter().getItemCount());
        // The server's full list, status 0, keeps only the group order, so the cancelled order is
        // gone as well as the deleted one.
        assertEquals(Arrays.asList(group), ids(orders(userId, 0)));
        assertEquals(215 - 100 - 40 + 30, balance(userId), 0.001); // the finished one refunds its unserved fee
    }

    /**
     * Collects the "id" string of each element in array order, and every element must be an object
     * that carries an "id".
     */
    static List<String> ids(com.google.gson.JsonArray orders) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < orders.size(); i++) {
            out.add(orders.get(i).getAsJsonObject().get("id").getAsString());
        }
        return out;
    }
}
