/*
 * Lets the user pick a place, either from a saved address list loaded from the server or from
 * paged AMap POI keyword results in the city passed in the "city" intent extra. Both sources fill
 * one shared list of strings that backs the RecyclerView adapter. isFrist switches pull-to-refresh
 * and load-more from the server list to the POI search once the user submits a search. Tapping a
 * row posts that row's text to the server through editmeetaddress. On success the activity
 * finishes and returns the text in the "ads" extra. onCreate must bind views and build the adapter
 * in initView before initData's callbacks touch it.
 */
package com.fenlania.sws.activity.user.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.fenlania.sws.JPush.JPuseUtils;
import com.fenlania.sws.R;
import com.fenlania.sws.activity.BaseActivity;
import com.fenlania.sws.adapter.user.SelectLocationAdapter;
import com.fenlania.sws.bean.BaseBean;
import com.fenlania.sws.bean.LocationBean;
import com.fenlania.sws.bean.MeetAdsBean;
import com.fenlania.sws.http.BaseObserver;
import com.fenlania.sws.http.HttpUtils;
import com.fenlania.sws.popupwindow.PopPrompt;
import com.fenlania.sws.utils.OnItemClickListener;
import com.fenlania.sws.utils.SharedPreferenceUtil;
import com.fenlania.sws.utils.ToastUtils;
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

/**
 * Describe:选择地点
 */
public class SelectLocationActivity extends BaseActivity implements Inputtips.InputtipsListener, PoiSearch.OnPoiSearchListener {


    @BindView(R.id.iv_back_select_location)
    ImageView ivBackSelectLocation;
    @BindView(R.id.et_select_location)
    EditText etSelectLocation;
    @BindView(R.id.tv_select_location)
    TextView tvSelectLocation;
    @BindView(R.id.rv_select_location)
    RecyclerView rvSelectLocation;
    @BindView(R.id.tv_null)
    TextView tvNull;
    @BindView(R.id.refresh__select_location)
    TwinklingRefreshLayout refreshSelectLocation;

    /**
     * Read from the "type" intent extra; 1 selects one title, and any other value, including the
     * default 0, selects the other.
     */
    int type = 0;
    SelectLocationAdapter adapter;
    /**
     * Zero-based page index read only by initSearch: reset to 0 for a new search or a refresh, and
     * incremented by load-more.
     */
    int page = 0;
    /**
     * The adapter's only data source, holding display strings. A row position therefore indexes
     * straight into this list, both when sending and when returning the choice.
     */
    List<String> list = new ArrayList<>();

    /**
     * Stays 0 until the first submitted search, then is set to 1 and never reset. From then on,
     * the refresh gestures only rerun the POI search.
     */
    int isFrist = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Titles are set here rather than through setTitleText, which returns an empty string.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            setTitle("送回地点");
        } else {
            setTitle("碰面地点");
        }
        initView();
        initData();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_select_location;
    }

    @Override
    public String setTitleText() {
        return "";
    }


    /**
     * The back button finishes. The search button hides the keyboard and rejects empty input with
     * a toast. Otherwise it switches to search mode and clears old rows before querying, so the
     * new results do not append to the previous query's rows.
     */
    @OnClick({R.id.iv_back_select_location, R.id.tv_select_location})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_select_location:
                finish();
                break;
            case R.id.tv_select_location:
                UtilBox.hintKeyboard(this);
                if (TextUtils.isEmpty(etSelectLocation.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入搜索内容");
                    return;
                }
                isFrist = 1;
                page = 0;
                list.clear();
                // The adapter is notified right away so the emptied list is shown while the
                // asynchronous search runs.
                adapter.notifyDataSetChanged();
                initSearch(etSelectLocation.getText().toString());
                break;
        }
    }

    /**
     * Requests page "1" of ten saved addresses for the stored user id and the push registration
     * id. bindUntilEvent(DESTROY) stops the callbacks once the activity is destroyed. Success
     * replaces the list with each entry's content string. Both outcomes stop the refresh and load
     * indicators.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("page", "1");
        map.put("pageSize", "10");
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().meetaddressList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<MeetAdsBean>(mContext) {
                    @Override
                    public void onSuccess(MeetAdsBean meetAdsBean, String msg) {
                        // The list is cleared first so repeated refreshes replace the rows instead
                        // of duplicating them: pulling twice with 3 saved entries still shows 3
                        // rows.
                        list.clear();
                        for (int i = 0; i < meetAdsBean.getList().size(); i++) {
                            LocationBean locationBean = new LocationBean();
                            locationBean.setId(meetAdsBean.getList().get(i).getId());
                            locationBean.setTitle(meetAdsBean.getList().get(i).getContent());
                            list.add(meetAdsBean.getList().get(i).getContent());
                        }
                        adapter.notifyDataSetChanged();
                        // The field may already be null if the bindings were cleared before the
                        // response arrived.
                        if (refreshSelectLocation != null) {
                            refreshSelectLocation.finishLoadmore();
                            refreshSelectLocation.finishRefreshing();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String error) {
                        new PopPrompt(SelectLocationActivity.this.mContext, error);
                        if (refreshSelectLocation != null) {
                            refreshSelectLocation.finishLoadmore();
                            refreshSelectLocation.finishRefreshing();
                        }
                    }
                });
    }

    private void initView() {
        refreshSelectLocation.setHeaderView(new SinaRefreshView(this));
        refreshSelectLocation.setBottomView(new LoadingView(this));
        refreshSelectLocation.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Before any search, both refresh and load-more simply reload the same server
                // list.
                if (isFrist == 0) {
                    initData();
                } else {
                    // A refresh restarts at page 0 with an empty list. No query is sent if the box
                    // has been emptied.
                    page = 0;
                    list.clear();
                    adapter.notifyDataSetChanged();
                    if (!TextUtils.isEmpty(etSelectLocation.getText().toString())) {
                        initSearch(etSelectLocation.getText().toString());
                    }
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if (isFrist == 0) {
                    initData();
                } else {
                    // Load-more advances one page and appends the results. For example, page 0
                    // gives 10 rows, then load-more asks for page 1 and the list grows to 20.
                    page++;
                    if (!TextUtils.isEmpty(etSelectLocation.getText().toString())) {
                        initSearch(etSelectLocation.getText().toString());
                    }
                }
            }
        });
        adapter = new SelectLocationAdapter(mContext, list);
        rvSelectLocation.setLayoutManager(new LinearLayoutManager(this));
        rvSelectLocation.setAdapter(adapter);
        // The click position is passed straight to edit, which indexes list with it.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                edit(position);
            }
        });
    }

    /**
     * Posts the chosen text as "content", with type "1" and an empty id, for the stored user.
     * Success returns the text under "ads" with result code RESULT_CANCELED and finishes. The
     * failure callback does nothing, so the activity stays open.
     */
    private void edit(final int position) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", "1");
        map.put("id", "");
        map.put("content", list.get(position));
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().editmeetaddress(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean baseBean, String msg) {
                        setResult(RESULT_CANCELED, new Intent().putExtra("ads", list.get(position)));
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String error) {

                    }
                });
    }

    /**
     * Builds a keyword query with an empty category, limited to the "city" extra, 10 results per
     * page, at the current page. A new PoiSearch is made for each call, and its result arrives
     * asynchronously in onPoiSearched on this activity.
     */
    private void initSearch(String message) {
        PoiSearch.Query query = new PoiSearch.Query(message, "", getIntent().getStringExtra("city"));// 城市
        query.setPageSize(10);// 每页显示多少条
        query.setPageNum(page);// 设置查询页
        PoiSearch poiSearch = new PoiSearch(SelectLocationActivity.this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    /**
     * When the status code is 1000, appends each tip's name to the shared list. The empty-state
     * view is then toggled from the whole list's size.
     */
    @Override
    public void onGetInputtips(List<Tip> list, int i) {
        UtilBox.Log(list.toString());
        if (i == 1000) {
            for (int j = 0; j < list.size(); j++) {
                this.list.add(list.get(j).getName());
            }
            adapter.notifyDataSetChanged();
        }
        if (this.list.size() <= 0) {
            tvNull.setVisibility(View.VISIBLE);
        }else {
            tvNull.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        UtilBox.Log(String.valueOf(poiResult));
        // Results are only appended here; clearing for a new search or a refresh happens before
        // the query is sent.
        if (i == 1000) {
            if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
                for (int j = 0; j < poiResult.getPois().size(); j++) {
                    list.add(poiResult.getPois().get(j).getTitle());
                }
            }
        }
        // The adapter is notified and the indicators are stopped whatever the status code, so a
        // failed search still ends the refresh animation.
        adapter.notifyDataSetChanged();
        if (refreshSelectLocation != null) {
            refreshSelectLocation.finishLoadmore();
            refreshSelectLocation.finishRefreshing();
        }
        // The empty view depends on the whole list, not on this page. If page 1 returns nothing
        // after page 0 gave 10 rows, tvNull stays hidden.
        if (list.size() <= 0) {
            tvNull.setVisibility(View.VISIBLE);
        }else {
            tvNull.setVisibility(View.GONE);
        }
    }

    /**
     * Single-item POI lookups are not requested here, so this callback has no work.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

}
