/*
 * Shows orders in six tabs, each an OrderFragment added with its own key from "0" to "5", linked
 * to a TabLayout, plus a messages button. A sticky EventBus string "MAIN_SHOW_ORDER" switches back
 * to the first tab. Because the subscription is sticky, this also works when the string was posted
 * before this view existed.
 */
package com.fenlania.sws.fragment.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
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
import com.fenlania.sws.adapter.TabFragmentAdapter;
import com.trello.rxlifecycle2.components.support.RxFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TwoFragment extends RxFragment {
    @BindView(R.id.tv_msg_two)
    TextView tvMsgTwo;
    @BindView(R.id.tab_two)
    TabLayout tabTwo;
    @BindView(R.id.vp_two)
    ViewPager vpTwo;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_two, null);
        unbinder = ButterKnife.bind(this, view);
        // Registration comes after bind, because a sticky event can be delivered during register,
        // and the handler uses vpTwo.
        EventBus.getDefault().register(this);
        initView();
        return view;
    }

    /**
     * Sticky delivery hands over the last posted String as soon as this fragment registers.
     * Strings other than "MAIN_SHOW_ORDER" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(String event) {
        if ("MAIN_SHOW_ORDER".equals(event))
            vpTwo.setCurrentItem(0);
    }

    @OnClick(R.id.tv_msg_two)
    public void OnClick(View view) {
        startActivity(new Intent(getActivity(), MsgActivity.class));
    }

    private void initView() {
        TabFragmentAdapter adapter = new TabFragmentAdapter(getActivity().getSupportFragmentManager());
        adapter.addTab(new OrderFragment(), "全部", "0");
        adapter.addTab(new OrderFragment(), "待付款", "1");
        adapter.addTab(new OrderFragment(), "待接单", "2");
        adapter.addTab(new OrderFragment(), "待服务", "3");
        adapter.addTab(new OrderFragment(), "服务中", "4");
        adapter.addTab(new OrderFragment(), "已完成", "5");
        vpTwo.setAdapter(adapter);
        vpTwo.setCurrentItem(0);
        // A limit of 6 covers all six pages, so once a page has been created, its view is not
        // destroyed by paging.
        vpTwo.setOffscreenPageLimit(6);
        // Called after setAdapter, so the tabs are built from the titles the adapter supplies.
        tabTwo.setupWithViewPager(vpTwo);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Unregisters along with the view, matching the register call in onCreateView.
        EventBus.getDefault().unregister(this);
    }
}
