/*
 * Hosts two service staff pages in a ViewPager under two header labels with underline views, plus
 * labels that open the filter, search and messages screens. Header taps and page swipes both
 * restyle the headers: a tap styles them and sets the page, and a swipe styles them through
 * onPageSelected. The filter label opens SelectActivity with the current checkId and selectId.
 * When that activity returns data, both values are stored and a VServiceEvent is posted, which the
 * list pages receive and use to reload from page 1 with the new filter.
 */
package com.fenlania.sws.fragment.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenlania.sws.R;
import com.fenlania.sws.activity.user.home.MsgActivity;
import com.fenlania.sws.activity.user.home.SearchServiceActivity;
import com.fenlania.sws.activity.user.home.SelectActivity;
import com.fenlania.sws.adapter.TabFragmentAdapter;
import com.fenlania.sws.bean.ServiceTypeBean;
import com.fenlania.sws.event.VServiceEvent;
import com.fenlania.sws.popupwindow.PopSelectService;
import com.fenlania.sws.utils.UtilBox;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ThreeFragment extends RxFragment {
    @BindView(R.id.tv_platform_three)
    TextView tvPlatformThree;
    @BindView(R.id.view_platform_three)
    View viewPlatformThree;
    @BindView(R.id.tv_serviced_three)
    TextView tvServicedThree;
    @BindView(R.id.view_serviced_three)
    View viewServicedThree;
    @BindView(R.id.tv_check_three)
    TextView tvCheckThree;
    @BindView(R.id.view_check_three)
    View viewCheckThree;
    @BindView(R.id.vp_three)
    ViewPager vpThree;
    @BindView(R.id.tv_search_three)
    TextView tvSearchThree;
    @BindView(R.id.tv_msg_three)
    TextView tvMsgThree;
    Unbinder unbinder;
    PopSelectService popSelect;
    /**
     * Current filter, defaulting to 0 and "0". It is sent to SelectActivity so that screen opens
     * with the last choice, and it is overwritten from that screen's result.
     */
    int checkId = 0;
    String selectId = "0";
    List<ServiceTypeBean.ListEntity> list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_three, null);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @OnClick({R.id.tv_platform_three, R.id.tv_serviced_three, R.id.tv_check_three, R.id.tv_search_three, R.id.tv_msg_three})
    public void OnClick(View view) {
        // Returns at once when UtilBox.isFastClick reports the tap, so none of the branches below
        // run for it.
        if (UtilBox.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.tv_platform_three:
                // The chosen header gets themeColor and a visible underline, and the others get
                // color6. INVISIBLE hides an underline but keeps its space, so the header row does
                // not shift.
                tvPlatformThree.setTextColor(ContextCompat.getColor(getActivity(), R.color.themeColor));
                viewPlatformThree.setVisibility(View.VISIBLE);
                tvServicedThree.setTextColor(ContextCompat.getColor(getActivity(), R.color.color6));
                viewServicedThree.setVisibility(View.INVISIBLE);
                tvCheckThree.setTextColor(ContextCompat.getColor(getActivity(), R.color.color6));
                viewCheckThree.setVisibility(View.INVISIBLE);
                // Picking a page clears the filter label's selected state.
                tvCheckThree.setSelected(false);
                // Changing the page also fires onPageSelected, which applies the same header
                // styling again.
                vpThree.setCurrentItem(0);
                break;
            case R.id.tv_serviced_three:
                tvServicedThree.setTextColor(ContextCompat.getColor(getActivity(), R.color.themeColor));
                viewServicedThree.setVisibility(View.VISIBLE);
                tvPlatformThree.setTextColor(ContextCompat.getColor(getActivity(), R.color.color6));
                viewPlatformThree.setVisibility(View.INVISIBLE);
                tvCheckThree.setTextColor(ContextCompat.getColor(getActivity(), R.color.color6));
                viewCheckThree.setVisibility(View.INVISIBLE);
                tvCheckThree.setSelected(false);
                vpThree.setCurrentItem(1);
                break;
            case R.id.tv_check_three:
                // Opens the filter screen with the current choice; its answer comes back in
                // onActivityResult below.
                startActivityForResult(new Intent(getActivity(), SelectActivity.class)
                        .putExtra("checkId", checkId)
                        .putExtra("selectId", selectId), 0);
                break;
            case R.id.tv_search_three:
                startActivity(new Intent(getActivity(), SearchServiceActivity.class));
                break;
            case R.id.tv_msg_three:
                startActivity(new Intent(getActivity(), MsgActivity.class));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If SelectActivity returns no Intent, the filter stays as it was and no event is posted.
        if (data != null) {
            checkId = data.getIntExtra("checkId", 0);
            // Null if the extra is missing. It is stored and posted as is.
            selectId = data.getStringExtra("selectId");
            UtilBox.Log("checkId" + checkId + "---selectId" + selectId);
            // Let the service lists reload with the chosen filter
            EventBus.getDefault().post(new VServiceEvent(checkId, selectId));
        }
    }


    private List<ServiceTypeBean.ListEntity> initList(String selectId) {
        if (!TextUtils.isEmpty(selectId)) {
            String[] split = selectId.split(",");
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < split.length; j++) {
                    if (TextUtils.equals(list.get(i).getId() + "", split[j])) {
                        list.get(i).setCheck(true);
                    }
                }
            }
        }
        return list;
    }


    private void initView() {
        // The child fragment manager makes both list pages children of this fragment.
        TabFragmentAdapter adapter = new TabFragmentAdapter(getChildFragmentManager());
        adapter.addTab(new ServiceFragment(), "平台服务人员", "1");
        adapter.addTab(new ServiceFragment(), "服务过的人员", "2");
        vpThree.setAdapter(adapter);
        vpThree.setCurrentItem(0);
        // A limit of 2 covers both pages, so paging never destroys either page's view. Each page
        // therefore stays registered for VServiceEvent, because that registration lasts as long as
        // its view.
        vpThree.setOffscreenPageLimit(2);

        vpThree.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the headers in step with swipes. Only the two header pairs change here;
                // the filter label is left alone.
                switch (i) {
                    case 0:
                        tvPlatformThree.setTextColor(ContextCompat.getColor(getActivity(), R.color.themeColor));
                        viewPlatformThree.setVisibility(View.VISIBLE);
                        tvServicedThree.setTextColor(ContextCompat.getColor(getActivity(), R.color.color6));
                        viewServicedThree.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        tvServicedThree.setTextColor(ContextCompat.getColor(getActivity(), R.color.themeColor));
                        viewServicedThree.setVisibility(View.VISIBLE);
                        tvPlatformThree.setTextColor(ContextCompat.getColor(getActivity(), R.color.color6));
                        viewPlatformThree.setVisibility(View.INVISIBLE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; this class keeps no other view references.
        unbinder.unbind();
    }
}
