/*
 * Lets a volunteer submit an extra-charge request for an order. The entered value is checked after
 * a tap, then sent with three other values: the stored user id, the order id from the launching
 * intent and the push registration id. On success, a dialog appears whose button broadcasts a
 * refresh event and closes the screen. On failure, the server's message is shown and the screen
 * stays open.
 */
package com.fenlania.sws.activity.volunteers.order;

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
import com.fenlania.sws.http.BaseObserver;
import com.fenlania.sws.http.HttpUtils;
import com.fenlania.sws.popupwindow.PopPrompt;
import com.fenlania.sws.utils.SharedPreferenceUtil;
import com.fenlania.sws.utils.UtilBox;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 增收费用（志愿者）
 */
public class AddMoneyActivity extends BaseActivity {

    @BindView(R.id.textView_add_money)
    TextView textViewAddMoney;
    @BindView(R.id.et_add_money)
    EditText etAddMoney;
    @BindView(R.id.tv_comment_add_money)
    TextView tvCommentAddMoney;

    @Override
    public int setBaseView() {
        return R.layout.activity_add_money;
    }

    @Override
    public String setTitleText() {
        return "增收费用";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        UtilBox.setOnePoint(etAddMoney);
    }

    @OnClick({R.id.tv_comment_add_money})
    public void OnClick(View view) {
        // Rapid repeat taps return here, so one request is not sent twice. The keyboard is then
        // hidden before any prompt appears.
        if (UtilBox.isFastClick()) return;
        UtilBox.hintKeyboard(this);
        switch (view.getId()) {


            case R.id.tv_comment_add_money:
                // Emptiness is checked first so the parse below never sees an empty string. For
                // example, "0" or "-2" gets the must-be-above-zero prompt, while "1.5" passes and
                // is submitted.
                if (TextUtils.isEmpty(etAddMoney.getText().toString())) {
                    new PopPrompt(mContext, "请输入增收时间");
                } else if (Double.valueOf(etAddMoney.getText().toString()) <= 0) {
                    new PopPrompt(mContext, "增收时间请大于0小时");
                } else {
                    comment();
                }
                break;

        }
    }

    private void comment() {
        // Without an orderId extra, nothing is sent and no prompt is shown.
        if (TextUtils.isEmpty(getIntent().getStringExtra("orderId"))) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("id", getIntent().getStringExtra("orderId"));
        // The raw text is sent, not the parsed number, so "1.50" reaches the server as "1.50".
        map.put("hour", etAddMoney.getText().toString());
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        // The request runs on the io scheduler and results arrive on the main thread. The
        // subscription is bound to DESTROY, so no callback runs after the activity is destroyed.
        HttpUtils.getInstace().addCostsOrders(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {


                    @Override
                    public void onSuccess(BaseBean baseBean, String message) {
                        new PopPrompt(mContext, "提交成功", "确定", new PopPrompt.setOnDialogClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The refresh string is posted before finish(), so EventBus
                                // subscribers can reload the volunteer order list as this screen
                                // closes.
                                EventBus.getDefault().post("REFRESH_VOL_ORDER");
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable e, String s) {
                        // s is the failure message handed over by BaseObserver and is shown as-is.
                        // The screen stays open so the user can retry.
                        new PopPrompt(mContext, s);
                    }
                });
    }

}
