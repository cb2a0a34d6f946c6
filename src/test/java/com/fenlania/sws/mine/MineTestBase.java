package com.fenlania.sws.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenlania.sws.AppTest;
import com.fenlania.sws.R;
import com.fenlania.sws.activity.LoginActivity;
import com.fenlania.sws.activity.user.home.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** The 我的 tab of a logged-in user, reached from the launcher, and what its screens show. */
abstract class MineTestBase extends AppTest {
    /** Launcher with a stored login, then the 我的 tab once Mycenter has answered. */
    static MainActivity mine(String userId) {
        loggedIn(userId, 0);
        final MainActivity main = next(start(LoginActivity.class));
        click(main, R.id.ly4);
        waitFor(() -> texts(main.findViewById(R.id.lv_yue_four)).get(0).endsWith("元"));
        return main;
    }

    /** Sets the pay password as the security screens do (SMS code 7, then passWordUpdate type 2). */
    static void payPassword(String userId, String phone, String pass) {
        call("user/getCode", "phone", phone, "type", "7");
        call("user/passWordUpdate", "userId", userId, "type", "2", "code", server.smsCode(phone), "pass", pass);
    }

    /** A paid top-up: the recharge order and the provider's payment notification. */
    static void toppedUp(String userId, String packageId) {
        call("user/myRecharge", "userId", userId, "id", packageId, "type", "2");
        server.rechargePaid(server.lastRechargeNo(userId));
    }

    /** An order of the user that the volunteer took, served, finished and evaluated; answers its id. */
    static String completedOrder(String userId, String phone, String volunteerId) {
        toppedUp(userId, "2");
        payPassword(userId, phone, "123456");
        String id = placeOrder(userId, phone);
        call("volunteer/grabOrders", "userId", volunteerId, "id", id);
        call("volunteer/startOrders", "userId", volunteerId, "id", id);
        call("volunteer/finishServerOrders", "userId", volunteerId, "id", id, "img", "uploads/done.jpg");
        call("volunteer/evaluateOrders", "userId", volunteerId, "id", id, "starlevel", "4", "content", "准时守约");
        return id;
    }

    /** A personal order for 20 yuan paid from the balance (pay password 123456). */
    static String placeOrder(String userId, String phone) {
        return call("user/placeOrders", "userId", userId, "ordertype", "1", "servertypename", "陪同出行",
                "startServerTime", "2030年01月01日10时00分", "servertime", "60", "city", "北京市", "bourncity", "北京市",
                "meetsite", "天安门", "name", "张三", "phone", phone, "paymoney", "20", "servermoney", "15",
                "managemoney", "5", "password", "123456").get("orderId").getAsString();
    }

    /**
     * Waits for the next screen the activity starts and answers its intent (the main screen's
     * pending permission request, which names no screen, aside).
     */
    static Intent startedBy(Activity from) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null
                && shadowOf(from).peekNextStartedActivity().getComponent() != null);
        return shadowOf(from).peekNextStartedActivity();
    }

    static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window != null && window.isShowing() ? window.getContentView() : null;
    }

    static String popupText() {
        View view = popup();
        return view == null ? null : String.join("|", texts(view));
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
