/*
 * Places personal orders through the three order screens and checks what the server stored and
 * what was charged. stepOne fills in the first screen, picking both places through pick's map
 * search and typing the traveller, and returns the second screen. serviceTime sets the start hour
 * and the duration on that second screen. Each test then fills in the third screen, pays with the
 * pay password and compares the order, its detail, and the balance or benefit fund with the
 * server.
 */
package com.fenlania.sws.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenlania.sws.R;
import com.fenlania.sws.activity.user.home.MainActivity;
import com.fenlania.sws.activity.user.home.OrderOneActivity;
import com.fenlania.sws.activity.user.home.OrderSuccessActivity;
import com.fenlania.sws.activity.user.home.OrderTwoActivity;
import com.fenlania.sws.activity.user.home.SelectLocationActivity;
import com.fenlania.sws.activity.user.home.SingleOrderThreeActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PersonalOrderTest extends OrderTestBase {

    /** Step one: service type, meeting and return place (picked on SelectLocationActivity), traveller. */
    static OrderTwoActivity stepOne(MainActivity main, int entry) {
        click(main, entry);
        OrderOneActivity one = opened(main);
        // Row 0 of the service-type list is waited for before any place is picked, and no row is
        // clicked.
        settledRow((RecyclerView) one.findViewById(R.id.rv_buy_order), 0);
        pick(one, R.id.tv_set_start_ads_buy_order, "天安门");
        pick(one, R.id.tv_set_end_ads_buy_order, "北京西站");
        type(one, R.id.et_name_buy_order, "张三");
        click(one, R.id.tv_next_buy_order);
        return opened(one);
    }

    /** Searches the place on the map and takes the first hit. */
    static void pick(OrderOneActivity one, int button, String keyword) {
        click(one, button);
        // The location screen is opened for a result, which answer hands back to the first screen.
        // This happens only after the test has asserted that the location screen is finishing.
        SelectLocationActivity select = openedForResult(one);
        type(select, R.id.et_select_location, keyword);
        click(select, R.id.tv_select_location);
        click(settledRow((RecyclerView) select.findViewById(R.id.rv_select_location), 0).findViewById(R.id.tv_select_location));
        settle();
        assertTrue(select.isFinishing());
        answer(one, select);
    }

    /** Start at 22:xx on the offered day (at least 4 hours ahead, ends the same day), 1 hour. */
    static void serviceTime(OrderTwoActivity two) {
        click(two, R.id.tv_set_time_order_two);
        View time = settledPopupWith("选择时间");
        // The hour is stepped up one press at a time until the label reads 22时, whatever hour the
        // picker opened at.
        while (!"22时".equals(text(time, R.id.tv_hours_time))) {
            time.findViewById(R.id.tv_hours_up_time).performClick();
        }
        tap(time, R.id.tv_confirm_time);
        click(two, R.id.tv_set_long_time_order_two);
        // The duration pop-up is confirmed with the value it offers.
        tap(settledPopupWith("选择服务时长"), R.id.tv_confirm_time);
    }

    @Test
    public void personalOrderIsPlacedAndPaidWithThePayPassword() throws Exception {
        String userId = payingUser("13800000001", "3");
        MainActivity main = mainScreen(userId, 0);
        OrderTwoActivity two = stepOne(main, R.id.lv_now_singe_order_main);

        type(two, R.id.et_order_two, "陪同去医院复诊");
        click(two, R.id.lv_Recorder);
        View voice = settledPopupWith("完成");
        // The recording has to run past a second before it is confirmed, and only then does the
        // lv_play control show.
        Thread.sleep(1100);
        tap(voice, R.id.tv_confirm_voice_pw);
        assertEquals(View.VISIBLE, two.findViewById(R.id.lv_play).getVisibility());
        serviceTime(two);
        click(two, R.id.tv_next_order_two);
        SingleOrderThreeActivity three = opened(two);

        click(three, R.id.tv_need_car_single_order_three);
        click(three, R.id.tv_need_bx_single_order_three);
        assertEquals(View.VISIBLE, three.findViewById(R.id.lv_card_single_order_three).getVisibility());
        type(three, R.id.et_card_single_order_three, ID_CARD);
        type(three, R.id.et_content_single_order_three, "打车费用我出");
        click(three, R.id.iv_xiyi_single_order_three);
        click(three, R.id.tv_comment_single_order_three);
        typePassword(PAY);
        OrderSuccessActivity success = opened(three);
        assertTrue(three.isFinishing());

        // The new order is row 0 of the status-2 list. The search for 天安门 took its first hit,
        // which is stored as meetsite 天安门广场 with the city 北京市.
        JsonObject order = orders(userId, 2).get(0).getAsJsonObject();
        assertEquals("北京市", order.get("bourncity").getAsString());
        assertEquals("天安门广场", order.get("meetsite").getAsString());
        JsonObject detail = orderDetail(userId, order.get("id").getAsString());
        assertEquals("北京西站", detail.get("remandSite").getAsString());
        assertEquals(1, detail.get("isappend").getAsInt());
        assertTrue(detail.get("voicedesc").getAsString().length() > 0);
        // The balance begins at 215 in this test and must drop by exactly the serverMoney that the
        // detail reports.
        assertEquals(215 - detail.get("serverMoney").getAsDouble(), balance(userId), 0.001);

        click(success, R.id.lv_look_order_success);
        // The look-at-order button goes back to the main screen with the orders pager vp_two
        // showing.
        assertTrue(main.findViewById(R.id.vp_two).isShown());
    }

    @Test
    public void serviceEndingAtSixIsPricedAtTheDayRateAndTheFundPaysTheInsuranceToo() throws Exception {
        String userId = payingUser("13800000001", "3");
        // The real name is saved and 500 is granted to the fund, so the pay step first offers the
        // fund pop-up showing 500.00元.
        call("user/saveMySetting", "userId", userId, "realname", "张三");
        server.grantBenefit(userId, 500);
        MainActivity main = mainScreen(userId, 0);
        OrderTwoActivity two = stepOne(main, R.id.lv_now_singe_order_main);

        type(two, R.id.et_order_two, "陪同去医院复诊");
        serviceTime(two);
        click(two, R.id.tv_next_order_two);
        // four hours from 14:00 (the picker offers a full hour when the clock's minute is a multiple of five)
        startedBy(two).putExtra("startServerTime", "2030年05月01日14时00分").putExtra("servertime", "240");
        SingleOrderThreeActivity three = opened(two);
        settle();
        assertEquals("240.00元", text(three, R.id.tv_price_single_order_three));
        assertEquals("管理费：12.00元", text(three, R.id.tv_price_gl_single_order_three));

        type(three, R.id.et_card_single_order_three, ID_CARD);
        type(three, R.id.et_content_single_order_three, "打车费用我出");
        click(three, R.id.iv_xiyi_single_order_three);
        click(three, R.id.tv_comment_single_order_three);
        tap(settledPopupWith("当前公益基金500.00元"), R.id.tv_confirm_dialog);
        typePassword(PAY);
        opened(three);
        // The fund drops by 257, which is 5 more than the 240.00 price plus the 12.00 fee. The pay
        // password is still typed.
        assertEquals(500 - 257, call("user/Mycenter", "userId", userId).get("benefit").getAsDouble(), 0.001);
    }
}
