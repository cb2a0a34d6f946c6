package com.fenlania.sws.volunteers;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.fenlania.sws.R;
import com.fenlania.sws.activity.UpLoadPicActivity;
import com.fenlania.sws.activity.volunteers.home.VMainActivity;
import com.fenlania.sws.activity.volunteers.order.AddMoneyActivity;
import com.fenlania.sws.activity.volunteers.order.VCompleteActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An order in service: add costs, finish with photos and location. */
public class ServiceTest extends VolunteerTest {

    private static String started(String v, String u) {
        String o = order(u, "1", "");
        call("volunteer/grabOrders", "userId", v, "id", o);
        call("volunteer/startOrders", "userId", v, "id", o);
        return o;
    }

    @Test
    public void addCostsForExtraHours() {
        String v = signUp(2, "13900000001");
        String u = user("13800000001");
        String o = started(v, u);
        VMainActivity main = launch(v);
        click(orders(main, 3).getChildAt(0).findViewById(R.id.tv_add_money_vorder));
        AddMoneyActivity add = next(main);
        ((EditText) add.findViewById(R.id.et_add_money)).setText("1.5");
        click(add, R.id.tv_comment_add_money);
        click(popupWith("提交成功").findViewById(R.id.tv_btn_prompt));
        assertTrue(add.isFinishing());
        JsonObject fee = OrdersTest.userOrder(u, o).getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(1.5, fee.get("incomehour").getAsDouble(), 0);
        assertEquals(90.0, fee.get("incomemoney").getAsDouble(), 0);
    }

    @Test
    public void finishWithAPhotoSettlesTheMoney() throws Exception {
        String v = signUp(2, "13900000001");
        String u = user("13800000001");
        String o = started(v, u);
        call("volunteer/addCostsOrders", "userId", v, "id", o, "hour", "1");
        String fee = OrdersTest.userOrder(u, o).getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
        call("user/payOrder", "userId", u, "id", fee, "type", "2", "money", "60.0", "pass", PAY, "isbenefit", "0",
                "benefitmoney", "0.0");
        VMainActivity main = launch(v);
        click(orders(main, 3).getChildAt(0).findViewById(R.id.tv_complete_vorder));
        // finished early: the unused time goes back to the user
        click(popupWith("取消").findViewById(R.id.tv_confirm_complete_pw));
        VCompleteActivity complete = next(main);
        click(complete, R.id.tv_confirm_vcomplete);
        popupWith("上传一张以上照片").findViewById(R.id.tv_btn_prompt).performClick();
        pickPhoto(complete, ((RecyclerView) complete.findViewById(R.id.rv_vcomplete)).getChildAt(0).findViewById(R.id.iv_defult_img));
        click(complete, R.id.tv_confirm_vcomplete);
        click(popupWith("已完成服务").findViewById(R.id.tv_btn_prompt));
        assertTrue(complete.isFinishing());
        assertEquals(5, OrdersTest.userOrder(u, o).get("userStatus").getAsInt());
        // 120 service fee, all refunded for the unused time, plus the paid 60 add-fee
        assertEquals(60.0, call("volunteer/accountYue", "userId", v).get("balance").getAsDouble(), 0);
    }

    /** Taps the add tile, picks one picture from the album as the person would, feeds the result back. */
    static void pickPhoto(Activity screen, android.view.View addTile) throws Exception {
        click(addTile);
        ShadowActivity.IntentForResult forPic = shadowOf(screen).getNextStartedActivityForResult();
        UpLoadPicActivity pic = Robolectric.buildActivity(UpLoadPicActivity.class, forPic.intent).setup().get();
        waitFor(() -> popup() != null);
        click(popup().findViewById(R.id.tv_pw_uploadPic_picture));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent album = shadowOf(pic).getNextStartedActivityForResult().intent;
        shadowOf(pic).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertTrue(pic.isFinishing());
        shadowOf(screen).receiveResult(forPic.intent, shadowOf(pic).getResultCode(), shadowOf(pic).getResultIntent());
    }
}
