/*
 * Tests steps one to three of placing an order, through to paying. It covers recording, playing
 * and deleting a voice note; drafts kept separately for personal and group orders; checks on the
 * description and on a service that would pass midnight; showing the agreement; and payment
 * refused for a wrong password or a short balance. stepThree is shared with other tests to reach
 * step three of a personal order with a known price.
 */
package com.fenlania.sws.order;

import android.view.View;
import android.webkit.WebView;

import com.fenlania.sws.R;
import com.fenlania.sws.activity.WebHtmlActivity;
import com.fenlania.sws.activity.user.home.MainActivity;
import com.fenlania.sws.activity.user.home.OrderOneActivity;
import com.fenlania.sws.activity.user.home.OrderTwoActivity;
import com.fenlania.sws.activity.user.home.SingleOrderThreeActivity;
import com.fenlania.sws.activity.user.mine.TopUpActivity;
import com.fenlania.sws.utils.UtilBox;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderStepsTest extends OrderTestBase {

    @Test
    public void voiceNoteIsRecordedPlayedAndDeleted() throws Exception {
        MainActivity main = mainScreen(payingUser("13800000031", "3"), 0);
        OrderTwoActivity two = PersonalOrderTest.stepOne(main, R.id.lv_now_singe_order_main);
        click(two, R.id.lv_Recorder);
        View recorder = settledPopupWith("完成");
        // The test thread sleeps, not the looper, so real time passes on the recording before 完成
        // is tapped. The recording must then exist as orderVoiceAds.mp3 in the disk cache.
        Thread.sleep(1100);
        tap(recorder, R.id.tv_confirm_voice_pw);
        String path = UtilBox.getDiskCacheDir(two, "orderVoiceAds.mp3");
        assertTrue(new File(path).isFile());
        assertEquals(View.GONE, two.findViewById(R.id.lv_Recorder).getVisibility());

        // A 2500 ms length is registered for the file so the shadow media player can finish it.
        // Idling 3 seconds passes that point, and the play animation must then be cleared.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(2500, 0));
        click(two, R.id.lv_play);
        assertNotNull(two.findViewById(R.id.lv_play).getAnimation());
        shadowOf(two.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(two.findViewById(R.id.lv_play).getAnimation());

        click(two, R.id.tv_del_play);
        tap(settledPopupWith("是否删除语音"), R.id.tv_confirm_dialog);
        // Confirming the delete removes the file and shows the recorder again in place of the
        // player.
        assertEquals(View.VISIBLE, two.findViewById(R.id.lv_Recorder).getVisibility());
        assertEquals(View.GONE, two.findViewById(R.id.lv_play).getVisibility());
        assertFalse(new File(path).exists());
    }

    @Test
    public void unfinishedOrderIsKeptAsADraftOfItsKind() {
        MainActivity main = mainScreen(payingUser("13800000032", "3"), 0);
        click(main, R.id.lv_now_singe_order_main);
        OrderOneActivity one = opened(main);
        // Searching 天安门 fills the start address with 天安门广场, which is the value the draft must
        // bring back below.
        PersonalOrderTest.pick(one, R.id.tv_set_start_ads_buy_order, "天安门");
        type(one, R.id.et_name_buy_order, "赵六");
        leave(one);

        click(main, R.id.lv_now_singe_order_main);
        one = opened(main);
        assertEquals("天安门广场", text(one, R.id.tv_start_ads_buy_order));
        assertEquals("赵六", text(one, R.id.et_name_buy_order));
        leave(one);

        // The group entry point opens with empty fields, so the personal order draft is not shared
        // with it.
        click(main, R.id.lv_now_more_order_main);
        one = opened(main);
        assertEquals("", text(one, R.id.tv_start_ads_buy_order));
        assertEquals("", text(one, R.id.et_name_buy_order));
    }

    @Test
    public void serviceMustBeDescribedAndEndOnItsDay() {
        OrderTwoActivity two = PersonalOrderTest.stepOne(mainScreen(payingUser("13800000035", "3"), 0), R.id.lv_now_singe_order_main);
        click(two, R.id.tv_next_order_two);
        // Moving on without a description is stopped by the prompt, before any time check.
        settledPopupWith("请输入需求及前往地点描述");
        type(two, R.id.et_order_two, "陪同去医院复诊");
        PersonalOrderTest.serviceTime(two);
        click(two, R.id.tv_set_long_time_order_two);
        View length = settledPopupWith("选择服务时长");
        // Starting from one hour, two taps give 03小时00分. With the 22:xx start that serviceTime
        // sets, the service would run past midnight, so step two refuses it and starts no screen.
        tap(length, R.id.tv_hours_up_time);
        tap(length, R.id.tv_hours_up_time);
        tap(length, R.id.tv_confirm_time);
        assertEquals("03小时00分", text(two, R.id.tv_long_time_order_two));
        click(two, R.id.tv_next_order_two);
        settledPopupWith("服务时间不可超过当天");
        assertNull(shadowOf(two).getNextStartedActivity());
    }

    /** Steps one and two of a personal order (22:xx, 1 hour: 120 + 18 management + 5 = 143 yuan). */
    static SingleOrderThreeActivity stepThree(MainActivity main) {
        OrderTwoActivity two = PersonalOrderTest.stepOne(main, R.id.lv_now_singe_order_main);
        type(two, R.id.et_order_two, "陪同去医院复诊");
        PersonalOrderTest.serviceTime(two);
        click(two, R.id.tv_next_order_two);
        return opened(two);
    }

    @Test
    public void orderAgreementIsShown() {
        SingleOrderThreeActivity three = stepThree(mainScreen(payingUser("13800000033", "3"), 0));
        assertEquals("120.00元", text(three, R.id.tv_price_single_order_three));
        assertEquals("管理费：18.00元", text(three, R.id.tv_price_gl_single_order_three));
        click(three, R.id.tv_xiyi_single_order_three);
        WebHtmlActivity agreement = opened(three);
        assertEquals("用户订单协议", text(agreement, R.id.tv_base_title));
        // The agreement is loaded into the WebView as HTML data, so it is read back from the
        // shadow's last loadDataWithBaseURL call.
        String html = shadowOf((WebView) agreement.findViewById(R.id.wv_web_html)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("用户订单协议"));
    }

    @Test
    public void wrongPayPasswordAndShortBalanceStopThePlacing() {
        // Option "1" leaves a balance of 50, as the last assertion shows. This is below the 143
        // price, so even the correct password ends in 余额不足.
        String userId = payingUser("13800000034", "1");
        SingleOrderThreeActivity three = stepThree(mainScreen(userId, 0));
        type(three, R.id.et_card_single_order_three, ID_CARD);
        type(three, R.id.et_content_single_order_three, "无");
        click(three, R.id.tv_comment_single_order_three);
        // The agreement must be ticked before placing. The first tap on
        // tv_comment_single_order_three only shows this prompt.
        settledPopupWith("请同意用户订单协议");
        click(three, R.id.tv_confirm_single_order_three);
        click(three, R.id.tv_comment_single_order_three);
        typePassword("000000");
        tap(settledPopupWith("支付密码输入错误"), R.id.tv_confirm_dialog);
        typePassword(PAY);
        tap(settledPopupWith("余额不足"), R.id.tv_confirm_dialog);
        assertEquals(TopUpActivity.class.getName(), shadowOf(three).getNextStartedActivity().getComponent().getClassName());
        // After the short-balance refusal, step three stays open, no order is created and the
        // balance remains at 50.
        assertFalse(three.isFinishing());
        assertEquals(0, orders(userId, 0).size());
        assertEquals(50, balance(userId), 0.001);
    }
}
