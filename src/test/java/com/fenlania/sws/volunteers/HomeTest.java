/*
 * Exercises the volunteer home screen: the index figures, notice, order ticker, located city and
 * intro video, then city switching, messages, notices, a restored main screen and the double back
 * to leave. Each test signs up a volunteer and prepares server state through helpers or call. It
 * then opens the main screen on its first tab before reading views. The video test drives the JZVD
 * player by hand under Robolectric. It registers the media, answers the mobile-network dialog and
 * hands the texture view a surface, then checks full screen and back.
 */
package com.fenlania.sws.volunteers;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.SurfaceTexture;
import android.view.KeyEvent;
import android.widget.TextView;

import com.fenlania.sws.R;
import com.fenlania.sws.activity.volunteers.home.VMainActivity;
import com.fenlania.sws.utils.SharedPreferenceUtil;

import android.support.v7.widget.RecyclerView;

import com.fenlania.sws.activity.user.home.SelectCityActivity;
import com.fenlania.sws.activity.volunteers.home.VMsgActivity;
import com.fenlania.sws.activity.volunteers.home.VNoticeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class HomeTest extends VolunteerTest {

    @Test
    public void homeShowsIndexTickerCityAndPlaysTheVideo() {
        String v = signUp(2, "13900000001");
        // One grabbed order makes the index counts non-zero, and the order sum reads 137.00.
        grab(v, placeOrder(payingUser("13800000001", "4")));
        VMainActivity main = mainScreen(v, 1);
        TextView orders = main.findViewById(R.id.tv_order_num_main);
        // The counts arrive with the index call; waiting on the order count avoids reading the
        // initial 0.
        waitFor(() -> !orders.getText().toString().equals("0"));
        assertEquals("137.00", text(main, R.id.tv_ordermony_main));
        assertEquals("平台服务时间调整通知", text(main, R.id.tv_notice_title_main));
        // the ticker has its own call (takeOrderReport), which may answer after user/index
        waitFor(() -> text(main, R.id.tv_scroll_main).length() > 0);
        assertEquals("志愿者1**刚刚接了一个陪同出行订单", text(main, R.id.tv_scroll_main));
        // the location stand-in's city, kept for the order pool and sent by switchCity
        assertEquals("当前定位城市:北京市", text(main, R.id.tv_location_main));
        assertEquals("北京市", SharedPreferenceUtil.getStringData("city"));

        JzvdStd video = main.findViewById(R.id.video_one);
        String url = video.jzDataSource.getCurrentUrl().toString();
        assertTrue(url, url.endsWith("/app/static/video/intro.mp4"));
        // Robolectric's media player only prepares sources it knows, so this registers the URL
        // with a 60000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // a fresh app: the player has not yet asked about the mobile network (a static of the library)
        Jzvd.WIFI_TIP_DIALOG_SHOWED = false;
        click(video.startButton);
        // on a mobile network the player asks first
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> video.textureView != null);
        // Robolectric draws nothing, so the texture view never gets a surface by itself; calling
        // its listener lets the player prepare.
        video.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 200);
        waitFor(() -> video.state == Jzvd.STATE_PREPARED);
        // back in full screen leaves the full screen, not the app
        click(video.fullscreenButton);
        assertEquals(Jzvd.SCREEN_FULLSCREEN, video.screen);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(Jzvd.SCREEN_NORMAL, video.screen);
        // No toast shows, so the exit warning that backTwiceLeavesTheApp checks was not raised by
        // this back press.
        assertNull(toast());
    }

    @Test
    public void pickingACityShowsItAndSwitchesTheVolunteersCity() {
        String v = signUp(2, "13900000001");
        // Choosing a city on the server puts it in the history list that the city screen shows.
        call("user/chooseCity", "userId", v, "city", "上海市");
        VMainActivity main = mainScreen(v, 1);
        click(main, R.id.tv_location_main);
        SelectCityActivity cities = next(main);
        RecyclerView history = cities.findViewById(R.id.rv_history_select_city);
        waitFor(() -> history.getChildCount() > 0);
        // The first history row is the city just chosen, as the location text then confirms.
        click(history.getChildAt(0));
        waitFor(cities::isFinishing);
        waitFor(() -> text(main, R.id.tv_location_main).equals("当前定位城市:上海市"));
        // the order pool follows the new city
        placeOrder(payingUser("13800000001", "4"));
        assertEquals(0, call("volunteer/OrdersList", "userId", v, "type", "4", "page", "1", "pageSize", "10")
                .getAsJsonArray("list").size());
    }

    @Test
    public void messagesDeleteOneOrClearAll() {
        String v = signUp(2, "13900000001");
        server.sendMessage(v, "系统维护", "今晚22点系统维护");
        VMainActivity main = mainScreen(v, 1);
        click(main, R.id.tv_msg_main);
        VMsgActivity msgs = next(main);
        RecyclerView list = msgs.findViewById(R.id.rv_msg);
        // The list holds two rows with the sent message first, while the platform notice title is
        // a separate view of the screen.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("系统维护", text(list.getChildAt(0), R.id.tv_title_msg));
        assertEquals("平台服务时间调整通知", text(msgs, R.id.tv_notice_title_msg));
        click(list.getChildAt(0).findViewById(R.id.tv_delete_msg));
        popupWith("删除成功");
        // Deleting removes the row at once, and the adapter count drops to one.
        assertEquals(1, list.getAdapter().getItemCount());
        click(msgs, R.id.tv_clear_msg);
        popupWith("清空成功");
        // Clear all is checked on the server: the volunteer's message list comes back empty.
        assertEquals(0, call("user/myMsgList", "userId", v, "page", "1", "pageSize", "10").getAsJsonArray("list").size());
    }

    @Test
    public void noticesListThePlatformNotices() {
        VMainActivity main = mainScreen(signUp(2, "13900000001"), 1);
        click(main, R.id.tv_look_notice_main);
        VNoticeActivity notices = next(main);
        RecyclerView list = notices.findViewById(R.id.rv_notice);
        waitFor(() -> list.getChildCount() > 0);
        // All three platform notices are listed, led by the same title that the home and message
        // screens show.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("平台服务时间调整通知", text(list.getChildAt(0), R.id.tv_title_notice));
    }

    @Test
    public void restoredMainScreenShowsOneTab() {
        loggedIn(signUp(2, "13900000001"), 1);
        // setup() takes the activity through create, start, resume and visible.
        ActivityController<VMainActivity> screen = Robolectric.buildActivity(VMainActivity.class).setup();
        settle();
        // Android made the screen anew after stopping the app, with the tabs that the old one saved
        screen.recreate();
        settle();
        // After recreate, the screen must show exactly one tab, not the saved tab plus one added
        // again.
        assertEquals(1, shownTabs(screen.get()));
    }

    @Test
    public void backTwiceLeavesTheApp() {
        VMainActivity main = mainScreen(signUp(2, "13900000001"), 1);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // The first back press only warns with a toast and keeps the activity.
        assertEquals("再按一次退出程序", toast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // A second press right after finishes it.
        assertTrue(main.isFinishing());
    }
}
