/*
 * Base for the user-side tests, on top of AppTest: it builds volunteers and served orders through
 * the test server and turns screens into text for assertions. order needs a user and a volunteer
 * that are already signed up, and shown is what the tests match their strings against.
 */
package com.fenlania.sws.user;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenlania.sws.AppTest;

/** Helpers of the user-side tests: volunteers, served orders, lists and what screens show. */
public abstract class UserAppTest extends AppTest {

    /** An approved volunteer with a name and service types (csv of ids), as its profile screens save them. */
    protected static String volunteer(String phone, String name, String types) {
        String id = signUp(2, phone);
        // Sex "1" is what the user screens show as 男, and the introduction is the name followed by
        // 的自我介绍, which the details tests wait for.
        call("volunteer/saveMypersonal", "userId", id, "name", name, "sex", "1", "grinfo", name + "的自我介绍",
                "servertype", types);
        return id;
    }

    /** A free personal order of an hour (nothing to pay) of the user, taken and started by the volunteer; finished too when asked. */
    protected static String order(String userId, String volunteerId, boolean finish) {
        // Sets the user's pay password, passing the phone that user/Mycenter returns, before the
        // order is placed.
        payPassword(userId, call("user/Mycenter", "userId", userId).get("phone").getAsString());
        // A 60-minute service with every amount zero, so nothing is paid before the volunteer
        // grabs it.
        String id = placeOrder(userId, "servertime", "60", "servermoney", "0", "managemoney", "0", "paymoney", "0");
        grab(volunteerId, id);
        startService(volunteerId, id);
        if (finish) {
            finishService(volunteerId, id);
        }
        return id;
    }

    /** Taps row i of a list as a person would. */
    protected static void clickRow(RecyclerView list, int i) {
        click(row(list, i));
    }

    /** Every text the screen shows, joined. */
    protected static String shown(Activity activity) {
        // Starts at the window's decor view so every view of the activity is read; the result is
        // the list's text, bracketed and comma-separated.
        return texts(activity.getWindow().getDecorView()).toString();
    }

    protected static String shown(View view) {
        return texts(view).toString();
    }
}
