/*
 * Searches activities by the name typed in etVsearch, filtered by the stored city and fixed status
 * values, and fetches the results ten per page; tapping a result opens its details. Nothing is
 * requested on create. The first fetch comes from the search button or a pull-to-refresh, and both
 * reset page to 1. Load-more increments page and calls the same initData. initData reads the text
 * box afresh on every call, so a load-more after the query is edited appends the new query's next
 * page to the old results.
 */
package com.fenlania.sws.activity.volunteers.home;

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
import com.fenlania.sws.adapter.volunteers.VSearchAdapter;
import com.fenlania.sws.bean.ActiviBean;
import com.fenlania.sws.bean.BaseBean;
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

public class VSearchActivity extends BaseActivity {

    @BindView(R.id.iv_back_vsearch)
    ImageView ivBackVsearch;
    @BindView(R.id.tv_vsearch)
    TextView tvVsearch;
    @BindView(R.id.et_vsearch)
    EditText etVsearch;
    @BindView(R.id.refresh_vsearch)
    TwinklingRefreshLayout refreshVsearch;
    @BindView(R.id.rv_vsearch)
    RecyclerView rvVsearch;
    @BindView(R.id.tv_null)
    TextView tvNull;
    /**
     * One-based page counter shared by the search button, both refresh gestures and the failure
     * rollback.
     */
    int page = 1;
    /**
     * The adapter keeps this same instance, so results are replaced and appended in place.
     */
    List<ActiviBean.ListEntity> list = new ArrayList<>();
    VSearchAdapter adapter;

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

        UtilBox.setEditTextEmoji(mContext,etVsearch);
        // No initData call here, so the list stays empty until the user searches or pulls to
        // refresh.
        initView();
    }

    @OnClick({R.id.iv_back_vsearch, R.id.tv_vsearch})
    public void OnClick(View view) {
        if (UtilBox.isFastClick()) {
            return;
        }
        // The keyboard is hidden before both actions, whether going back or searching.
        UtilBox.hintKeyboard(this);
        switch (view.getId()) {
            case R.id.iv_back_vsearch:
                finish();
                break;
            case R.id.tv_vsearch:
                // Resetting to page 1 makes the success handler clear the previous results before
                // adding the new ones.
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
                page++;
                initData();
            }
        });
        adapter = new VSearchAdapter(this, list);
        rvVsearch.setLayoutManager(new LinearLayoutManager(this));
        rvVsearch.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The id is turned into a string with + "" and passed under the extra key
                // "activiId".
                startActivity(new Intent(mContext, VActiviDetailsActivity.class).putExtra("activiId", list.get(position).getId() + ""));
            }
        });

    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // userstatus, type and status are sent with the same fixed values on every request; only
        // name, city and page change.
        map.put("userstatus", "2");
        map.put("type", "");
        // The query is read at request time, not when the search button is pressed, so a load-more
        // uses whatever text the box holds at that moment.
        map.put("name", etVsearch.getText().toString());
        map.put("status", "1");
        // The city filter comes from the value stored in SharedPreferenceUtil under "city".
        map.put("city", SharedPreferenceUtil.getStringData("city"));
        map.put("page", page + "");
        map.put("pageSize", "10");
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().activityList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseBean<ActiviBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<ActiviBean>(mContext) {
                    @Override
                    public void onSuccess(ActiviBean testBean, String message) {
                        // A new search or a refresh (page 1) replaces the results; a load-more
                        // appends. For example, 10 shown results plus a full second page make 20.
                        if (page==1)
                            list.clear();
                        list.addAll(testBean.getList());
                        adapter.notifyDataSetChanged();
                        if (refreshVsearch != null) {
                            refreshVsearch.finishLoadmore();
                            refreshVsearch.finishRefreshing();
                        }
                        // Shows the tvNull placeholder when a search matches nothing.
                        if (list.size()<=0){
                            tvNull.setVisibility(View.VISIBLE);
                            rvVsearch.setVisibility(View.GONE);
                        }else {
                            rvVsearch.setVisibility(View.VISIBLE);
                            tvNull.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Undoes the load-more increment so the failed page is requested again
                        // next time; page 1 stays at 1.
                        if (page > 1)
                            page--;
                        if (refreshVsearch != null) {
                            refreshVsearch.finishLoadmore();
                            refreshVsearch.finishRefreshing();
                        }
                        new PopPrompt(mContext, errorMsg);
                    }

                });
    }

}
