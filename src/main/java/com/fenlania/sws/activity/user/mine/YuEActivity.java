/*
 * Shows the user's account balance and opens either its detail list or a top-up screen. onCreate
 * binds the views, hides tvWithMoneyYue, registers with the default EventBus and loads the
 * balance. A "REFRESH_YUE" string event reloads the balance, and onDestroy unregisters from the
 * bus. The balance comes from the Mycenter request, which runs on an IO thread, delivers its
 * result on the main thread and stops at destroy.
 */
package com.fenlania.sws.activity.user.mine;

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
import com.fenlania.sws.bean.MineBean;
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

public class YuEActivity extends BaseActivity {


    @BindView(R.id.tv_money_yue)
    TextView tvMoneyYue;
    @BindView(R.id.tv_with_money_yue)
    TextView tvWithMoneyYue;
    @BindView(R.id.tv_details_yue)
    TextView tvDetailsYue;
    @BindView(R.id.tv_top_up_yue)
    TextView tvTopUpYue;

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
        // Binding must come before the setVisibility call below, because that call uses a bound
        // field.
        ButterKnife.bind(this);
        tvWithMoneyYue.setVisibility(View.GONE);
        //EventBus注册事件
        EventBus.getDefault().register(this);
        // Registering before the first load means a refresh event posted while that load runs
        // still triggers another load.
        initData();
    }


    /**
     * MAIN thread mode lets the handler touch views directly. Every String event on the default
     * bus reaches this method, but only "REFRESH_YUE" acts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        if (TextUtils.equals(event, "REFRESH_YUE")) {
            initData();
        }
    }

    @OnClick({R.id.tv_details_yue, R.id.tv_top_up_yue})
    public void OnClick(View view) {
        // A true result from UtilBox.isFastClick drops the tap before any screen is started.
        if (UtilBox.isFastClick()) return;
        switch (view.getId()) {
            case R.id.tv_details_yue:
                startActivity(new Intent(mContext, YueDetailsActivity.class));
                break;
            case R.id.tv_top_up_yue:
                startActivity(new Intent(mContext, TopUpActivity.class));
                break;
        }
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        // The request carries the stored user id and, under the key jgId, the registration id that
        // JPuseUtils returns.
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().Mycenter(map)
                .subscribeOn(Schedulers.io())                //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())  //请求完成后在主线程更显UI
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<MineBean>(mContext) {
                    @Override
                    public void onSuccess(MineBean bean, String msg) {
                        // Concatenating with "" turns the balance into a string for
                        // UtilBox.moneyFormat, whatever numeric type getBalance returns.
                        tvMoneyYue.setText(UtilBox.moneyFormat(bean.getBalance() + ""));
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The error text from BaseObserver is shown in a PopPrompt, and the
                        // balance already on screen stays as it was.
                        new PopPrompt(mContext, errorMsg);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //EventBus取消注册
        EventBus.getDefault().unregister(this);
    }
}
