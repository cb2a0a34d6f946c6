/*
 * Shows a paged list of ActiviBean entries in a RecyclerView inside a TwinklingRefreshLayout.
 * Pull-to-refresh, GetData and each VActiviEvent set page to 1 before calling initData, while
 * load-more raises page first. initData posts user id, type, status, city, page and a page size of
 * 10 to activityList. Its observer then either replaces or extends list and switches between the
 * list and tvNull. Tapping a row opens VActiviDetailsActivity with that row's id.
 */
package com.fenlania.sws.fragment.volunteers;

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
import com.fenlania.sws.activity.volunteers.home.VActiviDetailsActivity;
import com.fenlania.sws.adapter.volunteers.VActiviAdapter;
import com.fenlania.sws.bean.ActiviBean;
import com.fenlania.sws.event.VActiviEvent;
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

public class VActiviFragment extends BaseFragment {
    @BindView(R.id.rv_vactivi)
    RecyclerView rvVactivi;
    @BindView(R.id.refresh_vactivi)
    TwinklingRefreshLayout refreshVactivi;
    Unbinder unbinder;
    /**
     * The next page to request, starting at 1. initData reads it to build the request, and
     * onSuccess reads it again to choose between clearing and appending.
     */
    int page = 1;
    VActiviAdapter adapter;
    /**
     * The rows given to VActiviAdapter in initView; onSuccess changes this object in place with
     * clear and addAll and never reassigns it.
     */
    List<ActiviBean.ListEntity> list = new ArrayList<>();
    @BindView(R.id.tv_null)
    TextView tvNull;
    /**
     * Replaced in onCreateView by the "type" argument, then passed both to the adapter and to
     * every request.
     */
    String type = "1";
    /**
     * The status filter sent with each request; it starts at "1" and each VActiviEvent replaces it
     * with its check id.
     */
    String status = "1";
    View thisView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        thisView = View.inflate(getActivity(), R.layout.fragment_vactivi, null);
        unbinder = ButterKnife.bind(this, thisView);
        // Registered here and unregistered in onDestroyView, so events arrive only while the bound
        // views exist.
        EventBus.getDefault().register(this);
        // Read before initView so the adapter gets the argument's type and not the default "1".
        type = getArguments().getString("type");
        initView();
        return thisView;
    }

    @Override
    public void GetData() {
        // Setting page to 1 makes onSuccess clear the old rows, so the first page replaces them.
        page = 1;
        initData();
    }

    /**
     * MAIN mode delivers on the main thread, where onSuccess also changes list, so both run on one
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VActiviEvent event) {
        // A new filter makes the loaded rows stale, so paging starts again at 1; for example,
        // check id 3 becomes status "3".
        status = event.getCheckId() + "";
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
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Raised before the request; onFailure lowers it again so the same page is
                // requested next time.
                page++;
                initData();
            }
        });
        adapter = new VActiviAdapter(getActivity(), list, type);
        rvVactivi.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvVactivi.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The row's id goes to the details screen as a string under "activiId".
                startActivity(new Intent(getActivity(), VActiviDetailsActivity.class)
                        .putExtra("activiId", list.get(position).getId() + ""));
            }
        });
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // userstatus 2, an empty name and a page size of 10 are fixed in every request.
        map.put("userstatus", "2");
        map.put("type", type);
        map.put("name", "");
        map.put("status", status);
        map.put("city", SharedPreferenceUtil.getStringData("city"));
        map.put("page", page + "");
        map.put("pageSize", "10");
        // The registration id from JPuseUtils is sent as jgId with each request.
        map.put("jgId", JPuseUtils.getRegistrationID(getActivity()));
        HttpUtils.getInstace().activityList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<ActiviBean>(getActivity(), false) {
                    @Override
                    public void onSuccess(ActiviBean bean, String msg) {
                        // Page 1 replaces the rows and later pages append. For example, a refresh
                        // after pages 1 to 3 (30 rows) leaves only the new first page.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(bean.getList());
                        adapter.notifyDataSetChanged();
                        if (refreshVactivi != null) {
                            // Both finish calls run whatever gesture started the request, so
                            // whichever indicator is showing stops.
                            refreshVactivi.finishLoadmore();
                            refreshVactivi.finishRefreshing();
                        }
                        if (tvNull == null || rvVactivi == null) {
                            return;
                        }
                        // tvNull takes the list's place when no rows remain, including when a
                        // refresh returns an empty first page.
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
                        // Undoes the load-more step. A failed request for page 3 sets page back to
                        // 2, so the next load-more asks for 3 again; a failed page 1 stays at 1.
                        if (page > 1) {
                            page--;
                        }
                        if (refreshVactivi != null) {
                            refreshVactivi.finishLoadmore();
                            refreshVactivi.finishRefreshing();
                        }
                        // The server's or observer's error text is shown in a PopPrompt.
                        new PopPrompt(getActivity(), errorMsg);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets the three view fields to null, and the observer's null checks depend on
        // this.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
