/*
 * Drives the user screens for login, registration, password reset, identity verification and
 * third-party binding against the test server, and checks both the screen reached and what the
 * server then holds. Accounts are prepared through the server first, so each test starts from a
 * known certification state. registered leaves an account unverified and server.reject marks one
 * rejected, while signUp accounts log in straight through. Each test uses its own phone numbers,
 * and logIn always types the password abc123 that these accounts share.
 */
package com.fenlania.sws.account;

import com.fenlania.sws.R;
import com.fenlania.sws.activity.user.login.FindPswActivity;
import com.fenlania.sws.activity.user.login.LoginBindActivity;
import com.fenlania.sws.activity.user.login.PerfectRealActivity;
import com.fenlania.sws.activity.user.login.RealActivity;
import com.fenlania.sws.activity.user.login.RegistActivity;
import com.fenlania.sws.activity.user.login.ULoginActivity;

import com.fenlania.sws.activity.user.home.MainActivity;
import com.fenlania.sws.utils.SharedPreferenceUtil;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The user's account jobs, from the launcher. */
public class UserAccountTest extends AccountSteps {

    @Test
    public void registerWithSmsCode() {
        ULoginActivity login = loginScreen(R.id.tv_user_login);
        click(login, R.id.tv_regist_ulogin);
        RegistActivity regist = next(login);
        type(regist, R.id.et_phone_vregist, "13800000001");
        // getCode takes the screen, its get-code button and the phone, and answers the code, which
        // is then typed as the user would.
        String code = getCode(regist, R.id.tv_get_code_vregist, "13800000001");
        type(regist, R.id.et_code_vregist, code);
        type(regist, R.id.et_psw_vregist, "abc123");
        click(regist, R.id.tv_vregist);
        waitForPrompt("恭喜注册成功");
        tapPrompt();
        RealActivity real = next(regist);
        assertEquals("13800000001", real.getIntent().getStringExtra("phone"));
        String userId = real.getIntent().getStringExtra("userId");
        // The userId handed to RealActivity must equal the one a login with the same phone and
        // password returns, which proves the account exists on the server.
        assertEquals(userId, call("user/login", "phone", "13800000001", "pass", "abc123", "type", "1").get("userId").getAsString());
    }

    @Test
    public void loginRoutesOnCertStatus() {
        // There is one account per certification state: fresh is only registered, waiting has
        // submitted identityAuth, rejected is marked by server.reject and approved comes from
        // signUp.
        String fresh = registered(1, "13800000010");
        String waiting = registered(1, "13800000011");
        call("user/identityAuth", "userId", waiting, "realname", "张三", "cardnumber", "110101199003071234");
        String rejected = registered(1, "13800000013");
        server.reject(rejected);
        String approved = signUp(1, "13800000012");
        ULoginActivity login = loginScreen(R.id.tv_user_login);

        logIn(login, "13800000010");
        // An unverified login gets a prompt whose button opens verification carrying that
        // account's userId.
        waitForPrompt("您还未认证");
        tapPrompt();
        // getNextStartedActivity removes the intent it returns, so each later check sees only what
        // the following login started.
        assertEquals(fresh, shadowOf(login).getNextStartedActivity().getStringExtra("userId"));

        logIn(login, "13800000011");
        // A pending review only shows a prompt, and the next login follows without tapping it.
        waitForPrompt("请耐心等待审核");

        logIn(login, "13800000013");
        // A rejected account is sent to RealActivity again without a prompt, carrying its own
        // userId.
        assertEquals(RealActivity.class.getName(), startedBy(login).getComponent().getClassName());
        assertEquals(rejected, shadowOf(login).getNextStartedActivity().getStringExtra("userId"));

        logIn(login, "13800000012");
        // An approved login finishes the login screen, opens MainActivity and stores the userId in
        // shared preferences.
        waitFor(login::isFinishing);
        assertEquals(MainActivity.class.getName(), startedBy(login).getComponent().getClassName());
        assertEquals(approved, SharedPreferenceUtil.getStringData("userId"));
    }

    @Test
    public void wrongCodeOrPasswordShowsTheServersMessage() {
        signUp(1, "13800000020");
        ULoginActivity login = loginScreen(R.id.tv_user_login);
        type(login, R.id.et_phone_ulogin, "13800000020");
        // abc124 is one character off abc123, so the server refuses it and its message becomes the
        // prompt title.
        type(login, R.id.et_psw_ulogin, "abc124");
        click(login, R.id.tv_ulogin);
        waitForPrompt("账号或密码错误");

        click(login, R.id.tv_regist_ulogin);
        RegistActivity regist = next(login);
        type(regist, R.id.et_phone_vregist, "13800000021");
        String code = getCode(regist, R.id.tv_get_code_vregist, "13800000021");
        // wrong(code) always differs from the code sent, so the server refuses the registration.
        type(regist, R.id.et_code_vregist, wrong(code));
        type(regist, R.id.et_psw_vregist, "abc123");
        click(regist, R.id.tv_vregist);
        waitForPrompt("验证码错误");
    }

    @Test
    public void forgotPassword() {
        String userId = signUp(1, "13800000030");
        ULoginActivity login = loginScreen(R.id.tv_user_login);
        click(login, R.id.tv_find_psw_ulogin);
        FindPswActivity find = next(login);
        type(find, R.id.et_phone_vfindpsw, "13800000030");
        String code = getCode(find, R.id.tv_get_code_vfindpsw, "13800000030");
        type(find, R.id.et_code_vfindpsw, wrong(code));
        type(find, R.id.et_psw_vfindpsw, "xyz789");
        click(find, R.id.tv_vfindpsw);
        waitForPrompt("验证码错误");
        tapPrompt();
        // Only the code field is retyped; the phone and the new password stay as entered and go
        // out with the second submit.
        type(find, R.id.et_code_vfindpsw, code);
        click(find, R.id.tv_vfindpsw);
        waitForPrompt("密码修改成功");
        tapPrompt();
        // A successful reset finishes FindPswActivity, leaving the login screen underneath for the
        // steps that follow.
        assertTrue(find.isFinishing());

        // Logging in with xyz789 proves the server changed the password, and the stored userId
        // must match the signUp account.
        type(login, R.id.et_phone_ulogin, "13800000030");
        type(login, R.id.et_psw_ulogin, "xyz789");
        click(login, R.id.tv_ulogin);
        waitFor(login::isFinishing);
        assertEquals(userId, SharedPreferenceUtil.getStringData("userId"));
    }

    @Test
    public void identityVerificationWithPhotos() {
        String userId = registered(1, "13800000040");
        ULoginActivity login = loginScreen(R.id.tv_user_login);
        logIn(login, "13800000040");
        waitForPrompt("您还未认证");
        tapPrompt();
        RealActivity real = next(login);
        // Each tapAddTile and pickPhotos round attaches one photo: front of the card, then back,
        // then the disability photo.
        tapAddTile(real, R.id.rv_card_ureal);
        pickPhotos(real, photo("card-front"));
        tapAddTile(real, R.id.rv_card_ureal);
        pickPhotos(real, photo("card-back"));
        tapAddTile(real, R.id.rv_disability_ureal);
        pickPhotos(real, photo("disability"));
        click(real, R.id.tv_nexe_ureal);
        startedBy(real);
        PerfectRealActivity perfect = next(real);
        // cardImg holds the uploaded card paths joined by commas; different downloaded bytes show
        // that the front and back went up as separate files.
        String[] card = perfect.getIntent().getStringExtra("cardImg").split(",");
        assertFalse(Arrays.equals(download(card[0]), download(card[1])));
        // The phone field comes prefilled with the login phone.
        assertEquals("13800000040", text(perfect, R.id.et_phone_prefect_real));

        type(perfect, R.id.et_name_prefect_real, "李四");
        // a slip of the finger (an X in the birth date) is only kept as typed
        type(perfect, R.id.et_card_prefect_real, "1101011990X3071233");
        // Typing the valid 18-digit number replaces the mistyped one before submitting.
        type(perfect, R.id.et_card_prefect_real, "110101199003071233");
        type(perfect, R.id.et_ads_prefect_real, "北京市朝阳区1号");
        type(perfect, R.id.et_name_other_prefect_real, "李五");
        type(perfect, R.id.et_link_other_prefect_real, "父子");
        type(perfect, R.id.et_phone_other_prefect_real, "13800000049");
        type(perfect, R.id.et_history_prefect_real, "无");
        tapAddTile(perfect, R.id.rv_prefect_real);
        pickPhotos(perfect, photo("self"));
        click(perfect, R.id.tv_comment_prefect_real);
        waitForPrompt("温馨提示");
        tapPrompt();
        // A successful submit finishes both the detail screen and the RealActivity behind it.
        assertTrue(perfect.isFinishing() && real.isFinishing());

        // Reading the account back from the server checks what PerfectRealActivity actually sent,
        // including the birth date the server derives from the ID number.
        JsonObject profile = call("user/mySettingUp", "userId", userId);
        assertEquals("李四", profile.get("realname").getAsString());
        assertEquals(636739200000L, profile.get("births").getAsLong()); // 1990-03-07 from the ID number
        assertTrue(profile.get("selfimg").getAsString().startsWith("uploads/"));
        assertEquals(1, call("user/login", "phone", "13800000040", "pass", "abc123", "type", "1").get("certStatus").getAsInt());
    }

    @Test
    public void thirdPartyLoginBindsThePhone() {
        String userId = signUp(1, "13800000050");
        ULoginActivity login = loginScreen(R.id.tv_user_login);
        // Tapping QQ opens LoginBindActivity with loginType "1" in its intent.
        click(login, R.id.tv_qq_ulogin);
        startedBy(login);
        LoginBindActivity bind = next(login);
        assertEquals("1", bind.getIntent().getStringExtra("loginType"));
        type(bind, R.id.et_phone_login_bind, "13800000050");
        type(bind, R.id.et_code_login_bind, getCode(bind, R.id.tv_get_code_login_bind, "13800000050"));
        type(bind, R.id.et_psw_login_bind, "abc123");
        click(bind, R.id.tv_login_bind);
        waitFor(bind::isFinishing);
        assertEquals(MainActivity.class.getName(), startedBy(bind).getComponent().getClassName());
        assertEquals(userId, SharedPreferenceUtil.getStringData("userId"));

        // the next QQ login finds the bound account
        SharedPreferenceUtil.SaveData("userId", "");
        // userId was emptied just before, so the value read after this second QQ login can only
        // come from that login.
        ULoginActivity again = loginScreen(R.id.tv_user_login);
        click(again, R.id.tv_qq_ulogin);
        waitFor(again::isFinishing);
        assertEquals(userId, SharedPreferenceUtil.getStringData("userId"));
    }

    /**
     * Fills in the phone and abc123 and taps login; callers wait for the prompt or the screen
     * change themselves.
     */
    private static void logIn(ULoginActivity login, String phone) {
        type(login, R.id.et_phone_ulogin, phone);
        type(login, R.id.et_psw_ulogin, "abc123");
        click(login, R.id.tv_ulogin);
    }
}
