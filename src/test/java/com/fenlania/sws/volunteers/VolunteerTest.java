package com.fenlania.sws.volunteers;

import android.Manifest;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenlania.sws.AppTest;
import com.fenlania.sws.R;
import com.fenlania.sws.activity.LoginActivity;
import com.fenlania.sws.activity.volunteers.home.VMainActivity;

import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;

import static org.robolectric.Shadows.shadowOf;

/** Volunteer side: an approved volunteer opened from the launcher, and users placing orders as the app does. */
public abstract class VolunteerTest extends AppTest {
    protected static final String PAY = "123456";

    /** An approved, logged-in volunteer; the launcher opens VMainActivity. */
    protected static VMainActivity launch(String volunteerId) {
        loggedIn(volunteerId, 1);
        // the person allowed location, storage, camera and phone when the app first asked
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        return next(start(LoginActivity.class));
    }

    /** A user with a pay password and 500 yuan (+50) on the balance. */
    protected static String user(String phone) {
        String id = signUp(1, phone);
        call("user/getCode", "phone", phone, "type", "7");
        call("user/passWordUpdate", "userId", id, "type", "2", "code", server.smsCode(phone), "pass", PAY);
        call("user/myRecharge", "userId", id, "id", "4", "type", "2");
        server.rechargePaid(server.lastRechargeNo(id));
        return id;
    }

    /** A personal order (ordertype 1, or 3 addressed to assignmid) as SingleOrderThreeActivity places it. */
    protected static String order(String userId, String ordertype, String assignmid) {
        return call("user/placeOrders", "userId", userId, "ordertype", ordertype, "assignmid", assignmid,
                "servertypename", "陪同出行", "serverhourmoney", "60.0", "bourncity", "北京市", "meetsite", "天安门东",
                "remandsite", "王府井", "name", "张三", "phone", "13800000000", "sitedesc", "去医院复诊", "voicedesc", "",
                "startServerTime", "2030年05月01日14时30分", "servertime", "120", "usernumber", "", "volunteernumber", "",
                "barriersinfo", "", "barriersinfovoice", "", "isappend", "0", "isinsurance", "1",
                "cardnumber", "110101199001011234", "cardList", "", "remark", "", "voiceremark", "",
                "servermoney", "120.0", "managemoney", "12.0", "paymoney", "137.0", "discount", "1.0",
                "isbenefit", "0", "benefitmoney", "0.0", "password", PAY, "city", "北京市", "jgId", "")
                .get("orderId").getAsString();
    }

    /** A group order for two volunteers as MoreOrderThreeActivity places it, priced by the platform and paid as OrderDetailsActivity pays. */
    protected static String groupOrder(String userId) throws Exception {
        String cards = URLEncoder.encode("[{\"name\":\"张三\",\"number\":\"110101199001011234\"}]", "utf-8");
        String id = call("user/placeOrders", "userId", userId, "ordertype", "2", "assignmid", "",
                "servertypename", "陪同出行", "serverhourmoney", "60.0", "bourncity", "北京市", "meetsite", "天安门东",
                "remandsite", "王府井", "name", "张三", "phone", "13800000000", "sitedesc", "集体出游", "voicedesc", "",
                "startServerTime", "2030年05月01日14时30分", "servertime", "120", "usernumber", "3", "volunteernumber", "2",
                "barriersinfo", "两位轮椅使用者", "barriersinfovoice", "", "isappend", "0", "isinsurance", "1",
                "cardnumber", "", "cardList", cards, "remark", "", "voiceremark", "", "servermoney", "", "managemoney", "",
                "paymoney", "", "discount", "1.0", "isbenefit", "", "benefitmoney", "", "password", PAY, "city", "北京市",
                "jgId", "").get("orderId").getAsString();
        server.priceGroupOrder(id, 300);
        call("user/payOrder", "userId", userId, "id", id, "type", "1", "money", "300.0", "pass", PAY,
                "isbenefit", "0", "benefitmoney", "0.0", "jgId", "");
        return id;
    }

    /** The orders tab's list page (0 grab, 1 to accept, 2 to serve, 3 in service, 4 done), loaded. */
    protected static RecyclerView orders(VMainActivity main, int page) {
        click(main, R.id.ly2);
        ViewPager pager = main.findViewById(R.id.vp_vtwo);
        pager.setCurrentItem(page);
        Fragment fragment = ((FragmentPagerAdapter) pager.getAdapter()).getItem(page);
        final RecyclerView list = fragment.getView().findViewById(R.id.rv_vorder);
        waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    /** The content of the latest popup window still showing. */
    protected static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window != null && window.isShowing() ? window.getContentView() : null;
    }

    /** Waits for a popup showing the text, answers its content view. */
    protected static View popupWith(String text) {
        waitFor(() -> popup() != null && texts(popup()).contains(text));
        return popup();
    }

    protected static String text(android.app.Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
