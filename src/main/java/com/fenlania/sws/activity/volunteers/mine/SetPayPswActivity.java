/*
 * Lets a signed-in user set the pay password after phone verification. onCreate binds the views,
 * restyles the buttons when userType is 0, and loads the user record so phone is known. The code
 * button sends phone with type "7" through getCode and starts a countdown on success. The confirm
 * button checks the code and password locally, then setPsw posts userId, code, password, type "2"
 * and jgId to passWordUpdate. Every request runs on the io scheduler, reports back on the main
 * thread and is cut off when the activity is destroyed.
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
 * 支付密码修改
 */
public class SetPayPswActivity extends BaseActivity {


    @BindView(R.id.et_code_set_pay_psw)
    EditText etCodeSetPayPsw;
    @BindView(R.id.tv_get_code_set_pay_psw)
    TextView tvGetCodeSetPayPsw;
    @BindView(R.id.et_psw_set_pay_psw)
    EditText etPswSetPayPsw;
    @BindView(R.id.tv_set_pay_psw)
    TextView tvSetPayPsw;

    /**
     * Empty until initData's reply sets it; OnClick ignores code requests while it is empty or
     * null.
     */
    String phone = "";

    @Override
    public int setBaseView() {
        return R.layout.activity_set_pay_psw;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are null until this call, so the styling below depends on it running first.
        ButterKnife.bind(this);
        // Only userType 0 switches both buttons to the blue drawables and the theme color.
        if (SharedPreferenceUtil.getIntData("userType") == 0) {
            tvGetCodeSetPayPsw.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_blue_stork_8));
            tvGetCodeSetPayPsw.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            tvSetPayPsw.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_blue_corner_8));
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
        // bindUntilEvent(DESTROY) disposes the request if the screen closes first, so the
        // callbacks never write to a destroyed activity.
        HttpUtils.getInstace()
                .Mycenter(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<MineBean>(mContext) {
                    @Override
                    public void onSuccess(MineBean bean, String json) {
                        // If this does not run, the get-code button gives no response to taps.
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
        return "设置支付密码";
    }

    @OnClick({R.id.tv_get_code_set_pay_psw, R.id.tv_set_pay_psw})
    public void OnClick(View view) {
        // One fast-click guard covers both buttons, and the keyboard is hidden before any check
        // runs.
        if (UtilBox.isFastClick()) return;
        UtilBox.hintKeyboard(this);
        switch (view.getId()) {
            case R.id.tv_get_code_set_pay_psw:
                // This returns without a prompt, so an early tap does nothing visible.
                if (TextUtils.isEmpty(phone)) return;
                getCode();
                break;
            case R.id.tv_set_pay_psw:
                // The first failing check shows its prompt and stops, so the user sees one message
                // at a time.
                if (TextUtils.isEmpty(etCodeSetPayPsw.getText().toString())) {
                    new PopPrompt(mContext, "请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(etPswSetPayPsw.getText().toString())) {
                    new PopPrompt(mContext, "请输入支付密码");
                    return;
                }
                // Only the length is checked here. For example, "12345" is refused, while "123456"
                // or any longer text reaches setPsw.
                if (etPswSetPayPsw.getText().toString().length() < 6) {
                    new PopPrompt(mContext, "支付密码需为6位纯数字");
                    return;
                }
                setPsw();
                break;
        }
    }

    /**
     * 设置密码
     */
    private void setPsw() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // "2" goes to the same passWordUpdate call that the login screen reaches with "1".
        map.put("type", "2");
        map.put("code", etCodeSetPayPsw.getText().toString());
        map.put("pass", etPswSetPayPsw.getText().toString());
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace()
                .passWordUpdate(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean bean, String json) {
                        // Unlike the login screen, the success dialog shows the server's json
                        // text; its button closes the activity.
                        new PopPrompt(mContext, json, "确定", new PopPrompt.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable e, String json) {
                        // On failure the inputs stay in place so the user can retry.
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
        // The value "7" is sent as is and differs from the login screen's "4".
        map.put("type", "7");
        HttpUtils.getInstace()
                .getCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean bean, String json) {
                        // This is logged at error level even on success.
                        Log.e(this.toString(), bean.toString());
                        // Runs only after the server accepts, so no countdown starts on a failed
                        // send; 60000 with 1000 is read as 60 seconds by the inline note.
                        new TimeCount(60000, 1000, tvGetCodeSetPayPsw).start();//倒数时间60秒
                    }

                    @Override
                    public void onFailure(Throwable e, String json) {
                        Log.e(this.toString(), json);
                        new PopPrompt(mContext, json);
                    }
                });
    }
}
