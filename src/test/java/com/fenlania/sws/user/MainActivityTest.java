/*
 * Drives the user's main screen: switching its four bottom tabs, leaving with two back presses,
 * rebuilding the screen after a configuration change, and showing and uploading the location. Each
 * test signs up a fresh user and waits for texts to appear, since the data comes from the test
 * server asynchronously. The location test sets system properties, and placeBack clears them after
 * every test.
 */
package com.fenlania.sws.user;

import android.view.KeyEvent;

import com.fenlania.sws.R;
import com.fenlania.sws.activity.user.home.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MainActivityTest extends UserAppTest {

    /**
     * Runs after each test, passed or failed, so the city and coordinates set below never reach
     * another test; clearing a property that was never set does nothing.
     */
    @After
    public void placeBack() {
        System.clearProperty("sws.location.city");
        System.clearProperty("sws.location.lat");
        System.clearProperty("sws.location.lng");
    }

    @Test
    public void tabsShowHomeOrdersStaffAndMine() {
        MainActivity main = mainScreen(signUp(1, "13800000001"), 0);
        waitFor(() -> shown(main).contains("个人下单"));
        // ly1 to ly4 are the four tabs in order; each wait looks for a text that only that tab
        // shows.
        click(main, R.id.ly2);
        waitFor(() -> shown(main).contains("待付款"));
        click(main, R.id.ly3);
        waitFor(() -> shown(main).contains("平台服务人员"));
        click(main, R.id.ly4);
        waitFor(() -> shown(main).contains("我的服务人员"));
        click(main, R.id.ly1);
        // Back on the first tab, the fourth tab's text must also be gone, so a page left behind
        // would fail the check.
        waitFor(() -> shown(main).contains("个人下单") && !shown(main).contains("我的服务人员"));
        // back twice leaves the app
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The first press only shows the toast and keeps the activity; the second, straight after,
        // finishes it.
        assertEquals("再按一次退出程序", toast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void turnedMainScreenShowsOneTab() {
        loggedIn(signUp(1, "13800000001"), 0);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        // turning the phone makes the screen anew, with the tabs that the old one saved
        screen.recreate();
        settle();
        // Exactly one tab page may be shown, so the tabs restored from the saved state must not
        // stack on ones added again.
        assertEquals(1, shownTabs(screen.get()));
    }

    @Test
    public void locationShowsTheCityAndIsUploadedWhileAnOrderIsInService() {
        // These properties give the city and coordinates the location should report; they are read
        // back from the screen and from the server's uploads.
        System.setProperty("sws.location.city", "杭州市");
        System.setProperty("sws.location.lat", "30.25");
        System.setProperty("sws.location.lng", "120.17");
        String user = signUp(1, "13800000001");
        String inService = order(user, volunteer("13900000001", "王志愿", "1"), false);
        // This order is finished, so no location may be uploaded for it.
        String done = order(user, volunteer("13900000002", "李志愿", "1"), true);
        MainActivity main = mainScreen(user, 0);
        waitFor(() -> shown(main).contains("当前定位城市:杭州市"));
        // Waits for two uploads for the in-service order; the first must be the set coordinates as
        // "lat,lng".
        waitFor(() -> server.locations(inService).size() == 2);
        assertEquals("30.25,120.17", server.locations(inService).get(0));
        assertEquals(Collections.emptyList(), server.locations(done));
    }
}
