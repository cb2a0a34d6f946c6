/*
 * Shows a paged list of user comments together with an overall score, a five-star rating and a
 * comment count. onCreate binds the views, initView sets up the pull-to-refresh layout and the
 * list adapter, and initData fetches one page from HttpUtils.userCommentList off the main thread.
 * The refresh listener and the response callbacks share the page counter and the list field:
 * refresh resets it to page 1, load-more advances it, success appends rows (clearing them first on
 * page 1), and failure rolls the counter back. The adapter holds the same list object, so its
 * contents are changed in place and then announced with notifyDataSetChanged.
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

import com.fenlania.sws.R;
import com.fenlania.sws.activity.BaseActivity;
import com.fenlania.sws.adapter.user.UserEvelateMoreAdapter;
import com.fenlania.sws.bean.UserMoreEvelateBean;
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

public class UserHomeEvelateActivity extends BaseActivity {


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
     * Created in initView, which onCreate runs before initData, so it exists by the time onSuccess
     * calls notifyDataSetChanged on it.
     */
    UserEvelateMoreAdapter adapter;

    /**
     * Shared with the adapter by reference and never reassigned, only cleared and appended to, so
     * the adapter always sees the current rows.
     */
    List<UserMoreEvelateBean.ListEntity> list = new ArrayList<>();

    /**
     * 1-based page number sent with each request; the listeners change it before calling initData,
     * so the map carries the page being asked for.
     */
    int page=1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to happen before initView, which dereferences the bound views.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        Map<String,String> map = new HashMap<>();
        // user type 1 views another user's comments by the passed id
        if (SharedPreferenceUtil.getIntData("userType")==1){
            map.put("id",getIntent().getStringExtra("id"));
        }else {
            map.put("id",SharedPreferenceUtil.getStringData("userId"));
        }
        // Sent as text, e.g. "2" after one load-more.
        map.put("page",""+page);
        map.put("pageSize","10");
        // The request is subscribed on the io scheduler and results are delivered on the main
        // thread so the callbacks can touch views; bindUntilEvent disposes the subscription when
        // the activity is destroyed, so no callback runs after that.
        HttpUtils.getInstace().userCommentList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<UserMoreEvelateBean>(mContext,false) {
                    @Override
                    public void onSuccess(UserMoreEvelateBean data, String msg) {
                        // A refresh replaces the rows instead of appending, so page 1 starts from
                        // an empty list.
                        if (page==1){
                            list.clear();
                        }
                        tvScoreElevate.setText(data.getCreditin());
                        tvNumberElevate.setText("共"+data.getTotal()+"条用户点评");

                        // The star row is only updated when a score string is present; otherwise
                        // the stars keep their previous state.
                        if (!TextUtils.isEmpty(data.getCreditin())){
                            initStar(Double.valueOf(data.getCreditin()));
                        }
                        list.addAll(data.getList());
                        adapter.notifyDataSetChanged();

                        // Both finish calls are made whichever gesture started the request, ending
                        // whichever indicator is showing.
                        if (refreshEvelate!=null){
                            refreshEvelate.finishLoadmore();
                            refreshEvelate.finishRefreshing();
                        }
                        // Shows the empty-state text when no rows have loaded at all, e.g. a first
                        // page that returns an empty list.
                        if (list.size()<=0){
                            tvNull.setVisibility(View.VISIBLE);
                            rvEvelate.setVisibility(View.GONE);
                        }else {
                            rvEvelate.setVisibility(View.VISIBLE);
                            tvNull.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Undoes the increment from onLoadMore so the next load-more asks for the
                        // same page again, e.g. a failed page 2 returns the counter to 1; page 1
                        // is never lowered.
                        if (page>1){
                            page--;
                        }
                        if (refreshEvelate!=null){
                            refreshEvelate.finishLoadmore();
                            refreshEvelate.finishRefreshing();
                        }
                        new PopPrompt(mContext,errorMsg);
                    }
                });
    }

    private void initView() {
        //刷新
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

        adapter = new UserEvelateMoreAdapter(this,list);
        rvEvelate.setLayoutManager(new LinearLayoutManager(this));
        rvEvelate.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
    }

    @Override
    public int setBaseView() {
        return  R.layout.activity_evelate_v;
    }

    @Override
    public String setTitleText() {
        return "更多评价";
    }

    /**
     * Selects one star per whole point of the score and ignores the fraction: 3.7 selects stars 1
     * to 3, 4.99 selects four, 5 or above selects all five, and anything below 1 clears every
     * star.
     */
    private void initStar(Double score) {
        if (score >= 1&&score<2){
            ivStar1Elevate.setSelected(true);
            ivStar2Elevate.setSelected(false);
            ivStar3Elevate.setSelected(false);
            ivStar4Elevate.setSelected(false);
            ivStar5Elevate.setSelected(false);
        }else if (score >= 2&&score <3){
            ivStar1Elevate.setSelected(true);
            ivStar2Elevate.setSelected(true);
            ivStar3Elevate.setSelected(false);
            ivStar4Elevate.setSelected(false);
            ivStar5Elevate.setSelected(false);
        }else if (score >= 3&&score<4){
            ivStar1Elevate.setSelected(true);
            ivStar2Elevate.setSelected(true);
            ivStar3Elevate.setSelected(true);
            ivStar4Elevate.setSelected(false);
            ivStar5Elevate.setSelected(false);
        }else if (score >= 4&&score <5){
            ivStar1Elevate.setSelected(true);
            ivStar2Elevate.setSelected(true);
            ivStar3Elevate.setSelected(true);
            ivStar4Elevate.setSelected(true);
            ivStar5Elevate.setSelected(false);
        }else if (score >= 5){
            ivStar1Elevate.setSelected(true);
            ivStar2Elevate.setSelected(true);
            ivStar3Elevate.setSelected(true);
            ivStar4Elevate.setSelected(true);
            ivStar5Elevate.setSelected(true);
        }else {
            ivStar1Elevate.setSelected(false);
            ivStar2Elevate.setSelected(false);
            ivStar3Elevate.setSelected(false);
            ivStar4Elevate.setSelected(false);
            ivStar5Elevate.setSelected(false);
        }
    }
}
