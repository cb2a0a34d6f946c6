/*
 * Checks the launcher's two role buttons and its shortcut for a stored login. Each role tap must
 * start that role's login screen and store userType, 0 for the user and 1 for the volunteer. With
 * a volunteer login already saved through loggedIn, the launcher opens VMainActivity without any
 * tap.
 */
package com.fenlania.sws.activity;

import android.content.Intent;

import com.fenlania.sws.AppTest;
import com.fenlania.sws.R;
import com.fenlania.sws.activity.user.login.ULoginActivity;
import com.fenlania.sws.activity.volunteers.home.VMainActivity;
import com.fenlania.sws.activity.volunteers.login.VLoginActivity;
import com.fenlania.sws.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;

public class LoginActivityTest extends AppTest {

    @Test
    public void userRoleOpensUserLogin() {
        LoginActivity activity = start(LoginActivity.class);
        click(activity, R.id.tv_user_login);
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ULoginActivity.class.getName(), next.getComponent().getClassName());
        // The role choice is stored as soon as it is tapped, before any login screen has run.
        assertEquals(0, SharedPreferenceUtil.getIntData("userType"));
    }

    @Test
    public void volunteerRoleOpensVolunteerLogin() {
        LoginActivity activity = start(LoginActivity.class);
        click(activity, R.id.tv_volunteer_login);
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(VLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, SharedPreferenceUtil.getIntData("userType"));
    }

    @Test
    public void storedLoginGoesStraightToTheMainScreen() {
        // The signUp volunteer's userId is stored with userType 1, so the launcher finds a
        // volunteer session.
        loggedIn(signUp(2, "13900000001"), 1);
        LoginActivity activity = start(LoginActivity.class);
        assertEquals(VMainActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
