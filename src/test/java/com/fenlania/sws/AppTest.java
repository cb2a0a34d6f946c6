package com.fenlania.sws;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenlania.sws.activity.LoginActivity;
import com.fenlania.sws.http.ApiService;
import com.fenlania.sws.utils.SharedPreferenceUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import backend.BackendServer;
import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Base of the app's tests: one replacement backend (stubs/backend) for the whole run, reset before each
 * test, with the app pointed at it through the sws.baseUrl setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendServer server;
    /** The pay password the tests set (payPassword) and type. */
    protected static final String PAY = "123456";

    static {
        server = BackendServer.start(0);
        System.setProperty("sws.baseUrl", server.baseUrl());
    }

    /** Background tasks (the app's network calls) scheduled and not yet done. */
    protected static AtomicInteger pending;

    @Before
    public void resetBackend() {
        server.reset();
        // a new counter per test: late calls of the test before count down their own, not this one
        AtomicInteger count = pending = new AtomicInteger();
        RxJavaPlugins.setScheduleHandler(run -> {
            count.incrementAndGet();
            return () -> {
                try {
                    run.run();
                } finally {
                    count.decrementAndGet();
                }
            };
        });
    }

    @After
    public void resetEventBus() throws Exception {
        // no call of this test may answer in the next one (against its reset backend, logging it out)
        settle();
        RxJavaPlugins.setScheduleHandler(null);
        // EventBus keeps its default instance in a static field: drop the screens of this test
        Field field = EventBus.class.getDeclaredField("defaultInstance");
        field.setAccessible(true);
        field.set(null, null);
    }

    /** No password, login or pay, goes in an address that the app calls (its LogInterceptor logs each one). */
    @After
    public void noPasswordInAnAddress() {
        for (ShadowLog.LogItem line : ShadowLog.getLogsForTag("okhttp")) {
            assertFalse(line.msg, line.msg.matches("(?s).*[?&]pass(word)?=.*"));
        }
    }

    /** Runs the main looper until every network call has answered and the screens have taken the answers. */
    protected static void settle() {
        waitFor(() -> pending.get() == 0 && Shadows.shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Runs the main looper until the condition holds (background calls answer on other threads). */
    protected static void waitFor(Condition condition) {
        long end = System.nanoTime() + 10_000_000_000L;
        while (System.nanoTime() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.holds()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not reached");
    }

    protected interface Condition {
        boolean holds();
    }

    private static long lastTap;

    /** Taps a view as a person would: a second apart, so UtilBox.isFastClick lets it through. */
    protected static void click(View view) {
        // the clock starts again in every test while UtilBox keeps the last tap: stay after it
        long now = SystemClock.elapsedRealtime();
        long tap = Math.max(now, lastTap) + 1000;
        ShadowSystemClock.advanceBy(Duration.ofMillis(tap - now));
        lastTap = tap;
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /**
     * Calls the backend as the app does (POST; the parameters go in the query, which the server reads as it reads a
     * form) and answers its data; a failure answer fails the test.
     */
    protected static JsonObject call(String path, String... keyValues) {
        HttpUrl.Builder url = HttpUrl.parse(server.baseUrl() + "api/" + path).newBuilder();
        for (int i = 0; i < keyValues.length; i += 2) {
            url.addQueryParameter(keyValues[i], keyValues[i + 1]);
        }
        Request request = new Request.Builder().url(url.build()).post(RequestBody.create(null, new byte[0])).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject answer = new Gson().fromJson(response.body().string(), JsonObject.class);
            if (answer.get("code").getAsInt() != 0) {
                fail(path + ": " + answer);
            }
            return answer.getAsJsonObject("data");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** The bytes of a file the server stores (a path as the server answered it). */
    protected static byte[] download(String path) {
        Request request = new Request.Builder().url(server.baseUrl() + path).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(200, response.code());
            return response.body().bytes();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Registers an account (type 1 user, 2 volunteer) with password abc123 and approves it; answers its id. */
    protected static String signUp(int type, String phone) {
        call("user/getCode", "phone", phone, "type", "1");
        String userId = call("user/register", "phone", phone, "pass", "abc123", "type", type + "",
                "code", server.smsCode(phone)).get("userId").getAsString();
        server.approve(userId);
        return userId;
    }

    /** What a login leaves behind: the account id and the role (0 user, 1 volunteer). */
    protected static void loggedIn(String userId, int userType) {
        SharedPreferenceUtil.SaveData("userId", userId);
        SharedPreferenceUtil.SaveData("userType", userType);
    }

    /** Opens the screen that the given one started last (as Android would). */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null) {
            // a permission request names no screen
            intent = Shadows.shadowOf(from).getNextStartedActivity();
        }
        if (intent == null) {
            fail("no screen started from " + from.getClass().getSimpleName());
        }
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    protected static <T extends Activity> T start(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        return controller.get();
    }

    /** Every text shown in the view tree, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    // ---- the screens: popups, toasts, texts, typing, lists, started screens ----

    /** The content of the latest popup window while it is showing, else null. */
    protected static View popup() {
        PopupWindow window = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window != null && window.isShowing() ? window.getContentView() : null;
    }

    /** Waits for a showing popup that has this text among its texts; answers its content view. */
    protected static View popupWith(String text) {
        waitFor(() -> popup() != null && texts(popup()).contains(text));
        return popup();
    }

    /** Text of the latest toast: that of ToastUtils' own view (textView_toast), else the plain toast's. */
    protected static String toast() {
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        View view = ShadowToast.getLatestToast().getView();
        if (view != null && view.findViewById(R.id.textView_toast) != null) {
            return text(view, R.id.textView_toast);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** The text of the TextView (or EditText) with this id on the screen. */
    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The text of the TextView (or EditText) with this id under root. */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Types the text into the EditText with this id on the screen (replacing what it held). */
    protected static void type(Activity activity, int id, String text) {
        type(activity.getWindow().getDecorView(), id, text);
    }

    /** Types the text into the EditText with this id under root (replacing what it held). */
    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Taps the digits on the pay keypad (tv_key_0 .. tv_key_9) inside the view, e.g. a pay popup. */
    protected static void keyIn(View keypad, String digits) {
        int[] keys = {R.id.tv_key_0, R.id.tv_key_1, R.id.tv_key_2, R.id.tv_key_3, R.id.tv_key_4, R.id.tv_key_5,
                R.id.tv_key_6, R.id.tv_key_7, R.id.tv_key_8, R.id.tv_key_9};
        for (char c : digits.toCharArray()) {
            keypad.findViewById(keys[c - '0']).performClick();
        }
    }

    /** Row i of a list, scrolled into sight. */
    protected static View row(RecyclerView list, int i) {
        list.scrollToPosition(i);
        waitFor(() -> list.findViewHolderForAdapterPosition(i) != null);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * A finger drag on the (refresh) layout by dy pixels: down (dy &gt; 0) pulls to refresh, up (dy &lt; 0) loads
     * more, after scrolling a list in it to its end as a person would.
     */
    protected static void pull(View layout, float dy) {
        View content = ((ViewGroup) layout).getChildAt(0);
        if (dy < 0 && content instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) content;
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** How many of the main screen's tabs (the fragments in main_layout) are shown. */
    protected static int shownTabs(FragmentActivity screen) {
        int shown = 0;
        for (Fragment tab : screen.getSupportFragmentManager().getFragments()) {
            if (tab.getId() == R.id.main_layout && tab.isVisible()) {
                shown++;
            }
        }
        return shown;
    }

    /**
     * Waits until the activity has started a screen and answers its intent, left in place for {@link #next}
     * (a permission request, which names no screen, does not count).
     */
    protected static Intent startedBy(Activity from) {
        waitFor(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null
                && Shadows.shadowOf(from).peekNextStartedActivity().getComponent() != null);
        return Shadows.shadowOf(from).peekNextStartedActivity();
    }

    /**
     * The launcher with a stored login (userType 0 user, 1 volunteer) opens the role's main screen; the person
     * has allowed every permission the main screens ask for.
     */
    protected static <T extends Activity> T mainScreen(String userId, int userType) {
        loggedIn(userId, userType);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        T main = next(start(LoginActivity.class));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Taps the get-code button, waits for its countdown and answers the code the server sent to the phone. */
    protected static String getCode(Activity activity, int buttonId, String phone) {
        TextView button = activity.findViewById(buttonId);
        click(button);
        waitFor(() -> button.getText().toString().endsWith("s"));
        return server.smsCode(phone);
    }

    /** A small JPEG in the app's cache, its colour made from the name. */
    protected static File photo(String name) {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xFF000000 | name.hashCode());
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return file;
    }

    /** Taps the "add photo" tile (iv_defult_img) of a photo strip once it shows. */
    protected static void tapAddTile(Activity activity, int stripId) {
        ViewGroup strip = activity.findViewById(stripId);
        waitFor(() -> addTile(strip) != null);
        click(addTile(strip));
    }

    private static View addTile(ViewGroup strip) {
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tile = strip.getChildAt(i).findViewById(R.id.iv_defult_img);
            if (tile != null && tile.getVisibility() == View.VISIBLE) {
                return tile;
            }
        }
        return null;
    }

    /**
     * Answers the UpLoadPicActivity the screen started last for a result: the album is chosen in its popup and
     * the photos are picked there; its result goes back to the screen.
     */
    protected static void pickPhotos(Activity screen, File... photos) {
        ShadowActivity.IntentForResult request = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("no picker started", request);
        Activity picker = Robolectric.buildActivity(screenClass(request.intent), request.intent).setup().get();
        waitFor(() -> popup() != null);
        click(popup().findViewById(R.id.tv_pw_uploadPic_picture));
        Intent album = Shadows.shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        Intent picked = new Intent().setData(Uri.fromFile(photos[0]));
        if (photos.length > 1) {
            ClipData clip = ClipData.newRawUri("", Uri.fromFile(photos[0]));
            for (int i = 1; i < photos.length; i++) {
                clip.addItem(new ClipData.Item(Uri.fromFile(photos[i])));
            }
            picked.setClipData(clip);
        }
        Shadows.shadowOf(picker).receiveResult(album, Activity.RESULT_OK, picked);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(picker).getResultCode());
        Shadows.shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Shadows.shadowOf(picker).getResultIntent());
        // the started-screens list is the application's: drop the picker and the album
        while (Shadows.shadowOf(screen).getNextStartedActivity() != null) {
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> screenClass(Intent intent) {
        try {
            return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    // ---- backend state as the app's screens leave it ----

    /** Sets the pay password PAY as SetPayPswActivity does (SMS code type 7, then passWordUpdate type 2). */
    protected static void payPassword(String userId, String phone) {
        call("user/getCode", "phone", phone, "type", "7");
        call("user/passWordUpdate", "userId", userId, "type", "2", "code", server.smsCode(phone), "pass", PAY);
    }

    /**
     * A paid top-up: the recharge order of the offer (1: 50, 2: 100 + 5, 3: 200 + 15, 4: 500 + 50 yuan given) and
     * the payment provider's notification.
     */
    protected static void paidTopUp(String userId, String offerId) {
        call("user/myRecharge", "userId", userId, "id", offerId, "type", "2");
        server.rechargePaid(server.lastRechargeNo(userId));
    }

    /** A user (signUp) with the pay password PAY and a paid top-up of the offer (see paidTopUp); answers its id. */
    protected static String payingUser(String phone, String offerId) {
        String userId = signUp(1, phone);
        payPassword(userId, phone);
        paidTopUp(userId, offerId);
        return userId;
    }

    /** The user's balance as the 我的 tab loads it (Mycenter). */
    protected static double balance(String userId) {
        return call("user/Mycenter", "userId", userId).get("balance").getAsDouble();
    }

    /** What SingleOrderThreeActivity sends for a personal order (see placeOrder). */
    private static final String[] PERSONAL_ORDER = {"ordertype", "1", "assignmid", "", "servertypename", "陪同出行",
            "serverhourmoney", "60.0", "bourncity", "北京市", "meetsite", "天安门东", "remandsite", "王府井", "name", "张三",
            "phone", "13800000000", "sitedesc", "去医院复诊", "voicedesc", "", "startServerTime", "2030年05月01日14时30分",
            "servertime", "120", "usernumber", "", "volunteernumber", "", "barriersinfo", "", "barriersinfovoice", "",
            "isappend", "0", "isinsurance", "1", "cardnumber", "110101199001011234", "cardList", "", "remark", "",
            "voiceremark", "", "servermoney", "120.0", "managemoney", "12.0", "paymoney", "137.0", "discount", "1.0",
            "isbenefit", "0", "benefitmoney", "0.0", "password", PAY, "city", "北京市", "jgId", ""};

    /**
     * Places an order as SingleOrderThreeActivity does (user/placeOrders): by default a personal order of 陪同出行
     * in 北京市, 天安门东 to 王府井, 2 hours from 2030-05-01 14:30, 120 + 12 management + 5 = 137 yuan paid from
     * the balance with PAY. The key-value pairs given replace those fields. Answers the order id.
     */
    protected static String placeOrder(String userId, String... changes) {
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("userId", userId);
        for (String[] pairs : new String[][]{PERSONAL_ORDER, changes}) {
            for (int i = 0; i < pairs.length; i += 2) {
                fields.put(pairs[i], pairs[i + 1]);
            }
        }
        List<String> keyValues = new ArrayList<>();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            keyValues.add(field.getKey());
            keyValues.add(field.getValue());
        }
        return call("user/placeOrders", keyValues.toArray(new String[0])).get("orderId").getAsString();
    }

    /**
     * A group order for three people and the given number of volunteers as MoreOrderThreeActivity places it
     * (nothing paid: the platform prices it); priced by the platform when price &gt; 0. Answers its id.
     */
    protected static String groupOrder(String userId, int volunteers, double price) {
        String id = placeOrder(userId, "ordertype", "2", "sitedesc", "集体出游", "usernumber", "3",
                "volunteernumber", volunteers + "", "barriersinfo", "两位轮椅使用者", "cardnumber", "", "servermoney", "",
                "managemoney", "", "paymoney", "", "isbenefit", "", "benefitmoney", "", "password", "");
        if (price > 0) {
            server.priceGroupOrder(id, price);
        }
        return id;
    }

    /** A group order with a voice note of 10 s in its barriers, description and remark, in that order. */
    protected static String voiceOrder(String userId) {
        for (String clip : VOICES) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ApiService.baseImg + clip), new ShadowMediaPlayer.MediaInfo(10000, 0));
        }
        return placeOrder(userId, "ordertype", "2", "usernumber", "3", "volunteernumber", "1", "cardnumber", "", "password", "",
                "barriersinfovoice", VOICES[0], "voicedesc", VOICES[1], "voiceremark", VOICES[2]);
    }

    private static final String[] VOICES = {"voice/b.mp3", "voice/a.mp3", "voice/r.mp3"};

    /** Each voice row, tapped, pulses while it plays; tapped again while it plays, it stops. */
    protected static void playAndStop(Activity screen, int... rows) {
        for (int row : rows) {
            click(screen, row);
            assertNotNull(screen.findViewById(row).getAnimation());
            click(screen, row);
            assertNull(screen.findViewById(row).getAnimation());
        }
    }

    /** Pays an order (type 1) or an added fee of one (type 2) from the balance with PAY, as the pay popup does. */
    protected static void payOrder(String userId, String id, int type, double money) {
        call("user/payOrder", "userId", userId, "id", id, "type", type + "", "money", money + "", "pass", PAY,
                "isbenefit", "0", "benefitmoney", "0.0");
    }

    /** The order as the user's OrderDetailsActivity loads it (user/ordersDetail). */
    protected static JsonObject orderDetail(String userId, String orderId) {
        return call("user/ordersDetail", "userId", userId, "id", orderId);
    }

    /** The volunteer takes the order from the pool (grabOrders, as VOrderFragment sends it). */
    protected static void grab(String volunteerId, String orderId) {
        call("volunteer/grabOrders", "userId", volunteerId, "id", orderId);
    }

    /** The volunteer starts serving the taken order (startOrders). */
    protected static void startService(String volunteerId, String orderId) {
        call("volunteer/startOrders", "userId", volunteerId, "id", orderId);
    }

    /** The volunteer finishes the order in service with a photo (finishServerOrders). */
    protected static void finishService(String volunteerId, String orderId) {
        call("volunteer/finishServerOrders", "userId", volunteerId, "id", orderId, "img", "uploads/done.jpg");
    }
}
