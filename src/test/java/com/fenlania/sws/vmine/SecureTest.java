/*
 * Tests the volunteer's security screens: changing the login password and setting the pay password
 * with an SMS code, changing the phone across two screens, and the error for a wrong code. Codes
 * come from getCode, which taps the send button and answers the code sent to that phone; askCode
 * first waits for the loading dialog to close. Each change is then checked on the server: logging
 * in again, reading isPayPass, or logging in with the new phone.
 */
package com.fenlania.sws.vmine;

import android.app.Activity;

import com.fenlania.sws.R;
import com.fenlania.sws.activity.volunteers.mine.SecureActivity;
import com.fenlania.sws.activity.volunteers.mine.SetLoginPswActivity;
import com.fenlania.sws.activity.volunteers.mine.SetPayPswActivity;
import com.fenlania.sws.activity.volunteers.mine.SetPhone1Activity;
import com.fenlania.sws.activity.volunteers.mine.SetPhone2Activity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class SecureTest extends VMineTestBase {
    private static final String PHONE = "13900000001";

    private static SecureActivity secure(String id) {
        return open(mine(id), R.id.tv_secure_three);
    }

    /** Taps 获取验证码 once the screen has loaded (the phone it sends to); answers the code sent to the phone. */
    private static String askCode(Activity screen, int button, String phone) {
        loaded();
        return getCode(screen, button, phone);
    }

    @Test
    public void loginPasswordIsChangedWithTheSmsCode() {
        String id = signUp(2, PHONE);
        SetLoginPswActivity set = open(secure(id), R.id.tv_login_psw_secure);
        type(set, R.id.et_code_set_login_psw, askCode(set, R.id.tv_get_code_set_login_psw, PHONE));
        type(set, R.id.et_psw_set_login_psw, "xyz789");
        click(set, R.id.tv_set_login_psw);
        click(popupWith("密码修改成功").findViewById(R.id.tv_btn_prompt));
        assertEquals(true, set.isFinishing());
        // Logging in with the new password must return the same account id.
        assertEquals(id, call("user/login", "phone", PHONE, "pass", "xyz789", "type", "2").get("userId").getAsString());
    }

    @Test
    public void payPasswordIsSet() {
        String id = signUp(2, PHONE);
        SetPayPswActivity set = open(secure(id), R.id.tv_pay_psw_secure);
        type(set, R.id.et_code_set_pay_psw, askCode(set, R.id.tv_get_code_set_pay_psw, PHONE));
        type(set, R.id.et_psw_set_pay_psw, PAY);
        click(set, R.id.tv_set_pay_psw);
        click(popupWith("支付密码设置成功").findViewById(R.id.tv_btn_prompt));
        assertEquals(true, set.isFinishing());
        // isPayPass of 1 is the server's record that the pay password now exists.
        assertEquals(1, call("volunteer/accountYue", "userId", id).get("isPayPass").getAsInt());
    }

    @Test
    public void phoneIsChangedInTwoSteps() {
        String id = signUp(2, PHONE);
        SetPhone1Activity step1 = open(secure(id), R.id.tv_bind_phone_secure);
        type(step1, R.id.et_code_set_phone1, askCode(step1, R.id.tv_get_code_set_phone1, PHONE));
        click(step1, R.id.tv_set_phone1);
        // The first step must have started a screen before next follows it.
        startedBy(step1);
        SetPhone2Activity step2 = next(step1);
        type(step2, R.id.et_phone_set_phone2, "13900000002");
        // The new phone is typed before asking, so the code goes to that phone.
        type(step2, R.id.et_code_set_phone2, askCode(step2, R.id.tv_get_code_set_phone2, "13900000002"));
        click(step2, R.id.tv_set_phone2);
        click(popupWith("手机号修改成功").findViewById(R.id.tv_btn_prompt));
        assertEquals(true, step2.isFinishing());
        // Finishing the second step also finishes the first.
        assertEquals(true, step1.isFinishing());
        assertEquals(id, call("user/login", "phone", "13900000002", "pass", "abc123", "type", "2").get("userId").getAsString());
    }

    @Test
    public void wrongCodeForTheCurrentPhoneShowsTheServersWords() {
        SetPhone1Activity step1 = open(secure(signUp(2, PHONE)), R.id.tv_bind_phone_secure);
        String code = askCode(step1, R.id.tv_get_code_set_phone1, PHONE);
        // Types a code that surely differs from the one sent: "111111" if the sent code is
        // "000000", else "000000".
        type(step1, R.id.et_code_set_phone1, "000000".equals(code) ? "111111" : "000000");
        click(step1, R.id.tv_set_phone1);
        popupWith("验证码错误");
        // After the error popup no further screen has been started.
        assertEquals(null, org.robolectric.Shadows.shadowOf(step1).peekNextStartedActivity());
    }
}
