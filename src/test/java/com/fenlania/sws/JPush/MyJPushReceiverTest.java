/*
 * These tests check that push notifications and taps on them, as JPushInterface delivers them,
 * reach the app's receiver and that it acts by role. A notification plays a sound for users only,
 * and tapping one opens the screen named by its shouwanshou code. For a logout code, the stored
 * login is cleared and LoginActivity opens with the task cleared. Each role logs in through
 * AppTest.mainScreen with its own freshly signed-up account.
 */
package com.fenlania.sws.JPush;

import android.app.Activity;
import android.content.Intent;

import com.fenlania.sws.AppTest;
import com.fenlania.sws.R;
import com.fenlania.sws.activity.LoginActivity;
import com.fenlania.sws.activity.user.home.MsgActivity;
import com.fenlania.sws.activity.user.home.NoticeActivity;
import com.fenlania.sws.activity.user.mine.FundActivity;
import com.fenlania.sws.activity.user.mine.MyActiviActivity;
import com.fenlania.sws.activity.user.order.OrderDetailsActivity;
import com.fenlania.sws.activity.volunteers.home.VMsgActivity;
import com.fenlania.sws.activity.volunteers.home.VNoticeActivity;
import com.fenlania.sws.activity.volunteers.mine.VMyActiviActivity;
import com.fenlania.sws.activity.volunteers.order.VOrderDetailsActivity;
import com.fenlania.sws.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyJPushReceiverTest extends AppTest {

    /** Logs in as the role (0 user, 1 volunteer) and answers the main screen the launcher opens. */
    private static Activity mainScreen(int userType) {
        // The account type is one more than the role (1 user, 2 volunteer), and the phone ends in
        // the role digit. That keeps the two roles from sharing a phone when one test logs in as
        // both.
        return mainScreen(signUp(userType + 1, "1390000000" + userType), userType);
    }

    private static Intent tap(Activity screen, String shouwanshou) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The application's list of started screens is drained first, so the one returned can only
        // come from this tap.
        while (app.getNextStartedActivity() != null) {
            // drop what the screens started before the tap
        }
        // The extras carry the code under shouwanshou as JSON.
        JPushInterface.deliverOpened(screen, "标题", "内容", "{\"shouwanshou\":\"" + shouwanshou + "\"}");
        shadowOf(screen.getMainLooper()).idle();
        // This is null when the tap started no screen.
        return app.getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void notificationPlaysTheSoundOfItsCodeToUsersOnly() {
        final List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every player reports a duration of 1000 ms, so a player can be prepared and started. The
        // create listener then records each shadow in creation order.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        Activity main = mainScreen(0);
        for (String code : new String[]{"2,5", "3,5", "4,5", "5,5"}) {
            JPushInterface.deliverNotification(main, "订单", "状态变化", "{\"shouwanshou\":\"" + code + "\"}");
        }
        shadowOf(main.getMainLooper()).idle();
        // Of the four codes, exactly three create a player. Their sounds must be bjd, ksfw and
        // wcfw in that order, and each must be started.
        assertEquals(3, players.size());
        int[] sounds = {R.raw.bjd, R.raw.ksfw, R.raw.wcfw};
        for (int i = 0; i < 3; i++) {
            assertEquals(sounds[i], players.get(i).getSourceResId());
            assertEquals(ShadowMediaPlayer.State.STARTED, players.get(i).getState());
        }

        // Logging in as a volunteer overwrites the stored login. A notification to the volunteer's
        // screen must then add no player.
        JPushInterface.deliverNotification(mainScreen(1), "订单", "开始服务", "{\"shouwanshou\":\"3,5\"}");
        shadowOf(main.getMainLooper()).idle();
        assertEquals(3, players.size());
    }

    @Test
    public void userTapOpensTheScreenOfItsCode() {
        Activity main = mainScreen(0);
        assertOpens(NoticeActivity.class, tap(main, "1"));
        // The order id after the comma must reach OrderDetailsActivity as the orderId extra.
        Intent order = tap(main, "10,42");
        assertOpens(OrderDetailsActivity.class, order);
        assertEquals("42", order.getStringExtra("orderId"));
        assertOpens(MsgActivity.class, tap(main, "5"));
        assertOpens(FundActivity.class, tap(main, "6"));
        assertOpens(MyActiviActivity.class, tap(main, "8"));

        Intent logout = tap(main, "12");
        assertOpens(LoginActivity.class, logout);
        // The logout opens LoginActivity with CLEAR_TASK and clears the stored userId.
        assertTrue((logout.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", SharedPreferenceUtil.getStringData("userId"));
        // logged out: later pushes are dropped
        assertNull(tap(main, "1"));
    }

    @Test
    public void volunteerTapOpensTheScreenOfItsCode() {
        Activity main = mainScreen(1);
        assertOpens(VNoticeActivity.class, tap(main, "1"));
        Intent order = tap(main, "13,42");
        assertOpens(VOrderDetailsActivity.class, order);
        assertEquals("42", order.getStringExtra("orderId"));
        assertOpens(VMsgActivity.class, tap(main, "11"));
        assertOpens(VMyActiviActivity.class, tap(main, "8"));

        // For volunteers, code 10 logs out; for users, the same code opened order details.
        Intent logout = tap(main, "10");
        assertOpens(LoginActivity.class, logout);
        assertEquals("", SharedPreferenceUtil.getStringData("userId"));
    }
}
