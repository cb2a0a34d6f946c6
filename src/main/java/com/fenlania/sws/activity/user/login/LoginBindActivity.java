/*
 * Ties a phone number and a password to an account identified by the openId and loginType extras
 * of the launching Intent. One button asks the server to send a verification code. The other
 * button submits the phone, the code and the password, together with those extras and the push
 * registration id, to bindingPhone. OnClick drops rapid taps, hides the keyboard and runs ordered
 * input checks, showing a PopPrompt at the first one that fails. Both requests run on the io
 * scheduler, report on the main thread and are dropped when the activity is destroyed. The
 * certStatus returned by a successful bind decides what happens next.
 */
package com.fenlania.sws.activity.user.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.sws.JPush.JPuseUtils;
import com.fenlania.sws.R;
import com.fenlania.sws.activity.BaseActivity;
import com.fenlania.sws.activity.user.home.MainActivity;
import com.fenlania.sws.bean.BaseBean;
import com.fenlania.sws.bean.LoginBean;
import com.fenlania.sws.http.BaseObserver;
import com.fenlania.sws.http.HttpUtils;
import com.fenlania.sws.popupwindow.PopPrompt;
import com.fenlania.sws.utils.SharedPreferenceUtil;
import com.fenlania.sws.utils.TimeCount;
import com.fenlania.sws.utils.UtilBox;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LoginBindActivity extends BaseActivity {


    @BindView(R.id.et_phone_login_bind)
    EditText etPhoneLoginBind;
    @BindView(R.id.et_code_login_bind)
    EditText etCodeLoginBind;
    @BindView(R.id.tv_get_code_login_bind)
    TextView tvGetCodeLoginBind;
    @BindView(R.id.et_psw_login_bind)
    EditText etPswLoginBind;
    @BindView(R.id.tv_login_bind)
    TextView tvLoginBind;

    @Override
    public int setBaseView() {
        return R.layout.activity_login_bind;
    }

    @Override
    public String setTitleText() {
        return "绑定手机号";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come after super.onCreate because it searches the decor view for the
        // layout's views.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.tv_get_code_login_bind, R.id.tv_login_bind})
    public void OnClick(View view) {
        // A fast repeat tap returns here before the keyboard is hidden or any check runs.
        if (UtilBox.isFastClick()) {
            return;
        }
        UtilBox.hintKeyboard(this);
        switch (view.getId()) {
            case R.id.tv_get_code_login_bind://验证码
                // The empty check comes first so that an empty field gets its own message; getCode
                // runs only with a non-empty number that passes isMobileNO.
                if (TextUtils.isEmpty(etPhoneLoginBind.getText().toString())) {
                    new PopPrompt(mContext, "请输入手机号");
                    return;
                }
                if (!UtilBox.isMobileNO(etPhoneLoginBind.getText().toString())) {
                    new PopPrompt(mContext, "请输入正确的手机号");
                    return;
                }
                getCode();
                break;
            case R.id.tv_login_bind:
                // Only the first failing check is reported: with a valid phone, a code filled in
                // and an empty password, the user is asked to set a password.
                if (TextUtils.isEmpty(etPhoneLoginBind.getText().toString())) {
                    new PopPrompt(mContext, "请输入手机号");

                } else if (!UtilBox.isMobileNO(etPhoneLoginBind.getText().toString())) {
                    new PopPrompt(mContext, "请输入正确的手机号");

                } else if (TextUtils.isEmpty(etCodeLoginBind.getText().toString())) {
                    new PopPrompt(mContext, "请输入验证码");

                } else if (TextUtils.isEmpty(etPswLoginBind.getText().toString())) {
                    new PopPrompt(mContext, "请设置登录密码");
                } else {
                    // The password must pass UtilBox.isLetterDigit and be at least 6 characters
                    // long; "a1b2c" has 5 characters and falls through to the format prompt.
                    if (UtilBox.isLetterDigit(etPswLoginBind.getText().toString()) && etPswLoginBind.getText().toString().length() >= 6) {
                        //登录
                        bind();
                    } else {
                        new PopPrompt(mContext, "密码需为6~16位数字、字母组合");

                    }

                }
                break;
        }
    }

    private void bind() {
        final Map<String, String> map = new HashMap();
        //手机号
        map.put("phone", etPhoneLoginBind.getText().toString());
        //验证码
        map.put("code", etCodeLoginBind.getText().toString());
        //登录密码
        map.put("pass", etPswLoginBind.getText().toString());
        // The openid and type values come only from the Intent extras "openId" and "loginType", so
        // whoever starts this activity has to put them there.
        map.put("openid", getIntent().getStringExtra("openId"));
        map.put("type", getIntent().getStringExtra("loginType"));
        // jgId carries the device's push registration id from JPuseUtils along with the bind
        // request.
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().bindingPhone(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<LoginBean>(mContext) {
                    @Override
                    public void onSuccess(final LoginBean baseBean, String message) {
                        //certStatus	0未实名认证1待审核2通过3驳回
                        if (baseBean.getCertStatus() == 0) {
                            // This screen stays open. Only the prompt's button starts
                            // RealActivity, passing the phone text and the returned userId.
                            new PopPrompt(mContext, "您还未认证", "马上前去认证", new PopPrompt.setOnDialogClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startActivity(new Intent(mContext, RealActivity.class)
                                            .putExtra("phone", etPhoneLoginBind.getText().toString())
                                            .putExtra("userId",baseBean.getUserId()));

                                }
                            });

                        } else if (baseBean.getCertStatus() == 2) {
                            // On status 2 a "LOGIN_SUCCESS" string is posted on the default
                            // EventBus for any subscribers, MainActivity is started, userId and
                            // userType 0 are saved, and this screen finishes.
                            EventBus.getDefault().post("LOGIN_SUCCESS");
                            startActivity(new Intent(mContext, MainActivity.class));
                            SharedPreferenceUtil.SaveData("userId", baseBean.getUserId());
                            SharedPreferenceUtil.SaveData("userType", 0);
                            finish();
                        }else if (baseBean.getCertStatus() ==1){
                            new PopPrompt(mContext, "认证待审核");
                        }else if (baseBean.getCertStatus() ==3){
                            new PopPrompt(mContext, "认证已驳回");
                        }

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Failures only show the server or error message; unlike FindPswActivity
                        // nothing is logged.
                        new PopPrompt(mContext, errorMsg);
                    }
                });
    }

    private void getCode() {
        Map<String, String> map = new HashMap();
        map.put("phone", etPhoneLoginBind.getText().toString());
        // The request body is the phone plus a fixed "3" under type; FindPswActivity sends "2" for
        // the same call.
        map.put("type", "3");
        HttpUtils.getInstace().getCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean baseBean, String message) {
                        // The countdown on the code button starts only after a successful
                        // response, using a 60000 span and a 1000 step.
                        new TimeCount(60000, 1000, tvGetCodeLoginBind).start();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        new PopPrompt(mContext, errorMsg);
                    }
                });
    }

}
