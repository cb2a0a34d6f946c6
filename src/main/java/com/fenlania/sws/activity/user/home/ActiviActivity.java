/*
 * Runs the activity sign-up screen, which has two swipeable pages for city and national activities
 * and a third header tab that opens a filter popup. Header taps and page swipes both move a
 * coloured text and underline highlight, so the header always matches the visible page. A choice
 * made in the popup is kept in checkId and posted on the default EventBus as a VActiviEvent. The
 * title bar's extra text opens SearchActivity. ButterKnife.bind must run before initView, because
 * initView uses the bound ViewPager.
 */
package com.fenlania.sws.activity.user.home;

import android.content.Intent;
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
import com.fenlania.sws.fragment.user.ActiviFragment;
import com.fenlania.sws.popupwindow.PopSelect;
import com.fenlania.sws.utils.UtilBox;

import org.greenrobot.eventbus.EventBus;

public class ActiviActivity extends BaseActivity {

    @BindView(R.id.tv_city_activi)
    TextView tvCityActivi;
    @BindView(R.id.view_city_activi)
    View viewCityActivi;
    @BindView(R.id.tv_national_activi)
    TextView tvNationalActivi;
    @BindView(R.id.view_national_activi)
    View viewNationalActivi;
    @BindView(R.id.tv_check_activi)
    TextView tvCheckActivi;
    @BindView(R.id.view_check_activi)
    View viewCheckActivi;
    @BindView(R.id.vp_activi)
    ViewPager vpActivi;

    /**
     * The filter choice is passed to each new PopSelect and replaced by whatever the user picks,
     * so the popup reopens with the last selection; it starts at 1.
     */
    int checkId = 1;

    @Override
    public int setBaseView() {
        return R.layout.activity_vactivi;
    }

    @Override
    public String setTitleText() {
        return "活动报名";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fills the @BindView fields, and initView below dereferences vpActivi, so these two
        // calls cannot swap order.
        ButterKnife.bind(this);
        setMoreText("搜索活动");
        initView();
    }

    @Override
    public void moretextListener() {
        startActivity(new Intent(mContext, SearchActivity.class));
    }

    /**
     * Each header tap highlights its own tab and greys the others. The two page tabs also turn the
     * pager, and the filter tab only opens a popup without changing the page.
     */
    @OnClick({R.id.tv_city_activi, R.id.tv_national_activi, R.id.tv_check_activi})
    public void OnClick(View view) {
        // Rapid repeat taps are dropped here, which keeps a double tap on the filter tab from
        // stacking two popups.
        if (UtilBox.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_city_activi:
                tvCityActivi.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                viewCityActivi.setVisibility(View.VISIBLE);
                tvNationalActivi.setTextColor(ContextCompat.getColor(mContext, R.color.color6));
                viewNationalActivi.setVisibility(View.INVISIBLE);
                tvCheckActivi.setTextColor(ContextCompat.getColor(mContext, R.color.color6));
                viewCheckActivi.setVisibility(View.INVISIBLE);
                // Tapping a page tab clears the filter tab's selected state, in case the popup
                // left it set.
                tvCheckActivi.setSelected(false);
                // setCurrentItem also fires onPageSelected, which repaints the same two tabs; that
                // listener is what keeps the header right when the user swipes instead of tapping.
                vpActivi.setCurrentItem(0);
                break;
            case R.id.tv_national_activi:
                tvNationalActivi.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                viewNationalActivi.setVisibility(View.VISIBLE);
                tvCityActivi.setTextColor(ContextCompat.getColor(mContext, R.color.color6));
                viewCityActivi.setVisibility(View.INVISIBLE);
                tvCheckActivi.setTextColor(ContextCompat.getColor(mContext, R.color.color6));
                viewCheckActivi.setVisibility(View.INVISIBLE);
                tvCheckActivi.setSelected(false);
                vpActivi.setCurrentItem(1);
                break;
            case R.id.tv_check_activi:
                tvCheckActivi.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                viewCheckActivi.setVisibility(View.VISIBLE);
                tvCheckActivi.setSelected(true);
                // A new popup is built on every tap and handed the current checkId. Its callback
                // stores the picked index and broadcasts it, so any subscriber can reload with
                // that filter.
                popSelect = new PopSelect(mContext, checkId, new PopSelect.OnDialogClickListener() {
                    @Override
                    public void onDialogClick(View view, int i) {
                        checkId = i;
                        EventBus.getDefault().post(new VActiviEvent(i));
                    }
                });
                // The filter tab's highlight lasts only while the popup is open; dismissal
                // restores the grey, unselected look, whether or not a choice was made.
                popSelect.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        tvCheckActivi.setTextColor(ContextCompat.getColor(mContext, R.color.color6));
                        viewCheckActivi.setVisibility(View.INVISIBLE);
                        tvCheckActivi.setSelected(false);
                    }
                });
                // The underline view only serves as the window anchor; with Gravity.CENTER and
                // offsets of 0, 0 the popup is centred on the screen.
                popSelect.showAtLocation(viewCheckActivi, Gravity.CENTER, 0, 0);
                break;
        }
    }

    /**
     * Holds only the most recently created popup; each filter tap overwrites it.
     */
    PopSelect popSelect;

    private void initView() {
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager());
        // Both pages are separate ActiviFragment instances that differ only in the title and the
        // tag string ("1" or "2") given to the adapter.
        adapter.addTab(new ActiviFragment(), "本市活动", "1");
        adapter.addTab(new ActiviFragment(), "全国活动", "2");
        vpActivi.setAdapter(adapter);
        vpActivi.setCurrentItem(0);
        // With two pages and a limit of 2, neither fragment is destroyed while switching, so both
        // keep their loaded state.
        vpActivi.setOffscreenPageLimit(2);
        vpActivi.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only positions 0 and 1 exist; the filter tab's look is left alone here, because
                // it is not a page.
                switch (position) {
                    case 0:
                        tvCityActivi.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                        viewCityActivi.setVisibility(View.VISIBLE);
                        tvNationalActivi.setTextColor(ContextCompat.getColor(mContext, R.color.color6));
                        viewNationalActivi.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        tvNationalActivi.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                        viewNationalActivi.setVisibility(View.VISIBLE);
                        tvCityActivi.setTextColor(ContextCompat.getColor(mContext, R.color.color6));
                        viewCityActivi.setVisibility(View.INVISIBLE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
