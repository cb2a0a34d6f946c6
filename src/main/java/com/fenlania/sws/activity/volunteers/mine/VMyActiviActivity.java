/*
 * Hosts three pages of VMyActiviFragment in a ViewPager behind three text tabs with underline
 * views, plus a fourth tab that opens a PopSelect filter. Tapping a tab recolours the tabs and
 * moves the pager. Swiping goes only through onPageSelected, which applies the same highlight per
 * position, so the two copies of the styling must stay identical. Picking in the filter stores the
 * choice in checkId and posts a VActiviEvent on the default EventBus; the filter never moves the
 * pager.
 */
package com.fenlania.sws.activity.volunteers.mine;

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
import com.fenlania.sws.fragment.volunteers.VMyActiviFragment;
import com.fenlania.sws.popupwindow.PopSelect;
import com.fenlania.sws.utils.UtilBox;

import org.greenrobot.eventbus.EventBus;

/**
 * describe: 我的活动
 */

public class VMyActiviActivity extends BaseActivity {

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

    PopSelect popSelect;

    int checkId = 1;            //记录选择的是哪个类型的审核状态

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first, because initView dereferences the pager and tab views; binding
        // also wires each tab's click listener to OnClick.
        ButterKnife.bind(this);
        initView();
    }

    @OnClick({R.id.tv_end_my_activi, R.id.tv_start_my_activi, R.id.tv_doing_my_activi,R.id.tv_check_my_activi})
    public void OnClick(View view) {
        // Clicks for which UtilBox.isFastClick() returns true are dropped before any styling
        // changes. This is on top of the debouncing that the binding's listeners already apply.
        if (UtilBox.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            // The filter tab is highlighted only while the popup is open: the dismiss listener
            // restores the grey text, hides the underline and clears the selected state. None of
            // the pager tabs' branches touch it.
            case R.id.tv_check_my_activi:
                tvCheckMyActivi.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor_volunteers));
                viewCheckMyActivii.setVisibility(View.VISIBLE);
                tvCheckMyActivi.setSelected(true);
                // A new PopSelect is created on each tap and receives the current checkId. checkId
                // is overwritten only from this callback.
                popSelect=new PopSelect(mContext, checkId, new PopSelect.OnDialogClickListener() {
                    @Override
                    public void onDialogClick(View view, int id) {
                        checkId = id;
                        // The event carries the id chosen in the popup; what happens next depends
                        // on whoever subscribes to it.
                        EventBus.getDefault().post(new VActiviEvent(id));
                    }
                });
                popSelect.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        tvCheckMyActivi.setTextColor(ContextCompat.getColor(mContext, R.color.color6));
                        viewCheckMyActivii.setVisibility(View.INVISIBLE);
                        tvCheckMyActivi.setSelected(false);
                    }
                });
                // The underline view serves only to supply the window token. Gravity.CENTER with
                // zero offsets places the popup in the middle of the window.
                popSelect.showAtLocation(viewCheckMyActivii, Gravity.CENTER,0,0);
                break;
            // Each pager-tab branch makes its own tab theme-coloured with a visible underline,
            // greys the other two and hides their underlines. It then selects the matching page:
            // start 0, doing 1, end 2.
            case R.id.tv_start_my_activi:

                tvStartMyActivi.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor_volunteers));
                viewStartMyActivi.setVisibility(View.VISIBLE);

                tvDoingMyActivi.setTextColor(ContextCompat.getColor(mContext, R.color.color6));
                viewDoingMyActivi.setVisibility(View.INVISIBLE);

                tvEndMyActivi.setTextColor(ContextCompat.getColor(mContext, R.color.color6));
                viewEndMyActivi.setVisibility(View.INVISIBLE);
                // setCurrentItem triggers onPageSelected when the page actually changes, and that
                // reapplies the same styling, so the outcome is identical either way.
                vpMyActivi.setCurrentItem(0);

                break;

            case R.id.tv_doing_my_activi:

                tvStartMyActivi.setTextColor(ContextCompat.getColor(mContext, R.color.color6));
                viewStartMyActivi.setVisibility(View.INVISIBLE);

                tvDoingMyActivi.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor_volunteers));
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

                tvEndMyActivi.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor_volunteers));
                viewEndMyActivi.setVisibility(View.VISIBLE);
                vpMyActivi.setCurrentItem(2);
                break;
        }

    }

    private void initView() {

        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager());
        // The tab order fixes the positions used everywhere else: 0 not started, 1 in progress, 2
        // finished. Each page gets its own fragment instance, a title and a string key.
        adapter.addTab(new VMyActiviFragment(), "尚未开始","1");
        adapter.addTab(new VMyActiviFragment(), "正在进行","2");
        adapter.addTab(new VMyActiviFragment(), "已经结束","3");
        vpMyActivi.setAdapter(adapter);
        vpMyActivi.setCurrentItem(0);
        // A limit of 3 exceeds the two neighbours any of the three pages can have, so all three
        // fragments stay attached while another page is shown.
        vpMyActivi.setOffscreenPageLimit(3);
        vpMyActivi.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight in step with swipes; positions outside 0 to 2 change
                // nothing.
                switch (position) {
                    case 0:
                        tvStartMyActivi.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor_volunteers));
                        viewStartMyActivi.setVisibility(View.VISIBLE);

                        tvDoingMyActivi.setTextColor(ContextCompat.getColor(mContext, R.color.color6));
                        viewDoingMyActivi.setVisibility(View.INVISIBLE);

                        tvEndMyActivi.setTextColor(ContextCompat.getColor(mContext, R.color.color6));
                        viewEndMyActivi.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        tvStartMyActivi.setTextColor(ContextCompat.getColor(mContext, R.color.color6));
                        viewStartMyActivi.setVisibility(View.INVISIBLE);

                        tvDoingMyActivi.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor_volunteers));
                        viewDoingMyActivi.setVisibility(View.VISIBLE);

                        tvEndMyActivi.setTextColor(ContextCompat.getColor(mContext, R.color.color6));
                        viewEndMyActivi.setVisibility(View.INVISIBLE);

                        break;
                    case 2:
                        tvStartMyActivi.setTextColor(ContextCompat.getColor(mContext, R.color.color6));
                        viewStartMyActivi.setVisibility(View.INVISIBLE);

                        tvDoingMyActivi.setTextColor(ContextCompat.getColor(mContext, R.color.color6));
                        viewDoingMyActivi.setVisibility(View.INVISIBLE);

                        tvEndMyActivi.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor_volunteers));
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
        return R.layout.activity_my_activi_v;
    }

    @Override
    public String setTitleText() {
        return "我的活动";
    }
}
