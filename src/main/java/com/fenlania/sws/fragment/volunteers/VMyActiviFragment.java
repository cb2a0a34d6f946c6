/*
 * Shows a paged list of MyActiviBean entries loaded from myActivity, using the same layout as
 * VActiviFragment. Pull-to-refresh, GetData, each VActiviEvent and the "REFRESH_ACTIVIT" string
 * event set page to 1 before calling initData, while load-more raises page first. Each request
 * carries user id, type, status, page and a page size of 10. The observer replaces or extends list
 * and switches between the list and tvNull. Tapping a row opens VActiviDetailsActivity with the id
 * and an "ismyActivi" flag.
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
import com.fenlania.sws.adapter.volunteers.VMyActiviAdapter;
import com.fenlania.sws.bean.MyActiviBean;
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

public class VMyActiviFragment extends BaseFragment {
    @BindView(R.id.rv_vactivi)
    RecyclerView rvVactivi;
    @BindView(R.id.refresh_vactivi)
    TwinklingRefreshLayout refreshVactivi;
    Unbinder unbinder;
    /**
     * The next page to request, starting at 1. initData reads it to build the request, and
     * onSuccess reads it again to decide whether to clear list first.
     */
    int page = 1;
    VMyActiviAdapter adapter;
    /**
     * The rows given to VMyActiviAdapter; onSuccess changes this object in place and never
     * replaces it.
     */
    List<MyActiviBean.ListEntity> list = new ArrayList<>();
    @BindView(R.id.tv_null)
    TextView tvNull;
    /**
     * Overwritten by the "type" argument in onCreateView and sent with every request; unlike
     * VActiviFragment, it is not passed to the adapter.
     */
    String type = "1";
    /**
     * The status filter sent with each request; each VActiviEvent replaces it with its check id.
     */
    String status = "1";
    View thisView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        thisView = View.inflate(getActivity(), R.layout.fragment_vactivi, null);
        unbinder = ButterKnife.bind(this, thisView);
        // Registered here and removed in onDestroyView, so both subscribers run only while the
        // bound views exist.
        EventBus.getDefault().register(this);
        type = getArguments().getString("type");
        initView();
        return thisView;
    }

    @Override
    public void GetData() {
        // Page 1 makes onSuccess replace the old rows instead of adding to them.
        page = 1;
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VActiviEvent event) {
        // A new filter restarts paging; for example, check id 2 turns into status "2" and page 1.
        status = event.getCheckId() + "";
        page = 1;
        initData();
    }

    /**
     * Every String posted on the default bus reaches this method, but only the exact text
     * "REFRESH_ACTIVIT" reloads; any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        if (event.equals("REFRESH_ACTIVIT")) {
            page = 1;
            initData();
        }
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
                // Raised before the request; onFailure steps it back if the load fails.
                page++;
                initData();
            }
        });
        adapter = new VMyActiviAdapter(getActivity(), list);
        rvVactivi.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvVactivi.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The id goes out as a string, and "ismyActivi" is set to "1", which
                // VActiviFragment does not send.
                startActivity(new Intent(getActivity(), VActiviDetailsActivity.class)
                        .putExtra("activiId", list.get(position).getId() + "")
                        .putExtra("ismyActivi", "1"));
            }
        });
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        // Unlike the activityList request, this one sends no userstatus, name or city.
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", type);
        map.put("page", page + "");
        map.put("pageSize", "10");
        map.put("status", status);
        map.put("jgId", JPuseUtils.getRegistrationID(getActivity()));
        HttpUtils.getInstace().myActivity(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<MyActiviBean>(getActivity(), false) {
                    @Override
                    public void onSuccess(MyActiviBean bean, String msg) {
                        // Page 1 replaces the rows and later pages append. For example, loading
                        // page 2 after 10 rows gives up to 20.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(bean.getList());
                        adapter.notifyDataSetChanged();
                        if (refreshVactivi != null) {
                            refreshVactivi.finishLoadmore();
                            refreshVactivi.finishRefreshing();
                        }
                        if (tvNull == null || rvVactivi == null) {
                            return;
                        }
                        // tvNull shows in place of the list whenever list ends up empty.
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
                        // A failed page 4 goes back to 3, so the next load-more asks for 4 again;
                        // a failed page 1 stays at 1.
                        if (page > 1) {
                            page--;
                        }
                        if (refreshVactivi != null) {
                            refreshVactivi.finishLoadmore();
                            refreshVactivi.finishRefreshing();
                        }
                        new PopPrompt(getActivity(), errorMsg);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets rvVactivi, refreshVactivi and tvNull to null; the observer's null checks depend on
        // this.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
