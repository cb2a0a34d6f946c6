/*
 * Shows the user's credibility score and its explanation text, fetched once from the myPoint
 * request when the screen is created. If the request fails, the error message is shown and both
 * views are left unchanged.
 */
package com.fenlania.sws.activity.volunteers.mine;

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

public class CredibilityActivity extends BaseActivity {
    @BindView(R.id.tv_number_credibilty)
    TextView tvNumberCredibilty;
    @BindView(R.id.tv_content_credibilty)
    TextView tvContentCredibilty;

    @Override
    public int setBaseView() {
        return R.layout.activity_credibility;
    }

    @Override
    public String setTitleText() {
        return "信誉积分";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // initData runs after ButterKnife.bind because the success callback writes into the bound
        // TextViews.
        initData();
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        // Results arrive on the main thread, and the subscription is dropped on DESTROY so that a
        // late response cannot touch views of a destroyed activity.
        HttpUtils.getInstace().myPoint(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<IntegerBean>(mContext) {
                    @Override
                    public void onSuccess(IntegerBean integerBean, String msg) {
                        // Appending "" always hands setText a string; for a numeric score such as
                        // 85 this gives "85", rather than letting an int be read as a string
                        // resource ID.
                        tvNumberCredibilty.setText(integerBean.getIntegra()+"");
                        tvContentCredibilty.setText(integerBean.getJfexplain());
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        new PopPrompt(mContext, errorMsg);
                    }
                });

    }
}
