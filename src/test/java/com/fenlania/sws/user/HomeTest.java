/*
 * Covers the home tab and the screens it leads to: platform figures, the city picker with its
 * letter side bar, history chips and relocation, notices, and messages with paging and deletion.
 * Each test signs up a user, opens the main screen on tab 0 and follows a button to the next
 * screen, checking shown text inside waitFor. A positive pull refreshes and a negative pull loads
 * the next page. One test replaces HttpUtils.api and restores it in a finally block, and another
 * sets a system property that the @After method clears.
 */
package com.fenlania.sws.user;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.fenlania.sws.R;
import com.fenlania.sws.activity.user.home.MainActivity;
import com.fenlania.sws.activity.user.home.MsgActivity;
import com.fenlania.sws.activity.user.home.NoticeActivity;
import com.fenlania.sws.activity.user.home.SelectCityActivity;
import com.fenlania.sws.http.ApiService;
import com.fenlania.sws.http.HttpUtils;
import com.fenlania.sws.utils.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Test;

import java.lang.reflect.Proxy;
import java.net.ConnectException;

import io.reactivex.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class HomeTest extends UserAppTest {

    @After
    public void placeBack() {
        // The relocation test sets this property, so it is cleared after every test and no later
        // test finds the device somewhere else.
        System.clearProperty("sws.location.city");
    }

    @Test
    public void homeShowsThePlatformFiguresAndPullingRefreshesThem() {
        String user = signUp(1, "13800000001");
        order(user, volunteer("13900000001", "王志愿", "1"), true);
        MainActivity main = mainScreen(user, 0);
        waitFor(() -> shown(main).contains("1, 用户数, 1, 志愿者数, 平台服务时间调整通知"));
        signUp(1, "13800000002");
        signUp(2, "13900000002");
        pull(main.findViewById(R.id.refresh_one), 600);
        // Refreshing counts the second user and the volunteer added after the screen loaded, with
        // 1 becoming 2 for each.
        waitFor(() -> shown(main).contains("2, 用户数, 2, 志愿者数"));
        assertTrue(shown(main).startsWith("[当前定位城市:北京市, 1, 订单数"));
    }

    @Test
    public void cityListIsGroupedAToZAndChoosingOneSetsTheCity() {
        MainActivity main = mainScreen(signUp(1, "13800000001"), 0);
        waitFor(() -> shown(main).contains("当前定位城市:北京市"));
        click(main, R.id.tv_location_main);
        SelectCityActivity select = next(main);
        RecyclerView groups = select.findViewById(R.id.rv_select_city);
        // There is one group per letter, and a group's index is its letter's offset from A: 0 is A
        // and empty, 1 is B, 2 is C and 23 is X.
        waitFor(() -> groups.getAdapter().getItemCount() == 26);
        assertEquals("[北京市]", cities(groups, 1));
        assertEquals("[成都市, 重庆市, 长沙市]", cities(groups, 2));
        assertEquals("[西安市, 厦门市]", cities(groups, 23));
        assertEquals("[]", cities(groups, 0));
        // the side bar: a touch at the letter X brings its group up
        View bar = select.findViewById(R.id.az_view);
        // The y value hits the middle of slot 23 of 26 equal slots in the padded height. With a
        // height of 1040 and no padding, y is 940, inside 920 to 960, which is X.
        float y = bar.getPaddingTop() + (bar.getHeight() - bar.getPaddingTop() - bar.getPaddingBottom()) * 23.5f / 26;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
        waitFor(() -> shown(groups).contains("西安市"));
        // the letter over the list follows the first group in sight
        int first = ((LinearLayoutManager) groups.getLayoutManager()).findFirstVisibleItemPosition();
        // The title letter is A plus the first visible group's index, so it follows the list as
        // the list scrolls.
        assertEquals(String.valueOf((char) ('A' + first)), text(select, R.id.rv_title_select_city));
        // Row 1 of the X group is 厦门市, which is then saved both locally and as the newest history
        // entry on the server.
        clickRow(group(groups, 23), 1);
        waitFor(select::isFinishing);
        assertEquals("厦门市", SharedPreferenceUtil.getStringData("city"));
        waitFor(() -> shown(main).contains("当前定位城市:厦门市"));
        assertEquals("厦门市", call("user/historyCityList", "userId", SharedPreferenceUtil.getStringData("userId"))
                .getAsJsonArray("list").get(0).getAsJsonObject().get("city").getAsString());
    }

    @Test
    public void historyChipsChooseARecentCity() {
        String user = signUp(1, "13800000001");
        call("user/chooseCity", "userId", user, "city", "上海市");
        call("user/chooseCity", "userId", user, "city", "广州市");
        MainActivity main = mainScreen(user, 0);
        click(main, R.id.iv_location_main);
        SelectCityActivity select = next(main);
        RecyclerView history = select.findViewById(R.id.rv_history_select_city);
        // The history lists the newest city first, so row 1 is 上海市.
        waitFor(() -> shown(history).equals("[广州市, 上海市]"));
        clickRow(history, 1);
        waitFor(select::isFinishing);
        waitFor(() -> shown(main).contains("当前定位城市:上海市"));
    }

    @Test
    public void relocatingTakesTheCityWhereTheDeviceIs() {
        MainActivity main = mainScreen(signUp(1, "13800000001"), 0);
        waitFor(() -> shown(main).contains("当前定位城市:北京市"));
        click(main, R.id.tv_location_main);
        SelectCityActivity select = next(main);
        assertTrue(shown(select).contains("北京市"));
        // The property is set only after the picker has shown 北京市, so the relocate button is what
        // brings in 深圳市.
        System.setProperty("sws.location.city", "深圳市");
        click(select, R.id.lv_rechange_select_city);
        waitFor(select::isFinishing);
        assertEquals("深圳市", SharedPreferenceUtil.getStringData("city"));
        waitFor(() -> shown(main).contains("当前定位城市:深圳市"));
    }

    @Test
    public void noticesListThePlatformNotices() {
        MainActivity main = mainScreen(signUp(1, "13800000001"), 0);
        click(main, R.id.tv_look_notice_main);
        NoticeActivity notices = next(main);
        waitFor(() -> ((RecyclerView) notices.findViewById(R.id.rv_notice)).getAdapter().getItemCount() == 3);
        String text = shown(notices);
        // The notices keep their order, with the service-time notice ahead of the fund notice.
        assertTrue(text, text.indexOf("平台服务时间调整通知") < text.indexOf("公益基金发放说明"));
        assertTrue(text, text.contains("欢迎使用助残服务平台"));
    }

    @Test
    public void messagesLoadPageByPageAndAreDeletedOneOrAll() {
        String user = signUp(1, "13800000001");
        MsgActivity msgs = messages(user);
        RecyclerView list = msgs.findViewById(R.id.rv_msg);
        assertTrue(shown(msgs).contains("平台服务时间调整通知"));
        pull(msgs.findViewById(R.id.refresh_msg), -600);
        // Loading more brings the list to 12: the 10 of the first page plus 2 more.
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        String first = shown(row(list, 0));
        click(row(list, 0).findViewById(R.id.tv_delete_msg));
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        assertTrue(shown(popup()).contains("删除成功"));
        // A page size of 20 fetches every message, so the server holds 11 after the deletion.
        assertEquals(11, call("user/myMsgList", "userId", user, "page", "1", "pageSize", "20").getAsJsonArray("list").size());
        assertFalse(shown(list).contains(first));
        click(msgs, R.id.tv_clear_msg);
        // Clearing all hides lv_msg and leaves the server with no messages.
        waitFor(() -> msgs.findViewById(R.id.lv_msg).getVisibility() == View.GONE);
        assertEquals(0, call("user/myMsgList", "userId", user, "page", "1", "pageSize", "20").getAsJsonArray("list").size());
    }

    @Test
    public void aFailedLoadMoreIsToldEndsThePullAndIsAskedForAgain() {
        MsgActivity msgs = messages(signUp(1, "13800000001"));
        RecyclerView list = msgs.findViewById(R.id.rv_msg);
        ApiService api = HttpUtils.getInstace();
        // the connection fails for every call of the app
        HttpUtils.api = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(),
                new Class<?>[]{ApiService.class}, (proxy, method, args) -> Observable.error(new ConnectException()));
        try {
            pull(msgs.findViewById(R.id.refresh_msg), -600);
            popupWith("网络连接异常，请检查您的网络状态");
        } finally {
            // The real api is put back even if the pop-up never shows, so the retry below and
            // later tests reach the server.
            HttpUtils.api = api;
        }
        pull(msgs.findViewById(R.id.refresh_msg), -600);
        // The retry loads the same page that failed, bringing the 10 rows up to 12.
        waitFor(() -> list.getAdapter().getItemCount() == 12);
    }

    /** The messages screen, from the home tab, with 11 messages sent to the user: its first page of 10 shown. */
    private static MsgActivity messages(String user) {
        for (int i = 1; i <= 11; i++) {
            server.sendMessage(user, "消息" + i, "内容" + i);
        }
        MainActivity main = mainScreen(user, 0);
        click(main, R.id.tv_msg_main);
        MsgActivity msgs = next(main);
        // The test waits for 10 rows, the size of the first page, even though more messages exist.
        waitFor(() -> ((RecyclerView) msgs.findViewById(R.id.rv_msg)).getAdapter().getItemCount() == 10);
        return msgs;
    }

    private static RecyclerView group(RecyclerView groups, int group) {
        // Each group row holds a nested rv_select_city list with that letter's cities.
        return row(groups, group).findViewById(R.id.rv_select_city);
    }

    private static String cities(RecyclerView groups, int group) {
        return shown(group(groups, group));
    }
}
