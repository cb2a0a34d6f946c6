/*
 * Checks the 我的 tab of a logged-in user: the figures Mycenter fills in, the share popup, and
 * logout through settings. Popups are compared as one string, with their texts joined by | in the
 * order they appear.
 */
package com.fenlania.sws.mine;

import android.content.Intent;

import com.fenlania.sws.R;
import com.fenlania.sws.activity.LoginActivity;
import com.fenlania.sws.activity.user.home.MainActivity;
import com.fenlania.sws.activity.volunteers.mine.VSetActivity;
import com.fenlania.sws.utils.SharedPreferenceUtil;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The 我的 tab itself: the account figures (Mycenter), sharing the app, logging out. */
public class MineTest extends MineTestBase {

    @Test
    public void showsNameBalanceFundAndGrade() {
        String userId = signUp(1, "13800000051");
        paidTopUp(userId, "2");
        server.grantBenefit(userId, 30);
        MainActivity main = mine(userId);
        List<String> shown = texts(main.findViewById(R.id.main_layout));
        // The phone 13800000051 shows masked as 138****0051, keeping its first three and last four
        // digits; the balance after the top-up and the 30 granted appear in yuan. On failure the
        // shown list is printed.
        assertTrue(shown.toString(), shown.containsAll(List.of("138****0051", "无等级", "105.00元", "30.00元")));
    }

    @Test
    public void sharesThroughTheSharePop() {
        MainActivity main = mine(signUp(1, "13800000052"));
        click(main, R.id.tv_share_four);
        assertEquals("分享到|微信|QQ|新浪微博|取消", popupText());
        click(popup().findViewById(R.id.tv_wx_share));
        // Picking 微信 must end in a 分享成功 popup that has a single 确认 button.
        waitFor(() -> "分享成功|确认".equals(popupText()));
    }

    @Test
    public void logoutGoesBackToTheRoleChoice() {
        MainActivity main = mine(signUp(1, "13800000053"));
        click(main, R.id.tv_sys_set_four);
        VSetActivity settings = next(main);
        click(settings, R.id.tv_out_login_set);
        assertEquals("是否退出当前登录账号|取消|确定", popupText());
        click(popup().findViewById(R.id.tv_confirm_dialog));
        Intent intent = startedBy(settings);
        // The intent's clear-task flag and the emptied userId together mean the launcher shows the
        // role choice again rather than skipping to a main screen.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", SharedPreferenceUtil.getStringData("userId"));
        LoginActivity login = next(settings);
        assertEquals(List.of("请选择您的身份", "用户", "志愿者"), texts(login.getWindow().getDecorView()));
    }
}
