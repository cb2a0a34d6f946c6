package com.fenlania.sws.volunteers;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.fenlania.sws.R;
import com.fenlania.sws.activity.user.order.PushEvelateActivity;
import com.fenlania.sws.activity.volunteers.home.VMainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The orders tab: the five pools and their row actions. */
public class OrdersTest extends VolunteerTest {

    @Test
    public void grabAnOrderFromThePool() {
        String v = signUp(2, "13900000001");
        String u = user("13800000001");
        String o = order(u, "1", "");
        VMainActivity main = launch(v);
        View row = orders(main, 0).getChildAt(0);
        assertTrue(texts(row).contains("137.00元"));
        click(row.findViewById(R.id.tv_get_order_vorder));
        popupWith("抢单成功");
        assertTrue(texts(orders(main, 2).getChildAt(0)).contains("开始服务"));
        assertEquals(3, userOrder(u, o).get("userStatus").getAsInt());
    }

    @Test
    public void grabbingAnOrderAnotherTookShowsTheTakenPopup() {
        String v = signUp(2, "13900000001");
        String o = order(user("13800000001"), "1", "");
        VMainActivity main = launch(v);
        View row = orders(main, 0).getChildAt(0);
        call("volunteer/grabOrders", "userId", signUp(2, "13900000002"), "id", o);
        click(row.findViewById(R.id.tv_get_order_vorder));
        View taken = popupWith("该订单已被其他服务\n人员接受");
        assertTrue(taken.findViewById(R.id.iv_get_order).getVisibility() == View.VISIBLE);
    }

    @Test
    public void acceptOrRefuseOrdersAUserAddressedToMe() {
        String v = signUp(2, "13900000001");
        String u = user("13800000001");
        String refused = order(u, "3", v);
        String accepted = order(u, "3", v);
        VMainActivity main = launch(v);
        RecyclerView toAccept = orders(main, 1);
        assertEquals(2, toAccept.getAdapter().getItemCount());
        click(toAccept.getChildAt(0).findViewById(R.id.tv_accept_vorder)); // newest first
        popupWith("接受订单成功");
        click(toAccept.getChildAt(0).findViewById(R.id.tv_refuse_vorder));
        popupWith("已拒绝订单");
        assertEquals(3, userOrder(u, accepted).get("userStatus").getAsInt());
        // the refused order goes to the platform pool: another volunteer may grab it
        call("volunteer/grabOrders", "userId", signUp(2, "13900000002"), "id", refused);
    }

    @Test
    public void startServiceSendsTheLocationFirst() {
        String v = signUp(2, "13900000001");
        String u = user("13800000001");
        String o = order(u, "1", "");
        call("volunteer/grabOrders", "userId", v, "id", o);
        VMainActivity main = launch(v);
        click(orders(main, 2).getChildAt(0).findViewById(R.id.tv_start_vorder));
        click(popup().findViewById(R.id.tv_confirm_dialog));
        popupWith("开始成功");
        assertEquals(4, userOrder(u, o).get("userStatus").getAsInt());
        assertTrue(texts(orders(main, 3).getChildAt(0)).contains("完成服务"));
    }

    @Test
    public void evaluateTheUserOfADoneOrder() {
        String v = signUp(2, "13900000001");
        String u = user("13800000001");
        String o = order(u, "1", "");
        done(v, o);
        VMainActivity main = launch(v);
        RecyclerView done = orders(main, 4);
        click(done.getChildAt(0).findViewById(R.id.iv_evelate_vorder));
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        PushEvelateActivity evaluate = next(main);
        ((EditText) evaluate.findViewById(R.id.et_push_evelate)).setText("准时守约");
        click(evaluate, R.id.tv_four_push_evelate);
        click(evaluate, R.id.tv_comment_push_evelate);
        click(popupWith("评价成功").findViewById(R.id.tv_btn_prompt));
        assertTrue(evaluate.isFinishing());
        waitFor(() -> texts(done.getChildAt(0)).contains("已评价"));
        JsonObject comments = call("volunteer/userCommentList", "id", u, "page", "1", "pageSize", "10");
        assertEquals("准时守约", comments.getAsJsonArray("list").get(0).getAsJsonObject().get("content").getAsString());
    }

    static JsonObject userOrder(String u, String o) {
        return call("user/ordersDetail", "userId", u, "id", o);
    }

    /** The volunteer took, started and finished the order (what the app's screens send). */
    static void done(String v, String o) {
        call("volunteer/grabOrders", "userId", v, "id", o);
        call("volunteer/startOrders", "userId", v, "id", o);
        call("volunteer/finishServerOrders", "userId", v, "id", o, "img", "uploads/a.jpg");
    }
}
