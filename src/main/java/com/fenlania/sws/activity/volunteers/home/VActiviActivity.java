/*
 * Hosts a two-page activity list, city and national, with a tab row and a filter popup. initView
 * fills a ViewPager with two VActiviFragment instances. Tapping a tab restyles the tab row and
 * switches page, and swiping lets onPageSelected restyle the two page tabs. The third tab opens
 * PopSelect seeded with checkId; a choice updates checkId and is posted on EventBus as a
 * VActiviEvent, and dismissing the popup restores that tab's look. The title bar's extra text
 * opens VSearchActivity.
 */
package com.fenlania.sws.activity.volunteers.home;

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
import com.fenlania.sws.fragment.volunteers.VActiviFragment;
import com.fenlania.sws.popupwindow.PopSelect;
import com.fenlania.sws.utils.UtilBox;

import org.greenrobot.eventbus.EventBus;

/**
 * 活动报名
 */

public class VActiviActivity extends BaseActivity {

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

    PopSelect popSelect;
    /**
     * Holds the last filter chosen in PopSelect. It starts at 1 and is kept between openings, so
     * each new popup starts from the previous choice.
     */
    int checkId = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Shows the search text in the title bar; taps on it are handled by moretextListener.
        setMoreText("搜索活动");
        initView();
    }

    @Override
    public void moretextListener() {
        startActivity(new Intent(mContext, VSearchActivity.class));
    }

    @OnClick({R.id.tv_city_activi, R.id.tv_national_activi, R.id.tv_check_activi})
    public void OnClick(View view) {
        if (UtilBox.isFastClick()) {
            return;
        }
        // Each page tab highlights itself with themeColor_volunteers, greys the other two tabs
        // with color6, hides their underlines and clears the filter tab's selected state before
        // changing page.
        switch (view.getId()) {
            case R.id.tv_city_activi:
                tvCityActivi.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor_volunteers));
                viewCityActivi.setVisibility(View.VISIBLE);
                tvNationalActivi.setTextColor(ContextCompat.getColor(mContext, R.color.color6));
                viewNationalActivi.setVisibility(View.INVISIBLE);
                tvCheckActivi.setTextColor(ContextCompat.getColor(mContext, R.color.color6));
                viewCheckActivi.setVisibility(View.INVISIBLE);
                tvCheckActivi.setSelected(false);
                vpActivi.setCurrentItem(0);
                break;
            case R.id.tv_national_activi:
                tvNationalActivi.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor_volunteers));
                viewNationalActivi.setVisibility(View.VISIBLE);
                tvCityActivi.setTextColor(ContextCompat.getColor(mContext, R.color.color6));
                viewCityActivi.setVisibility(View.INVISIBLE);
                tvCheckActivi.setTextColor(ContextCompat.getColor(mContext, R.color.color6));
                viewCheckActivi.setVisibility(View.INVISIBLE);
                tvCheckActivi.setSelected(false);
                // When the page actually changes, onPageSelected also fires and applies the same
                // styling to the two page tabs.
                vpActivi.setCurrentItem(1);
                break;
            // The filter tab does not change page; it stays highlighted while its popup is shown.
            case R.id.tv_check_activi:
                tvCheckActivi.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor_volunteers));
                viewCheckActivi.setVisibility(View.VISIBLE);
                tvCheckActivi.setSelected(true);
                // A new popup is built on each tap and replaces the previous reference in
                // popSelect, passing the current checkId as the starting choice.
                popSelect = new PopSelect(mContext, checkId, new PopSelect.OnDialogClickListener() {
                    @Override
                    public void onDialogClick(View v, int i) {
                        checkId = i;
                        // The event carries the new checkId to any EventBus subscribers; this
                        // activity does not reload anything itself.
                        EventBus.getDefault().post(new VActiviEvent(checkId));
                    }
                });
                // However the popup closes, the filter tab's colour, underline and selected state
                // are reset.
                popSelect.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        tvCheckActivi.setTextColor(ContextCompat.getColor(mContext, R.color.color6));
                        viewCheckActivi.setVisibility(View.INVISIBLE);
                        tvCheckActivi.setSelected(false);
                    }
                });
                // CENTER gravity with zero offsets places the popup in the middle of the window
                // that holds viewCheckActivi.
                popSelect.showAtLocation(viewCheckActivi, Gravity.CENTER, 0, 0);
                break;
        }
    }

    private void initView() {
        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        // Tab order fixes the page indices: 0 is the city tab with argument "1" and 1 is the
        // national tab with "2", matching the indices used in OnClick and onPageSelected.
        tabFragmentAdapter.addTab(new VActiviFragment(), "本市活动", "1");
        tabFragmentAdapter.addTab(new VActiviFragment(), "全国活动", "2");
        vpActivi.setAdapter(tabFragmentAdapter);
        vpActivi.setCurrentItem(0);
        // A limit of 2 covers both pages, so neither fragment's page is torn down while the other
        // is shown.
        vpActivi.setOffscreenPageLimit(2);
        vpActivi.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only the two page tabs are restyled here; the filter tab's look is left to its
                // popup and dismiss listener.
                switch (position) {
                    case 0:
                        tvCityActivi.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor_volunteers));
                        viewCityActivi.setVisibility(View.VISIBLE);
                        tvNationalActivi.setTextColor(ContextCompat.getColor(mContext, R.color.color6));
                        viewNationalActivi.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        tvNationalActivi.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor_volunteers));
                        viewNationalActivi.setVisibility(View.VISIBLE);
                        tvCityActivi.setTextColor(ContextCompat.getColor(mContext, R.color.color6));
                        viewCityActivi.setVisibility(View.INVISIBLE);
                        break;
                }
            }

            // Scroll progress and scroll state changes need no handling.
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });

    }


    @Override
    public int setBaseView() {
        return R.layout.activity_vactivi_v;
    }

    @Override
    public String setTitleText() {
        return "活动报名";
    }
}
