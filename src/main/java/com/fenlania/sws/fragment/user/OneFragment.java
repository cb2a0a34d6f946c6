/*
 * Shows a home dashboard: the detected city, order count and order amount, a notice title and
 * body, and two headcounts, all loaded from one index request keyed by the stored user id and the
 * push registration id. The view is bound and the EventBus subscription made when the view is
 * created, and both are released in onDestroyView. The data reloads on creation, on
 * pull-to-refresh and whenever the fragment is shown again. Every click first needs a logged-in
 * user. The two order buttons repeat the index request to read the cancellation count before they
 * open the order screen.
 */
package com.fenlania.sws.fragment.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenlania.sws.JPush.JPuseUtils;
import com.fenlania.sws.R;
import com.fenlania.sws.activity.user.home.ActiviActivity;
import com.fenlania.sws.activity.user.home.MsgActivity;
import com.fenlania.sws.activity.user.home.NoticeActivity;
import com.fenlania.sws.activity.user.home.OrderOneActivity;
import com.fenlania.sws.activity.user.home.SelectCityActivity;
import com.fenlania.sws.bean.OneBean;
import com.fenlania.sws.event.EveLocation;
import com.fenlania.sws.http.BaseObserver;
import com.fenlania.sws.http.HttpUtils;
import com.fenlania.sws.popupwindow.PopPrompt;
import com.fenlania.sws.utils.SharedPreferenceUtil;
import com.fenlania.sws.utils.UtilBox;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Extends RxFragment so that each request can be tied to the fragment lifecycle through
 * bindUntilEvent.
 */
public class OneFragment extends RxFragment {
    @BindView(R.id.tv_location_main)
    TextView tvLocationMain;
    @BindView(R.id.tv_msg_main)
    ImageView tvMsgMain;
    @BindView(R.id.tv_order_num_main)
    TextView tvOrderNumMain;
    @BindView(R.id.tv_ordermony_main)
    TextView tvOrdermonyMain;
    @BindView(R.id.tv_notice_main)
    TextView tvNoticeMain;
    @BindView(R.id.tv_look_notice_main)
    TextView tvLookNoticeMain;
    @BindView(R.id.tv_singe_order_main)
    TextView tvSingeOrderMain;
    @BindView(R.id.tv_now_singe_order_main)
    TextView tvNowSingeOrderMain;
    @BindView(R.id.tv_more_order_main)
    TextView tvMoreOrderMain;
    @BindView(R.id.tv_now_more_order_main)
    TextView tvNowMoreOrderMain;
    @BindView(R.id.tv_active_main)
    TextView tvActiveMain;
    @BindView(R.id.tv_look_active_main)
    TextView tvLookActiveMain;
    @BindView(R.id.tv_notice_title_main)
    TextView tvNoticeTitleMain;
    @BindView(R.id.iv_location_main)
    ImageView ivLocationMain;
    @BindView(R.id.refresh_one)
    TwinklingRefreshLayout refreshOne;
    @BindView(R.id.lv_now_singe_order_main)
    LinearLayout lvNowSingeOrderMain;
    @BindView(R.id.lv_now_more_order_main)
    LinearLayout lvNowMoreOrderMain;
    @BindView(R.id.lv_look_active_main)
    LinearLayout lvLookActiveMain;
    @BindView(R.id.tv_user_number_one)
    TextView tvUserNumberOne;
    @BindView(R.id.tv_vol_number_one)
    TextView tvVolNumberOne;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView, which sets every bound view
     * field back to null.
     */
    Unbinder unbinder;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_one, null);
        // Binding must come before initView and initData, because both read the injected view
        // fields.
        unbinder = ButterKnife.bind(this, view);
        // Registering here pairs with the unregister in onDestroyView, so a recreated view
        // registers again without being registered twice.
        EventBus.getDefault().register(this);
        initView();
        initData();
        return view;
    }

    /**
     * Delivered on the main thread, so it can touch tvLocationMain directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EveLocation location) {
        // Only a real city name is saved under "city". The failure sentinel is shown but never
        // stored, so a failed fix keeps any earlier saved city.
        if (!TextUtils.equals(location.getCity(), "定位失败")) {
            SharedPreferenceUtil.SaveData("city", location.getCity());
            tvLocationMain.setText("当前定位城市:" + location.getCity());
        } else {
            tvLocationMain.setText("定位失败");
        }
    }


    /**
     * For fragments switched by show/hide, onCreateView does not run again, so the counts are
     * refreshed here each time the fragment becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initData();
        }
    }

    private void initView() {
        // Pull-down refresh only: load-more is turned off, and a pull re-runs the same request as
        // the first load.
        refreshOne.setHeaderView(new SinaRefreshView(getActivity()));
        refreshOne.setEnableLoadmore(false);
        refreshOne.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                initData();
            }
        });
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        // Both keys are read on every call, so a change of user or push registration id takes
        // effect on the next refresh.
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("jgId", JPuseUtils.getRegistrationID(getActivity()));
        // The network call runs on the io scheduler and the result is handled on the main thread.
        // The subscription is disposed at fragment DESTROY, not at view destruction, so a reply
        // can still arrive after onDestroyView.
        HttpUtils.getInstace().index(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<OneBean>(getActivity(), false) {
                    @Override
                    public void onSuccess(OneBean oneBean, String msg) {
                        // The bound fields are null after unbind. This check drops a reply that
                        // lands between onDestroyView and DESTROY.
                        if (tvOrderNumMain == null) {
                            return;
                        }
                        tvOrderNumMain.setText(oneBean.getOrdersNum() + "");
                        tvOrdermonyMain.setText(UtilBox.moneyFormatW(oneBean.getOrdersMoney()));
                        tvNoticeTitleMain.setText(oneBean.getTitle());
                        tvNoticeMain.setText(oneBean.getContent());
                        tvUserNumberOne.setText(oneBean.getUserNumber());
                        tvVolNumberOne.setText(oneBean.getVolNumber());
                        // Stops the refresh header on both success and failure. refreshOne is
                        // null-checked for the same reason as the views above.
                        if (refreshOne != null) {
                            refreshOne.finishRefreshing();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (refreshOne != null) {
                            refreshOne.finishRefreshing();
                        }
                        // Any request failure shows its message in a popup.
                        new PopPrompt(getActivity(), errorMsg);
                    }
                });


    }

    @OnClick({R.id.tv_location_main, R.id.tv_msg_main, R.id.tv_now_singe_order_main, R.id.tv_now_more_order_main, R.id.tv_look_active_main,
            R.id.tv_look_notice_main, R.id.iv_location_main, R.id.lv_now_singe_order_main, R.id.lv_now_more_order_main, R.id.lv_look_active_main})
    public void OnClick(View view) {
        // When the user is not logged in, the click is ignored here. The paired ids (text and
        // layout) lead to the same action.
        if (!UtilBox.isLogin(getActivity())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_location_main:
            case R.id.iv_location_main:
                startActivity(new Intent(getActivity(), SelectCityActivity.class));
                break;
            case R.id.tv_msg_main:
                startActivity(new Intent(getActivity(), MsgActivity.class));
                break;
            case R.id.tv_now_singe_order_main:
            case R.id.lv_now_singe_order_main:
                // The single-order entries pass type "1" and the multi-order entries pass type
                // "2".
                getCancel("1");
                break;
            case R.id.tv_now_more_order_main:
            case R.id.lv_now_more_order_main:
                getCancel("2");
                break;
            case R.id.tv_look_active_main:
            case R.id.lv_look_active_main:
                startActivity(new Intent(getActivity(), ActiviActivity.class));
                break;
            case R.id.tv_look_notice_main:
                startActivity(new Intent(getActivity(), NoticeActivity.class));//公告列表
                break;
        }
    }

    /**
     * Re-queries the index so the check uses the current cancel-day count rather than the one
     * shown earlier.
     */
    private void getCancel(final String ordersType) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("jgId", JPuseUtils.getRegistrationID(getActivity()));
        HttpUtils.getInstace().index(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<OneBean>(getActivity()) {
                    @Override
                    public void onSuccess(OneBean oneBean, String msg) {
                        // With an empty cancel-day value neither the popup nor the order screen
                        // appears, so the tap has no visible effect.
                        if (!TextUtils.isEmpty(oneBean.getCancelDay())) {
                            // The threshold is strictly greater than 3: a count of 3 still opens
                            // the order screen, while 4 shows the limit popup.
                            if (Integer.valueOf(oneBean.getCancelDay()) > 3) {
                                new PopPrompt(getActivity(), "当天取消订单达到三次\n您今日已被限制下单");
                            } else {
                                // The order type given by the caller is passed to OrderOneActivity
                                // as an intent extra.
                                startActivity(new Intent(getActivity(), OrderOneActivity.class).putExtra("", ordersType));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        new PopPrompt(getActivity(), errorMsg);
                    }
                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind clears the view fields that the pending callbacks null-check. Unregistering stops
        // location events from writing to a view that no longer exists.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
