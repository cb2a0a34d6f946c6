package com.fenlania.sws.vmine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenlania.sws.AppTest;
import com.fenlania.sws.R;
import com.fenlania.sws.activity.LoginActivity;
import com.fenlania.sws.activity.volunteers.home.VMainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.robolectric.Shadows.shadowOf;

/** The volunteer's 我的 tab, reached from the launcher, and what its screens need. */
abstract class VMineTestBase extends AppTest {
    static final String PAY = "123456";

    /** An approved, logged-in volunteer: launcher, VMainActivity, then the 我的 tab once Mycentervolun answered. */
    static VMainActivity mine(String volunteerId) {
        loggedIn(volunteerId, 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        final VMainActivity main = next(start(LoginActivity.class));
        click(main, R.id.ly3);
        // the name has no text until Mycentervolun answered (the counters show "0" before)
        waitFor(() -> main.findViewById(R.id.tv_name_three) != null && text(main, R.id.tv_name_three).length() > 0);
        return main;
    }

    /** Waits until the screen's loading dialog (shown while a call runs) is gone. */
    static void loaded() {
        waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Taps a row and opens the screen it starts. */
    static <T extends Activity> T open(Activity from, int id) {
        click(from, id);
        return next(from);
    }

    /** Sets the pay password as SetPayPswActivity does (SMS code 7, then passWordUpdate type 2). */
    static void payPassword(String userId, String phone) {
        call("user/getCode", "phone", phone, "type", "7");
        call("user/passWordUpdate", "userId", userId, "type", "2", "code", server.smsCode(phone), "pass", PAY);
    }

    /**
     * The volunteer earns 180 yuan as the backend settles it: a user (paid top-up) places a personal order, the
     * volunteer grabs, starts, adds 3 hours, the user pays them, the volunteer finishes; the user rates it 4 stars.
     */
    static void earned(String volunteerId) {
        String user = signUp(1, "13700000009");
        payPassword(user, "13700000009");
        call("user/myRecharge", "userId", user, "id", "4", "type", "2");
        server.rechargePaid(server.lastRechargeNo(user));
        String order = call("user/placeOrders", "userId", user, "ordertype", "1", "assignmid", "",
                "servertypename", "陪同出行", "serverhourmoney", "60.0", "bourncity", "北京市", "meetsite", "天安门东",
                "remandsite", "王府井", "name", "张三", "phone", "13800000000", "sitedesc", "去医院复诊", "voicedesc", "",
                "startServerTime", "2030年05月01日14时30分", "servertime", "120", "isappend", "0", "isinsurance", "1",
                "cardnumber", "110101199001011234", "servermoney", "120.0", "managemoney", "12.0", "paymoney", "137.0",
                "discount", "1.0", "isbenefit", "0", "benefitmoney", "0.0", "password", PAY, "city", "北京市")
                .get("orderId").getAsString();
        call("volunteer/grabOrders", "userId", volunteerId, "id", order);
        call("user/uploadLocated", "userId", volunteerId, "oid", order, "longitude", "116.4", "latitude", "39.9");
        call("volunteer/startOrders", "userId", volunteerId, "id", order);
        call("volunteer/addCostsOrders", "userId", volunteerId, "id", order, "hour", "3");
        String fee = call("user/ordersDetail", "userId", user, "id", order).getAsJsonArray("list").get(0)
                .getAsJsonObject().get("id").getAsString();
        call("user/payOrder", "userId", user, "id", fee, "type", "2", "money", "180.0", "pass", PAY,
                "isbenefit", "0", "benefitmoney", "0.0");
        call("volunteer/finishServerOrders", "userId", volunteerId, "id", order, "img", "uploads/a.jpg");
        call("user/evaluateOrders", "userId", user, "id", order, "content", "非常耐心", "starlevel", "4");
    }

    /** Answers the picture picker that `screen` started for result with one picture file. */
    static void pickPicture(Activity screen) throws IOException {
        Intent pickerStart = shadowOf(screen).getNextStartedActivityForResult().intent;
        Activity picker = org.robolectric.Robolectric.buildActivity(
                com.fenlania.sws.activity.UpLoadPicActivity.class, pickerStart).setup().get();
        waitFor(() -> popup() != null);
        click(popup().findViewById(R.id.tv_pw_uploadPic_picture));
        File file = File.createTempFile("pic", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(20, 20, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
        org.robolectric.shadows.ShadowActivity picked = shadowOf(picker);
        shadowOf(screen).receiveResult(pickerStart, picked.getResultCode(), picked.getResultIntent());
    }

    /** The content of the latest popup window still showing, or null. */
    static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window != null && window.isShowing() ? window.getContentView() : null;
    }

    /** Waits for a popup showing the text; answers its content view. */
    static View popupWith(String text) {
        waitFor(() -> popup() != null && texts(popup()).contains(text));
        return popup();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
