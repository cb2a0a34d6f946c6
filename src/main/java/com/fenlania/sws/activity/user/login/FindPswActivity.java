/*
 * Resets a forgotten password by phone. One button asks the server to send a verification code to
 * the typed number. The other button sends the phone, the code and the new password to forgotPass.
 * OnClick reaches both through the view binding: it drops rapid repeat taps, hides the keyboard
 * and checks the input, showing a PopPrompt at the first failing check. getCode and setPsw each
 * build a string map and run their HttpUtils request on the io scheduler, handle the result on the
 * main thread, and stop listening once this activity is destroyed.
 */
package com.fenlania.sws.activity.user.login;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.sws.R;
import com.fenlania.sws.activity.BaseActivity;
import com.fenlania.sws.bean.BaseBean;
import com.fenlania.sws.http.BaseObserver;
import com.fenlania.sws.http.HttpUtils;
import com.fenlania.sws.popupwindow.PopPrompt;
import com.fenlania.sws.utils.TimeCount;
import com.fenlania.sws.utils.UtilBox;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class FindPswActivity extends BaseActivity {


    /**
     * These view fields are filled by FindPswActivity_ViewBinding during ButterKnife.bind and set
     * back to null by its unbind, so they are only usable between those two calls.
     */
    @BindView(R.id.et_phone_vfindpsw)
    EditText etPhoneVfindpsw;
    @BindView(R.id.et_code_vfindpsw)
    EditText etCodeVfindpsw;
    @BindView(R.id.tv_get_code_vfindpsw)
    TextView tvGetCodeVfindpsw;
    @BindView(R.id.et_psw_vfindpsw)
    EditText etPswVfindpsw;
    @BindView(R.id.tv_vfindpsw)
    TextView tvVfindpsw;

    @Override
    public int setBaseView() {
        return R.layout.activity_vfind_psw;
    }

    @Override
    public String setTitleText() {
        return "忘记密码";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind(this) looks views up in the window's decor view, so it has to run after
        // super.onCreate, once the layout can be found; any earlier access to the fields would hit
        // null.
        ButterKnife.bind(this);
        // The code button gets the theme color and a stroked background, and the submit button
        // gets a filled rounded background, set in code rather than in the layout.
        tvGetCodeVfindpsw.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
        tvGetCodeVfindpsw.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_blue_stork_8));
        tvVfindpsw.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_blue_corner_8));

    }

    @OnClick({R.id.tv_get_code_vfindpsw, R.id.tv_vfindpsw})
    public void OnClick(View view) {
        // A tap rejected here returns before the keyboard is hidden, so it has no visible effect
        // at all.
        if (UtilBox.isFastClick()) {
            return;
        }
        UtilBox.hintKeyboard(this);
        switch (view.getId()) {
            case R.id.tv_get_code_vfindpsw://验证码
                // Emptiness is checked before format so that an empty field gets its own message
                // instead of the wrong-number one; getCode runs only when both checks pass.
                if (TextUtils.isEmpty(etPhoneVfindpsw.getText().toString())) {
                    new PopPrompt(mContext, "请输入手机号");
                    return;
                }
                if (!UtilBox.isMobileNO(etPhoneVfindpsw.getText().toString())) {
                    new PopPrompt(mContext, "请输入正确的手机号");
                    return;
                }
                getCode();
                break;
            case R.id.tv_vfindpsw://验证
                // The checks run in a fixed order and only the first failure is shown: with a
                // valid phone, an empty code and password "abc", the user sees only the code
                // prompt.
                if (TextUtils.isEmpty(etPhoneVfindpsw.getText().toString())) {
                    new PopPrompt(mContext, "请输入手机号");
                } else if (!UtilBox.isMobileNO(etPhoneVfindpsw.getText().toString())) {
                    new PopPrompt(mContext, "请输入正确的手机号");
                } else if (TextUtils.isEmpty(etCodeVfindpsw.getText().toString())) {
                    new PopPrompt(mContext, "请输入验证码");
                } else if (TextUtils.isEmpty(etPswVfindpsw.getText().toString())) {
                    new PopPrompt(mContext, "请设置登录密码");
                } else {
                    // The password must pass UtilBox.isLetterDigit and have at least 6 characters;
                    // for example "abc12" has 5 characters and is rejected whatever isLetterDigit
                    // returns.
                    if (UtilBox.isLetterDigit(etPswVfindpsw.getText().toString()) && etPswVfindpsw.getText().toString().length() >= 6) {
                        //忘记密码
                        setPsw();
                    } else {
                        new PopPrompt(mContext, "密码需为6~16位数字、字母组合");

                    }
                }
                break;
        }
    }

    private void setPsw() {
        // All three values are read from the fields at tap time, after validation, under the keys
        // phone, code and pass.
        Map<String, String> map = new HashMap();
        map.put("phone", etPhoneVfindpsw.getText().toString());
        map.put("code", etCodeVfindpsw.getText().toString());
        map.put("pass", etPswVfindpsw.getText().toString());

        // The network call runs on the io scheduler and the callbacks run on the main thread,
        // which PopPrompt and finish need; bindUntilEvent(DESTROY) drops the result if the
        // activity is destroyed first.
        HttpUtils.getInstace().forgotPass(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean baseBean, String message) {

                        // The screen stays open until the user taps the prompt's confirm button,
                        // which finishes it.
                        new PopPrompt(mContext, "密码修改成功", "确认返回", new PopPrompt.setOnDialogClickListener() {
                            @Override
                            public void onClick(View view) {
                                finish();
                            }
                        });

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The tag is the anonymous observer's toString, so it changes from
                        // instance to instance.
                        Log.e(this.toString(), errorMsg);
                        new PopPrompt(mContext, errorMsg);
                    }
                });
    }

    private void getCode() {
        Map<String, String> map = new HashMap();
        map.put("phone", etPhoneVfindpsw.getText().toString());
        // The phone and a fixed "2" under the key type are the only parameters; LoginBindActivity
        // sends "3" for the same call.
        map.put("type", "2");
        HttpUtils.getInstace().getCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean baseBean, String message) {
                        Log.e(this.toString(), baseBean.toString());
                        // TimeCount is started with 60000 and 1000 on the code button only after
                        // the server reports success, so a failed request leaves the button as it
                        // was.
                        new TimeCount(60000, 1000, tvGetCodeVfindpsw).start();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        Log.e(this.toString(), errorMsg);
                        new PopPrompt(mContext, errorMsg);
                    }
                });
    }


}
