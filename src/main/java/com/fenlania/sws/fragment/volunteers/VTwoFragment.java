/*
 * Hosts a swipeable pager of five VOrderFragment pages. Each page is registered with a tab title
 * and a distinct string code through TabFragmentAdapter.addTab. The TabLayout builds its tabs from
 * the pager's adapter rather than having tabs added directly. Views are bound in onCreateView and
 * released in onDestroyView.
 */
package com.fenlania.sws.fragment.volunteers;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenlania.sws.R;
import com.fenlania.sws.adapter.TabFragmentAdapter;
import com.trello.rxlifecycle2.components.support.RxFragment;

public class VTwoFragment extends RxFragment {

    @BindView(R.id.tab_vtwo)
    TabLayout tabVtwo;
    @BindView(R.id.vp_vtwo)
    ViewPager vpVtwo;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_two_v, null);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // The child fragment manager is used because the pages are nested inside this fragment,
        // which ties their lifecycle to this one.
        TabFragmentAdapter adapter = new TabFragmentAdapter(getChildFragmentManager());
        // Page order sets the codes by position: index 0 carries "4", then "5", "1", "2" and "3".
        adapter.addTab(new VOrderFragment(), "抢订单", "4");//抢单池
        adapter.addTab(new VOrderFragment(), "待接单", "5");//待接单池
        adapter.addTab(new VOrderFragment(), "待服务", "1");//待服务
        adapter.addTab(new VOrderFragment(), "服务中", "2");//服务中
        adapter.addTab(new VOrderFragment(), "已完成", "3");//已完成
        vpVtwo.setAdapter(adapter);
        vpVtwo.setCurrentItem(0);
        // The limit keeps up to five pages alive on each side of the current one. With five pages
        // the farthest is four away, so no page is destroyed while swiping.
        vpVtwo.setOffscreenPageLimit(5);

        // This must follow setAdapter, because the tabs are created from the adapter's page
        // titles.
        tabVtwo.setupWithViewPager(vpVtwo);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
