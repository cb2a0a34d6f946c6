/*
 * Exercises the user's order details screen under Robolectric: each test builds accounts and
 * orders through the base class's server helpers, opens the screen with details, then taps, types
 * and answers popups as a user would. Checks cover two sides: the screen (texts, visibility,
 * isFinishing, the next started activity) and the server's record afterwards (orderDetail fields,
 * balance, orders). Several balance checks compare against 215, the figure a payingUser(..., "3")
 * account still shows when nothing was charged or everything came back.
 */
package com.fenlania.sws.order;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenlania.sws.R;
import com.fenlania.sws.activity.user.home.MainActivity;
import com.fenlania.sws.activity.user.mine.ServiceDetailsActivity;
import com.fenlania.sws.activity.user.mine.TopUpActivity;
import com.fenlania.sws.activity.user.order.ComplaintsActivity;
import com.fenlania.sws.activity.user.order.GetOrderVolActivity;
import com.fenlania.sws.activity.user.order.OrderDetailsActivity;
import com.fenlania.sws.activity.user.order.PushEvelateActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderDetailsTest extends OrderTestBase {

    /** From the launcher: the orders tab, newest order first, tapped open. */
    static OrderDetailsActivity details(String userId) {
        // Only row 0 of tab 0 is opened, so the caller's order has to be the newest one in this
        // user's list; each test creates its orders just before calling.
        MainActivity main = mainScreen(userId, 0);
        click(main, R.id.ly2);
        OrdersTabTest.tab(main, 0);
        RecyclerView list = main.findViewById(R.id.vp_two).findViewById(R.id.rv_vorder);
        click(settledRow(list, 0));
        OrderDetailsActivity details = opened(main);
        // settle() after opened lets the screen finish loading the order from the server before a
        // test reads its views.
        settle();
        return details;
    }

    @Test
    public void pricedGroupOrderIsPaidFromTheBalance() {
        String userId = payingUser("13800000011", "3");
        String order = groupOrder(userId, 2, 100);
        OrderDetailsActivity details = details(userId);
        // The price shown is the 100 given to groupOrder, formatted with two decimals.
        assertEquals("100.00元", text(details, R.id.tv_price_platform_order_details));

        click(details, R.id.tv_pay_order_details);
        typePassword(PAY);
        settle();
        // Paying closes the screen, and userStatus moves from 1, its value while unpaid (see the
        // wrong-password test), to 2.
        assertTrue(details.isFinishing());
        assertEquals(2, orderDetail(userId, order).get("userStatus").getAsInt());
        // Worked: 215 − 100 = 115, the whole price taken from the balance.
        assertEquals(115, balance(userId), 0.001);
    }

    @Test
    public void aPlayingVoiceNoteStopsWhenTappedAgain() {
        String userId = payingUser("13800000016", "3");
        // playAndStop is handed this layout's three play views; the volunteer screen has its own
        // ids for them, so each test passes its own set.
        voiceOrder(userId);
        playAndStop(details(userId), R.id.lv_play_more_order_details, R.id.lv_play_content_order_details,
                R.id.lv_play_remake_order_details);
    }

    @Test
    public void wrongPasswordAndShortBalanceShowTheServerWords() {
        String userId = payingUser("13800000012", "3");
        String order = groupOrder(userId, 1, 300);
        OrderDetailsActivity details = details(userId);

        click(details, R.id.tv_pay_order_details);
        // 654321 is any password other than PAY, so the server refuses it and its words are shown
        // as they come.
        typePassword("654321");
        View dialog = settledPopupWith("支付密码输入错误");
        tap(dialog, R.id.tv_confirm_dialog);
        typePassword(PAY);
        // With the right password, the price of 300 is over the 215 balance, so the second popup
        // is the shortage message, and confirming it starts TopUpActivity.
        tap(settledPopupWith("余额不足"), R.id.tv_confirm_dialog);
        assertEquals(TopUpActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        // Neither attempt changed anything: the order is still unpaid (userStatus 1) and the
        // balance is still 215.
        assertEquals(1, orderDetail(userId, order).get("userStatus").getAsInt());
        assertEquals(215, balance(userId), 0.001);
    }

    @Test
    public void takenOrderIsCancelledAndRefunded() {
        String userId = payingUser("13800000013", "3");
        String order = personalOrder(userId);
        grab(volunteer("13900000013"), order);
        OrderDetailsActivity details = details(userId);

        click(details, R.id.tv_cancel_order_details);
        View reasons = settledPopupWith("请选择取消原因");
        // A reason has to be picked in the popup (tv_nothing_cancel_order_pw) before its confirm
        // is tapped.
        tap(reasons, R.id.tv_nothing_cancel_order_pw);
        tap(reasons, R.id.tv_confrim_cancel_order_pw);
        // A volunteer has grabbed the order, so this second confirmation comes before the cancel
        // goes through.
        tap(settledPopupWith("志愿者已接单，确定要取消订单吗？"), R.id.tv_confirm_dialog);
        settle();
        assertTrue(details.isFinishing());
        // The cancelled order is gone from tab 0 and the balance is back at 215, so what
        // personalOrder charged was refunded in full.
        assertEquals(0, orders(userId, 0).size());
        assertEquals(215, balance(userId), 0.001);
    }

    @Test
    public void finishedOrderIsDeleted() {
        String userId = payingUser("13800000014", "3");
        String vol = volunteer("13900000014");
        String order = personalOrder(userId);
        grab(vol, order);
        startService(vol, order);
        // The order is taken through grab, start and finish so that the details screen offers
        // delete.
        finishService(vol, order);
        OrderDetailsActivity details = details(userId);

        click(details, R.id.tv_del_order_details);
        tap(settledPopupWith("是否删除订单记录"), R.id.tv_confirm_dialog);
        settle();
        assertTrue(details.isFinishing());
        assertEquals(0, orders(userId, 0).size());
    }

    @Test
    public void addedFeeIsPaidPartlyFromTheFund() {
        String userId = payingUser("13800000015", "3");
        // The 10 of fund is granted before the fee exists, so the fee payment can draw on it.
        server.grantBenefit(userId, 10);
        String vol = volunteer("13900000015");
        String order = personalOrder(userId);
        grab(vol, order);
        startService(vol, order);
        // The volunteer adds one hour of costs while the service runs; it shows as the first row
        // of rv_add_order_details.
        call("volunteer/addCostsOrders", "userId", vol, "id", order, "hour", "1");
        OrderDetailsActivity details = details(userId);

        View fee = settledRow((RecyclerView) details.findViewById(R.id.rv_add_order_details), 0);
        click(fee.findViewById(R.id.tv_pay_add_price));
        // Confirming the fund popup leads to the password popup, whose sum is what is left to come
        // from the balance.
        tap(settledPopupWith("当前公益基金10.00元"), R.id.tv_confirm_dialog);
        assertTrue(texts(settledPopupWith("请输入支付密码")).contains("50.00元"));
        typePassword(PAY);
        settle();
        // The row is looked up again after settle(), so the check reads the row as bound after the
        // reload and not the view captured before paying.
        fee = settledRow((RecyclerView) details.findViewById(R.id.rv_add_order_details), 0);
        assertEquals("已支付", text(fee, R.id.tv_pay_add_price));
        // Worked: 215 − 40 − 50 = 125, which is the 40 taken by personalOrder and the 50 shown in
        // the password popup; the fund's 10 never comes off the balance.
        assertEquals(215 - 40 - 50, balance(userId), 0.001);
    }

    @Test
    public void volunteersWhoTookTheGroupOrderAreListedAndOneIsOpened() {
        String userId = payingUser("13800000016", "3");
        String order = groupOrder(userId, 2, 100);
        // The order is paid at the same 100 it was priced at, before either volunteer grabs it.
        payOrder(userId, order, 1, 100);
        String first = volunteer("13900000016");
        grab(first, order);
        grab(volunteer("13900000017"), order);
        OrderDetailsActivity details = details(userId);
        // Both needed volunteers have grabbed, so the count line reads 2 of 2.
        assertEquals("所需志愿者2名，已有2名志愿者接单", text(details, R.id.tv_vol_num_order_details));

        click(details, R.id.tv_vol_look_order_details);
        GetOrderVolActivity vols = opened(details);
        assertEquals("所需志愿者2名，已有2名志愿者接单", text(vols, R.id.tv_number_get_order_vol));
        RecyclerView list = vols.findViewById(R.id.rv_get_order_vol);
        assertEquals(2, list.getAdapter().getItemCount());
        click(settledRow(list, 0));
        Intent chosen = shadowOf(vols).getNextStartedActivity();
        assertEquals(ServiceDetailsActivity.class.getName(), chosen.getComponent().getClassName());
        // Row 0 is the volunteer who grabbed first, and that id travels to ServiceDetailsActivity
        // as the volunId extra.
        assertEquals(first, chosen.getStringExtra("volunId"));
    }

    @Test
    public void orderInServiceIsComplainedAbout() {
        String userId = payingUser("13800000018", "3");
        String vol = volunteer("13900000018");
        String order = personalOrder(userId);
        grab(vol, order);
        startService(vol, order);
        OrderDetailsActivity details = details(userId);
        // the service ends while the user writes the complaint
        finishService(vol, order);

        click(details, R.id.tv_complaints_order_details);
        ComplaintsActivity complaint = opened(details);
        type(complaint, R.id.et_commnet_complants, "服务人员迟到一小时");
        click(complaint, R.id.tv_commnet_complants);
        // tv_btn_prompt closes the success prompt; the complaint screen then finishes, and the
        // details screen left open underneath reloads with the finished order's state.
        tap(settledPopupWith("投诉成功"), R.id.tv_btn_prompt);
        settle();
        assertTrue(complaint.isFinishing());
        assertEquals("已投诉", text(details, R.id.tv_complaints_order_details));
        // the reloaded screen offers what a finished order has, and no longer the call of one in service
        assertEquals(View.GONE, details.findViewById(R.id.tv_call_order_details).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_del_order_details).getVisibility());
        // iscomplain 1 is the server's record of the complaint.
        assertEquals(1, orderDetail(userId, order).get("iscomplain").getAsInt());
    }

    @Test
    public void finishedOrderIsEvaluated() {
        String userId = payingUser("13800000019", "3");
        String vol = volunteer("13900000019");
        String order = personalOrder(userId);
        grab(vol, order);
        startService(vol, order);
        finishService(vol, order);
        OrderDetailsActivity details = details(userId);

        click(details, R.id.tv_evelate_order_details);
        PushEvelateActivity evaluate = opened(details);
        // tv_four_push_evelate picks four stars, which the server stores as starbar "4.0".
        click(evaluate, R.id.tv_four_push_evelate);
        type(evaluate, R.id.et_push_evelate, "非常耐心");
        click(evaluate, R.id.tv_comment_push_evelate);
        tap(settledPopupWith("评价成功"), R.id.tv_btn_prompt);
        settle();
        assertTrue(evaluate.isFinishing());
        assertEquals("已评价", text(details, R.id.tv_evelate_order_details));
        assertEquals("4.0", orderDetail(userId, order).get("starbar").getAsString());
    }
}
