/*
 * Drives the volunteer home screen: the summary figures, the notice text, an intro video and a
 * scrolling report line. onCreateView binds the views, registers for EventBus events, sets up
 * pull-to-refresh and then starts two requests: initData for the summary and initVoice for the
 * report text. Pull-to-refresh and GetData repeat the same two requests. Every request runs on the
 * io scheduler, delivers on the main thread and is disposed on the DESTROY event. Location events
 * save the city, show it and send it to the server. onDestroyView undoes the binding and the
 * EventBus registration made in onCreateView.
 */
package com.fenlania.sws.fragment.volunteers;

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

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.fenlania.sws.JPush.JPuseUtils;
import com.fenlania.sws.R;
import com.fenlania.sws.activity.user.home.SelectCityActivity;
import com.fenlania.sws.activity.volunteers.home.DonationsActivity;
import com.fenlania.sws.activity.volunteers.home.VActiviActivity;
import com.fenlania.sws.activity.volunteers.home.VMsgActivity;
import com.fenlania.sws.activity.volunteers.home.VNoticeActivity;
import com.fenlania.sws.bean.BaseBean;
import com.fenlania.sws.bean.LBBean;
import com.fenlania.sws.bean.VOneBean;
import com.fenlania.sws.event.EveLocation;
import com.fenlania.sws.fragment.BaseFragment;
import com.fenlania.sws.http.BaseObserver;
import com.fenlania.sws.http.HttpUtils;
import com.fenlania.sws.popupwindow.PopPrompt;
import com.fenlania.sws.utils.Glide.GlideUtil;
import com.fenlania.sws.utils.SharedPreferenceUtil;
import com.fenlania.sws.utils.UtilBox;
import com.fenlania.sws.view.AutoScrollTextView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VOneFragment extends BaseFragment {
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
    @BindView(R.id.tv_active_main)
    TextView tvActiveMain;
    @BindView(R.id.tv_look_active_main)
    TextView tvLookActiveMain;
    @BindView(R.id.tv_donations_main)
    TextView tvDonationsMain;
    @BindView(R.id.tv_now_donations_main)
    TextView tvNowDonationsMain;
    @BindView(R.id.tv_notice_title_main)
    TextView tvNoticeTitleMain;
    @BindView(R.id.iv_location_main)
    ImageView ivLocationMain;
    @BindView(R.id.refresh_one_v)
    TwinklingRefreshLayout refreshOneV;
    @BindView(R.id.tv_scroll_main)
    AutoScrollTextView tvScrollMain;
    @BindView(R.id.lv_look_notice_main)
    LinearLayout lvLookNoticeMain;
    @BindView(R.id.lv_look_active_main)
    LinearLayout lvLookActiveMain;
    @BindView(R.id.tv_user_number_one)
    TextView tvUserNumberOne;
    @BindView(R.id.tv_vol_number_one)
    TextView tvVolNumberOne;
    @BindView(R.id.video_one)
    JzvdStd videoOne;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_one_v, null);
        unbinder = ButterKnife.bind(this, view);
        // Paired with unregister in onDestroyView, so each view lifetime has exactly one
        // registration.
        EventBus.getDefault().register(this);
        // initView runs first so the refresh layout has its header and listener before initData's
        // callbacks call finishRefreshing on it.
        initView();
        initData();
        initVoice();
        return view;
    }

    //滚动播报
    private void initVoice() {
        Map<String, String> params = new HashMap<>();
        params.put("", "");
        // The subscription lives until DESTROY, which comes after onDestroyView, so a late
        // response can find the views already unbound.
        HttpUtils.getInstace().takeOrderReport(params)
                .subscribeOn(Schedulers.io())//在子线程执行
                .observeOn(AndroidSchedulers.mainThread())//主线程更新UI
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<LBBean>(getActivity(), false) {
                    @Override
                    public void onSuccess(LBBean baseBean, String msg) {
                        // Skips the update when the view is unbound or the text is empty, so the
                        // ticker keeps whatever it showed before.
                        if (tvScrollMain != null && !TextUtils.isEmpty(baseBean.getStr())) {
                            tvScrollMain.setText(baseBean.getStr());
                            // init is given the window manager before startScroll, and the two
                            // calls are kept in that order.
                            tvScrollMain.init(getActivity().getWindowManager());
                            tvScrollMain.startScroll();
                        }
                    }

                    // Failures are ignored here, and no refresh state is touched.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }

                });
    }

    @Override
    public void GetData() {
        initData();
        initVoice();
    }

    /**
     * MAIN delivery means the label below is set on the UI thread even if the event is posted from
     * a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EveLocation event) {
        // Any city other than the fixed failure marker is saved under "city" and shown after the
        // prefix; the marker itself is shown as the label. An empty city is still saved and shown
        // but not sent to the server. For example, city "X" shows the prefix followed by X and
        // calls initCity("X").
        if (!TextUtils.equals(event.getCity(), "定位失败")) {
            SharedPreferenceUtil.SaveData("city", event.getCity());
            tvLocationMain.setText("当前定位城市:" + event.getCity());
            if (!TextUtils.isEmpty(event.getCity())) {
                initCity(event.getCity());
            }
        } else {
            tvLocationMain.setText("定位失败");
        }

    }

    //切换城市
    private void initCity(String city) {
        Map<String, String> map = new HashMap<>();
        // The request carries the stored userId, the chosen city and the device registration id
        // from JPuseUtils.
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("city", city);
        map.put("jgId", JPuseUtils.getRegistrationID(getActivity()));//极光id
        HttpUtils.getInstace().switchCity(map).
                subscribeOn(Schedulers.io())//在子线程执行
                .observeOn(AndroidSchedulers.mainThread())//主线程更新UI
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(getActivity(), false) {
                    // Both outcomes are ignored, so the screen does not wait on or react to this
                    // call.
                    @Override
                    public void onSuccess(BaseBean loginBean, String msg) {


                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }

    private void initView() {

        // Load-more is turned off, so only a pull-down triggers onRefresh.
        refreshOneV.setHeaderView(new SinaRefreshView(getActivity()));
        refreshOneV.setEnableLoadmore(false);
        refreshOneV.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Only initData's callbacks call finishRefreshing; initVoice never ends the
                // refresh animation.
                initData();
                initVoice();
            }


        });
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        // Sends the stored userId and the device registration id, the same pair that initCity
        // sends.
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("jgId", JPuseUtils.getRegistrationID(getActivity()));//极光id
        HttpUtils.getInstace().Vindex(map).
                subscribeOn(Schedulers.io())//在子线程执行
                .observeOn(AndroidSchedulers.mainThread())//主线程更新UI
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<VOneBean>(getActivity(), false) {
                    @Override
                    public void onSuccess(VOneBean baseBean, String msg) {
                        // One check covers every view because unbind clears all the bound fields
                        // together.
                        if (tvOrderNumMain == null) {
                            return;
                        }
                        tvOrderNumMain.setText(baseBean.getOrdersNum());
                        // The order amount is passed through UtilBox.moneyFormatW before display
                        // and is not set raw.
                        tvOrdermonyMain.setText(UtilBox.moneyFormatW(baseBean.getOrdersMoney()));
                        tvNoticeTitleMain.setText(baseBean.getTitle());
                        tvNoticeMain.setText(baseBean.getContent());
                        tvUserNumberOne.setText(baseBean.getUserNumber());
                        tvVolNumberOne.setText(baseBean.getVolNumber());
                        // The video and its thumbnail both use the same fixed base address
                        // followed by the relative paths from the response; the title is empty and
                        // the screen mode is 0.
                        videoOne.setUp("http://www.sample-host.example/app/" + baseBean.getVideoUrl(),
                                "", 0);
                        GlideUtil.ShowImage(getActivity(), "http://www.sample-host.example/app/" + baseBean.getVideoImg(), videoOne.thumbImageView);
                        // Ends the pull-to-refresh animation; without this call a pull would spin
                        // until failure.
                        if (refreshOneV != null) {
                            refreshOneV.finishRefreshing();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // On failure the refresh is also ended before the error text is handed to
                        // a PopPrompt built on the activity.
                        if (refreshOneV != null) {
                            refreshOneV.finishRefreshing();
                        }
                        new PopPrompt(getActivity(), errorMsg);
                    }
                });
    }

    /**
     * Eight views lead to five destinations; the label and icon pairs share a case.
     */
    @OnClick({R.id.tv_location_main, R.id.tv_msg_main, R.id.lv_look_notice_main, R.id.tv_look_notice_main,
            R.id.lv_look_active_main, R.id.tv_look_active_main, R.id.tv_now_donations_main, R.id.iv_location_main})
    public void OnClick(View view) {
        // Every click first goes through UtilBox.isLogin, and nothing is opened when it returns
        // false.
        if (!UtilBox.isLogin(getActivity())) {
            return;
        }
        switch (view.getId()) {
            //切换城市
            case R.id.tv_location_main:
            case R.id.iv_location_main:
                startActivity(new Intent(getActivity(), SelectCityActivity.class));
                break;
            //消息
            case R.id.tv_msg_main:
                startActivity(new Intent(getActivity(), VMsgActivity.class));
                break;
            //查看全部通知
            case R.id.lv_look_notice_main:
            case R.id.tv_look_notice_main:
                startActivity(new Intent(getActivity(), VNoticeActivity.class));
                break;
            //查看全部活动
            case R.id.lv_look_active_main:
            case R.id.tv_look_active_main:
                startActivity(new Intent(getActivity(), VActiviActivity.class));
                break;
            //立即捐赠
            case R.id.tv_now_donations_main:
                startActivity(new Intent(getActivity(), DonationsActivity.class));
                break;

        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must run only once per binding, because a second unbind throws IllegalStateException.
        unbinder.unbind();
        // Unregistering here stops location events from reaching onMessageEvent after its views
        // have been cleared.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Releases every Jzvd player whenever the fragment pauses, so playback does not continue
        // in the background.
        Jzvd.releaseAllVideos();
    }
}
