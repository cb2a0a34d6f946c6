/*
 * Tests an order in service from the volunteer side: adding extra hours, and finishing with a
 * photo. started places an order for the given user and takes it through grab and start, so it
 * sits on page 3 of the orders tab where both tests begin.
 */
package com.fenlania.sws.volunteers;

import com.fenlania.sws.R;
import com.fenlania.sws.activity.volunteers.home.VMainActivity;
import com.fenlania.sws.activity.volunteers.order.AddMoneyActivity;
import com.fenlania.sws.activity.volunteers.order.VCompleteActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** An order in service: add costs, finish with photos and location. */
public class ServiceTest extends VolunteerTest {

    private static String started(String v, String u) {
        // The order must be grabbed before it can be started.
        String o = placeOrder(u);
        grab(v, o);
        startService(v, o);
        return o;
    }

    @Test
    public void addCostsForExtraHours() {
        String v = signUp(2, "13900000001");
        String u = payingUser("13800000001", "4");
        String o = started(v, u);
        VMainActivity main = mainScreen(v, 1);
        click(orders(main, 3).getChildAt(0).findViewById(R.id.tv_add_money_vorder));
        AddMoneyActivity add = next(main);
        type(add, R.id.et_add_money, "1.5");
        click(add, R.id.tv_comment_add_money);
        click(popupWith("提交成功").findViewById(R.id.tv_btn_prompt));
        assertTrue(add.isFinishing());
        // The fee is the first entry of the order's list; 1.5 extra hours are billed 90.0, that is
        // 60 per hour.
        JsonObject fee = orderDetail(u, o).getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(1.5, fee.get("incomehour").getAsDouble(), 0);
        assertEquals(90.0, fee.get("incomemoney").getAsDouble(), 0);
    }

    @Test
    public void finishWithAPhotoSettlesTheMoney() throws Exception {
        String v = signUp(2, "13900000001");
        String u = payingUser("13800000001", "4");
        String o = started(v, u);
        // One extra hour is added, and the user pays its 60 through payOrder with the fee record's
        // id.
        call("volunteer/addCostsOrders", "userId", v, "id", o, "hour", "1");
        String fee = orderDetail(u, o).getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
        payOrder(u, fee, 2, 60);
        VMainActivity main = mainScreen(v, 1);
        click(orders(main, 3).getChildAt(0).findViewById(R.id.tv_complete_vorder));
        // finished early: the unused time goes back to the user
        click(popupWith("取消").findViewById(R.id.tv_confirm_complete_pw));
        VCompleteActivity complete = next(main);
        click(complete, R.id.tv_confirm_vcomplete);
        // A confirm with no photo is refused, and the prompt is closed directly with performClick.
        popupWith("上传一张以上照片").findViewById(R.id.tv_btn_prompt).performClick();
        // Tapping the add tile and then picking the photo fills the grid before the second
        // confirm.
        tapAddTile(complete, R.id.rv_vcomplete);
        pickPhotos(complete, photo("service"));
        click(complete, R.id.tv_confirm_vcomplete);
        click(popupWith("已完成服务").findViewById(R.id.tv_btn_prompt));
        assertTrue(complete.isFinishing());
        // Status 5 is the finished order.
        assertEquals(5, orderDetail(u, o).get("userStatus").getAsInt());
        // 120 service fee, all refunded for the unused time, plus the paid 60 add-fee
        assertEquals(60.0, call("volunteer/accountYue", "userId", v).get("balance").getAsDouble(), 0);
    }
}
