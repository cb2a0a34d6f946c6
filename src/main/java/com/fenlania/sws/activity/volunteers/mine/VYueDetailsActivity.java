/*
 * Shows a paged list of balance records with pull-to-refresh and load-more. initView sets up the
 * refresh layout and attaches the adapter to the shared list, and then initData fetches the
 * current page, ten items at a time, from HttpUtils.balanceList. page is the shared state: refresh
 * resets it to 1, load-more raises it, and a failed load lowers it again. A successful reply for
 * page 1 replaces the list and later pages append to it. When the list holds nothing, an
 * empty-state text is shown in place of the list.
 */
package com.fenlania.sws.activity.volunteers.mine;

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
import com.fenlania.sws.adapter.volunteers.VYuEDetailsAdapter;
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

public class VYueDetailsActivity extends BaseActivity {

    @BindView(R.id.rv_yue_details)
    RecyclerView rvYueDetails;
    @BindView(R.id.refresh_yue_details)
    TwinklingRefreshLayout refreshYueDetails;
    @BindView(R.id.tv_null)
    TextView tvNull;
    /**
     * The adapter holds this same list object, so rows change by mutating it and calling
     * notifyDataSetChanged, never by assigning a new list.
     */
    List<BalanceBean.ListEntity> list=new ArrayList<>();
    VYuEDetailsAdapter adapter;
    /**
     * One-based number of the next page to request.
     */
    int page=1;
    @Override
    public int setBaseView() {
        return R.layout.activity_yue_details;
    }

    @Override
    public String setTitleText() {
        return "明细";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        // initView must run first, because onSuccess calls adapter and would fail while it is
        // still null.
        initData();
    }

    private void initData() {
        Map<String,String> map=new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("page", page+"");
        map.put("pageSize", "10");
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().balanceList(map).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).
                subscribe(new BaseObserver<BalanceBean>(mContext,false) {
                    @Override
                    public void onSuccess(BalanceBean baseBean, String msg) {
                        // On page 1 the old rows are dropped, so a refresh replaces the list
                        // rather than doubling it.
                        if (page==1){
                            list.clear();
                        }
                        list.addAll(baseBean.getList());
                        adapter.notifyDataSetChanged();
                        // The binding's unbind sets this field to null, hence the check before
                        // stopping the refresh and load spinners.
                        if(refreshYueDetails!=null) {
                            refreshYueDetails.finishLoadmore();
                            refreshYueDetails.finishRefreshing();
                        }
                        // For example, a refresh that returns zero records leaves the list empty,
                        // so tvNull shows and the list hides.
                        if(list.size()<=0){
                            tvNull.setVisibility(View.VISIBLE);
                            rvYueDetails.setVisibility(View.GONE);
                        }else{
                            rvYueDetails.setVisibility(View.VISIBLE);
                            tvNull.setVisibility(View.GONE);
                        }
                    }
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Undoes the increment made by onLoadMore. If loading page 3 fails, page
                        // goes back to 2 and the next load-more asks for page 3 again. Page 1 is
                        // never lowered.
                        if (page > 1) {
                            page--;
                        }
                        if(refreshYueDetails!=null) {
                            refreshYueDetails.finishLoadmore();
                            refreshYueDetails.finishRefreshing();
                        }
                        new PopPrompt(mContext, errorMsg);
                    }
                });
    }

    private void initView() {
        //账单
        refreshYueDetails.setHeaderView(new SinaRefreshView(this));
        refreshYueDetails.setBottomView(new LoadingView(this));
        refreshYueDetails.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Raised before the request is sent, and onFailure lowers it again if the request
                // fails.
                page++;
                initData();
            }
        });
        adapter=new VYuEDetailsAdapter(this,list);
        rvYueDetails.setLayoutManager(new LinearLayoutManager(this));
        rvYueDetails.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
    }
}
