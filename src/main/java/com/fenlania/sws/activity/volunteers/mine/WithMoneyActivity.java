/*
 * Runs the withdrawal screen. The balance and a percentage fee rate arrive as intent extras, and
 * the amount field is capped at that balance as the user types. A tap on the submit view checks
 * the amount, then goes through isBind, which asks the server whether a withdrawal account is
 * bound and a payment password is set. It then goes through showPsw, which computes the fee,
 * collects the password in a popup and posts the withdrawal. Both requests are tied to the
 * activity's destroy event, and success posts an EventBus event and opens the success screen.
 */
package com.fenlania.sws.activity.volunteers.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.fenlania.sws.utils.SharedPreferenceUtil;
import com.fenlania.sws.utils.UtilBox;
import com.fenlania.sws.utils.keyboard.InputPswPop;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WithMoneyActivity extends BaseActivity {

    @BindView(R.id.et_money_with_money)
    EditText etMoneyWithMoney;
    @BindView(R.id.tv_with_money)
    TextView tvWithMoney;

    /**
     * Fee rate as a percentage of the entered amount, read from the txlx extra; it is 0 when the
     * extra is absent, which makes the fee 0.
     */
    double txlx = 0;
    /**
     * Available balance from the money extra; any input above it is cut back to it.
     */
    double yue = 0;

    @Override
    public int setBaseView() {
        return R.layout.activity_with_money;
    }

    @Override
    public String setTitleText() {
        return "提现";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        UtilBox.setPricePoint(etMoneyWithMoney);
        txlx = getIntent().getDoubleExtra("txlx", 0);
        // The balance extra is a string. When it is missing or empty, yue stays 0, so any typed
        // amount is cut to "0.0" and then fails the 100 minimum on submit.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("money")))
            yue = Double.valueOf(getIntent().getStringExtra("money"));
        // 实时监听提现金额
        etMoneyWithMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 判断输入的金额是否大于余额，如果大于，则将输入框内金额改为余额
                String money = etMoneyWithMoney.getText().toString();
                if (!TextUtils.isEmpty(money) && Double.valueOf(money) > yue) {
                    // Replacing the text fires this watcher again, but the new value equals yue
                    // and is not greater, so it settles after one pass. With yue 250.5 and input
                    // 300, the field becomes "250.5".
                    etMoneyWithMoney.setText("" + yue);
                    // setText puts the cursor back at the start, so it is moved to the end to let
                    // typing continue.
                    etMoneyWithMoney.setSelection(etMoneyWithMoney.getText().toString().length());
                }
            }
        });
    }

    @OnClick({R.id.tv_with_money})
    public void OnClick(View view) {
        // Returns before hiding the keyboard or validating whenever UtilBox.isFastClick reports
        // true.
        if (UtilBox.isFastClick())
            return;
        UtilBox.hintKeyboard(this);
        switch (view.getId()) {
            case R.id.tv_with_money:// 提交提现
                if (TextUtils.isEmpty(etMoneyWithMoney.getText().toString())) {
                    new PopPrompt(mContext, "请输入提现金额");
                } else if (Double.valueOf(etMoneyWithMoney.getText().toString()) < 100) {
                    new PopPrompt(mContext, "单笔提现金额不能小于100元");
                } else {
                    isBind();
                }
                break;
        }
    }

    /**
     * 判断是否绑定提现账号、设置支付密码
     */
    private void isBind() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().accountYue(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<VYuEBean>(mContext) {
                    @Override
                    public void onSuccess(VYuEBean vYuEBean, String msg) {
                        // The account check comes before the password check, and only when both
                        // flags are nonzero does the password popup open. Each dialog button opens
                        // the matching setup activity without finishing this one.
                        if (vYuEBean.getIsbdwithdr() == 0) {
                            new Dialog(mContext, "", "请先绑定提现账号", "立即绑定", new Dialog.setOnDialogClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startActivity(new Intent(mContext, SetWithActivity.class));
                                }
                            });
                        } else if (vYuEBean.getIsPayPass() == 0) {
                            new Dialog(mContext, "", "请先设置支付密码", "立即设置", new Dialog.setOnDialogClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startActivity(new Intent(mContext, SetPayPswActivity.class));
                                }
                            });
                        } else {
                            showPsw();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        new PopPrompt(mContext, errorMsg);
                    }
                });
    }

    /**
     * 输入支付密码
     */
    private void showPsw() {
        // The fee is the amount times txlx percent, and the net is what remains: amount 200 with
        // txlx 0.6 gives a fee of 1.2 and a net of 198.8. Both are read from the field on every
        // call, so a retry uses the current text.
        final double sxf = Double.valueOf(etMoneyWithMoney.getText().toString()) * txlx / 100;
        final double showMoney = Double.valueOf(etMoneyWithMoney.getText().toString()) - sxf;
        new InputPswPop(mContext, UtilBox.moneyFormat("" + Double.valueOf(etMoneyWithMoney.getText().toString())),
                UtilBox.moneyFormat("" + sxf),
                new InputPswPop.CallBack() {
                    @Override
                    public void callBack(String s) {
                        Map<String, String> map = new HashMap<>();
                        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
                        // The server gets the net amount as money and the fee separately as
                        // charge, not the gross figure the user typed.
                        map.put("money", UtilBox.moneyFormat("" + showMoney));
                        map.put("charge", UtilBox.moneyFormat("" + sxf));
                        map.put("pass", s);
                        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
                        HttpUtils.getInstace().myWithdraw(map)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                                .subscribe(new BaseObserver<BaseBean>(mContext) {
                                    @Override
                                    public void onSuccess(BaseBean baseBean, String msg) {
                                        // The REFRESH_YUE string event lets subscribers reload the
                                        // balance, before this screen closes and the success
                                        // screen takes over.
                                        EventBus.getDefault().post("REFRESH_YUE");
                                        startActivity(new Intent(mContext, WithMoneySuccessActivity.class));
                                        finish();
                                    }

                                    @Override
                                    public void onFailure(Throwable e, String errorMsg) {
                                        // A wrong password is recognised only by this exact server
                                        // message. It offers a retry that reopens the popup
                                        // through showPsw, while any other message is simply
                                        // shown.
                                        if (TextUtils.equals(errorMsg, "支付密码不正确")) {
                                            new Dialog(mContext, "", "支付密码输入错误", "重新输入", new Dialog.setOnDialogClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    showPsw();
                                                }
                                            });
                                        } else {
                                            new PopPrompt(mContext, errorMsg);
                                        }
                                    }
                                });
                    }
                });
    }


}
