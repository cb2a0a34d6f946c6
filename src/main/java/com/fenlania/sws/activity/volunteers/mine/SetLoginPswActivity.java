/*
 * Lets a signed-in user change the login password after phone verification. onCreate binds the
 * views and restyles the two buttons when the stored userType is 0. It then calls initData, which
 * fetches the user record so phone is filled in. Tapping the code button sends phone with type "4"
 * through getCode and starts a countdown on that button. Tapping the confirm button validates both
 * inputs locally, then setPsw posts userId, code, new password, type "1" and jgId. Every request
 * runs on the io scheduler, reports back on the main thread and is dropped once the activity is
 * destroyed.
 */
package com.fenlania.sws.activity.volunteers.mine;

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

import com.fenlania.sws.JPush.JPuseUtils;
import com.fenlania.sws.R;
import com.fenlania.sws.activity.BaseActivity;
import com.fenlania.sws.bean.BaseBean;
import com.fenlania.sws.bean.MineBean;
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

/**
 * 登录密码修改
 */
public class SetLoginPswActivity extends BaseActivity {


    @BindView(R.id.et_code_set_login_psw)
    EditText etCodeSetLoginPsw;
    @BindView(R.id.tv_get_code_set_login_psw)
    TextView tvGetCodeSetLoginPsw;
    @BindView(R.id.et_psw_set_login_psw)
    EditText etSetLoginPsw;
    @BindView(R.id.tv_set_login_psw)
    TextView tvSetLoginPsw;

    /**
     * Stays empty until the Mycenter reply arrives; OnClick treats empty (or null from getPhone)
     * as not ready and ignores code requests until then.
     */
    String phone = "";//用户手机号

    @Override
    public int setBaseView() {
        return R.layout.activity_set_login_psw;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound fields are null before this call, so the restyling below must come after it.
        ButterKnife.bind(this);
        // Only userType 0 gets the blue outline and fill; any other value keeps the layout's own
        // look.
        if (SharedPreferenceUtil.getIntData("userType") == 0) {
            tvGetCodeSetLoginPsw.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_blue_stork_8));
            tvGetCodeSetLoginPsw.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            tvSetLoginPsw.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_blue_corner_8));
        }
        initData();
    }

    /**
     * 获取用户信息
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        // The reply is observed on the main thread, so phone is written on the same thread that
        // OnClick reads it from. bindUntilEvent(DESTROY) disposes the call if the screen closes
        // first, so neither callback runs against a destroyed activity.
        HttpUtils.getInstace()
                .Mycenter(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<MineBean>(mContext) {
                    @Override
                    public void onSuccess(MineBean bean, String json) {
                        // If this never runs, for example on a failed request, the get-code button
                        // stays silently inert.
                        phone = bean.getPhone();
                    }

                    @Override
                    public void onFailure(Throwable e, String json) {
                        new PopPrompt(mContext, json);
                    }
                });
    }


    @Override
    public String setTitleText() {
        return "登录密码修改";
    }

    @OnClick({R.id.tv_get_code_set_login_psw, R.id.tv_set_login_psw})
    public void OnClick(View view) {
        // The fast-click guard runs before the switch, so one throttle covers both buttons
        // together.
        if (UtilBox.isFastClick()) return;
        UtilBox.hintKeyboard(this);
        switch (view.getId()) {
            case R.id.tv_get_code_set_login_psw:
                // There is no prompt here: a tap before phone is known is dropped without
                // feedback.
                if (TextUtils.isEmpty(phone)) return;
                getCode();
                break;
            case R.id.tv_set_login_psw:
                // Checks run in order, and the first failure shows its own prompt and stops. An
                // empty code is therefore reported before an empty password.
                if (TextUtils.isEmpty(etCodeSetLoginPsw.getText().toString())) {
                    new PopPrompt(mContext, "请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(etSetLoginPsw.getText().toString())) {
                    new PopPrompt(mContext, "请设置登录密码");
                    return;
                }
                // Rejects text that fails UtilBox.isLetterDigit or is shorter than 6 characters.
                // For example, "abc12" (length 5) is refused, while "abc123" (length 6) passes the
                // length test.
                if (!UtilBox.isLetterDigit(etSetLoginPsw.getText().toString()) || etSetLoginPsw.getText().toString()
                        .length() < 6) {
                    new PopPrompt(mContext, "密码需为6~16位数字、字母组合");
                    return;
                }
                // Reached only when the code is non-empty and the password has passed both tests.
                setPsw();
                break;
        }
    }

    private void setPsw() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // The value "1" is sent as is; the pay-password screen sends "2" to the same
        // passWordUpdate call.
        map.put("type", "1");
        map.put("code", etCodeSetLoginPsw.getText().toString());
        map.put("pass", etSetLoginPsw.getText().toString());
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace()
                .passWordUpdate(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean bean, String json) {
                        // On success, the dialog's button finishes the activity. A failure only
                        // shows the server text and leaves the inputs in place for another try.
                        new PopPrompt(mContext, "密码修改成功", "确认返回", new PopPrompt.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable e, String json) {
                        new PopPrompt(mContext, json);
                    }
                });
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("type", "4");
        HttpUtils.getInstace()
                .getCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean bean, String json) {
                        // This is logged at error level even though the request succeeded.
                        Log.e(this.toString(), bean.toString());
                        // Started only after the server accepts the request, so a failed send
                        // starts no countdown. The inline note reads 60000 with 1000 as 60
                        // seconds.
                        new TimeCount(60000, 1000, tvGetCodeSetLoginPsw).start();//倒数时间60秒
                    }

                    @Override
                    public void onFailure(Throwable e, String json) {
                        Log.e(this.toString(), json);
                        new PopPrompt(mContext, json);
                    }
                });
    }
}
