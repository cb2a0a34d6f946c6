/*
 * Shows the account balance and links to the withdraw, details and top-up screens. initData posts
 * userId and the registration ID from JPuseUtils to HttpUtils.accountYue. On success it shows the
 * formatted balance and keeps the raw balance, txlx and isbdwithdr in fields. The activity listens
 * on the default EventBus from onCreate to onDestroy, and a "REFRESH_YUE" string event reloads the
 * balance. A withdraw click passes the kept txlx and money to WithMoneyActivity.
 */
package com.fenlania.sws.activity.volunteers.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.sws.JPush.JPuseUtils;
import com.fenlania.sws.R;
import com.fenlania.sws.activity.BaseActivity;
import com.fenlania.sws.activity.user.mine.TopUpActivity;
import com.fenlania.sws.bean.VYuEBean;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VYuEActivity extends BaseActivity {

    @BindView(R.id.tv_money_yue)
    TextView tvMoneyYue;
    @BindView(R.id.tv_with_money_yue)
    TextView tvWithMoneyYue;
    @BindView(R.id.tv_details_yue)
    TextView tvDetailsYue;
    @BindView(R.id.tv_top_up_yue)
    TextView tvTopUpYue;
    /**
     * These keep their defaults until the first successful reply, so a withdraw click before then
     * sends txlx 0 and money "0".
     */
    int isbdwithdr=0;
    double txlx=0;
    String money="0";//余额
    @Override
    public int setBaseView() {
        return R.layout.activity_yu_e_v;
    }

    @Override
    public String setTitleText() {
        return "账户余额";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration pairs with the unregister in onDestroy, and EventBus throws if the same
        // subscriber registers twice.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initData();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String info) {
        if (TextUtils.equals(info, "REFRESH_YUE")) {
            initData();
        }
    }
    private void initData() {
        Map<String,String> map=new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().accountYue(map).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).
                subscribe(new BaseObserver<VYuEBean>(mContext) {
                    @Override
                    public void onSuccess(VYuEBean vYuEBean, String msg) {
                        // The label shows the formatted balance, while money keeps the unformatted
                        // value for passing on to the withdraw screen.
                        tvMoneyYue.setText(UtilBox.moneyFormat(vYuEBean.getBalance()));
                        isbdwithdr=vYuEBean.getIsbdwithdr();
                        txlx=vYuEBean.getTxlx();
                        money= vYuEBean.getBalance();
                    }
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        new PopPrompt(mContext, errorMsg);
                    }
                });
    }

    @OnClick({R.id.tv_with_money_yue, R.id.tv_details_yue, R.id.tv_top_up_yue})
    public void OnClick(View view) {
        // Fast repeat taps are dropped so that a destination screen is not opened twice.
        if (UtilBox.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_with_money_yue:
                startActivity(new Intent(mContext,WithMoneyActivity.class).putExtra("txlx",txlx).putExtra("money",money));

                break;
            case R.id.tv_details_yue:
                startActivity(new Intent(mContext,VYueDetailsActivity.class));
                break;
            case R.id.tv_top_up_yue:
                startActivity(new Intent(mContext, TopUpActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
