/*
 * Shared setup for the 我的 tests. mine opens a user's main screen with a stored login and waits
 * until the tab's balance is filled in. completedOrder and order create orders through the server,
 * acting as both user and volunteer, so the screens have data to show.
 */
package com.fenlania.sws.mine;

import android.view.View;

import com.fenlania.sws.AppTest;
import com.fenlania.sws.R;
import com.fenlania.sws.activity.user.home.MainActivity;

/** The 我的 tab of a logged-in user, reached from the launcher, and what its screens show. */
abstract class MineTestBase extends AppTest {
    /** Launcher with a stored login, then the 我的 tab once Mycenter has answered. */
    static MainActivity mine(String userId) {
        final MainActivity main = mainScreen(userId, 0);
        click(main, R.id.ly4);
        // texts(...).get(0) expects the balance view to hold at least one text; it ends in 元 only
        // once the figures are in.
        waitFor(() -> texts(main.findViewById(R.id.lv_yue_four)).get(0).endsWith("元"));
        return main;
    }

    /** An order of the user that the volunteer took, served, finished and evaluated; answers its id. */
    static String completedOrder(String userId, String phone, String volunteerId) {
        // The order is paid from the balance with a pay password, so both are set up first. The
        // calls then follow the order's life: grab, start, finish, and a 4-star evaluation.
        paidTopUp(userId, "2");
        payPassword(userId, phone);
        String id = order(userId);
        grab(volunteerId, id);
        startService(volunteerId, id);
        finishService(volunteerId, id);
        call("volunteer/evaluateOrders", "userId", volunteerId, "id", id, "starlevel", "4", "content", "准时守约");
        return id;
    }

    /** A personal order of an hour for 20 yuan (15 service + 5 management) paid from the balance. */
    static String order(String userId) {
        return placeOrder(userId, "servertime", "60", "servermoney", "15", "managemoney", "5", "paymoney", "20");
    }

    /** The texts of the showing popup, joined by "|"; null without one. */
    static String popupText() {
        View view = popup();
        return view == null ? null : String.join("|", texts(view));
    }
}
