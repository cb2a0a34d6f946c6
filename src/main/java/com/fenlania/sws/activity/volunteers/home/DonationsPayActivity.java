/*
 * Takes a donation amount, checks it, and pays it with the user's payment password. A tap on the
 * pay button validates the field, and then isSetPay asks Vindex whether a payment password exists.
 * If none is set, the password setup screen opens; otherwise PwPay collects the password and calls
 * pay. pay sends the user id, amount, password and push id to donorMoney. Success shows a
 * thank-you prompt whose button closes the activity, while a wrong-password reply offers another
 * PwPay attempt that leads back into pay.
 */
package com.fenlania.sws.activity.volunteers.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import com.fenlania.sws.activity.volunteers.mine.SetPayPswActivity;
import com.fenlania.sws.bean.BaseBean;
import com.fenlania.sws.bean.VOneBean;
import com.fenlania.sws.http.BaseObserver;
import com.fenlania.sws.http.HttpUtils;
import com.fenlania.sws.popupwindow.Dialog;
import com.fenlania.sws.popupwindow.PopPrompt;
import com.fenlania.sws.popupwindow.PopPrompt2;
import com.fenlania.sws.popupwindow.PwPay;
import com.fenlania.sws.utils.SharedPreferenceUtil;
import com.fenlania.sws.utils.UtilBox;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 我要捐款
 */

public class DonationsPayActivity extends BaseActivity {

    @BindView(R.id.et_money_donations_pay)
    EditText etMoneyDonationsPay;
    @BindView(R.id.tv_donations_pay)
    TextView tvDonationsPay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        UtilBox.setPricePoint(etMoneyDonationsPay);
        // As on the donation page, only userType 0 gets the theme colour on the pay button.
        if (SharedPreferenceUtil.getIntData("userType") == 0) {
            tvDonationsPay.setBackgroundColor(ContextCompat.getColor(mContext,R.color.themeColor));
        }
    }

    @OnClick(R.id.tv_donations_pay)
    public void OnClick(View view) {
        if (UtilBox.isFastClick()) {
            return;
        }
        // The keyboard is hidden before validation, so it is gone before any prompt or popup
        // appears.
        UtilBox.hintKeyboard(DonationsPayActivity.this);
        switch (view.getId()) {
            case R.id.tv_donations_pay:
                // Checks run in order: empty text stops with a prompt to enter an amount, and then
                // a parsed value of 0 or less stops with a prompt asking for more than 0. For
                // example, "0" parses to 0.0 and is rejected, while "12.5" passes on to isSetPay.
                if(TextUtils.isEmpty(etMoneyDonationsPay.getText().toString())){
                    new PopPrompt(mContext,"请输入募捐金额");
                }else if(Double.valueOf(etMoneyDonationsPay.getText().toString())<=0){
                    new PopPrompt(mContext,"募捐金额请大于0");
                }else {
                    isSetPay();
                }
                break;
        }
    }
    /**
     * 判断是否设置支付密码
     */
    private void isSetPay() {
        // This request sends no amount; it only fetches the user's state so that isPayPass can be
        // read.
        Map<String,String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("jgId",JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().Vindex(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<VOneBean>(mContext) {
                    @Override
                    public void onSuccess(VOneBean bean, String message) {
                        // isPayPass 0 sends the user to set a payment password and ends this
                        // attempt; after coming back, the button must be tapped again.
                        if (bean.getIsPayPass()==0){
                            startActivity(new Intent(mContext, SetPayPswActivity.class));
                        }else {
                            // The field's current text is passed to PwPay as the amount, and the
                            // callback hands the entered password to pay.
                            new PwPay(mContext, etMoneyDonationsPay.getText().toString(), new PwPay.CallBack() {
                                @Override
                                public void callBack(String password) {
                                    pay(password);
                                }
                            });
                        }
                    }
                    @Override
                    public void onFailure(Throwable e, String s) {
                        new PopPrompt(mContext,s);
                    }
                });
    }
    /**
     * 付款
     */
    private void pay(String pass) {
        Map<String,String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // The amount is read from the field each time pay runs, so a retry sends whatever the
        // field holds at that moment.
        map.put("money", etMoneyDonationsPay.getText().toString());
        map.put("pass", pass);
        map.put("jgId",JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().donorMoney(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean bean, String message) {
                        // This prompt's button is the only path in this class that finishes the
                        // activity after a donation.
                        new PopPrompt2(mContext, "募捐成功", "感谢您的爱心，我们将竭尽全力为障碍者提供安全的出行帮助。 ", "确定返回", new PopPrompt2.setOnDialogClickListener() {
                            @Override
                            public void onClick(View view) {
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {
                        // Only this exact server message for an incorrect payment password leads
                        // to the retry dialog; any other failure message is shown in a plain
                        // PopPrompt.
                        if (TextUtils.equals("支付密码不正确",message)){
                            new Dialog(mContext,"","支付密码输入错误", "重新输入", new Dialog.setOnDialogClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // A retry opens a fresh PwPay with the same callback, so pay
                                    // can run again and again until it succeeds or fails for
                                    // another reason.
                                    new PwPay(mContext, etMoneyDonationsPay.getText().toString(), new PwPay.CallBack() {
                                        @Override
                                        public void callBack(String password) {
                                            pay(password);
                                        }
                                    });
                                }
                            });
                        }else {
                            new PopPrompt(mContext,message);
                        }
                    }
                });
    }
    @Override
    public int setBaseView() {
        return R.layout.activity_donations_pay;
    }

    @Override
    public String setTitleText() {
        return "我要捐款";
    }

}
