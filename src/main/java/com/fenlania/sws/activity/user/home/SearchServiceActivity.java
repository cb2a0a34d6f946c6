/*
 * Runs a paged search for services by the typed name and shows the results in a pull-to-refresh
 * list; tapping a row opens that service's details. The search button and the pull-down gesture
 * set page back to 1 and call initData. Load-more increments page and calls initData. initData's
 * callback then either replaces or extends list, depending on page, and the adapter is given that
 * same list instance. A failed request undoes the page step, so page and list stay shared,
 * consistent state across every path.
 */
package com.fenlania.sws.activity.user.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.sws.JPush.JPuseUtils;
import com.fenlania.sws.R;
import com.fenlania.sws.activity.BaseActivity;
import com.fenlania.sws.activity.user.mine.ServiceDetailsActivity;
import com.fenlania.sws.adapter.user.ServiceAdapter;
import com.fenlania.sws.bean.ServiceBean;
import com.fenlania.sws.http.BaseObserver;
import com.fenlania.sws.http.HttpUtils;
import com.fenlania.sws.popupwindow.PopPrompt;
import com.fenlania.sws.utils.OnItemClickListener;
import com.fenlania.sws.utils.SharedPreferenceUtil;
import com.fenlania.sws.utils.UtilBox;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchServiceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initView, because initView dereferences the bound views
        // straight away.
        ButterKnife.bind(this);
        UtilBox.setEditTextEmoji(mContext, etSearchService);
        // No request is made here, so the list stays empty until the search button or a pull
        // gesture triggers initData.
        initView();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_search_service;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @BindView(R.id.rv_search_service)
    RecyclerView rvSearchService;
    @BindView(R.id.refresh_search_service)
    TwinklingRefreshLayout refreshSearchService;
    @BindView(R.id.iv_back_search_service)
    ImageView ivBackSearchService;
    @BindView(R.id.et_search_service)
    EditText etSearchService;
    @BindView(R.id.tv_search_service)
    TextView tvSearchService;
    @BindView(R.id.tv_null)
    TextView tvNull;

    ServiceAdapter adapter;
    /**
     * This list is changed only in place, with clear and addAll. The instance given to the adapter
     * is also the one the item click indexes by position.
     */
    List<ServiceBean.ListEntity> list = new ArrayList<>();

    /**
     * The page number is 1-based. It is reset to 1 for a new search or refresh, incremented before
     * a load-more request, and decremented again if that request fails.
     */
    int page = 1;

    @OnClick({R.id.iv_back_search_service, R.id.tv_search_service})
    public void OnClick(View view) {
        if (UtilBox.isFastClick()) {
            return;
        }
        UtilBox.hintKeyboard(this);
        switch (view.getId()) {
            case R.id.iv_back_search_service:
                finish();
                break;
            case R.id.tv_search_service:
                // Restarting at page 1 makes onSuccess clear the earlier results instead of
                // appending to them.
                page = 1;
                initData();
                break;
        }
    }

    /**
     * Only name and page change between calls, and the page size is fixed at 10. The current page
     * is sent with the request and is read again in onSuccess to decide between replacing and
     * appending.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("name", etSearchService.getText().toString());
        map.put("city", SharedPreferenceUtil.getStringData("city"));
        map.put("type", "1");
        map.put("screen", "0");
        map.put("serverType", "0");
        map.put("page", page + "");
        map.put("pageSize", "10");
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));

        // The request runs on the IO scheduler and its result is delivered on the main thread.
        // bindUntilEvent disposes the subscription on DESTROY, so neither callback runs against a
        // destroyed activity.
        HttpUtils.getInstace().serverUserList(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<ServiceBean>(mContext, false) {
                    @Override
                    public void onSuccess(ServiceBean serviceBean, String s) {
                        // For example, page 1 drops the old rows and shows the new 10. Page 3
                        // keeps rows 1 to 20 and adds rows 21 to 30.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(serviceBean.getList());

                        adapter.notifyDataSetChanged();
                        if (refreshSearchService!=null) {
                            // Both finish calls are made whichever gesture started the load, so
                            // the header or footer indicator always stops.
                            refreshSearchService.finishLoadmore();
                            refreshSearchService.finishRefreshing();
                        }

                        // The placeholder appears only when the whole list is empty. An empty
                        // later page leaves earlier results visible.
                        if (list.size() <= 0) {
                            tvNull.setVisibility(View.VISIBLE);
                            rvSearchService.setVisibility(View.GONE);
                        } else {
                            rvSearchService.setVisibility(View.VISIBLE);
                            tvNull.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        new PopPrompt(SearchServiceActivity.this.mContext, errorMsg);
                        // If load-more moved page from 2 to 3 and that request fails, page returns
                        // to 2, so the next load-more asks for page 3 again. Page never drops
                        // below 1.
                        if (page > 1) {
                            page--;
                        }
                        if (refreshSearchService!=null) {
                            refreshSearchService.finishLoadmore();
                            refreshSearchService.finishRefreshing();
                        }
                    }
                });
    }


    private void initView() {
        refreshSearchService.setHeaderView(new SinaRefreshView(mContext));
        refreshSearchService.setBottomView(new LoadingView(mContext));
        refreshSearchService.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The increment happens before the request. onFailure reverts it if the request
                // fails.
                page++;
                initData();
            }
        });


        adapter = new ServiceAdapter(mContext, list);
        rvSearchService.setLayoutManager(new LinearLayoutManager(mContext));
        rvSearchService.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // pos indexes list directly, and the service id is passed as a string under the
                // "volunId" extra.
                startActivity(new Intent(mContext, ServiceDetailsActivity.class)
                        .putExtra("volunId", list.get(pos).getId() + ""));
            }
        });
    }
}
