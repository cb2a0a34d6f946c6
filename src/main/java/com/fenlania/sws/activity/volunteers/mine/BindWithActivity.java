/*
 * Collects a bank card number, cardholder name, card phone number and platform pay password, then
 * checks them locally before making two requests in sequence. Tapping the submit view drives the
 * whole path: OnClick validates, isSetPayPsw queries the account to see whether a pay password
 * exists, and only then does bind post the form. A successful bind broadcasts an EventBus string
 * and closes the screen, while any failure shows the server message in a PopPrompt.
 */
package com.fenlania.sws.activity.volunteers.mine;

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
import com.fenlania.sws.bean.BaseBean;
import com.fenlania.sws.bean.VYuEBean;
import com.fenlania.sws.http.BaseObserver;
import com.fenlania.sws.http.HttpUtils;
import com.fenlania.sws.popupwindow.Dialog;
import com.fenlania.sws.popupwindow.PopPrompt;
import com.fenlania.sws.utils.BankCardUtils;
import com.fenlania.sws.utils.SharedPreferenceUtil;
import com.fenlania.sws.utils.UtilBox;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BindWithActivity extends BaseActivity {

    @BindView(R.id.et_card_bind_with)
    EditText etCardBindWith;
    @BindView(R.id.et_name_bind_with)
    EditText etNameBindWith;
    @BindView(R.id.et_phone_bind_with)
    EditText etPhoneBindWith;
    @BindView(R.id.et_pay_psw_bind_with)
    EditText etPayPswBindWith;
    @BindView(R.id.tv_bind_with)
    TextView tvBindWith;

    @Override
    public int setBaseView() {
        return R.layout.activity_bind_with;
    }

    @Override
    public String setTitleText() {
        return "提现账号";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; they are null until this runs, so no view access may come
        // before it.
        ButterKnife.bind(this);
        UtilBox.setEditTextEmoji(mContext, etNameBindWith);
    }


    @OnClick(R.id.tv_bind_with)
    public void OnClick(View view) {
        // Returns early on rapid repeat taps, so a double tap cannot start two account checks and
        // two bind requests.
        if (UtilBox.isFastClick()) {
            return;
        }
        UtilBox.hintKeyboard(this);
        switch (view.getId()) {
            case R.id.tv_bind_with:
                // The checks run in a fixed order, and each failure shows one prompt and breaks
                // out of the switch, so the user sees only the first problem and no request is
                // sent.
                if (TextUtils.isEmpty(etCardBindWith.getText().toString())) {
                    new PopPrompt(mContext, "请输入您的银行卡号");
                    break;
                }
                // Because || short-circuits, Long.valueOf is reached only when checkBankCard
                // accepts the text; it then rejects a number that parses to zero, such as
                // "0000000000000000".
                if (!BankCardUtils.checkBankCard(etCardBindWith.getText().toString()) || Long.valueOf(etCardBindWith.getText().toString()) == 0) {
                    new PopPrompt(mContext, "请输入正确的银行卡号");
                    break;
                }
                if (TextUtils.isEmpty(etNameBindWith.getText().toString())) {
                    new PopPrompt(mContext, "请输入持卡人姓名");
                    break;
                }
                if (TextUtils.isEmpty(etPhoneBindWith.getText().toString())) {
                    new PopPrompt(mContext, "请输入银行卡绑定的手机号");
                    break;
                }
                if (!UtilBox.isMobileNO(etPhoneBindWith.getText().toString())) {
                    new PopPrompt(mContext, "请输入正确的手机号");
                    break;
                }
                if (TextUtils.isEmpty(etPayPswBindWith.getText().toString())) {
                    new PopPrompt(mContext, "请输入平台支付密码");
                    break;
                }
                // Only length is checked here: "12345" is rejected, while any text of six or more
                // characters is passed on to the server.
                if (etPayPswBindWith.getText().toString().length() < 6) {
                    new PopPrompt(mContext, "平台支付密码为6位纯数字");
                    break;
                }
                isSetPayPsw();
                break;
        }
    }

    // Binds the account only once a pay password has been set
    private void isSetPayPsw() {
        // The query carries only the stored userId and the push registration ID as jgId.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        // The request runs on the IO scheduler and its result is delivered on the main thread;
        // bindUntilEvent(DESTROY) drops the subscription if the activity is destroyed first, so
        // the callbacks never touch views of a dead activity.
        HttpUtils.getInstace().accountYue(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<VYuEBean>(mContext) {
                    @Override
                    public void onSuccess(VYuEBean yuEBean, String msg) {
                        // An isPayPass of 0 means no pay password has been set yet: the dialog
                        // offers to open SetPayPswActivity and nothing is bound, so the user must
                        // come back and tap submit again.
                        if (yuEBean.getIsPayPass() == 0) {
                            new Dialog(mContext, "", "请先设置支付密码", "立即设置", new Dialog.setOnDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(mContext, SetPayPswActivity.class));
                                }
                            });
                        } else {
                            bind();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        new PopPrompt(mContext, errorMsg);
                    }
                });

    }

    private void bind() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // Field values are read at this moment, after the asynchronous check, so any edits made
        // while that check was running are what get sent.
        map.put("bankcard", etCardBindWith.getText().toString());
        map.put("bankname", etNameBindWith.getText().toString());
        map.put("bankphone", etPhoneBindWith.getText().toString());
        map.put("pass", etPayPswBindWith.getText().toString());
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().bindingWithAccount(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean baseBean, String msg) {
                        // Subscribers of the default EventBus receive this string as the signal
                        // that binding succeeded; it is posted before finish() closes the screen.
                        EventBus.getDefault().post("SET_BIND_WITH");
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // On failure the screen stays open with the inputs intact, so the user can
                        // correct them and resubmit.
                        new PopPrompt(mContext, errorMsg);
                    }
                });

    }
}
