/*
 * Shows two MyServiceFragment pages, tagged "1" and "2", in a ViewPager under two tabs. The tab
 * colors and underlines follow both taps and swipes. The activity also registers on the EventBus
 * in onCreate and unregisters in onDestroy. While registered, it closes itself when the String
 * "ORDER_SUCCESS" is posted.
 */
package com.fenlania.sws.activity.user.mine;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.sws.R;
import com.fenlania.sws.activity.BaseActivity;
import com.fenlania.sws.adapter.TabFragmentAdapter;
import com.fenlania.sws.fragment.user.MyServiceFragment;
import com.fenlania.sws.utils.UtilBox;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyServiceActivity extends BaseActivity {

    @BindView(R.id.tv_collection_my_service)
    TextView tvCollectionMyService;
    @BindView(R.id.view_collection_my_service)
    View viewCollectionMyService;
    @BindView(R.id.tv_me_my_service)
    TextView tvMeMyService;
    @BindView(R.id.view_me_my_service)
    View viewMeMyService;
    @BindView(R.id.vp_my_service)
    ViewPager vpMyService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registration is valid because onMessageEvent carries @Subscribe. It must stay paired
        // with unregister in onDestroy, or the bus keeps delivering to a destroyed activity.
        EventBus.getDefault().register(this);
        initView();
    }

    /**
     * MAIN delivery makes finish run on the UI thread whatever thread posted the string. Any other
     * String is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {
        if ("ORDER_SUCCESS".equals(msg)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here ends delivery, so a later "ORDER_SUCCESS" cannot call finish on a
        // destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.tv_me_my_service, R.id.tv_collection_my_service})
    public void OnClick(View view) {
        // Taps flagged by UtilBox.isFastClick are dropped before any tab or page change.
        if (UtilBox.isFastClick()) return;
        switch (view.getId()) {
            case R.id.tv_collection_my_service:
                tvCollectionMyService.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                viewCollectionMyService.setVisibility(View.VISIBLE);

                tvMeMyService.setTextColor(ContextCompat.getColor(mContext, R.color.color6));
                viewMeMyService.setVisibility(View.INVISIBLE);
                // When the page actually changes, onPageSelected repeats this styling, so both
                // places must match.
                vpMyService.setCurrentItem(0);
                break;
            case R.id.tv_me_my_service:
                tvMeMyService.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                viewMeMyService.setVisibility(View.VISIBLE);

                tvCollectionMyService.setTextColor(ContextCompat.getColor(mContext, R.color.color6));
                viewCollectionMyService.setVisibility(View.INVISIBLE);
                vpMyService.setCurrentItem(1);
                break;
        }
    }

    private void initView() {
        //初始化适配器
        TabFragmentAdapter mAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        // Insertion order makes "collection" page 0 and "me" page 1, matching the switch cases.
        mAdapter.addTab(new MyServiceFragment(), "收藏的服务人员", "1");
        mAdapter.addTab(new MyServiceFragment(), "为我服务过的人员", "2");
        vpMyService.setAdapter(mAdapter);
        vpMyService.setCurrentItem(0);
        // A limit of 2 exceeds the single neighbour either page has, so both fragments stay alive.
        vpMyService.setOffscreenPageLimit(2);
        vpMyService.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Mirrors OnClick so a swipe restyles the tabs the same way a tap does; other
                // positions do nothing.
                switch (position) {
                    case 0:
                        tvCollectionMyService.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                        viewCollectionMyService.setVisibility(View.VISIBLE);

                        tvMeMyService.setTextColor(ContextCompat.getColor(mContext, R.color.color6));
                        viewMeMyService.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        tvMeMyService.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                        viewMeMyService.setVisibility(View.VISIBLE);

                        tvCollectionMyService.setTextColor(ContextCompat.getColor(mContext, R.color.color6));
                        viewCollectionMyService.setVisibility(View.INVISIBLE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_my_service;
    }

    @Override
    public String setTitleText() {
        return "我的服务人员";
    }
}
