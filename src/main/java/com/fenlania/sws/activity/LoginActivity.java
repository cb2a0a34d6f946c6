/*
 * Decides on launch whether to skip login, and otherwise lets the user pick a role. A stored
 * userId sends the user to VMainActivity when userType is 1 and to MainActivity for any other
 * value, and this screen then finishes. A role tap saves userType before that role's login screen
 * opens, so later screens read the chosen role from preferences. The chooser stays under the login
 * screen until an EventBus String "LOGIN_SUCCESS" arrives, which finishes it.
 */
package com.fenlania.sws.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.sws.R;
import com.fenlania.sws.activity.user.home.MainActivity;
import com.fenlania.sws.activity.user.login.ULoginActivity;
import com.fenlania.sws.activity.volunteers.home.VMainActivity;
import com.fenlania.sws.activity.volunteers.login.VLoginActivity;
import com.fenlania.sws.popupwindow.PopPrompt;
import com.fenlania.sws.utils.SharedPreferenceUtil;
import com.fenlania.sws.utils.UtilBox;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Launcher and role chooser. A stored userId goes straight on to the main screen of the stored
 * userType (0 user, 1 volunteer). Otherwise the user picks a role, which is stored as userType,
 * and the matching login screen opens. Every logout lands here; the int extra "code" (-1 frozen,
 * -2 password changed) is shown as a prompt.
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.tv_user_login)
    TextView tvUserLogin;
    @BindView(R.id.tv_volunteer_login)
    TextView tvVolunteerLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registered for the whole lifetime; unregistered in onDestroy.
        EventBus.getDefault().register(this);
        // Any non-empty userId counts as logged in; a userType of 0, a missing one or anything but
        // 1 leads to MainActivity.
        if (!TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
            if (SharedPreferenceUtil.getIntData("userType") == 1) {
                startActivity(new Intent(mContext, VMainActivity.class));
            } else {
                startActivity(new Intent(mContext, MainActivity.class));
            }
            // finish followed by return keeps this screen off the back stack and skips the prompt
            // setup below.
            finish();
            return;
        }
        // A missing extra defaults to 0, which maps to "" and shows nothing; for example, code -2
        // gives the password-changed text.
        final String prompt = getPrompt(getIntent().getIntExtra("code", 0));
        if (!TextUtils.isEmpty(prompt)) {
            // A PopupWindow needs the window token, so it is shown once the window is attached.
            getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    // The posted runnable can run after finish, so it is skipped then rather than
                    // opening a popup over a closing window.
                    if (!isFinishing()) {
                        new PopPrompt(mContext, prompt);
                    }
                }
            });
        }
    }

    private String getPrompt(int code) {
        switch (code) {
            case -1:
                return "您的账号被冻结";
            case -2:
                return "您的账号密码已修改";
            default:
                return "";
        }
    }

    /**
     * ULoginActivity and VLoginActivity post "LOGIN_SUCCESS" before they open the main screen;
     * the chooser then leaves the back stack.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {
        if (TextUtils.equals(msg, "LOGIN_SUCCESS")) {
            finish();
        }
    }

    @OnClick({R.id.tv_user_login, R.id.tv_volunteer_login})
    public void OnClick(View view) {
        // Repeated taps inside UtilBox's fast-click window are dropped, so two login screens are
        // not stacked.
        if (UtilBox.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_user_login:
                // Saved before the login screen opens, so that screen and the next launch read the
                // chosen role.
                SharedPreferenceUtil.SaveData("userType", 0);
                startActivity(new Intent(mContext, ULoginActivity.class));
                break;
            case R.id.tv_volunteer_login:
                SharedPreferenceUtil.SaveData("userType", 1);
                startActivity(new Intent(mContext, VLoginActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from holding and calling a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_login;
    }

    @Override
    public String setTitleText() {
        return "";
    }
}
