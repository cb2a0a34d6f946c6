/*
 * Places a group order end to end through the three order screens, including the screen for the
 * insured persons that returns its result to step three. It then checks on the server that the
 * order was stored with its group details and is still waiting for the platform price. It also
 * checks that nothing was taken from the balance and that the saved draft was cleared.
 */
package com.fenlania.sws.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenlania.sws.R;
import com.fenlania.sws.activity.user.home.EditMsgActivity;
import com.fenlania.sws.activity.user.home.MainActivity;
import com.fenlania.sws.activity.user.home.MoreOrderThreeActivity;
import com.fenlania.sws.activity.user.home.OrderSuccessActivity;
import com.fenlania.sws.activity.user.home.OrderTwoActivity;
import com.fenlania.sws.utils.SharedPreferenceUtil;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class GroupOrderTest extends OrderTestBase {

    /** Fills one insured person on EditMsgActivity. */
    static void insured(EditMsgActivity edit, int pos, String name, String card) {
        // settledRow builds the row through the adapter when the list has not laid it out, so any
        // position the adapter holds can be filled.
        View row = settledRow((RecyclerView) edit.findViewById(R.id.rv_edit_msg), pos);
        type(row, R.id.et_name_edit_msg, name);
        type(row, R.id.et_card_edit_msg, card);
    }

    @Test
    public void groupOrderWithInsuredPersonsWaitsForThePlatformPrice() {
        String userId = payingUser("13800000002", "3");
        MainActivity main = mainScreen(userId, 0);
        OrderTwoActivity two = PersonalOrderTest.stepOne(main, R.id.lv_now_more_order_main);
        // Only the group entry point is expected to show this block of step two, which holds the
        // head count and volunteer count fields typed below.
        assertEquals(View.VISIBLE, two.findViewById(R.id.lv_more_order_two).getVisibility());
        type(two, R.id.et_order_two, "集体参观博物馆");
        type(two, R.id.et_number_order_two, "2");
        type(two, R.id.et_volunteers_number_order_two, "2");
        type(two, R.id.et_msg_order_two, "两位轮椅使用者");
        PersonalOrderTest.serviceTime(two);
        click(two, R.id.tv_next_order_two);
        MoreOrderThreeActivity three = opened(two);

        click(three, R.id.tv_edit_msg_more_order_three);
        // The insured persons screen is started for a result, so it is opened with
        // openedForResult. Once it finishes, answer() hands its result back to step three.
        EditMsgActivity edit = openedForResult(three);
        insured(edit, 0, "李四", "110105198001010016");
        insured(edit, 1, "王五", "110105199002020026");
        click(edit, R.id.tv_edit_msg);
        assertTrue(edit.isFinishing());
        answer(three, edit);

        type(three, R.id.et_content_more_order_three, "需要两辆无障碍车");
        click(three, R.id.tv_need_car_more_order_three);
        click(three, R.id.tv_confirm_more_order_three);
        click(three, R.id.tv_comment_more_order_three);
        OrderSuccessActivity success = opened(three);
        // The group order draft kept under MoreOrderInfo is emptied once the order is placed.
        assertEquals("", SharedPreferenceUtil.getStringData("MoreOrderInfo"));

        JsonObject order = orders(userId, 1).get(0).getAsJsonObject();
        assertEquals(2, order.get("ordertype").getAsInt());
        // pricingstatus 1 is the state of an order placed without a platform price.
        assertEquals(1, order.get("pricingstatus").getAsInt());
        JsonObject detail = orderDetail(userId, order.get("id").getAsString());
        assertEquals("2", detail.get("userNumber").getAsString());
        assertEquals("两位轮椅使用者", detail.get("barriersInfo").getAsString());
        // 215 is the balance that payingUser(…, "3") leaves when nothing is charged, as the
        // cancelled and refused orders elsewhere show. Placing an order that is still waiting for
        // its price therefore takes nothing.
        assertEquals(215, balance(userId), 0.001);
    }
}
