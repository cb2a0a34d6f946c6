package com.fenlania.sws.user;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenlania.sws.AppTest;
import com.fenlania.sws.R;
import com.fenlania.sws.activity.LoginActivity;
import com.fenlania.sws.activity.user.home.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the user-side tests: a logged-in user at the main screen, volunteers, served orders, pulls. */
public abstract class UserAppTest extends AppTest {

    /** The user logged in, from the launcher to MainActivity, granting the permissions it asks for. */
    protected static MainActivity openMain(String userId) {
        loggedIn(userId, 0);
        MainActivity main = next(start(LoginActivity.class));
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        return main;
    }

    /** An approved volunteer with a name and service types (csv of ids), as its profile screens save them. */
    protected static String volunteer(String phone, String name, String types) {
        String id = signUp(2, phone);
        call("volunteer/saveMypersonal", "userId", id, "name", name, "sex", "1", "grinfo", name + "的自我介绍",
                "servertype", types);
        return id;
    }

    /** A personal order of the user taken and started by the volunteer; finished too when asked. */
    protected static String order(String userId, String volunteerId, boolean finish) {
        String phone = call("user/Mycenter", "userId", userId).get("phone").getAsString();
        call("user/getCode", "phone", phone, "type", "7");
        call("user/passWordUpdate", "userId", userId, "type", "2", "code", server.smsCode(phone), "pass", "123456");
        String id = call("user/placeOrders", "userId", userId, "ordertype", "1", "servertypename", "陪同出行",
                "startServerTime", "2030年01月01日10时00分", "servertime", "60", "paymoney", "0",
                "password", "123456").get("orderId").getAsString();
        call("volunteer/grabOrders", "userId", volunteerId, "id", id);
        call("volunteer/startOrders", "userId", volunteerId, "id", id);
        if (finish) {
            call("volunteer/finishServerOrders", "userId", volunteerId, "id", id, "img", "uploads/done.jpg");
        }
        return id;
    }

    /** A finger drag on the view: down (dy &gt; 0, pull to refresh) or up (dy &lt; 0, load more). */
    protected static void pull(View layout, int dy) {
        View content = ((ViewGroup) layout).getChildAt(0);
        if (dy < 0 && content instanceof RecyclerView) {
            // first scrolled to its end, as a person would
            RecyclerView list = (RecyclerView) content;
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** Row i of a list, scrolled into sight. */
    protected static View row(RecyclerView list, int i) {
        list.scrollToPosition(i);
        waitFor(() -> list.findViewHolderForAdapterPosition(i) != null);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Taps row i of a list as a person would. */
    protected static void clickRow(RecyclerView list, int i) {
        click(row(list, i));
    }

    /** Text of the app's latest toast (its custom view, or a plain one). */
    protected static String toast() {
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        View view = ShadowToast.getLatestToast().getView();
        if (view != null && view.findViewById(R.id.textView_toast) != null) {
            return ((TextView) view.findViewById(R.id.textView_toast)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** The content of the popup shown last (PopPrompt, Dialog, PwPay...). */
    protected static View popup() {
        PopupWindow latest = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return latest == null ? new View(RuntimeEnvironment.getApplication()) : latest.getContentView();
    }

    /** Every text the screen shows, joined. */
    protected static String shown(Activity activity) {
        return texts(activity.getWindow().getDecorView()).toString();
    }

    protected static String shown(View view) {
        return texts(view).toString();
    }
}
