/*
 * Shows a paged list of the user's service records from myServerUser, reloaded by pull-to-refresh,
 * by scrolling to the bottom, through GetData or by the "REFRESH_SERVICE_COLLECTION" message. Each
 * trigger first sets page, and initData then requests that page with the type taken from the
 * arguments; page 1 replaces list and later pages are appended. page and list are shared by the
 * refresh listener, the response callbacks and the item-click handler. The request outlives
 * onDestroyView, so its callbacks check the bound views for null.
 */
package com.fenlania.sws.fragment.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenlania.sws.JPush.JPuseUtils;
import com.fenlania.sws.R;
import com.fenlania.sws.activity.user.mine.ServiceDetailsActivity;
import com.fenlania.sws.adapter.user.MyServiceAdapter;
import com.fenlania.sws.bean.MyServiceBean;
import com.fenlania.sws.fragment.BaseFragment;
import com.fenlania.sws.http.BaseObserver;
import com.fenlania.sws.http.HttpUtils;
import com.fenlania.sws.popupwindow.PopPrompt;
import com.fenlania.sws.utils.OnItemClickListener;
import com.fenlania.sws.utils.SharedPreferenceUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyServiceFragment extends BaseFragment {

    @BindView(R.id.rv_vactivi)
    RecyclerView rvVactivi;
    MyServiceAdapter adapter;
    @BindView(R.id.refresh_vactivi)
    TwinklingRefreshLayout refreshVactivi;
    @BindView(R.id.tv_null)
    TextView tvNull;
    View thisView;
    Unbinder unbinder;
    List<MyServiceBean.ListEntity> list = new ArrayList<>();
    /**
     * Page to request next; load-more raises it and a failed load lowers it again, never below 1.
     */
    int page = 1;
    String type = "1";

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        thisView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_vactivi, null, false);
        unbinder = ButterKnife.bind(this, thisView);
        // Arguments must be set before the view is created; without a "type" entry this field
        // becomes null in place of "1".
        type = getArguments().getString("type");
        EventBus.getDefault().register(this);
        initView();
        return thisView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {

        // Any other string posted on the bus is ignored; this one restarts from page 1, so the
        // list is replaced.
        if (msg.equals("REFRESH_SERVICE_COLLECTION")) {
            page = 1;
            initData();
        }
    }

    /**
     * Only sets up the views and listeners; nothing is loaded until one of the reload paths runs.
     */
    private void initView() {
        refreshVactivi.setHeaderView(new SinaRefreshView(getActivity()));
        refreshVactivi.setBottomView(new LoadingView(getActivity()));
        refreshVactivi.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The increment happens before the request, so initData sends the new page number.
                page++;
                initData();
            }
        });
        adapter = new MyServiceAdapter(getActivity(), list);
        rvVactivi.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvVactivi.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int index) {
                // Opens the detail screen for the tapped row and passes its volunId as a string;
                // index must fall within list.
                startActivity(new Intent(getActivity(), ServiceDetailsActivity.class).putExtra("volunId", list.get(index).getVolunId() + ""));
            }
        });
    }

    /**
     * Sends the stored userId, type, page, a page size of 10 and the JPush registration id; there
     * is no status filter here.
     */
    private void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("type", type);
        params.put("page", page + "");
        params.put("pageSize", "10");
        params.put("jgId", JPuseUtils.getRegistrationID(getActivity()));
        HttpUtils.getInstace().myServerUser(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<MyServiceBean>(getActivity(), false) {
                    @Override
                    public void onSuccess(MyServiceBean result, String success) {
                        // For example, refreshing after two loaded pages clears up to 20 rows
                        // before the new first 10 are added.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(result.getList());
                        adapter.notifyDataSetChanged();
                        // Both finish calls run because the same callback serves refresh and
                        // load-more.
                        if (null != refreshVactivi) {
                            refreshVactivi.finishLoadmore();
                            refreshVactivi.finishRefreshing();
                        }
                        if (null == tvNull || null == rvVactivi) {
                            return;
                        }
                        // An empty page 1 swaps the list for the empty-state text; an empty later
                        // page leaves the existing rows visible.
                        if (list.size() <= 0) {
                            tvNull.setVisibility(View.VISIBLE);
                            rvVactivi.setVisibility(View.GONE);
                        } else {
                            rvVactivi.setVisibility(View.VISIBLE);
                            tvNull.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // If loading page 4 fails, page goes back to 3 so the next scroll retries
                        // page 4; a failed page 1 keeps the old rows and stays at 1.
                        if (page > 1) {
                            page--;
                        }
                        if (null != refreshVactivi) {
                            refreshVactivi.finishLoadmore();
                            refreshVactivi.finishRefreshing();
                        }
                        new PopPrompt(getActivity(), errorMsg);
                    }
                });
    }

    @Override
    public void GetData() {
        page = 1;
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the three view fields, and unregistering matches the register in
        // onCreateView.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }


}
