/*
 * Shared helpers for the order tests, built on the Robolectric shadows. Screens are opened from
 * the intents that other screens start, and each one's controller is kept in a shared map. That
 * lets leave() take the screen through its lifecycle later and answer() pass results back. Most
 * helpers call settle() before they look, so network answers and the screens or popups they
 * trigger have arrived. The helpers assume a single test thread and clear the map after every
 * test.
 */
package com.fenlania.sws.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.fenlania.sws.AppTest;
import com.fenlania.sws.R;
import com.google.gson.JsonArray;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the order tests: the screens they open, popups, orders. */
abstract class OrderTestBase extends AppTest {
    /**
     * A valid ID card number, used wherever an order form needs one.
     */
    static final String ID_CARD = "11010519491231002X";

    @After
    public void forgetScreens() {
        // The map is static, so controllers from one test would otherwise still be reachable from
        // leave() in the next.
        screens.clear();
    }

    /** Screens opened by the tests, to take them through their lifecycle. */
    static final Map<Activity, ActivityController<?>> screens = new HashMap<>();

    /** Waits for the screen the given one starts (after a network answer) and opens it. */
    static <T extends Activity> T opened(Activity from) {
        // Screens are often started only after a network answer, so settling comes first.
        // getNextStartedActivity takes the intent off the queue, so a second call returns the next
        // start, not the same one.
        settle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), intent);
        return open(intent);
    }

    /** Opens the screen started for a result; answer it with {@link #answer}. */
    static <T extends Activity> T openedForResult(Activity from) {
        settle();
        // The for-result record is only peeked, so answer() can still take it later. The plain
        // started intent is taken, so a later opened() on the same screen does not open this one
        // again.
        ShadowActivity.IntentForResult started = shadowOf(from).peekNextStartedActivityForResult();
        shadowOf(from).getNextStartedActivity();
        return open(started.intent);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup() runs the screen through create, start and resume. Its controller is stored
            // so leave() can run the rest of the lifecycle.
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            screens.put(controller.get(), controller);
            settle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** The user leaves the screen (back): it pauses, stops and goes. */
    static void leave(Activity activity) {
        // The activity must have come from open() in this test, because remove returns the
        // controller that is driven through pause, stop and destroy.
        screens.remove(activity).pause().stop().destroy();
        settle();
    }

    /** Hands what the finished screen set as its result back to the screen that started it. */
    static void answer(Activity from, Activity finished) {
        Intent started = shadowOf(from).getNextStartedActivityForResult().intent;
        // The result code and data are read from the finished screen's shadow. The main looper is
        // then idled so whatever the starting screen does with the result has run before the test
        // checks it.
        shadowOf(from).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Once the calls have settled, the popup showing must show the text (no further wait); answers its view. */
    static View settledPopupWith(String text) {
        // There is no polling here: the popup must already show the text once the calls have
        // settled, or the assertion lists the texts it found.
        settle();
        View popup = popup();
        assertNotNull("no popup showing", popup);
        assertTrue(texts(popup).toString(), texts(popup).contains(text));
        return popup;
    }

    static void tap(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull(view);
        click(view);
    }

    /** Types the pay password on the keypad of the showing PwPay popup. */
    static void typePassword(String digits) {
        keyIn(settledPopupWith("请输入支付密码").findViewById(R.id.payPassword_pay), digits);
        // The keypad input may trigger a pay call, so the looper is idled so that its handling
        // starts before the caller looks for the resulting popup.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user's orders as the orders tab loads them (type 0 all, 1..5 by status). */
    static JsonArray orders(String userId, int type) {
        return call("user/myOrdersList", "userId", userId, "type", type + "", "page", "1", "pageSize", "10")
                .getAsJsonArray("list");
    }

    /** Scrolls the list to the row, as far as the next frame. */
    static void scrollTo(android.support.v7.widget.RecyclerView list, int pos) {
        list.scrollToPosition(pos);
        // 100 ms of looper time lets a frame pass, so the list has laid out the rows around pos.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    /** A volunteer as the volunteer app leaves one: registered, verified; answers the id. */
    static String volunteer(String phone) {
        // Volunteers are accounts of type 2, while users are signed up with type 1.
        return signUp(2, phone);
    }

    /** A personal order as SingleOrderThreeActivity places it, for 30 minutes: 30 + 5 management + 5 = 40 yuan paid. */
    static String personalOrder(String userId) {
        return placeOrder(userId, "servertime", "30", "servermoney", "30.0", "managemoney", "5.0", "paymoney", "40.0");
    }

    /** The view of row pos of the list once the calls have settled (made by its adapter if not laid out). */
    static View settledRow(final android.support.v7.widget.RecyclerView list, final int pos) {
        settle();
        list.scrollToPosition(pos);
        // Settling again after the scroll lets the list lay out the requested row before its
        // holder is looked up.
        settle();
        android.support.v7.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(pos);
        if (holder == null) {
            // not laid out (a page the pager keeps aside): the list's adapter makes the row
            holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(pos));
            // A holder made this way is bound but not attached to the list, so its view shows the
            // row's data without being on screen.
            list.getAdapter().bindViewHolder(holder, pos);
        }
        return holder.itemView;
    }
}
