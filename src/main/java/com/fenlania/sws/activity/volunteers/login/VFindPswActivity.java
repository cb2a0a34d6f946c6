/*
 * Resets a forgotten password using a phone number, a verification code and a new password. One
 * OnClick handler serves both buttons. It ignores too-fast taps, hides the keyboard, and then
 * branches on the view id. The code button validates the phone and requests a code. The confirm
 * button validates all three fields in order and sends them to forgotPass. Each request runs off
 * the main thread, is cut off when the activity is destroyed, and shows the server message in a
 * prompt on failure.
 */
package com.fenlania.sws.activity.volunteers.login;

import android.os.Bundle;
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

public class VFindPswActivity extends BaseActivity {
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_get_code_vfindpsw, R.id.tv_vfindpsw})
    public void OnClick(View view) {
        // When UtilBox.isFastClick is true, the click is dropped before the keyboard is hidden or
        // anything is validated.
        if (UtilBox.isFastClick())
            return;
        UtilBox.hintKeyboard(this);

        switch (view.getId()) {
            case R.id.tv_get_code_vfindpsw:
                // Only the first failing check is reported: first an empty phone, then a phone
                // that isMobileNO rejects.
                if (TextUtils.isEmpty(etPhoneVfindpsw.getText().toString())) {
                    new PopPrompt(mContext, "请输入手机号");
                } else if (!UtilBox.isMobileNO(etPhoneVfindpsw.getText().toString())) {
                    new PopPrompt(mContext, "请输入正确的手机号");
                } else
                    getCode();
                break;
            case R.id.tv_vfindpsw:
                // Checks run in a fixed order: phone presence, phone format, code, password
                // presence, then password format. The user therefore sees one message at a time.
                if (TextUtils.isEmpty(etPhoneVfindpsw.getText().toString())) {
                    new PopPrompt(mContext, "请输入手机号");
                } else if (!UtilBox.isMobileNO(etPhoneVfindpsw.getText().toString())) {
                    new PopPrompt(mContext, "请输入正确的手机号");
                } else if (TextUtils.isEmpty(etCodeVfindpsw.getText().toString())) {
                    new PopPrompt(mContext, "请输入验证码");
                } else if (TextUtils.isEmpty(etPswVfindpsw.getText().toString())) {
                    new PopPrompt(mContext, "请设置登录密码");
                } else if (!UtilBox.isLetterDigit(etPswVfindpsw.getText().toString())
                        || etPswVfindpsw.getText().toString().length() < 6) {
                    new PopPrompt(mContext, "密码需为6~16位数字、字母组合");
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("phone", etPhoneVfindpsw.getText().toString());
                    map.put("code", etCodeVfindpsw.getText().toString());
                    map.put("pass", etPswVfindpsw.getText().toString());
                    HttpUtils.getInstace().forgotPass(map)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(bindUntilEvent(ActivityEvent.DESTROY))
                            .subscribe(new BaseObserver<BaseBean>(mContext) {
                                @Override
                                public void onSuccess(BaseBean bean, String message) {
                                    // The screen finishes only from the prompt's button, so the
                                    // confirmation stays visible until the user dismisses it.
                                    new PopPrompt(mContext, "密码修改成功", "确认返回", new PopPrompt.setOnDialogClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            finish();
                                        }
                                    });
                                }

                                @Override
                                public void onFailure(Throwable throwable, String message) {
                                    Log.e(toString(), message);
                                    new PopPrompt(mContext, message);
                                }
                            });
                }
                break;
        }
    }

    /**
     * Reads the phone from the field again rather than taking it as a parameter, so it relies on
     * OnClick having just validated that text.
     */
    private void getCode() {
        Map<String, String> map = new HashMap<>();
        map.put("phone", etPhoneVfindpsw.getText().toString());
        map.put("type", "2");
        HttpUtils.getInstace().getCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean bean, String message) {
                        Log.e(toString(), bean.toString());
                        // The TimeCount on the code button starts only after the server accepts
                        // the request. On failure, the button is left as it was so the user can
                        // try again.
                        new TimeCount(60000, 1000, tvGetCodeVfindpsw).start();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String message) {
                        Log.e(toString(), message);
                        new PopPrompt(mContext, message);
                    }
                });
    }


    @Override
    public int setBaseView() {
        return R.layout.activity_vfind_psw;
    }

    @Override
    public String setTitleText() {
        return "忘记密码";
    }
}
