/*
 * Runs the account sign-up screen, which has a phone field, a code field with a request button,
 * and a password field. Clicks go through OnClick, which checks the input in a fixed order and
 * then calls getCode or regist. Both send a form map through HttpUtils on the IO scheduler and
 * handle the reply on the main thread. A successful sign-up offers to open RealActivity with the
 * phone and the returned userId. The screen closes itself when the string "USER_REAL" arrives over
 * EventBus.
 */
package com.fenlania.sws.activity.user.login;

import android.content.Intent;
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
import com.fenlania.sws.bean.RegistBean;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegistActivity extends BaseActivity {

    @BindView(R.id.et_phone_vregist)
    EditText etPhoneVregist;
    @BindView(R.id.et_code_vregist)
    EditText etCodeVregist;
    @BindView(R.id.tv_get_code_vregist)
    TextView tvGetCodeVregist;
    @BindView(R.id.et_psw_vregist)
    EditText etPswVregist;
    @BindView(R.id.tv_vregist)
    TextView tvVregist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate because the views must already exist. A required id
        // that is missing makes binding throw rather than leave a null field.
        ButterKnife.bind(this);
        // The bus is registered here and unregistered in onDestroy, so EventBus does not keep
        // delivering to a destroyed instance or keep holding a reference to it.
        EventBus.getDefault().register(this);
        tvGetCodeVregist.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
        tvGetCodeVregist.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_blue_stork_8));
        tvVregist.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_blue_corner_8));
    }

    /**
     * Receives every String posted on the default bus, on the main thread. Only "USER_REAL" has an
     * effect, which is to finish this screen; other strings, such as the "LOGIN_SUCCESS" posted by
     * ULoginActivity, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {
        if (TextUtils.equals(msg, "USER_REAL")) {
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.tv_get_code_vregist, R.id.tv_vregist})
    public void OnClick(View view) {
        // When UtilBox.isFastClick() reports true, the click is dropped before any check or
        // network call. This comes on top of the debouncing in the bound click listeners.
        if (UtilBox.isFastClick()) {
            return;
        }
        UtilBox.hintKeyboard(this);
        switch (view.getId()) {
            case R.id.tv_get_code_vregist:
                // A code request checks only the phone: first that it is not empty, then the
                // UtilBox.isMobileNO format. Each failed check shows one PopPrompt and stops.
                if (TextUtils.isEmpty(etPhoneVregist.getText().toString())) {
                    new PopPrompt(mContext, "请输入手机号");
                } else if (!UtilBox.isMobileNO(etPhoneVregist.getText().toString())) {
                    new PopPrompt(mContext, "请输入正确的手机号");
                } else {
                    getCode();
                }
                break;
            case R.id.tv_vregist:
                if (TextUtils.isEmpty(etPhoneVregist.getText().toString())) {
                    new PopPrompt(mContext, "请输入手机号");
                } else if (!UtilBox.isMobileNO(etPhoneVregist.getText().toString())) {
                    new PopPrompt(mContext, "请输入正确的手机号");
                } else if (TextUtils.isEmpty(etCodeVregist.getText().toString())) {
                    new PopPrompt(mContext, "请输入验证码");
                } else if (TextUtils.isEmpty(etPswVregist.getText().toString())) {
                    new PopPrompt(mContext, "请设置登录密码");
                }else if (!UtilBox.isLetterDigit(etPswVregist.getText().toString())||etPswVregist.getText().toString().length()<6) {
                    new PopPrompt(mContext, "密码需为6~16位数字、字母组合");
                } else {

                    regist();
                }

                break;
        }
    }

    /**
     * Posts the phone, code, password and the fixed type "1". bindUntilEvent(DESTROY) disposes the
     * request if the activity is destroyed first, so no callback then touches its views.
     */
    private void regist() {
        Map map = new HashMap<>();
        map.put("phone", etPhoneVregist.getText().toString());
        map.put("code", etCodeVregist.getText().toString());
        map.put("pass", etPswVregist.getText().toString());
        map.put("type", "1");

        HttpUtils.getInstace().register(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<RegistBean>(mContext) {
                    @Override
                    public void onSuccess(RegistBean bean, String msg) {
                        Log.e(toString(), bean.toString());
                        // The dialog button reads the phone from the field when the button is
                        // pressed, not when the reply arrived, and passes the userId from the
                        // bean.
                        new PopPrompt(mContext, "恭喜注册成功", "马上前去认证", new PopPrompt.setOnDialogClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(new Intent(mContext, RealActivity.class)
                                        .putExtra("phone", etPhoneVregist.getText().toString())
                                        .putExtra("userId", bean.getUserId()));
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        Log.e(toString(), msg);
                        new PopPrompt(mContext, msg);
                    }
                });

    }

    /**
     * Requests a code for the phone, using the same fixed type "1", threading and lifecycle
     * binding as regist.
     */
    private void getCode() {
        Map map = new HashMap<>();
        map.put("phone", etPhoneVregist.getText().toString());
        map.put("type", "1");

        HttpUtils.getInstace().getCode(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean bean, String msg) {
                        Log.e(toString(), bean.toString());
                        // TimeCount is created only after a successful reply, so a failed request
                        // never starts it. Its arguments are 60 * 1000 = 60000 and 1000, and it
                        // works on tvGetCodeVregist.
                        new TimeCount(60 * 1000, 1000, tvGetCodeVregist).start();
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        Log.e(toString(), msg);
                        new PopPrompt(mContext, msg);
                    }
                });

    }

    @Override
    public int setBaseView() {
        return R.layout.activity_vregist;
    }

    @Override
    public String setTitleText() {
        return "注册账号";
    }
}
