/*
 * Lets the user file a complaint against one order. The typed reason and the order id from the
 * launching intent are sent to the server. On success, a confirmation prompt posts a refresh event
 * and closes the screen. ButterKnife fills the two view fields, a submit click runs through
 * OnClick into comment(), and the HTTP call is dropped when the activity is destroyed.
 */
package com.fenlania.sws.activity.user.order;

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

public class ComplaintsActivity extends BaseActivity {

    @BindView(R.id.et_commnet_complants)
    EditText etCommnetComplants;
    @BindView(R.id.tv_commnet_complants)
    TextView tvCommnetComplants;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills etCommnetComplants and tvCommnetComplants and wires the submit click; both
        // handlers below read these fields, so they depend on this call.
        ButterKnife.bind(this);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_complaints;
    }

    @Override
    public String setTitleText() {
        return "投诉订单";
    }


    @OnClick(R.id.tv_commnet_complants)
    public void OnClick(View view) {
        // Second guard on top of the debounced listener: taps that isFastClick reports as too
        // quick are ignored.
        if (UtilBox.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_commnet_complants:
                // Only a zero-length reason is rejected; text made only of spaces passes and is
                // sent.
                if (TextUtils.isEmpty(etCommnetComplants.getText().toString())) {
                    new PopPrompt(mContext, "请说明您的投诉原因");

                    return;
                }
                comment();
                break;
        }
    }

    /**
     * 投诉订单
     */
    private void comment() {
        // Without an order id there is nothing to complain about, so the method returns without
        // showing the user any message.
        if (TextUtils.isEmpty(getIntent().getStringExtra("orderId"))) {
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("id", "" + getIntent().getStringExtra("orderId"));
        map.put("reason", "" + etCommnetComplants.getText().toString());
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        // The request runs on the io scheduler and its result arrives on the main thread so the
        // prompts can touch views; bindUntilEvent disposes it if the activity is destroyed first.
        HttpUtils.getInstace().iscomplainOrders(map).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new
                BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean bean, String msg) {
                        new PopPrompt(mContext, "投诉成功", "确定", new PopPrompt.setOnDialogClickListener() {

                            @Override
                            public void onClick(View view) {
                                // Posted only after the user confirms, so listeners can reload
                                // their order lists before this screen finishes.
                                EventBus.getDefault().post("REFRESH_ORDER");
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        new PopPrompt(mContext, msg);
                    }
                });

    }


}
