/*
 * Shows a paged list of ActiviBean entries fetched with HttpUtils.activityList. Results are
 * filtered by the type from the fragment arguments and by a status that starts at "1" and is
 * replaced by each VActiviEvent's checkId. The first load comes from BaseFragment's lazy GetData;
 * pull-to-refresh reloads page 1 and load-more requests the next page. Each response either
 * replaces or extends the same list the adapter shows. Tapping an item opens ActiviDetailsActivity
 * with that entry's id.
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
import com.fenlania.sws.activity.user.home.ActiviDetailsActivity;
import com.fenlania.sws.adapter.user.ActiviAdapter;
import com.fenlania.sws.bean.ActiviBean;
import com.fenlania.sws.event.VActiviEvent;
import com.fenlania.sws.fragment.BaseFragment;
import com.fenlania.sws.http.BaseObserver;
import com.fenlania.sws.http.HttpUtils;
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

public class ActiviFragment extends BaseFragment {
    @BindView(R.id.rv_vactivi)
    RecyclerView rvVactivi;
    @BindView(R.id.refresh_vactivi)
    TwinklingRefreshLayout refreshVactivi;
    @BindView(R.id.tv_null)
    TextView tvNull;

    Unbinder unbinder;
    View thisView;
    ActiviAdapter adapter;
    /**
     * One-based page number sent with each request. It is reset to 1 on first load, refresh or
     * event, and stepped back when a load-more fails.
     */
    int page = 1;
    /**
     * One list object is given to the adapter and read by the click handler. It is always changed
     * in place and never reassigned.
     */
    List<ActiviBean.ListEntity> list = new ArrayList<>();
    String type = "1";
    String status="1";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        thisView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_vactivi, null, false);
        unbinder = ButterKnife.bind(this, thisView);
        // Registered once per created view and unregistered in onDestroyView; EventBus throws if
        // the same subscriber registers twice.
        EventBus.getDefault().register(this);
        // Needs arguments to be set. A missing "type" key leaves type null, and null is then sent
        // to the adapter and the request.
        type = getArguments().getString("type");
        initView();
        return thisView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VActiviEvent vActiviEvent) {
        // The int checkId becomes the status string (2 becomes "2"), and the list reloads from
        // page 1 so old pages aren't mixed in.
        status =vActiviEvent.getCheckId()+"";
        page=1;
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
                // The page is advanced before the request; onFailure takes it back so the same
                // page is asked for again next time.
                page++;
                initData();
            }
        });
        adapter = new ActiviAdapter(getActivity(), list, type);
        rvVactivi.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvVactivi.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int index) {
                // The index is read from the shared list, so it matches what the adapter shows
                // only after notifyDataSetChanged.
                startActivity(new Intent(getActivity(), ActiviDetailsActivity.class)
                        .putExtra("activiId", list.get(index).getId() + ""));
            }
        });
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("userstatus", "1");
        map.put("type", type);
        map.put("name","");
        map.put("status", status);
        map.put("city", SharedPreferenceUtil.getStringData("city"));
        map.put("page", page + "");
        map.put("pageSize", "10");
        // Sends the push registration id of this device together with the query.
        map.put("jgId", JPuseUtils.getRegistrationID(getActivity()));

        HttpUtils.getInstace().activityList(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<ActiviBean>(getActivity(), false) {
                    @Override
                    public void onSuccess(ActiviBean info, String msg) {
                        // Page 1 replaces the content and later pages append to it. After pages 1
                        // and 2 of 10 entries each, the list holds 20.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(info.getList());
                        adapter.notifyDataSetChanged();
                        // unbind in onDestroyView sets the bound views to null while a request may
                        // still be running, so both refresh states are finished only when the
                        // layout still exists.
                        if (refreshVactivi != null) {
                            refreshVactivi.finishLoadmore();
                            refreshVactivi.finishRefreshing();
                        }
                        if (tvNull == null) return;
                        // An empty result on page 1 shows the tvNull view in place of the list.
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
                        // Only a load-more moves past page 1, so there is nothing to undo when
                        // page 1 fails.
                        if (page > 1) {
                            page--;
                        }
                        if (refreshVactivi != null) {
                            refreshVactivi.finishLoadmore();
                            refreshVactivi.finishRefreshing();
                        }

                    }
                });
    }

    @Override
    public void GetData() {
        // Lazy first load from BaseFragment: it always starts again from page 1.
        page = 1;
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Unregistering here matches the registration in onCreateView, so events stop arriving
        // once the views are released.
        EventBus.getDefault().unregister(this);
    }
}
