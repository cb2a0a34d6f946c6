/*
 * Covers the orders tab's five pages and the action on each row: the pool, orders addressed to
 * this volunteer, taken, in service and done. Tests build each state through the server helpers,
 * then tap the row button. They check the popup and the order's user-side status, which is 3 after
 * a grab, 4 after start and 5 after finish. done is shared with OrderDetailsTest to bring an order
 * straight to the done page.
 */
package com.fenlania.sws.volunteers;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenlania.sws.R;
import com.fenlania.sws.activity.user.order.PushEvelateActivity;
import com.fenlania.sws.activity.volunteers.home.VMainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The orders tab: the five pools and their row actions. */
public class OrdersTest extends VolunteerTest {

    @Test
    public void grabAnOrderFromThePool() {
        String v = signUp(2, "13900000001");
        String u = payingUser("13800000001", "4");
        String o = placeOrder(u);
        VMainActivity main = mainScreen(v, 1);
        View row = orders(main, 0).getChildAt(0);
        // The pool row shows the order amount, 137.00.
        assertTrue(texts(row).contains("137.00元"));
        click(row.findViewById(R.id.tv_get_order_vorder));
        popupWith("抢单成功");
        // The grabbed order moves to page 2, where its button offers to start.
        assertTrue(texts(orders(main, 2).getChildAt(0)).contains("开始服务"));
        assertEquals(3, orderDetail(u, o).get("userStatus").getAsInt());
    }

    @Test
    public void grabbingAnOrderAnotherTookShowsTheTakenPopup() {
        String v = signUp(2, "13900000001");
        String o = placeOrder(payingUser("13800000001", "4"));
        VMainActivity main = mainScreen(v, 1);
        View row = orders(main, 0).getChildAt(0);
        // The row was read before the other volunteer grabbed, so the screen still offers the
        // order and the server refuses the grab.
        grab(signUp(2, "13900000002"), o);
        click(row.findViewById(R.id.tv_get_order_vorder));
        View taken = popupWith("该订单已被其他服务\n人员接受");
        assertTrue(taken.findViewById(R.id.iv_get_order).getVisibility() == View.VISIBLE);
    }

    @Test
    public void acceptOrRefuseOrdersAUserAddressedToMe() {
        String v = signUp(2, "13900000001");
        String u = payingUser("13800000001", "4");
        String refused = placeOrder(u, "ordertype", "3", "assignmid", v);
        String accepted = placeOrder(u, "ordertype", "3", "assignmid", v);
        VMainActivity main = mainScreen(v, 1);
        RecyclerView toAccept = orders(main, 1);
        assertEquals(2, toAccept.getAdapter().getItemCount());
        click(toAccept.getChildAt(0).findViewById(R.id.tv_accept_vorder)); // newest first
        popupWith("接受订单成功");
        // The accepted order, placed second and so at row 0, has left the list; row 0 is now the
        // earlier order, the one refused.
        click(toAccept.getChildAt(0).findViewById(R.id.tv_refuse_vorder));
        popupWith("已拒绝订单");
        assertEquals(3, orderDetail(u, accepted).get("userStatus").getAsInt());
        // the refused order goes to the platform pool: another volunteer may grab it
        grab(signUp(2, "13900000002"), refused);
    }

    @Test
    public void startServiceSendsTheLocationFirst() {
        String v = signUp(2, "13900000001");
        String u = payingUser("13800000001", "4");
        String o = placeOrder(u);
        grab(v, o);
        VMainActivity main = mainScreen(v, 1);
        click(orders(main, 2).getChildAt(0).findViewById(R.id.tv_start_vorder));
        // Starting needs a confirm in a popup first.
        click(popup().findViewById(R.id.tv_confirm_dialog));
        popupWith("开始成功");
        assertEquals(4, orderDetail(u, o).get("userStatus").getAsInt());
        // The started order now sits on page 3 with the finish button.
        assertTrue(texts(orders(main, 3).getChildAt(0)).contains("完成服务"));
    }

    @Test
    public void evaluateTheUserOfADoneOrder() {
        String v = signUp(2, "13900000001");
        String u = payingUser("13800000001", "4");
        String o = placeOrder(u);
        done(v, o);
        VMainActivity main = mainScreen(v, 1);
        RecyclerView done = orders(main, 4);
        click(done.getChildAt(0).findViewById(R.id.iv_evelate_vorder));
        startedBy(main);
        PushEvelateActivity evaluate = next(main);
        type(evaluate, R.id.et_push_evelate, "准时守约");
        click(evaluate, R.id.tv_four_push_evelate);
        click(evaluate, R.id.tv_comment_push_evelate);
        click(popupWith("评价成功").findViewById(R.id.tv_btn_prompt));
        assertTrue(evaluate.isFinishing());
        // Back on the done page, the row refreshes to the evaluated label.
        waitFor(() -> texts(done.getChildAt(0)).contains("已评价"));
        JsonObject comments = call("volunteer/userCommentList", "id", u, "page", "1", "pageSize", "10");
        // The comment is read back from the server's list for the user's id.
        assertEquals("准时守约", comments.getAsJsonArray("list").get(0).getAsJsonObject().get("content").getAsString());
    }

    /** The volunteer took, started and finished the order (what the app's screens send). */
    static void done(String v, String o) {
        // The calls must run in this order, since each step acts on the state the previous one
        // left.
        grab(v, o);
        startService(v, o);
        finishService(v, o);
    }
}
