/*
 * Tests the volunteer's side of order details under Robolectric: each test signs a volunteer up,
 * has a user place an order for it to grab, opens the main screen and then the first row of one
 * orders page, and checks texts, popups, started intents and the server's record. Unlike the
 * user-side tests, these wait with waitFor conditions, and the private details helper counts the
 * screen as loaded once the address text is not empty.
 */
package com.fenlania.sws.volunteers;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenlania.sws.R;
import com.fenlania.sws.activity.user.order.GetOrderVolActivity;
import com.fenlania.sws.activity.volunteers.home.VMainActivity;
import com.fenlania.sws.activity.volunteers.order.VOrderDetailsActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** VOrderDetailsActivity, opened from a row of the orders tab. */
public class OrderDetailsTest extends VolunteerTest {

    private static VOrderDetailsActivity details(VMainActivity main, int page) {
        // Only the first child of the given page is opened, so each test leaves one fitting order
        // there; in these tests page 2 holds grabbed orders and page 4 a done one.
        click(orders(main, page).getChildAt(0));
        VOrderDetailsActivity details = next(main);
        // An empty address means the order has not loaded yet; returning earlier would let the
        // asserts read blank views.
        waitFor(() -> text(details, R.id.tv_ads_vorder_details).length() > 0);
        return details;
    }

    @Test
    public void detailsShowTheOrderAndCallTheUser() {
        String v = signUp(2, "13900000001");
        grab(v, placeOrder(payingUser("13800000001", "4")));
        VOrderDetailsActivity details = details(mainScreen(v, 1), 2);
        assertEquals("天安门东", text(details, R.id.tv_ads_vorder_details));
        assertEquals("王府井", text(details, R.id.tv_send_ads_vorder_details));
        assertEquals("2小时0分", text(details, R.id.tv_long_time_vorder_details));
        click(details, R.id.tv_call_vorder_details);
        // The call popup has to name 13800000000, and confirming it starts ACTION_DIAL with that
        // number as a tel: URI, which opens the dialer rather than placing the call.
        click(popupWith("13800000000").findViewById(R.id.tv_confirm_dialog));
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000000", dial.getData().toString());
    }

    @Test
    public void cancelTakesAReasonAndPutsTheOrderBackInThePool() {
        String v = signUp(2, "13900000001");
        String u = payingUser("13800000001", "4");
        String o = placeOrder(u);
        grab(v, o);
        VOrderDetailsActivity details = details(mainScreen(v, 1), 2);
        click(details, R.id.tv_cancel_vorder_details);
        View cancel = popup();
        // The first confirm is sent with the reason empty and is refused with 请输入取消理由; the same
        // popup view stays open, so the reason is typed into it and confirmed again.
        click(cancel.findViewById(R.id.tv_sure_cancel));
        popupWith("请输入取消理由");
        type(cancel, R.id.et_why_cancel, "临时有事");
        click(cancel.findViewById(R.id.tv_sure_cancel));
        waitFor(details::isFinishing);
        // userStatus 2 is the value a paid order shows in the user-side tests, so the volunteer's
        // cancel hands the order back instead of closing it.
        assertEquals(2, orderDetail(u, o).get("userStatus").getAsInt());
    }

    @Test
    public void onAGroupOrderOnlyTheLeaderMayStart() throws Exception {
        String leader = signUp(2, "13900000001");
        String v = signUp(2, "13900000002");
        String u = payingUser("13800000001", "4");
        String o = groupOrder(u, 2, 300);
        // The order is paid at its price of 300 before any grab, as in the user-side group test.
        payOrder(u, o, 1, 300);
        grab(leader, o);
        grab(v, o);
        // The details are opened as v, the second volunteer to grab, and not as leader, who
        // grabbed first.
        VOrderDetailsActivity details = details(mainScreen(v, 1), 2);
        assertEquals("所需志愿者2名，已有2名志愿者接单", text(details, R.id.tv_vol_num_order_details));
        assertEquals("3人", text(details, R.id.tv_people_num_more_order_details));
        click(details, R.id.tv_start_vorder_details);
        popupWith("您不是订单负责人");
        // who else took it
        click(details, R.id.tv_vol_look_order_details);
        GetOrderVolActivity vols = next(details);
        RecyclerView list = vols.findViewById(R.id.rv_get_order_vol);
        // waitFor polls until both volunteers who grabbed are bound as rows, and only then is the
        // count line read.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("所需志愿者2名，已有2名志愿者接单", text(vols, R.id.tv_number_get_order_vol));
    }

    @Test
    public void aPlayingVoiceNoteStopsWhenTappedAgain() {
        String v = signUp(2, "13900000001");
        String u = payingUser("13800000001", "4");
        String o = voiceOrder(u);
        // The platform prices the voice order and the user pays it before the grab, the same steps
        // the group-order test takes.
        server.priceGroupOrder(o, 300);
        payOrder(u, o, 1, 300);
        grab(v, o);
        playAndStop(details(mainScreen(v, 1), 2), R.id.lv_play_more_order_details,
                R.id.lv_pley_content_vorder_details, R.id.lv_play_remake_vorder_details);
    }

    @Test
    public void deleteADoneOrder() {
        String v = signUp(2, "13900000001");
        OrdersTest.done(v, placeOrder(payingUser("13800000001", "4")));
        VMainActivity main = mainScreen(v, 1);
        VOrderDetailsActivity details = details(main, 4);
        // A visible lv_complete_vorder_details shows that the screen opened on a done order.
        assertEquals(View.VISIBLE, details.findViewById(R.id.lv_complete_vorder_details).getVisibility());
        click(details, R.id.iv_base_more);
        click(popupWith("是否删除订单记录").findViewById(R.id.tv_confirm_dialog));
        waitFor(details::isFinishing);
        // The server's OrdersList for type 3 has to come back empty, which shows the delete
        // reached the server and not only the screen.
        assertEquals(0, call("volunteer/OrdersList", "userId", v, "type", "3", "page", "1", "pageSize", "10")
                .getAsJsonArray("list").size());
    }
}
