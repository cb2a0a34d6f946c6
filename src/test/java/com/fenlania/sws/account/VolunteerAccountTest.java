/*
 * Drives the volunteer screens for login, registration, real name, password reset, detection video
 * and quiz against the test server. Accounts come from registered, signUp or an identityAuth call,
 * and server.approve lets a pending account through mid-test. watch plays the detection video
 * through ShadowMediaPlayer, hands the player its surface by hand and advances the clock until the
 * start button unlocks. choose picks a right or wrong option by matching its text against the
 * server's own quiz. The video and quiz screens are built directly from intents that carry the
 * extras the earlier screens pass on.
 */
package com.fenlania.sws.account;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlania.sws.R;
import com.fenlania.sws.activity.volunteers.home.VMainActivity;
import com.fenlania.sws.activity.volunteers.login.AnswerActivity;
import com.fenlania.sws.activity.volunteers.login.VFindPswActivity;
import com.fenlania.sws.activity.volunteers.login.VLoginActivity;
import com.fenlania.sws.activity.volunteers.login.VRealActivity;
import com.fenlania.sws.activity.volunteers.login.VRegistActivity;
import com.fenlania.sws.activity.volunteers.login.VideoTestActivity;
import com.fenlania.sws.utils.SharedPreferenceUtil;
import com.fenlania.sws.view.VideoPlayer;

import cn.jzvd.Jzvd;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The volunteer's account jobs, from the launcher. */
public class VolunteerAccountTest extends AccountSteps {

    @Test
    public void register() {
        VLoginActivity login = loginScreen(R.id.tv_volunteer_login);
        click(login, R.id.tv_regist_v);
        VRegistActivity regist = next(login);
        type(regist, R.id.et_phone_vregist, "13900000001");
        type(regist, R.id.et_code_vregist, getCode(regist, R.id.tv_get_code_vregist, "13900000001"));
        type(regist, R.id.et_psw_vregist, "abc123");
        click(regist, R.id.tv_vregist);
        waitForPrompt("恭喜注册成功");
        tapPrompt();
        VRealActivity real = next(regist);
        // The userId passed to VRealActivity must match the one a type-2 login returns.
        assertEquals(real.getIntent().getStringExtra("userId"),
                call("user/login", "phone", "13900000001", "pass", "abc123", "type", "2").get("userId").getAsString());
    }

    @Test
    public void realNameWithPhotos() {
        String userId = registered(2, "13900000010");
        VLoginActivity login = loginScreen(R.id.tv_volunteer_login);
        logIn(login, "13900000010", "abc123");
        waitForPrompt("您还未认证");
        tapPrompt();
        VRealActivity real = next(login);
        type(real, R.id.et_name_real, "王五");
        type(real, R.id.et_card_real, "110105198506150022");
        type(real, R.id.et_ads_real, "北京市东城区2号");
        type(real, R.id.et_phone_real, "13900000019");
        tapAddTile(real, R.id.rv_img_real);
        // Both ID photos go in one pick here, and they reach VideoTestActivity comma-joined in
        // cardimg.
        pickPhotos(real, photo("id-front"), photo("id-back"));
        click(real, R.id.tv_next_real);
        startedBy(real);
        VideoTestActivity video = next(real);
        assertEquals(userId, video.getIntent().getStringExtra("userId"));
        assertEquals("王五", video.getIntent().getStringExtra("realname"));
        String[] card = video.getIntent().getStringExtra("cardimg").split(",");
        assertEquals(2, card.length);
        // Fetching the second path checks that the back photo can be read from the server.
        download(card[1]);
    }

    @Test
    public void loginOnceApproved() {
        String userId = registered(2, "13900000020");
        // identityAuth puts the account under review, so the first login only prompts; after
        // server.approve the same login goes through.
        call("volunteer/identityAuth", "userId", userId, "realname", "王五", "cardnumber", "110105198506150022");
        VLoginActivity login = loginScreen(R.id.tv_volunteer_login);
        logIn(login, "13900000020", "abc123");
        waitForPrompt("请耐心等待审核");
        server.approve(userId);
        logIn(login, "13900000020", "abc123");
        waitFor(login::isFinishing);
        assertEquals(VMainActivity.class.getName(), startedBy(login).getComponent().getClassName());
        assertEquals(userId, SharedPreferenceUtil.getStringData("userId"));
        // userType 1 marks a volunteer, the same value LoginActivityTest expects after the
        // volunteer role is chosen.
        assertEquals(1, SharedPreferenceUtil.getIntData("userType"));
    }

    @Test
    public void forgotPassword() {
        signUp(2, "13900000030");
        VLoginActivity login = loginScreen(R.id.tv_volunteer_login);
        click(login, R.id.tv_find_psw_v);
        VFindPswActivity find = next(login);
        type(find, R.id.et_phone_vfindpsw, "13900000030");
        String code = getCode(find, R.id.tv_get_code_vfindpsw, "13900000030");
        type(find, R.id.et_code_vfindpsw, wrong(code));
        type(find, R.id.et_psw_vfindpsw, "xyz789");
        click(find, R.id.tv_vfindpsw);
        waitForPrompt("验证码错误");
        tapPrompt();
        type(find, R.id.et_code_vfindpsw, code);
        click(find, R.id.tv_vfindpsw);
        waitForPrompt("密码修改成功");
        tapPrompt();
        assertTrue(find.isFinishing());
        // The login screen left under the finished reset screen accepts the new password.
        logIn(login, "13900000030", "xyz789");
        waitFor(login::isFinishing);
    }

    @Test
    public void wrongCodeOrPasswordShowsTheServersMessage() {
        signUp(2, "13900000040");
        VLoginActivity login = loginScreen(R.id.tv_volunteer_login);
        // abc124 is one character off the abc123 that the signUp account uses.
        logIn(login, "13900000040", "abc124");
        waitForPrompt("账号或密码错误");

        click(login, R.id.tv_regist_v);
        VRegistActivity regist = next(login);
        type(regist, R.id.et_phone_vregist, "13900000041");
        String code = getCode(regist, R.id.tv_get_code_vregist, "13900000041");
        type(regist, R.id.et_code_vregist, wrong(code));
        type(regist, R.id.et_psw_vregist, "abc123");
        click(regist, R.id.tv_vregist);
        waitForPrompt("验证码错误");
    }

    @Test
    public void videoDetection() {
        String userId = registered(2, "13900000050");
        VideoTestActivity test = Robolectric.buildActivity(VideoTestActivity.class, new Intent()
                .putExtra("userId", userId).putExtra("realname", "王五")).setup().get();
        // MediaInfo(3000, 0) is a 3000 ms clip with no preparation delay, so playback runs to the
        // end and the player ends in STATE_AUTO_COMPLETE.
        VideoPlayer player = watch(test, new ShadowMediaPlayer.MediaInfo(3000, 0));
        assertEquals(Jzvd.STATE_AUTO_COMPLETE, player.state);
        // Once the video has unlocked the start button, tapping it opens the quiz with the same
        // userId and realname.
        click(test, R.id.tv_start_video_test);
        AnswerActivity answer = next(test);
        assertEquals(userId, answer.getIntent().getStringExtra("userId"));
        assertEquals("王五", answer.getIntent().getStringExtra("realname"));
    }

    @Test
    public void aVideoThatFailsToPlayUnlocksTheQuizToo() {
        // No realname extra is passed, because this test checks only the player's state.
        VideoTestActivity test = Robolectric.buildActivity(VideoTestActivity.class, new Intent()
                .putExtra("userId", registered(2, "13900000051"))).setup().get();
        ShadowMediaPlayer.MediaInfo broken = new ShadowMediaPlayer.MediaInfo(3000, 0);
        // The error fires 1 ms into playback, so the player lands in STATE_ERROR, and watch still
        // requires the start button to be enabled.
        broken.scheduleErrorAtOffset(1, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        assertEquals(Jzvd.STATE_ERROR, watch(test, broken).state);
    }

    /** Waits for the detection video, plays it (media as given) and waits for the start button to unlock. */
    private static VideoPlayer watch(VideoTestActivity test, ShadowMediaPlayer.MediaInfo media) {
        // The button must still be disabled once the instructions have loaded, before any
        // playback.
        TextView instructions = test.findViewById(R.id.tv_instructions_video_test);
        waitFor(() -> instructions.getText().length() > 0);
        View start = test.findViewById(R.id.tv_start_video_test);
        assertFalse(start.isEnabled());
        // ShadowMediaPlayer needs a MediaInfo for each data source it plays, so the clip is
        // registered under the exact URL the player requests.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.baseUrl() + "static/video/training.mp4"), media);
        VideoPlayer player = test.findViewById(R.id.player_video_test);
        click(player.startButton);
        if (ShadowDialog.getLatestDialog() instanceof AlertDialog) { // not on Wi-Fi: play anyway
            click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        }
        // the device's display hands the player its surface
        player.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 360);
        // Each poll moves the shadow clock 100 ms, so a 3000 ms clip takes at least 30 polls to
        // finish, or a single poll to reach the error scheduled at 1 ms.
        waitFor(() -> {
            ShadowSystemClock.advanceBy(Duration.ofMillis(100));
            return start.isEnabled();
        });
        return player;
    }

    @Test
    public void quizThenSubmit() {
        String userId = registered(2, "13900000060");
        // AnswerActivity gets the profile extras it submits at the end, and the checks below read
        // realname and sex 2 back from the server.
        AnswerActivity answer = Robolectric.buildActivity(AnswerActivity.class, new Intent()
                .putExtra("userId", userId).putExtra("realname", "王五").putExtra("cardnumber", "110105198506150022")
                .putExtra("sex", "2").putExtra("births", "1985-06-15").putExtra("age", "40")
                .putExtra("address", "北京市东城区2号").putExtra("infophone", "13900000069")
                .putExtra("cardimg", "uploads/a.jpg,uploads/b.jpg")).setup().get();
        // The quiz is read from the server so that the right option of each question (iszq 1) is
        // known.
        JsonArray quiz = call("volunteer/videoQuiz", "userId", userId).getAsJsonArray("list");
        for (int q = 0; q < quiz.size(); q++) {
            // q > 0 is false only for q = 0, so the first question gets a wrong option and the
            // rest right ones, and the submit must fail.
            choose(answer, q, quiz.get(q).getAsJsonObject(), q > 0);
        }
        click(answer, R.id.tv_comment_answer);
        waitForPrompt("答案错误");
        TextView submit = answer.findViewById(R.id.tv_comment_answer);
        // After a failed round the submit button is relabelled 重新答题.
        assertEquals("重新答题", submit.getText().toString());
        click(submit); // the quiz starts again
        for (int q = 0; q < quiz.size(); q++) {
            // This round every question gets a right option.
            choose(answer, q, quiz.get(q).getAsJsonObject(), true);
        }
        click(submit);
        waitForPrompt("温馨提示");
        tapPrompt();
        assertTrue(answer.isFinishing());

        // The profile read back from the server must hold the realname and sex that AnswerActivity
        // was given.
        JsonObject profile = call("user/mySettingUp", "userId", userId);
        assertEquals("王五", profile.get("realname").getAsString());
        assertEquals(2, profile.get("sex").getAsInt());
        assertEquals(1, call("user/login", "phone", "13900000060", "pass", "abc123", "type", "2").get("certStatus").getAsInt());
    }

    /** Taps an option of question q: a right one or a wrong one. */
    private static void choose(AnswerActivity answer, int q, JsonObject question, boolean right) {
        // text ends as the last option whose iszq matches: 1 counts as right and any other value
        // as wrong. If no option matches, text stays null and the search below fails.
        String text = null;
        for (JsonElement option : question.getAsJsonArray("topicList")) {
            if ((option.getAsJsonObject().get("iszq").getAsInt() == 1) == right) {
                text = option.getAsJsonObject().get("tcontent").getAsString();
            }
        }
        RecyclerView questions = answer.findViewById(R.id.rv_qusetion_answer);
        // row(questions, q) is the q-th question's row, and its options are matched by their shown
        // text rather than by position.
        ViewGroup options = row(questions, q).findViewById(R.id.rv_option_answer);
        for (int i = 0; i < options.getChildCount(); i++) {
            TextView option = options.getChildAt(i).findViewById(R.id.tv_option_answer);
            if (option.getText().toString().equals(text)) {
                click(option);
                return;
            }
        }
        // This is reached only when no shown option carries the chosen text.
        fail("no option " + text);
    }

    /**
     * Fills in the phone and the given password and taps login; callers wait for whatever follows.
     */
    private static void logIn(VLoginActivity login, String phone, String password) {
        type(login, R.id.et_phone_vlogin, phone);
        type(login, R.id.et_psw_vlogin, password);
        click(login, R.id.tv_login_v);
    }
}
