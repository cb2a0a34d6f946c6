/*
 * Shows the platform notices as a paged list with pull-to-refresh and load-more. onCreate binds
 * the views, then initView builds the adapter over the shared list field and wires the refresh
 * callbacks, then initData fetches the first page. The page field is shared state: refresh resets
 * it to 1 and load-more increments it, each before calling initData. A successful response
 * replaces the list on page 1 or appends to it otherwise, while a failure rolls the page back.
 */
package com.fenlania.sws.activity.user.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.sws.JPush.JPuseUtils;
import com.fenlania.sws.R;
import com.fenlania.sws.activity.BaseActivity;
import com.fenlania.sws.adapter.user.NoticeAdapter;
import com.fenlania.sws.bean.NoticeBean;
import com.fenlania.sws.http.BaseObserver;
import com.fenlania.sws.http.HttpUtils;
import com.fenlania.sws.popupwindow.PopPrompt;
import com.fenlania.sws.utils.OnItemClickListener;
import com.fenlania.sws.utils.SharedPreferenceUtil;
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

//平台公告
public class NoticeActivity extends BaseActivity {
    /**
     * These view fields are filled by ButterKnife.bind in onCreate and stay null until then.
     */
    @BindView(R.id.rv_notice)
    RecyclerView rvNotice;
    @BindView(R.id.refresh_notice)
    TwinklingRefreshLayout refreshNotice;
    @BindView(R.id.tv_null)
    TextView tvNull;
    NoticeAdapter adapter;
    /**
     * The adapter holds this same list instance, so changes to it show only after the adapter is
     * notified.
     */
    List<NoticeBean.ListEntity> list = new ArrayList<>();
    /**
     * One-based page index sent with each request; it always holds the page currently requested or
     * last loaded.
     */
    int page = 1;

    @Override
    public String setTitleText() {
        return "平台公告";
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_notice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first because initView uses the bound views.
        ButterKnife.bind(this);
        // initView must run before initData so the adapter exists when onSuccess calls
        // notifyDataSetChanged.
        initView();
        initData();
    }

    /**
     * Requests the current page with a fixed page size of 10, sending the stored user id and the
     * push registration id.
     */
    private void initData() {
        //公告
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("page", page + "");
        map.put("pageSize", "10");
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        // The request runs on the IO scheduler, and results arrive on the main thread. The
        // subscription is disposed when the activity is destroyed, so no callback touches views
        // after that.
        HttpUtils.getInstace().afficheList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<NoticeBean>(mContext,false) {
                    @Override
                    public void onSuccess(NoticeBean bean, String headers) {
                        // Page 1 replaces the contents. For example, a refresh after 30 loaded
                        // items clears them and leaves only the 10 new ones, while page 4 would
                        // append to make 40.
                        if (page == 1){
                            list.clear();
                        }
                        list.addAll(bean.getList());
                        adapter.notifyDataSetChanged();
                        // The null check lets the callback run even when the refresh layout has
                        // not been bound.
                        if (refreshNotice != null) {
                            refreshNotice.finishLoadmore();
                            refreshNotice.finishRefreshing();
                        }
                        // If the list is empty after the update, the empty-state text replaces the
                        // list view.
                        if(list.size()<=0){
                            tvNull.setVisibility(View.VISIBLE);
                            rvNotice.setVisibility(View.GONE);
                        }else {
                            rvNotice.setVisibility(View.VISIBLE);
                            tvNull.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Undoes the increment from a failed load-more. For example, if page 3
                        // fails, page returns to 2, so the next load-more asks for 3 again. Page 1
                        // is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        if (refreshNotice != null) {
                            refreshNotice.finishLoadmore();
                            refreshNotice.finishRefreshing();
                        }
                        new PopPrompt(mContext, errorMsg);
                    }
                });
    }

    private void initView() {
        refreshNotice.setHeaderView(new SinaRefreshView(this));
        refreshNotice.setBottomView(new LoadingView(this));
        refreshNotice.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Resetting to 1 makes onSuccess clear the old items.
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Incrementing before the request means a failure has to undo it in onFailure.
                page++;
                initData();
            }
        });
        adapter = new NoticeAdapter(this, list);
        rvNotice.setLayoutManager(new LinearLayoutManager(this));
        rvNotice.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
    }
}
