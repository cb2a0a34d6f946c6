/*
 * Searches activities by name and pages the results into a pull-to-refresh list. The search
 * button, a pull-down refresh and a pull-up load all end in initData. They differ only in the
 * shared page counter they leave: reset to 1, reset to 1, or incremented. initData sends the typed
 * text with the stored user id and city, ten results per page. Its callback replaces the list for
 * page 1 or appends to it otherwise, then switches between the list and the empty-state text.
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
import com.fenlania.sws.adapter.user.SearchAdapter;
import com.fenlania.sws.bean.ActiviBean;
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

public class SearchActivity extends BaseActivity {
    @BindView(R.id.iv_back_vsearch)
    ImageView ivBackVsearch;
    @BindView(R.id.et_vsearch)
    EditText etVsearch;
    @BindView(R.id.tv_vsearch)
    TextView tvVsearch;
    @BindView(R.id.rv_vsearch)
    RecyclerView rvVsearch;
    @BindView(R.id.refresh_vsearch)
    TwinklingRefreshLayout refreshVsearch;
    @BindView(R.id.tv_null)
    TextView tvNull;
    /**
     * Page of the next or in-flight request; 1 means the response replaces the list instead of
     * extending it.
     */
    int page = 1;
    /**
     * Shared with SearchAdapter, so it is changed in place and never reassigned;
     * notifyDataSetChanged then shows whatever it holds.
     */
    List<ActiviBean.ListEntity> list = new ArrayList<>();
    SearchAdapter adapter;

    @Override
    public int setBaseView() {
        return R.layout.activity_vsearch;
    }

    @Override
    public String setTitleText() {
        return null;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        UtilBox.setEditTextEmoji(mContext, etVsearch);
        initView();
    }

    @OnClick({R.id.iv_back_vsearch, R.id.tv_vsearch})
    public void OnClick(View v) {
        if (UtilBox.isFastClick()) {
            return;
        }
        // Runs before the switch, so the keyboard is hidden both when leaving and when searching.
        UtilBox.hintKeyboard(this);
        switch (v.getId()) {
            case R.id.iv_back_vsearch:
                finish();
                break;
            case R.id.tv_vsearch:
                // A new search starts at the first page, so its results replace the previous
                // query's.
                page = 1;
                initData();
                break;
        }
    }

    private void initView() {
        refreshVsearch.setHeaderView(new SinaRefreshView(this));
        refreshVsearch.setBottomView(new LoadingView(this));
        refreshVsearch.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page moves forward before the request and onFailure steps it back. For
                // example, a failed load of page 3 leaves page at 2, so the next pull-up asks for
                // 3 again.
                page++;
                initData();
            }
        });
        adapter = new SearchAdapter(this, list);
        rvVsearch.setLayoutManager(new LinearLayoutManager(this));
        rvVsearch.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads the id from the shared list at the clicked position and passes it as a
                // string extra.
                startActivity(new Intent(mContext, ActiviDetailsActivity.class)
                        .putExtra("activiId", "" + list.get(position).getId()));
            }
        });
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("userstatus", "1");
        map.put("type", "");
        // The name is read at request time, so a refresh or load-more uses whatever is typed now,
        // not the text of the last search.
        map.put("name", etVsearch.getText().toString());
        map.put("status", "1");
        map.put("city", SharedPreferenceUtil.getStringData("city"));
        map.put("page", page + "");
        map.put("pageSize", "10");
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().activityList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<ActiviBean>(mContext, false) {
                    @Override
                    public void onSuccess(ActiviBean bean, String msg) {
                        // page is read when the response arrives, not when it was sent.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(bean.getList());
                        adapter.notifyDataSetChanged();
                        // unbind sets this field to null, so the check keeps a late callback from
                        // touching a cleared view.
                        if (refreshVsearch != null) {
                            // Both finish calls are made whichever gesture started the request, so
                            // neither indicator is left running after a response.
                            refreshVsearch.finishLoadmore();
                            refreshVsearch.finishRefreshing();
                        }
                        // After a first-page search with no results, the empty text replaces the
                        // list; a later non-empty response swaps them back.
                        if (list.size() <= 0) {
                            tvNull.setVisibility(View.VISIBLE);
                            rvVsearch.setVisibility(View.GONE);
                        } else {
                            rvVsearch.setVisibility(View.VISIBLE);
                            tvNull.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        // Errors are shown to the user. The list is left as it was, and a
                        // load-more page is stepped back so it is requested again.
                        new PopPrompt(mContext, msg);
                        // The guard keeps a failed first-page request at page 1.
                        if (page > 1) {
                            page--;
                        }
                        if (refreshVsearch != null) {
                            refreshVsearch.finishLoadmore();
                            refreshVsearch.finishRefreshing();
                        }
                    }
                });
    }


}
