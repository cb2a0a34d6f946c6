package com.fenlania.sws;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlania.sws.utils.SharedPreferenceUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.fail;

/**
 * Base of the app's tests: one replacement backend (stubs/backend) for the whole run, reset before each
 * test, with the app pointed at it through the sws.baseUrl setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendServer server;

    static {
        server = BackendServer.start(0);
        System.setProperty("sws.baseUrl", server.baseUrl());
    }

    @Before
    public void resetBackend() {
        server.reset();
    }

    @After
    public void resetEventBus() throws Exception {
        // EventBus keeps its default instance in a static field: drop the screens of this test
        Field field = EventBus.class.getDeclaredField("defaultInstance");
        field.setAccessible(true);
        field.set(null, null);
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
     * Calls the backend as the app does (POST, parameters in the query) and answers its data; a
     * failure answer fails the test.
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
}
