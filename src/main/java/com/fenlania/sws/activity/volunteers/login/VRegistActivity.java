/*
 * Volunteer sign-up screen: the user enters a phone number, asks for a verification code, then
 * submits phone, code and password. Both buttons go through one click handler, which checks the
 * input in a fixed order and shows only the first problem in a PopPrompt before any request is
 * sent. When the code request succeeds, a 60-second countdown starts on the code button. When
 * registration succeeds, a prompt opens VRealActivity with the returned userId. The activity is
 * registered with EventBus from onCreate to onDestroy and closes itself when the string
 * "VOLUNTEERS_REAL" is posted.
 */
package com.fenlania.sws.activity.volunteers.login;

import android.content.Intent;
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

public class VRegistActivity extends BaseActivity {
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
        // Binding needs the layout to be in place already, because the binder's required lookups
        // throw when an id is missing from the view tree.
        ButterKnife.bind(this);
        // Without this registration the activity never receives the close event; onDestroy undoes
        // it.
        EventBus.getDefault().register(this);

    }

    /**
     * MAIN mode runs finish() on the UI thread whatever thread posted the string. TextUtils.equals
     * returns false for a null msg, so every other posted string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {
        if (TextUtils.equals(msg, "VOLUNTEERS_REAL")) {
            //实名认证跳过来的关闭
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String setTitleText() {
        return "注册账号";
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_vregist;
    }

    @OnClick({R.id.tv_get_code_vregist, R.id.tv_vregist})
    public void OnClick(View v) {
        // When UtilBox.isFastClick() returns true, the tap is dropped before any validation or
        // request.
        if (UtilBox.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_get_code_vregist:
                // The checks run in order (empty first, then format), so an empty field shows
                // "请输入手机号" and never the format message.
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
                } else if (!UtilBox.isLetterDigit(etPswVregist.getText().toString()) || etPswVregist.getText().toString().length() < 6) {
                    new PopPrompt(mContext, "密码需为6~16位数字、字母组合");
                } else {
                    regist();
                }
                break;
        }
    }

    /**
     * Sends the raw field text with a fixed "type" of "2", while getCode sends "1". The values are
     * not trimmed.
     */
    private void regist() {
        Map<String, String> params = new HashMap<>();
        params.put("phone", etPhoneVregist.getText().toString());
        params.put("code", etCodeVregist.getText().toString());
        params.put("pass", etPswVregist.getText().toString());
        params.put("type", "2");

        // The request runs on the io scheduler and its result arrives on the main thread.
        // bindUntilEvent(DESTROY) drops the result once the activity is destroyed, so the
        // callbacks never touch released views.
        HttpUtils.getInstace().register(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<RegistBean>(mContext) {
                    @Override
                    public void onSuccess(RegistBean data, String msg) {
                        Log.e(this.toString(), data.toString());
                        // The screen only moves on when the user clicks the prompt. This activity
                        // is not finished here; it stays in the back stack until the
                        // "VOLUNTEERS_REAL" event closes it.
                        new PopPrompt(VRegistActivity.this.mContext, "恭喜注册成功", "马上前去认证", new PopPrompt.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(VRegistActivity.this.mContext, VRealActivity.class).putExtra("userId", data.getUserId()));
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        Log.e(this.toString(), errorMsg);
                        // Shows the error text supplied by BaseObserver directly to the user.
                        new PopPrompt(VRegistActivity.this.mContext, errorMsg);
                    }
                });
    }

    private void getCode() {
        Map<String, String> params = new HashMap<>();
        params.put("phone", etPhoneVregist.getText().toString());
        params.put("type", "1");
        HttpUtils.getInstace().getCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean data, String msg) {
                        Log.e(this.toString(), data.toString());
                        // Counts down 60000 ms in 1000 ms steps, which is 60 ticks, on the code
                        // button. The countdown starts only after the server accepts the request,
                        // so a failed request leaves the button as it was.
                        new TimeCount(60000, 1000, tvGetCodeVregist).start();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        Log.e(this.toString(), errorMsg);
                        new PopPrompt(VRegistActivity.this.mContext, errorMsg);
                    }
                });
    }

}
