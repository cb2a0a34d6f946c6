package com.fenlania.sws.order;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenlania.sws.AppTest;
import com.fenlania.sws.R;
import com.fenlania.sws.activity.LoginActivity;
import com.fenlania.sws.activity.user.home.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the order tests: accounts with a pay password and balance, popups, the app's screens. */
abstract class OrderTestBase extends AppTest {
    static final String PAY = "123456";
    static final String ID_CARD = "11010519491231002X";
    /** Background tasks (the app's network calls) scheduled and not yet done. */
    static final AtomicInteger pending = new AtomicInteger();

    @Before
    public void countBackgroundWork() {
        pending.set(0);
        RxJavaPlugins.setScheduleHandler(run -> {
            pending.incrementAndGet();
            return () -> {
                try {
                    run.run();
                } finally {
                    pending.decrementAndGet();
                }
            };
        });
    }

    @After
    public void stopCounting() {
        RxJavaPlugins.setScheduleHandler(null);
        screens.clear();
    }

    /** Runs the main looper until every network call has answered and the screens have taken the answers. */
    static void settle() {
        waitFor(() -> pending.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** A verified user with the pay password set (as SetPayPswActivity does) and 215 yuan (200 + 15 given) topped up. */
    static String payingUser(String phone) {
        return payingUser(phone, "3");
    }

    /** The same with the top-up offer topUpId (1: 50 yuan, 3: 200 + 15). */
    static String payingUser(String phone, String topUpId) {
        String userId = signUp(1, phone);
        call("user/getCode", "phone", phone, "type", "7");
        call("user/passWordUpdate", "userId", userId, "pass", PAY, "type", "2", "code", server.smsCode(phone));
        call("user/myRecharge", "userId", userId, "id", topUpId, "type", "2");
        server.rechargePaid(server.lastRechargeNo(userId));
        return userId;
    }

    /** The launcher with a stored login opens MainActivity; its location fix sets the city. */
    static MainActivity mainScreen(String userId) {
        loggedIn(userId, 0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        MainActivity main = next(start(LoginActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Screens opened by the tests, to take them through their lifecycle. */
    static final Map<Activity, ActivityController<?>> screens = new HashMap<>();

    /** Waits for the screen the given one starts (after a network answer) and opens it. */
    static <T extends Activity> T opened(Activity from) {
        settle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), intent);
        return open(intent);
    }

    /** Opens the screen started for a result; answer it with {@link #answer}. */
    static <T extends Activity> T openedForResult(Activity from) {
        settle();
        ShadowActivity.IntentForResult started = shadowOf(from).peekNextStartedActivityForResult();
        shadowOf(from).getNextStartedActivity();
        return open(started.intent);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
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
        screens.remove(activity).pause().stop().destroy();
        settle();
    }

    /** Hands what the finished screen set as its result back to the screen that started it. */
    static void answer(Activity from, Activity finished) {
        Intent started = shadowOf(from).getNextStartedActivityForResult().intent;
        shadowOf(from).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The showing popup, which must show the text; answers its view. */
    static View popupWith(String text) {
        settle();
        assertTrue(popup().isShowing());
        assertTrue(texts(popup().getContentView()).toString(), texts(popup().getContentView()).contains(text));
        return popup().getContentView();
    }

    static void tap(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull(view);
        click(view);
    }

    /** Types the pay password on the keypad of the showing PwPay popup. */
    static void typePassword(String digits) {
        View pay = popupWith("请输入支付密码").findViewById(R.id.payPassword_pay);
        int[] keys = {R.id.tv_key_0, R.id.tv_key_1, R.id.tv_key_2, R.id.tv_key_3, R.id.tv_key_4,
                R.id.tv_key_5, R.id.tv_key_6, R.id.tv_key_7, R.id.tv_key_8, R.id.tv_key_9};
        for (char c : digits.toCharArray()) {
            pay.findViewById(keys[c - '0']).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The user's orders as the orders tab loads them (type 0 all, 1..5 by status). */
    static JsonArray orders(String userId, int type) {
        return call("user/myOrdersList", "userId", userId, "type", type + "", "page", "1", "pageSize", "10")
                .getAsJsonArray("list");
    }

    static double balance(String userId) {
        return call("user/Mycenter", "userId", userId).get("balance").getAsDouble();
    }

    /** Scrolls the list to the row, as far as the next frame. */
    static void scrollTo(android.support.v7.widget.RecyclerView list, int pos) {
        list.scrollToPosition(pos);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    /** Pulls the content of a refresh layout by dy pixels (down positive), as a finger would. */
    static void pull(View layout, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A volunteer as the volunteer app leaves one: registered, verified; answers the id. */
    static String volunteer(String phone) {
        return signUp(2, phone);
    }

    /** A personal order for tomorrow as SingleOrderThreeActivity places it (30 minutes, 40 yuan paid). */
    static String personalOrder(String userId) {
        return call("user/placeOrders", "userId", userId, "ordertype", "1", "assignmid", "", "servertypename", "陪同出行",
                "serverhourmoney", "60.0", "bourncity", "北京市", "meetsite", "天安门广场", "remandsite", "北京西站",
                "name", "张三", "phone", "13800000009", "sitedesc", "陪同购物", "voicedesc", "",
                "startServerTime", "2030年01月02日10时00分", "servertime", "30", "isappend", "0", "isinsurance", "1",
                "cardnumber", ID_CARD, "remark", "", "voiceremark", "", "servermoney", "30.0", "managemoney", "5.0",
                "paymoney", "40.0", "discount", "1.0", "isbenefit", "0", "benefitmoney", "0.0", "password", PAY,
                "city", "北京市").get("orderId").getAsString();
    }

    /** A group order as MoreOrderThreeActivity places it, priced by the platform. */
    static String groupOrder(String userId, int volunteers, double price) {
        String id = call("user/placeOrders", "userId", userId, "ordertype", "2", "servertypename", "陪同出行",
                "serverhourmoney", "60.0", "bourncity", "北京市", "meetsite", "天安门广场", "remandsite", "北京西站",
                "name", "张三", "phone", "13800000009", "sitedesc", "集体出行", "startServerTime", "2030年01月02日10时00分",
                "servertime", "60", "usernumber", "4", "volunteernumber", volunteers + "", "barriersinfo", "轮椅",
                "isappend", "0", "isinsurance", "1", "cardList", "", "discount", "1.0", "password", "",
                "city", "北京市").get("orderId").getAsString();
        if (price > 0) {
            server.priceGroupOrder(id, price);
        }
        return id;
    }

    /** What the volunteer app sends to take an order (VOrderFragment), start it and finish it. */
    static void grab(String volunteerId, String orderId) {
        call("volunteer/grabOrders", "userId", volunteerId, "id", orderId);
    }

    static void startService(String volunteerId, String orderId) {
        call("user/uploadLocated", "userId", volunteerId, "oid", orderId, "longitude", "116.4", "latitude", "39.9");
        call("volunteer/startOrders", "userId", volunteerId, "id", orderId);
    }

    static void finishService(String volunteerId, String orderId) {
        call("volunteer/finishServerOrders", "userId", volunteerId, "id", orderId, "img", "uploads/done.jpg");
    }

    /** The view of row pos of the list, once the list shows it. */
    static View row(final android.support.v7.widget.RecyclerView list, final int pos) {
        settle();
        list.scrollToPosition(pos);
        settle();
        android.support.v7.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(pos);
        if (holder == null) {
            // not laid out (a page the pager keeps aside): the list's adapter makes the row
            holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(pos));
            list.getAdapter().bindViewHolder(holder, pos);
        }
        return holder.itemView;
    }

    static JsonObject detail(String userId, String orderId) {
        return call("user/ordersDetail", "userId", userId, "id", orderId);
    }
}
