/*
 * Shows the user's points balance and the explanation text that comes with it. After views are
 * bound, initData builds a request map from the stored userId and the push registration id and
 * calls myPoint on an IO thread. The result is written into the two text views on the main thread,
 * and a failure shows its message in a PopPrompt. The subscription is bound to the DESTROY event,
 * so the stream is disposed once the screen is destroyed.
 */
package com.fenlania.sws.activity.user.mine;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.sws.JPush.JPuseUtils;
import com.fenlania.sws.R;
import com.fenlania.sws.activity.BaseActivity;
import com.fenlania.sws.bean.IntegerBean;
import com.fenlania.sws.http.BaseObserver;
import com.fenlania.sws.http.HttpUtils;
import com.fenlania.sws.popupwindow.PopPrompt;
import com.fenlania.sws.utils.SharedPreferenceUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的积分
 */
public class IntegerActivity extends BaseActivity {

    @BindView(R.id.tv_money_integer)
    TextView tvMoneyInteger;
    @BindView(R.id.tv_msg_integer)
    TextView tvMsgInteger;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before initData so both TextView fields are set before any response
        // callback can use them.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        Map<String, String> map = new HashMap<String, String>();

        // Both values are read at call time; the map is built fresh on each call.
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));

        HttpUtils.getInstace().myPoint(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<IntegerBean>(mContext) {
                    @Override
                    public void onSuccess(IntegerBean integerBean, String message) {
                        // Appending an empty string turns the value into a CharSequence, so
                        // setText never takes it as a resource id.
                        tvMoneyInteger.setText(integerBean.getIntegra() + "");
                        tvMsgInteger.setText(integerBean.getJfexplain());
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {
                        // The message comes from BaseObserver; the PopPrompt instance is not kept.
                        new PopPrompt(mContext, message);
                    }
                });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_integer;
    }

    @Override
    public String setTitleText() {
        return "我的积分";
    }
}
