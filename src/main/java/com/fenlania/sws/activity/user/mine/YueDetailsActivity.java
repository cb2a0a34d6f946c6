/*
 * Lists balance records ten at a time in a pull-to-refresh list, with an empty-state text view
 * when there are none. The page field is shared by the refresh listener and initData. Pulling down
 * resets it to 1 and reloads, and pulling up increments it and loads the next page. Each response
 * replaces the list when page is 1 and appends to it otherwise. The adapter wraps that same list
 * object, so changes show once notifyDataSetChanged runs.
 */
package com.fenlania.sws.activity.user.mine;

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
import com.fenlania.sws.adapter.user.YuEDetailsAdapter;
import com.fenlania.sws.bean.BalanceBean;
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

public class YueDetailsActivity extends BaseActivity {

    @BindView(R.id.rv_yue_details)
    RecyclerView rvYueDetails;
    @BindView(R.id.refresh_yue_details)
    TwinklingRefreshLayout refreshYueDetails;
    @BindView(R.id.tv_null)
    TextView tvNull;

    @Override
    public int setBaseView() {
        return R.layout.activity_yue_details;
    }

    @Override
    public String setTitleText() {
        return "明细";
    }

    /**
     * The backing list shared with the adapter. It is cleared and refilled in place, never
     * replaced, so the adapter always sees the current rows.
     */
    List<BalanceBean.ListEntity> list = new ArrayList<>();
    YuEDetailsAdapter adapter;


    /**
     * The page number sent with the next request, starting at 1. onLoadMore raises it before the
     * request, and onFailure gives it back.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // initView must run first, because initData's callback uses the adapter that initView
        // creates.
        initView();
        initData();
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("page", page + "");
        // The page size is fixed at 10 and, like the page number, goes in as a string because the
        // map holds only strings.
        map.put("pageSize", "10");
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().balanceList(map)
                .subscribeOn(Schedulers.io())                //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())  //请求完成后在主线程更显UI
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BalanceBean>(mContext, false) {
                    @Override
                    public void onSuccess(BalanceBean bean, String msg) {
                        // For example, a refresh sets page to 1, so the old rows are cleared
                        // before the new ten are added. A load-more for page 2 appends to the
                        // first ten, giving twenty.
                        if (page == 1) list.clear();
                        list.addAll(bean.getList());
                        adapter.notifyDataSetChanged();
                        // Both finish calls run whichever gesture started the load, so the
                        // indicator stops in either case.
                        if (refreshYueDetails != null) {
                            refreshYueDetails.finishLoadmore();
                            refreshYueDetails.finishRefreshing();
                        }
                        // The empty state depends on the whole list, so an empty later page keeps
                        // the earlier rows visible.
                        if (list.size() <= 0) {
                            tvNull.setVisibility(View.VISIBLE);
                            rvYueDetails.setVisibility(View.GONE);
                        } else {
                            rvYueDetails.setVisibility(View.VISIBLE);
                            tvNull.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        new PopPrompt(mContext, errorMsg);
                        // A failed load-more gives its page back so the next pull asks for it again.
                        if (page > 1) page--;
                        // As on success, both indicators are stopped so the layout can accept the
                        // next gesture.
                        if (refreshYueDetails != null) {
                            refreshYueDetails.finishLoadmore();
                            refreshYueDetails.finishRefreshing();
                        }
                    }
                });
    }

    private void initView() {
        // The header and footer views set how the pull-down and pull-up indicators look.
        refreshYueDetails.setHeaderView(new SinaRefreshView(this));
        refreshYueDetails.setBottomView(new LoadingView(this));
        refreshYueDetails.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Resetting page makes the response replace the list rather than append to it.
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // For example, after the first load page is 1, so this asks for page 2.
                page++;
                initData();
            }
        });
        // The adapter gets the same list instance that initData fills.
        adapter = new YuEDetailsAdapter(this, list);
        rvYueDetails.setLayoutManager(new LinearLayoutManager(this));
        rvYueDetails.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

    }
}
