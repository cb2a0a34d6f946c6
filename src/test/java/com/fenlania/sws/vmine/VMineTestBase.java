/*
 * Shared steps for the volunteer's 我的 tests: reaching the tab, waiting out the loading dialog,
 * opening screens, and producing an earned, rated order. All are static so test classes call them
 * directly, building on AppTest's sign-up, order and wait helpers.
 */
package com.fenlania.sws.vmine;

import android.app.Activity;

import com.fenlania.sws.AppTest;
import com.fenlania.sws.R;
import com.fenlania.sws.activity.volunteers.home.VMainActivity;

import org.robolectric.shadows.ShadowDialog;

/** The volunteer's 我的 tab, reached from the launcher, and what its screens need. */
abstract class VMineTestBase extends AppTest {

    /** An approved, logged-in volunteer: launcher, VMainActivity, then the 我的 tab once Mycentervolun answered. */
    static VMainActivity mine(String volunteerId) {
        final VMainActivity main = mainScreen(volunteerId, 1);
        // ly3 is the 我的 tab.
        click(main, R.id.ly3);
        // the name has no text until Mycentervolun answered (the counters show "0" before)
        waitFor(() -> main.findViewById(R.id.tv_name_three) != null && text(main, R.id.tv_name_three).length() > 0);
        return main;
    }

    /** Waits until the screen's loading dialog (shown while a call runs) is gone. */
    static void loaded() {
        // Also passes when no dialog was ever shown.
        waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Taps a row and opens the screen it starts. */
    static <T extends Activity> T open(Activity from, int id) {
        click(from, id);
        // next follows the activity that the tap started.
        return next(from);
    }

    /**
     * The volunteer earns 180 yuan as the backend settles it: a user (paid top-up) places a personal order, the
     * volunteer grabs, starts, adds 3 hours, the user pays them, the volunteer finishes; the user rates it 4 stars.
     */
    static void earned(String volunteerId) {
        String user = payingUser("13700000009", "4");
        String order = placeOrder(user);
        grab(volunteerId, order);
        startService(volunteerId, order);
        call("volunteer/addCostsOrders", "userId", volunteerId, "id", order, "hour", "3");
        // The fee to pay is the first entry of the order detail's list, for the 3 added hours;
        // payOrder takes its id.
        String fee = orderDetail(user, order).getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
        payOrder(user, fee, 2, 180);
        finishService(volunteerId, order);
        call("user/evaluateOrders", "userId", user, "id", order, "content", "非常耐心", "starlevel", "4");
    }
}
