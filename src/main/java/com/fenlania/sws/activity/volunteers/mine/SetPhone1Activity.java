/*
 * Runs the first step of changing the account's phone number. initData fetches the current number
 * from the profile request and stores it in the shared phone field. getCode needs that field, so
 * the code button does nothing until initData succeeds. getCode requests a verification code for
 * that number, and comment submits the code the user typed. A successful submit opens
 * SetPhone2Activity but does not finish this screen; it closes only when the string
 * "SET_BIND_PHONE" arrives on EventBus, which SetPhone2Activity posts after the new number is
 * saved. Every request is bound to the DESTROY event, so its callbacks stop once the activity is
 * destroyed.
 */
package com.fenlania.sws.activity.volunteers.mine;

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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetPhone1Activity extends BaseActivity {

    @BindView(R.id.et_code_set_phone1)
    EditText etCodeSetPhone1;
    @BindView(R.id.tv_get_code_set_phone1)
    TextView tvGetCodeSetPhone1;
    @BindView(R.id.tv_set_phone1)
    TextView tvSetPhone1;

    /**
     * Holds the current phone number from the profile request. It stays empty until that request
     * succeeds, and an empty value (TextUtils.isEmpty also treats null as empty) blocks the code
     * request.
     */
    String phone="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow super.onCreate, because the views are looked up in the layout that
        // is already in place; the EventBus registration is undone in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // When the stored userType is 0, both buttons get the blue stroke and corner drawables and
        // the theme text colour; any other value keeps the layout's styling.
        if (SharedPreferenceUtil.getIntData("userType") == 0) {
            tvGetCodeSetPhone1.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_blue_stork_8));
            tvGetCodeSetPhone1.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            tvSetPhone1.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_blue_corner_8));
        }
        initData();
    }

    /**
     * Delivered on the main thread. Any other string posted to the default bus is ignored, so only
     * the confirmation from SetPhone2Activity closes this step.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        if (TextUtils.equals(event, "SET_BIND_PHONE")){
            finish();
        }
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        // Sends userId and the push registration id. Success only sets phone, and failure shows
        // the error in a prompt.
        HttpUtils.getInstace().Mycenter(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<MineBean>(mContext) {
                    @Override
                    public void onSuccess(MineBean mineBean, String msg) {
                        phone=mineBean.getPhone();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        new PopPrompt(mContext,errorMsg);
                    }
                });
    }

    @OnClick({R.id.tv_get_code_set_phone1, R.id.tv_set_phone1})
    public void OnClick(View view) {
        // Clicks that UtilBox.isFastClick() flags are dropped before the keyboard is hidden or any
        // request is sent.
        if (UtilBox.isFastClick()) {
            return;
        }
        UtilBox.hintKeyboard(this);
        switch (view.getId()) {
            case R.id.tv_get_code_set_phone1: //获取验证码
                // Returns silently while phone is still empty, so no code is requested for an
                // empty number.
                if (TextUtils.isEmpty(phone)) {
                    return;
                }
                getCode();
                break;
            case R.id.tv_set_phone1: //验证码提交
                // An empty code field shows a prompt instead of sending a request.
                if (TextUtils.isEmpty(etCodeSetPhone1.getText().toString())) {
                    new PopPrompt(mContext,"请输入验证码");
                } else {
                    comment();
                }
                break;
        }
    }

    /**
     * Submits the typed code together with userId and jgId. The next step opens only when the
     * server accepts the code.
     */
    private void comment() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("code", etCodeSetPhone1.getText().toString());
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().getPhoneCode(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean baseBean, String msg) {
                        startActivity(new Intent(mContext,SetPhone2Activity.class));
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        new PopPrompt(mContext,errorMsg);
                    }
                });
    }

    private void getCode() {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        // The type value "5" is sent as given; SetPhone2Activity sends "6" for the new number, so
        // the two code requests differ only in phone and type.
        map.put("type", "5");
        HttpUtils.getInstace().getCode(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean baseBean, String msg) {
                        Log.e(toString(), baseBean.toString());
                        // Starts a TimeCount with 60000 and 1000 on the same button that was
                        // clicked, which ties the countdown to the code button.
                        new TimeCount(60000, 1000, tvGetCodeSetPhone1).start(); //倒计时
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        Log.e(toString(), errorMsg);
                        new PopPrompt(mContext, errorMsg);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so the bus no longer holds this finished
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_set_phone1;
    }

    @Override
    public String setTitleText() {
        return "验证当前手机号";
    }
}
