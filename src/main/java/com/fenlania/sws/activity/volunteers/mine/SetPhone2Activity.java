/*
 * Runs the second step of changing the phone number: the user types a new number, requests a code
 * for it, and submits the number and code together. Both buttons first check the number: an empty
 * field fails, then a number that UtilBox.isMobileNO rejects fails. The submit button also
 * requires a code. When the server accepts, a prompt shows its message. Confirming that prompt
 * posts "SET_BIND_PHONE" on EventBus and finishes this screen, which also closes the waiting
 * SetPhone1Activity. Requests are bound to DESTROY, so late responses are dropped once the screen
 * is gone.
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

public class SetPhone2Activity extends BaseActivity {

    @BindView(R.id.et_phone_set_phone2)
    EditText etPhoneSetPhone2;
    @BindView(R.id.tv_get_code_set_phone2)
    TextView tvGetCodeSetPhone2;
    @BindView(R.id.tv_set_phone2)
    TextView tvSetPhone2;
    @BindView(R.id.et_code_set_phone2)
    EditText etCodeSetPhone2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Applies the same userType 0 restyling as the first step, to this screen's two buttons.
        if (SharedPreferenceUtil.getIntData("userType") == 0) {
            tvGetCodeSetPhone2.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_blue_stork_8));
            tvGetCodeSetPhone2.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            tvSetPhone2.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_blue_corner_8));
        }
    }

    @OnClick({R.id.tv_get_code_set_phone2, R.id.tv_set_phone2})
    public void OnClick(View view) {
        // Clicks that UtilBox.isFastClick() flags are ignored before any checks run.
        if (UtilBox.isFastClick()) {
            return;
        }
        UtilBox.hintKeyboard(this);
        switch (view.getId()) {
            case R.id.tv_get_code_set_phone2: //获取验证码
                // The checks run in order and stop at the first failure. An empty field shows one
                // prompt, a number that isMobileNO rejects shows another, and only a valid number
                // reaches getCode.
                if (TextUtils.isEmpty(etPhoneSetPhone2.getText().toString())) {
                    new PopPrompt(mContext, "请输入手机号");
                } else if (!UtilBox.isMobileNO(etPhoneSetPhone2.getText().toString())) {
                    new PopPrompt(mContext, "请输入正确的手机号");
                } else {
                    getCode();
                }
                break;
            case R.id.tv_set_phone2: //验证码提交
                // Submit repeats the number checks and then requires a code. For example, a valid
                // number with an empty code field shows the code prompt and sends nothing.
                if (TextUtils.isEmpty(etPhoneSetPhone2.getText().toString())) {
                    new PopPrompt(mContext, "请输入手机号");
                } else if (!UtilBox.isMobileNO(etPhoneSetPhone2.getText().toString())) {
                    new PopPrompt(mContext, "请输入正确的手机号");
                } else if (TextUtils.isEmpty(etCodeSetPhone2.getText().toString())) {
                    new PopPrompt(mContext, "请输入验证码");
                } else {
                    comment();
                }
                break;
        }
    }

    /**
     * Reads the number and code from the fields at send time, so the server receives whatever the
     * fields hold when submit is pressed, even if the number was edited after the code was
     * requested.
     */
    private void comment() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("phone", etPhoneSetPhone2.getText().toString());
        map.put("code", etCodeSetPhone2.getText().toString());
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().setxPhone(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean baseBean, String msg) {
                        // The server's message appears in a prompt with a confirm button, and
                        // nothing closes until the user taps it.
                        new PopPrompt(mContext, msg, "确认", new PopPrompt.setOnDialogClickListener() {
                            @Override
                            public void onClick(View view) {
                                // This screen only posts and never registers on the bus. Posting
                                // before finish lets SetPhone1Activity, still on the back stack
                                // and subscribed, finish as well, so back navigation skips the
                                // first step.
                                EventBus.getDefault().post("SET_BIND_PHONE");
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        new PopPrompt(mContext, errorMsg);
                    }
                });
    }

    private void getCode() {
        Map<String, String> map = new HashMap<>();
        map.put("phone", etPhoneSetPhone2.getText().toString());
        // "6" is passed unchanged here; the first step uses "5".
        map.put("type", "6");
        HttpUtils.getInstace().getCode(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean baseBean, String msg) {
                        Log.e(toString(), baseBean.toString());
                        // Runs the countdown on this screen's code button, with the same 60000 and
                        // 1000 values as the first step.
                        new TimeCount(60000, 1000, tvGetCodeSetPhone2).start(); //倒计时
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        Log.e(toString(), errorMsg);
                        new PopPrompt(mContext, errorMsg);
                    }
                });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_set_phone2;
    }

    @Override
    public String setTitleText() {
        return "设置新手机号";
    }
}
