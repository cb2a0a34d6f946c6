/*
 * Shows a paged list of reviews, with an average score drawn as five selectable star images and a
 * review count. onCreate binds the views, initView sets up pull-to-refresh and an adapter over the
 * shared list, then initData requests the first page. Refresh resets page to 1, and load-more
 * raises it, before calling initData. A response replaces the list on page 1 and appends to it on
 * later pages, and it redraws the score, count and stars each time. The request is tied to the
 * activity lifecycle, so its callbacks stop once the activity is destroyed.
 */
package com.fenlania.sws.activity.user.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.sws.JPush.JPuseUtils;
import com.fenlania.sws.R;
import com.fenlania.sws.activity.BaseActivity;
import com.fenlania.sws.adapter.user.EvelateAdapter;
import com.fenlania.sws.bean.MoreEvelateBean;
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

public class EvelateActivity extends BaseActivity {

    @BindView(R.id.tv_score_elevate)
    TextView tvScoreElevate;
    @BindView(R.id.iv_star1_elevate)
    ImageView ivStar1Elevate;
    @BindView(R.id.iv_star2_elevate)
    ImageView ivStar2Elevate;
    @BindView(R.id.iv_star3_elevate)
    ImageView ivStar3Elevate;
    @BindView(R.id.iv_star4_elevate)
    ImageView ivStar4Elevate;
    @BindView(R.id.iv_star5_elevate)
    ImageView ivStar5Elevate;
    @BindView(R.id.tv_number_elevate)
    TextView tvNumberElevate;
    @BindView(R.id.rv_evelate)
    RecyclerView rvEvelate;
    @BindView(R.id.refresh_evelate)
    TwinklingRefreshLayout refreshEvelate;
    @BindView(R.id.tv_null)
    TextView tvNull;
    /**
     * Shared by reference with the adapter; every change must be followed by notifyDataSetChanged
     * so the RecyclerView matches it.
     */
    List<MoreEvelateBean.ListBean> list = new ArrayList<>();
    EvelateAdapter adapter;
    /**
     * One-based index of the page being requested; the refresh callbacks change it before each
     * request and onFailure rolls it back.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, which uses the bound fields.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        // userId comes from shared preferences and volunId from the launching intent; a missing
        // extra goes into the map as null.
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("volunId", getIntent().getStringExtra("volunId"));
        // Pages are requested ten rows at a time; the page number is sent as text.
        map.put("page", page + "");
        map.put("pageSize", "10");
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        // The request runs on an IO thread, its result is handled on the main thread, and
        // bindUntilEvent disposes it when the activity reaches DESTROY.
        HttpUtils.getInstace().evaluateList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<MoreEvelateBean>(mContext, false) {
                    @Override
                    public void onSuccess(MoreEvelateBean moreEvelateBean, String s) {
                        // Clearing happens on arrival rather than when the refresh starts, so old
                        // rows stay on screen until new ones replace them.
                        if (page == 1) {
                            list.clear();
                        }
                        tvScoreElevate.setText(moreEvelateBean.getStarbar());
                        tvNumberElevate.setText("共" + moreEvelateBean.getNumber() + "条用户点评");
                        // Stars are recomputed only for a non-empty score; otherwise they keep
                        // their previous state. For example, "4.5" parses to 4.5 and lights four
                        // stars.
                        if (!TextUtils.isEmpty(moreEvelateBean.getStarbar())) {
                            initStar(Double.valueOf(moreEvelateBean.getStarbar()));
                        }

                        list.addAll(moreEvelateBean.getList());
                        adapter.notifyDataSetChanged();

                        // Ends whichever spinner is running, for both refresh and load-more.
                        if (refreshEvelate != null) {
                            refreshEvelate.finishLoadmore();
                            refreshEvelate.finishRefreshing();
                        }

                        // The empty-state text replaces the list when no rows are held after this
                        // response.
                        if (list.size() > 0) {
                            rvEvelate.setVisibility(View.VISIBLE);
                            tvNull.setVisibility(View.GONE);
                        } else {
                            tvNull.setVisibility(View.VISIBLE);
                            rvEvelate.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        new PopPrompt(mContext, errorMsg);
                        // Rolls back the increment made by onLoadMore. For example, a failed
                        // request for page 3 leaves page at 2, so the next load-more asks for page
                        // 3 again; a failure on page 1 leaves it at 1.
                        if (page > 1) {
                            page--;
                        }
                        if (refreshEvelate != null) {
                            refreshEvelate.finishLoadmore();
                            refreshEvelate.finishRefreshing();
                        }
                    }
                });
    }

    private void initView() {
        refreshEvelate.setHeaderView(new SinaRefreshView(this));
        refreshEvelate.setBottomView(new LoadingView(this));
        refreshEvelate.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Incremented before initData because initData reads page when it builds the
                // request.
                page++;
                initData();
            }
        });
        // The adapter gets the same list instance that initData fills, so it sees every update.
        adapter = new EvelateAdapter(this, list);
        rvEvelate.setLayoutManager(new LinearLayoutManager(this));
        rvEvelate.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {

            }
        });
    }

    /**
     * Lights whole stars from the integer part of the score: each range from n up to n+1 selects
     * the first n stars. For example, 3.9 selects three stars, 5 or more selects all five, and
     * anything below 1, such as 0.5, selects none.
     */
    private void initStar(Double starbar) {
        if (starbar >= 1 && starbar < 2) {
            ivStar1Elevate.setSelected(true);
            ivStar2Elevate.setSelected(false);
            ivStar3Elevate.setSelected(false);
            ivStar4Elevate.setSelected(false);
            ivStar5Elevate.setSelected(false);
        } else if (starbar >= 2 && starbar < 3) {
            ivStar1Elevate.setSelected(true);
            ivStar2Elevate.setSelected(true);
            ivStar3Elevate.setSelected(false);
            ivStar4Elevate.setSelected(false);
            ivStar5Elevate.setSelected(false);
        } else if (starbar >= 3 && starbar < 4) {
            ivStar1Elevate.setSelected(true);
            ivStar2Elevate.setSelected(true);
            ivStar3Elevate.setSelected(true);
            ivStar4Elevate.setSelected(false);
            ivStar5Elevate.setSelected(false);
        } else if (starbar >= 4 && starbar < 5) {
            ivStar1Elevate.setSelected(true);
            ivStar2Elevate.setSelected(true);
            ivStar3Elevate.setSelected(true);
            ivStar4Elevate.setSelected(true);
            ivStar5Elevate.setSelected(false);
        } else if (starbar >= 5) {
            ivStar1Elevate.setSelected(true);
            ivStar2Elevate.setSelected(true);
            ivStar3Elevate.setSelected(true);
            ivStar4Elevate.setSelected(true);
            ivStar5Elevate.setSelected(true);
        } else {
            ivStar1Elevate.setSelected(false);
            ivStar2Elevate.setSelected(false);
            ivStar3Elevate.setSelected(false);
            ivStar4Elevate.setSelected(false);
            ivStar5Elevate.setSelected(false);
        }
    }


    @Override
    public int setBaseView() {
        // Layout resource used for this screen's content.
        return R.layout.activity_evelate_v;
    }

    @Override
    public String setTitleText() {
        return "更多评价";
    }
}
