/*
 * Shows the order-submitted screen and, as soon as it is created, wipes the saved draft of either
 * the multi-order or the single-order flow. Tapping its one text view closes the screen and posts
 * the sticky string MAIN_SHOW_ORDER on EventBus.
 */
package com.fenlania.sws.activity.user.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.sws.R;
import com.fenlania.sws.activity.BaseActivity;
import com.fenlania.sws.utils.MoreOrderInfo;
import com.fenlania.sws.utils.SharedPreferenceUtil;
import com.fenlania.sws.utils.SingleOrderInfo;
import com.fenlania.sws.utils.UtilBox;

import org.greenrobot.eventbus.EventBus;

public class OrderSuccessActivity extends BaseActivity {
    @BindView(R.id.lv_look_order_success)
    TextView lvLookOrderSuccess;
    @Override
    public int setBaseView() {
        return R.layout.activity_order_success;
    }

    @Override
    public String setTitleText() {
        return "提交成功";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        String msg = getIntent().getStringExtra("");
        // TextUtils.equals is null-safe, so a missing extra falls to the else branch. Only the
        // exact value "2" clears the multi-order draft; anything else clears the single-order one.
        if(TextUtils.equals(msg,"2")){
            // Both the stored preference and the in-memory holder are cleared, so neither keeps
            // the submitted data.
            SharedPreferenceUtil.SaveData("MoreOrderInfo", "");
            MoreOrderInfo.clear();
        }else {
            SharedPreferenceUtil.SaveData("SingleOrderInfo", "");
            SingleOrderInfo.clear();
        }
    }

    @OnClick({R.id.lv_look_order_success})
    public void OnClick(View v){
        if(UtilBox.isFastClick()){
            return;
        }
        finish();
        // Because the event is sticky, EventBus keeps it, and a subscriber that registers after
        // this screen has gone still receives it.
        EventBus.getDefault().postSticky("MAIN_SHOW_ORDER");
    }

}
