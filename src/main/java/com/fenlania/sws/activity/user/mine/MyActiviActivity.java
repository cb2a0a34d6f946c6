/*
 * Hosts three MyActiviFragment pages in a ViewPager under a row of three tabs, plus a fourth
 * "check" tab that opens a PopSelect filter popup. Tab taps and page swipes set the same
 * highlight: the chosen tab's text in themeColor with its underline visible, the other two in
 * color6 with underlines hidden. The popup's choice is kept in checkId and posted on the EventBus
 * as a VActiviEvent for any subscriber. This class only posts that event and does not receive it.
 */
package com.fenlania.sws.activity.user.mine;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.sws.R;
import com.fenlania.sws.activity.BaseActivity;
import com.fenlania.sws.adapter.TabFragmentAdapter;
import com.fenlania.sws.event.VActiviEvent;
import com.fenlania.sws.fragment.user.MyActiviFragment;
import com.fenlania.sws.popupwindow.PopSelect;
import com.fenlania.sws.utils.UtilBox;

import org.greenrobot.eventbus.EventBus;

public class MyActiviActivity extends BaseActivity {


    @BindView(R.id.tv_start_my_activi)
    TextView tvStartMyActivi;
    @BindView(R.id.view_start_my_activi)
    View viewStartMyActivi;
    @BindView(R.id.tv_end_my_activi)
    TextView tvEndMyActivi;
    @BindView(R.id.view_end_my_activi)
    View viewEndMyActivi;
    @BindView(R.id.vp_my_activi)
    ViewPager vpMyActivi;
    @BindView(R.id.tv_doing_my_activi)
    TextView tvDoingMyActivi;
    @BindView(R.id.view_doing_my_activi)
    View viewDoingMyActivi;
    @BindView(R.id.tv_check_my_activi)
    TextView tvCheckMyActivi;
    @BindView(R.id.view_check_my_activii)
    View viewCheckMyActivii;

    /**
     * Rebuilt on every tap of the check tab; the field holds only the most recent popup.
     */
    PopSelect popSelect;

    //弹窗选中的下标
    int checkId = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();


    }

    @OnClick({R.id.tv_start_my_activi, R.id.tv_doing_my_activi,
            R.id.tv_end_my_activi, R.id.tv_check_my_activi})
    public void OnClick(View view) {
        // Taps that UtilBox.isFastClick flags are dropped before any view state changes.
        if (UtilBox.isFastClick()) return;
        switch (view.getId()) {
            case R.id.tv_start_my_activi:
                tvStartMyActivi.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                viewStartMyActivi.setVisibility(View.VISIBLE);

                tvDoingMyActivi.setTextColor(ContextCompat.getColor(mContext, R.color.color6));
                viewDoingMyActivi.setVisibility(View.INVISIBLE);

                tvEndMyActivi.setTextColor(ContextCompat.getColor(mContext, R.color.color6));
                viewEndMyActivi.setVisibility(View.INVISIBLE);

                // When the page really changes, onPageSelected in initView applies the same colors
                // again. Both paths must stay in step if a tab is added or restyled.
                vpMyActivi.setCurrentItem(0);
                break;

            case R.id.tv_doing_my_activi:
                tvStartMyActivi.setTextColor(ContextCompat.getColor(mContext, R.color.color6));
                viewStartMyActivi.setVisibility(View.INVISIBLE);

                tvDoingMyActivi.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                viewDoingMyActivi.setVisibility(View.VISIBLE);

                tvEndMyActivi.setTextColor(ContextCompat.getColor(mContext, R.color.color6));
                viewEndMyActivi.setVisibility(View.INVISIBLE);

                vpMyActivi.setCurrentItem(1);
                break;
            case R.id.tv_end_my_activi:
                tvStartMyActivi.setTextColor(ContextCompat.getColor(mContext, R.color.color6));
                viewStartMyActivi.setVisibility(View.INVISIBLE);

                tvDoingMyActivi.setTextColor(ContextCompat.getColor(mContext, R.color.color6));
                viewDoingMyActivi.setVisibility(View.INVISIBLE);

                tvEndMyActivi.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                viewEndMyActivi.setVisibility(View.VISIBLE);

                vpMyActivi.setCurrentItem(2);
                break;

            // The check tab is independent of the three page tabs. It stays highlighted while the
            // popup is open and is reset only by the dismiss listener below.
            case R.id.tv_check_my_activi:
                tvCheckMyActivi.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                viewCheckMyActivii.setVisibility(View.VISIBLE);
                tvCheckMyActivi.setSelected(true);
                // The current checkId is passed in, so the popup opens on the last choice. For
                // example, after picking 2 the next popup is built with 2; before any pick it is
                // 1.
                popSelect = new PopSelect(mContext, checkId, new PopSelect.OnDialogClickListener() {
                    @Override
                    public void onDialogClick(View view, int id) {
                        // Stored before posting, so the next popup reflects this choice even if a
                        // subscriber reacts at once.
                        checkId = id;
                        EventBus.getDefault().post(new VActiviEvent(id));
                    }
                });
                // Registered on each new popup, so the check tab's highlight is cleared however
                // the popup closes.
                popSelect.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        tvCheckMyActivi.setTextColor(ContextCompat.getColor(mContext, R.color.color6));
                        viewCheckMyActivii.setVisibility(View.INVISIBLE);
                        tvCheckMyActivi.setSelected(false);
                    }
                });
                // The underline view only supplies the window; Gravity.CENTER with zero offsets
                // places the popup in the middle of it.
                popSelect.showAtLocation(viewCheckMyActivii, Gravity.CENTER, 0, 0);
                break;
        }
    }

    private void initView() {
        //初始化适配器
        TabFragmentAdapter mAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        // Insertion order fixes the page indices 0, 1 and 2 that OnClick and onPageSelected rely
        // on. Each page gets its own string tag through addTab.
        mAdapter.addTab(new MyActiviFragment(), "尚未开始", "1");
        mAdapter.addTab(new MyActiviFragment(), "正在进行", "2");
        mAdapter.addTab(new MyActiviFragment(), "已经结束", "3");
        vpMyActivi.setAdapter(mAdapter);
        vpMyActivi.setCurrentItem(0);
        // A limit of 3 is more than the two neighbours a three-page pager can have, so no page is
        // ever destroyed when switching tabs.
        vpMyActivi.setOffscreenPageLimit(3);
        // Keeps the tab row in sync when the user swipes instead of tapping.
        vpMyActivi.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions map one-to-one to tab order; any other position changes nothing.
                switch (position) {
                    case 0:
                        tvStartMyActivi.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                        viewStartMyActivi.setVisibility(View.VISIBLE);

                        tvDoingMyActivi.setTextColor(ContextCompat.getColor(mContext, R.color.color6));
                        viewDoingMyActivi.setVisibility(View.INVISIBLE);

                        tvEndMyActivi.setTextColor(ContextCompat.getColor(mContext, R.color.color6));
                        viewEndMyActivi.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        tvStartMyActivi.setTextColor(ContextCompat.getColor(mContext, R.color.color6));
                        viewStartMyActivi.setVisibility(View.INVISIBLE);

                        tvDoingMyActivi.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                        viewDoingMyActivi.setVisibility(View.VISIBLE);

                        tvEndMyActivi.setTextColor(ContextCompat.getColor(mContext, R.color.color6));
                        viewEndMyActivi.setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        tvStartMyActivi.setTextColor(ContextCompat.getColor(mContext, R.color.color6));
                        viewStartMyActivi.setVisibility(View.INVISIBLE);

                        tvDoingMyActivi.setTextColor(ContextCompat.getColor(mContext, R.color.color6));
                        viewDoingMyActivi.setVisibility(View.INVISIBLE);

                        tvEndMyActivi.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                        viewEndMyActivi.setVisibility(View.VISIBLE);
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
        return R.layout.activity_my_activi;
    }

    @Override
    public String setTitleText() {
        return "我的活动";
    }
}
