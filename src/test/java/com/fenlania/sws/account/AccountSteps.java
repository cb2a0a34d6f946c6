/*
 * Static helpers the account tests build on. loginScreen drives the launcher to a role's login
 * screen, and waitForPrompt and tapPrompt work a popup by its title and button ids. registered and
 * wrong prepare server-side accounts and refused SMS codes.
 */
package com.fenlania.sws.account;

import android.app.Activity;

import com.fenlania.sws.AppTest;
import com.fenlania.sws.R;
import com.fenlania.sws.activity.LoginActivity;

/** Steps the account tests share: the login screens, prompts and unverified accounts. */
abstract class AccountSteps extends AppTest {

    /** The launcher, then the login screen of the role (tv_user_login / tv_volunteer_login). */
    static <T extends Activity> T loginScreen(int roleButton) {
        LoginActivity launcher = start(LoginActivity.class);
        click(launcher, roleButton);
        return next(launcher);
    }

    /** Waits for a prompt (PopPrompt / PopPrompt2) with this title. */
    static void waitForPrompt(final String title) {
        // popup() is checked for null before its title is read, because waitFor may poll before
        // any prompt exists.
        waitFor(() -> popup() != null && title.equals(text(popup(), R.id.tv_title_prompt)));
    }

    /** Taps the button of the prompt that is showing. */
    static void tapPrompt() {
        click(popup().findViewById(R.id.tv_btn_prompt));
    }

    /** An account (type 1 user, 2 volunteer) that registered with password abc123 and has not been verified. */
    static String registered(int type, String phone) {
        // The code is requested with type 1 for both roles; register then takes the code the
        // server recorded for this phone.
        call("user/getCode", "phone", phone, "type", "1");
        return call("user/register", "phone", phone, "pass", "abc123", "type", type + "",
                "code", server.smsCode(phone)).get("userId").getAsString();
    }

    /** A code that is not the one the server sent. */
    static String wrong(String code) {
        // For example, 123456 gives 000000 and 000000 gives 111111, so the result never equals
        // code.
        return code.equals("000000") ? "111111" : "000000";
    }
}
