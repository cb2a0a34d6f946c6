/*
 * Shows one paged list of service staff from the server, with pull-to-refresh, load-more and an
 * empty-state label. A filter event, a refresh or a GetData call resets paging to page 1 and calls
 * initData; load-more advances the page first. initData sends the current type, filter and page.
 * Its callback replaces the list on page 1 or appends to it otherwise, then ends both refresh
 * animations. The list is changed in place and shown through the adapter, so item clicks index
 * straight into it. EventBus registration lasts as long as the view: onCreateView registers and
 * onDestroyView unregisters.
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
import com.fenlania.sws.adapter.user.ServiceAdapter;
import com.fenlania.sws.bean.ServiceBean;
import com.fenlania.sws.event.VServiceEvent;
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

public class ServiceFragment extends BaseFragment {
    @BindView(R.id.rv_vactivi)
    RecyclerView rvVactivi;
    @BindView(R.id.refresh_vactivi)
    TwinklingRefreshLayout refreshVactivi;
    @BindView(R.id.tv_null)
    TextView tvNull;
    View thisView;
    Unbinder unbinder;
    ServiceAdapter adapter;
    /**
     * Rows shown by the adapter, changed in place before each notifyDataSetChanged. They are
     * cleared only when a page-1 response arrives, so a refresh keeps the old rows on screen until
     * new data lands.
     */
    List<ServiceBean.ListEntity> list = new ArrayList<>();
    /**
     * 1-based page number sent with each request. Refresh and filter changes set it to 1,
     * load-more raises it, and a failed load-more lowers it again.
     */
    int page = 1;
    String type = "1";
    /**
     * Filter values sent with every request. They stay "0" until a VServiceEvent replaces them.
     */
    String screen = "0";
    String serverType = "0";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        thisView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_vactivi, null, false);
        unbinder = ButterKnife.bind(this, thisView);
        // Registered here and unregistered in onDestroyView, so filter events reach this fragment
        // only while its view exists.
        EventBus.getDefault().register(this);

        // Read from the fragment arguments before any request, since every initData call sends it
        // as the "type" parameter.
        type = getArguments().getString("type");
        initView();
        return thisView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VServiceEvent event) {
        // The int checkId is sent as a string and selectId is passed through as given. Page goes
        // back to 1 so the page-1 branch drops rows that came from the old filter.
        screen = event.getCheckId() + "";
        serverType = event.getSelectId();
        page = 1;
        initData();
    }

    private void initView() {
        refreshVactivi.setHeaderView(new SinaRefreshView(getActivity()));
        refreshVactivi.setBottomView(new LoadingView(getActivity()));
        refreshVactivi.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Pull-to-refresh restarts from the first page; the success callback then clears
                // the list.
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is raised before the request so initData asks for the next page. If the
                // request fails, onFailure lowers it again.
                page++;
                initData();
            }
        });
        adapter = new ServiceAdapter(getActivity(), list);
        rvVactivi.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvVactivi.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // pos indexes the same list the adapter shows, and the row id is sent as a string
                // extra.
                startActivity(new Intent(getActivity(), ServiceDetailsActivity.class)
                        .putExtra("volunId", list.get(pos).getId() + ""));
            }
        });
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("name", "");
        map.put("city", SharedPreferenceUtil.getStringData("city"));
        map.put("type", type);
        map.put("screen", screen);
        map.put("serverType", serverType);
        map.put("page", page + "");
        // Fixed page size: each successful response appends one page of up to 10 rows.
        map.put("pageSize", "10");
        map.put("jgId", JPuseUtils.getRegistrationID(getActivity()));
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // because the callbacks touch views. bindUntilEvent disposes the subscription when the
        // fragment reaches DESTROY.
        HttpUtils.getInstace().serverUserList(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<ServiceBean>(getActivity(), false) {
                    @Override
                    public void onSuccess(ServiceBean data, String msg) {
                        // A page-1 response replaces the rows instead of appending to them. For
                        // example, after pages 1 to 3 are loaded (30 rows), a refresh leaves only
                        // the new 10.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(data.getList());
                        adapter.notifyDataSetChanged();
                        // onDestroyView unbinds, which nulls these views, before DESTROY disposes
                        // the request. A response arriving between the two would otherwise hit
                        // null views.
                        if (refreshVactivi != null) {
                            refreshVactivi.finishLoadmore();
                            refreshVactivi.finishRefreshing();
                        }
                        if (tvNull == null || rvVactivi == null) {
                            return;
                        }
                        // Empty state: with no rows the label replaces the list, and with rows the
                        // list replaces the label.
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
                        // Undoes the increment from load-more so the same page is requested next
                        // time. Example: page 3 fails, page returns to 2, and the next load-more
                        // asks for 3 again. Page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        if (refreshVactivi != null) {
                            refreshVactivi.finishLoadmore();
                            refreshVactivi.finishRefreshing();
                        }
                        // The error text is shown in a popup; rows already loaded stay as they
                        // were.
                        new PopPrompt(getActivity(),errorMsg);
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
        // Unbinding nulls the bound views, which is why the request callbacks check them for null.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
