/*
 * Tests the volunteer's 我的 entries: evaluations and credit after one settled order, the service
 * centre with its call and about page, feedback from a volunteer with pictures and from a user
 * with a voice note, and the settings for clearing the cache and logging out. Each test signs up a
 * fresh account, reaches its screen with open from VMineTestBase and confirms popups through their
 * buttons. The feedback screen serves both sides: the recorder is hidden for a volunteer and used
 * in the user's test.
 */
package com.fenlania.sws.vmine;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenlania.sws.R;
import com.fenlania.sws.activity.LoginActivity;
import com.fenlania.sws.activity.WebHtmlActivity;
import com.fenlania.sws.activity.user.home.MainActivity;
import com.fenlania.sws.activity.volunteers.mine.CredibilityActivity;
import com.fenlania.sws.activity.volunteers.mine.FeedBackActivity;
import com.fenlania.sws.activity.volunteers.mine.ServiceCenterActivity;
import com.fenlania.sws.activity.volunteers.mine.VEvelateActivity;
import com.fenlania.sws.activity.volunteers.mine.VSetActivity;
import com.fenlania.sws.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class CentreTest extends VMineTestBase {

    @Test
    public void evaluationsByUsers() {
        String id = signUp(2, "13900000001");
        // earned leaves one settled order rated four stars, so the score is 4.0 with exactly the
        // fourth star lit.
        earned(id);
        final VEvelateActivity evelate = open(mine(id), R.id.tv_elevate_three);
        final RecyclerView rows = evelate.findViewById(R.id.rv_evelate);
        // The list counts as loaded once it shows its one row.
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals("4.0", text(evelate, R.id.tv_score_elevate));
        assertEquals("共1条用户点评", text(evelate, R.id.tv_number_elevate));
        assertEquals(true, evelate.findViewById(R.id.iv_star4_elevate).isSelected());
        assertEquals(false, evelate.findViewById(R.id.iv_star5_elevate).isSelected());
        assertEquals("非常耐心", text(rows.getChildAt(0), R.id.tv_content_evelate));
    }

    @Test
    public void creditPoints() {
        String id = signUp(2, "13900000001");
        earned(id);
        final CredibilityActivity credit = open(mine(id), R.id.tv_credibility_three);
        // The credit starts at 100, as the screen's text says, and shows 101 after the one settled
        // order.
        waitFor(() -> text(credit, R.id.tv_number_credibilty).equals("101"));
        assertEquals(true, text(credit, R.id.tv_content_credibilty).startsWith("信誉积分初始为100分"));
    }

    @Test
    public void serviceCentreCallsThePlatformAndShowsAboutUs() {
        ServiceCenterActivity centre = open(mine(signUp(2, "13900000001")), R.id.tv_service_three);
        click(centre, R.id.tv_call_service_center);
        // The confirm dialog must show the number, and its confirm button starts the dialer.
        click(popupWith("400-800-6688").findViewById(R.id.tv_confirm_dialog));
        Intent dial = shadowOf(centre).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-6688", dial.getDataString());
        // The about page is a web screen that gets its title as the "title" extra.
        final WebHtmlActivity about = open(centre, R.id.tv_aboue_us_service_center);
        assertEquals("关于我们", about.getIntent().getStringExtra("title"));
    }

    @Test
    public void volunteerFeedbackWithPictures() throws Exception {
        ServiceCenterActivity centre = open(mine(signUp(2, "13900000001")), R.id.tv_service_three);
        final FeedBackActivity feedBack = open(centre, R.id.tv_feed_back_service_center);
        // A volunteer's feedback screen has the recorder row gone.
        assertEquals(View.GONE, feedBack.findViewById(R.id.lv_Recorder).getVisibility());
        type(feedBack, R.id.et_content_feed_back, "接单提醒声音太小");
        final RecyclerView grid = feedBack.findViewById(R.id.rv_feed_back);
        tapAddTile(feedBack, R.id.rv_feed_back);
        pickPhotos(feedBack, photo("feedback"));
        // One picked photo plus the add tile tapped before make two children.
        waitFor(() -> grid.getChildCount() == 2);
        click(feedBack, R.id.tv_comment_feed_back);
        click(popupWith("提交成功，感谢您的反馈").findViewById(R.id.tv_btn_prompt));
        // Confirming the success popup closes the screen.
        assertEquals(true, feedBack.isFinishing());
    }

    @Test
    public void userFeedbackWithAVoiceNote() throws Exception {
        final MainActivity main = mainScreen(signUp(1, "13800000001"), 0);
        click(main, R.id.ly4);
        ServiceCenterActivity centre = open(main, R.id.tv_service_center_four);
        final FeedBackActivity feedBack = open(centre, R.id.tv_feed_back_service_center);
        type(feedBack, R.id.et_content_feed_back, "希望增加夜间服务");
        click(feedBack, R.id.lv_Recorder);
        Thread.sleep(1200); // speaks (VoicePw times the recording by the wall clock)
        click(popup().findViewById(R.id.tv_confirm_voice_pw));
        assertEquals(View.VISIBLE, feedBack.findViewById(R.id.lv_play).getVisibility());
        // The recording lands as voice.mp3 in the cache directory; registering media info of 3000
        // ms for it gives the shadow player a file it can play.
        File voice = new File(feedBack.getCacheDir(), "voice.mp3");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        click(feedBack, R.id.lv_play);
        // Playback is seen as an animation set on the play view.
        assertEquals(true, feedBack.findViewById(R.id.lv_play).getAnimation() != null);
        click(feedBack, R.id.tv_comment_feed_back);
        popupWith("提交成功，感谢您的反馈");
    }

    @Test
    public void settingsClearTheCacheAndLogOut() throws Exception {
        String id = signUp(2, "13900000001");
        com.fenlania.sws.activity.volunteers.home.VMainActivity main = mine(id);
        try (FileOutputStream out = new FileOutputStream(new File(main.getCacheDir(), "big.tmp"))) {
            // A 300 KB file in the cache makes the shown size nonzero before clearing.
            out.write(new byte[300 * 1024]);
        }
        final VSetActivity set = open(main, R.id.tv_set_three);
        assertEquals(false, text(set, R.id.tv_cache_size_set).equals("0.0KB"));
        click(set, R.id.lv_cache_clear_set);
        click(popupWith("是否清除缓存").findViewById(R.id.tv_confirm_dialog));
        assertEquals("0.0KB", text(set, R.id.tv_cache_size_set));
        click(set, R.id.tv_out_login_set);
        click(popupWith("是否退出当前登录账号").findViewById(R.id.tv_confirm_dialog));
        Intent login = startedBy(set);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login screen starts in a new, cleared task so no earlier screen stays behind it, and
        // the stored userId is emptied.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, login.getFlags());
        assertEquals("", SharedPreferenceUtil.getStringData("userId"));
    }
}
