/*
 * Shows the volunteer's received reviews: an overall score with five star icons, a review count,
 * and a paged list inside a pull-to-refresh layout. onCreate binds the views, wires the refresh
 * layout and adapter, then requests page 1. Every pull-down resets page to 1 and every pull-up
 * increments it before calling initData again. The page counter and the list shared with the
 * adapter are the state all these paths touch. Each successful response either replaces the list
 * (page 1) or extends it (later pages).
 */
package com.fenlania.sws.activity.volunteers.mine;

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
import com.fenlania.sws.adapter.volunteers.VEvelateAdapter;
import com.fenlania.sws.bean.VEvelateBean;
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

/**
 * describe: 我的评价
 */

public class VEvelateActivity extends BaseActivity {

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
     * The adapter is built in initView around this same list instance, so onSuccess must change
     * list in place rather than assign a new one, or the adapter would keep showing the old rows.
     */
    VEvelateAdapter adapter;
    List<VEvelateBean.ListBean> list = new ArrayList<>();

    /**
     * 1-based page number sent with each request; the refresh listener changes it before initData
     * runs, and onFailure steps it back.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initView, which dereferences the bound refresh layout and
        // recycler. initView in turn must precede initData, because the success callback calls
        // adapter.notifyDataSetChanged.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * Builds the query for the current page with a fixed page size of 10 and sends it. On the main
     * thread it merges the result into list and updates the header and the empty view.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("page", page + "");
        map.put("pageSize", "10");
        // The registration ID from JPuseUtils travels with the request under the key jgId.
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));

        HttpUtils.getInstace().myEvaluateList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<VEvelateBean>(mContext, false) {

                    @Override
                    public void onSuccess(VEvelateBean vEvelateBean, String str) {
                        // A refresh (page 1) drops the old rows before the new ones are appended.
                        // On later pages the list keeps growing: after pages 1 and 2 of ten items
                        // each, it holds 20.
                        if (page == 1) {
                            list.clear();
                        }

                        tvScoreElevate.setText(vEvelateBean.getStarbar());
                        tvNumberElevate.setText("共" + vEvelateBean.getNumber() + "条用户点评");

                        // The score text is set even when empty, but the stars are only recomputed
                        // for a non-empty starbar; otherwise they keep their previous state.
                        if (!TextUtils.isEmpty(vEvelateBean.getStarbar())) {
                            initStar(Double.valueOf(vEvelateBean.getStarbar()));
                        }

                        list.addAll(vEvelateBean.getList());
                        adapter.notifyDataSetChanged();
                        if (refreshEvelate!=null) {
                            // Both finish calls are made whichever gesture started the request, so
                            // the header or footer spinner stops either way.
                            refreshEvelate.finishLoadmore();
                            refreshEvelate.finishRefreshing();
                        }
                        // Emptiness is judged on the merged list, not on the page just received,
                        // so an empty page 2 keeps the existing rows visible.
                        if (list.size() <= 0) {
                            tvNull.setVisibility(View.VISIBLE);
                            rvEvelate.setVisibility(View.GONE);
                        }else {
                            rvEvelate.setVisibility(View.VISIBLE);
                            tvNull.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {
                        // On failure a prompt is shown and the list is left as it is. A failed
                        // load-more steps the page number back so the same page is asked for again.
                        new PopPrompt(mContext, message);
                        if (page > 1) {
                            page--;
                        }
                        if (refreshEvelate!=null) {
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
                page++;
                initData();
            }
        });
        adapter = new VEvelateAdapter(this, list);
        rvEvelate.setLayoutManager(new LinearLayoutManager(this));
        rvEvelate.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
    }

    /**
     * Fills whole stars by the integer part of the score: 3.7 lands in the 3-to-4 branch and
     * selects the first three icons. Any value of 5 or more selects all five, and anything below
     * 1, including 0 and negatives, clears them all. No half stars are drawn.
     */
    private void initStar(Double str) {

        if (str >= 1 && str < 2) {
            ivStar1Elevate.setSelected(true);
            ivStar2Elevate.setSelected(false);
            ivStar3Elevate.setSelected(false);
            ivStar4Elevate.setSelected(false);
            ivStar5Elevate.setSelected(false);
        } else if (str >= 2 && str < 3) {
            ivStar1Elevate.setSelected(true);
            ivStar2Elevate.setSelected(true);
            ivStar3Elevate.setSelected(false);
            ivStar4Elevate.setSelected(false);
            ivStar5Elevate.setSelected(false);
        } else if (str >= 3 && str < 4) {
            ivStar1Elevate.setSelected(true);
            ivStar2Elevate.setSelected(true);
            ivStar3Elevate.setSelected(true);
            ivStar4Elevate.setSelected(false);
            ivStar5Elevate.setSelected(false);
        } else if (str >= 4 && str < 5) {
            ivStar1Elevate.setSelected(true);
            ivStar2Elevate.setSelected(true);
            ivStar3Elevate.setSelected(true);
            ivStar4Elevate.setSelected(true);
            ivStar5Elevate.setSelected(false);
        } else if (str >= 5) {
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
        return R.layout.activity_evelate_v;
    }

    @Override
    public String setTitleText() {
        return "我的评价";
    }
}
