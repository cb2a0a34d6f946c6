/*
 * Shows the user's fund balance, its expiry date and a paged list of fund entries. onCreate binds
 * the views, initView sets up pull-to-refresh and an adapter over the shared list, then initData
 * requests the first page. Refresh resets page to 1, and load-more raises it, before calling
 * initData. A response replaces the list on page 1 and appends to it on later pages, and it
 * rewrites the balance and expiry text each time. The request is tied to the activity lifecycle,
 * so its callbacks stop after destroy.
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
import com.fenlania.sws.adapter.user.FundAdapter;
import com.fenlania.sws.bean.JJBean;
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

public class FundActivity extends BaseActivity {


    @BindView(R.id.tv_money_fund)
    TextView tvMoneyFund;
    @BindView(R.id.rv_fund)
    RecyclerView rvFund;
    @BindView(R.id.refresh_fund)
    TwinklingRefreshLayout refreshFund;
    @BindView(R.id.tv_time_fund)
    TextView tvTimeFund;
    @BindView(R.id.tv_null)
    TextView tvNull;
    /**
     * Shared by reference with the adapter, so it must be followed by notifyDataSetChanged after
     * each change.
     */
    List<JJBean.ListEntity> list = new ArrayList<>();
    FundAdapter adapter;
    /**
     * One-based index of the page being requested; changed by the refresh callbacks and rolled
     * back when a request fails.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must precede initView, which configures the bound views.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        refreshFund.setHeaderView(new SinaRefreshView(this));
        refreshFund.setBottomView(new LoadingView(this));
        refreshFund.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh always starts over from the first page.
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Raised before initData because initData reads page when it builds the request.
                page++;
                initData();
            }
        });
        // The adapter holds the same list instance that initData fills.
        adapter = new FundAdapter(this, list);
        rvFund.setLayoutManager(new LinearLayoutManager(this));
        rvFund.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {

            }
        });
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        // Unlike the review screen, no item id is sent; the request is keyed by the stored userId,
        // with ten rows per page.
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("page", page + "");
        map.put("pageSize", "10");
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        // Runs on an IO thread, delivers on the main thread, and is disposed when the activity
        // reaches DESTROY.
        HttpUtils.getInstace().foundationsList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<JJBean>(mContext, false) {
                    @Override
                    public void onSuccess(JJBean jjBean, String s) {
                        // A first-page response replaces the old rows; later pages are appended
                        // below them.
                        if (page == 1) {
                            list.clear();
                        }
                        // The benefit is turned into a string by concatenation before it is
                        // formatted as money.
                        tvMoneyFund.setText(UtilBox.moneyFormat(jjBean.getBenefit()+""));
                        // The expiry timestamp is formatted with a year-month-day pattern that has
                        // Chinese unit characters.
                        tvTimeFund.setText("公益基金失效时间:  " + UtilBox.getDataStr(jjBean.getLosetime(), "yyyy年MM月dd日"));
                        list.addAll(jjBean.getList());
                        adapter.notifyDataSetChanged();

                        // Ends whichever spinner is running, for both refresh and load-more.
                        if (refreshFund != null) {
                            refreshFund.finishLoadmore();
                            refreshFund.finishRefreshing();
                        }

                        // The empty-state text replaces the list when no rows are held.
                        if (list.size() > 0) {
                            rvFund.setVisibility(View.VISIBLE);
                            tvNull.setVisibility(View.GONE);
                        } else {
                            tvNull.setVisibility(View.VISIBLE);
                            rvFund.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The server's error message is passed to a PopPrompt built on this
                        // activity's context.
                        new PopPrompt(mContext, errorMsg);
                        // A failed load-more leaves the page index where it was before the request.
                        if (page > 1) {
                            page--;
                        }
                        if (refreshFund != null) {
                            refreshFund.finishLoadmore();
                            refreshFund.finishRefreshing();
                        }
                    }
                });
    }


    @Override
    public int setBaseView() {
        return R.layout.activity_fund;
    }

    @Override
    public String setTitleText() {
        return "公益基金";
    }
}
