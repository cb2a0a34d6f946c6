/*
 * Lists platform notices fetched from the server ten at a time, with pull-to-refresh and
 * load-more. onCreate binds the views, initView sets up the refresh layout and the adapter, and
 * initData then loads page 1. Both gestures adjust the shared page counter before calling
 * initData. On success, page 1 replaces the list and later pages append to it; on failure the
 * counter steps back so the same page is retried next time. Tapping a notice does nothing.
 */
package com.fenlania.sws.activity.volunteers.home;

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
import com.fenlania.sws.bean.BaseBean;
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

public class VNoticeActivity extends BaseActivity {

    @BindView(R.id.rv_notice)
    RecyclerView rvNotice;
    @BindView(R.id.refresh_notice)
    TwinklingRefreshLayout refreshNotice;
    @BindView(R.id.tv_null)
    TextView tvNull;
    /**
     * The adapter keeps this same instance, so the list is only ever cleared and appended in
     * place.
     */
    List<NoticeBean.ListEntity> list = new ArrayList<>();
    NoticeAdapter adapter;
    /**
     * One-based page counter; refresh sets it to 1, load-more adds 1, and a failed request undoes
     * the increment.
     */
    int page = 1;

    @Override
    public int setBaseView() {
        return R.layout.activity_notice;
    }

    @Override
    public String setTitleText() {
        return "平台公告";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        initView();
        // Must follow initView, since the success handler uses the adapter created there.
        initData();
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // Sent as a string with a fixed page size of "10"; for example, the second load-more sends
        // page "3".
        map.put("page", page + "");
        map.put("pageSize", "10");
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().afficheList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseBean<NoticeBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<NoticeBean>(mContext) {
                    @Override
                    public void onSuccess(NoticeBean testBean, String message) {
                        // A refresh (page 1) discards the loaded notices before adding the new
                        // page; for example, 20 shown items become the fresh 10.
                        if (page == 1)
                            list.clear();
                        list.addAll(testBean.getList());
                        adapter.notifyDataSetChanged();
                        // Stops whichever animation, header or footer, the triggering gesture
                        // started.
                        if (refreshNotice != null) {
                            refreshNotice.finishLoadmore();
                            refreshNotice.finishRefreshing();
                        }
                        // An empty result on page 1 leaves the list empty, so the tvNull
                        // placeholder is shown instead of the RecyclerView.
                        if (list.size()<=0){
                            tvNull.setVisibility(View.VISIBLE);
                            rvNotice.setVisibility(View.GONE);
                        }else {
                            rvNotice.setVisibility(View.VISIBLE);
                            tvNull.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Only pages above 1 are rolled back, so a failed first load keeps page at
                        // 1.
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
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                page++;
                initData();
            }
        });
        // The adapter is built on the shared list, so notifyDataSetChanged after an in-place
        // change redraws it.
        adapter = new NoticeAdapter(this, list);
        rvNotice.setLayoutManager(new LinearLayoutManager(this));
        rvNotice.setAdapter(adapter);
        // The item listener is registered with an empty body, so tapping a notice has no effect.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });

    }

}
