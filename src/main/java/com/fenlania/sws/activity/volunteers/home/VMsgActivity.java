/*
 * Shows the user's message list under a notice banner, fetched from the server ten items a page,
 * and lets the user delete one message or clear them all. onCreate binds the views, initView wires
 * the refresh layout and the adapter, and then initData fetches page 1. Pull-to-refresh resets
 * page to 1 and load-more increments it before calling initData again. The success handler
 * replaces the shared list on page 1 and appends to it on later pages, while a failure steps page
 * back. Item taps and the clear button both go through delMsg, which changes the list only after
 * the server answers.
 */
package com.fenlania.sws.activity.volunteers.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.sws.JPush.JPuseUtils;
import com.fenlania.sws.R;
import com.fenlania.sws.activity.BaseActivity;
import com.fenlania.sws.adapter.user.MsgAdapter;
import com.fenlania.sws.bean.BaseBean;
import com.fenlania.sws.bean.MsgBean;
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

public class VMsgActivity extends BaseActivity {

    @BindView(R.id.tv_notice_msg)
    TextView tvNoticeMsg;
    @BindView(R.id.tv_look_notice_msg)
    TextView tvLookNoticeMsg;
    @BindView(R.id.tv_clear_msg)
    TextView tvClearMsg;
    @BindView(R.id.rv_msg)
    RecyclerView rvMsg;
    @BindView(R.id.refresh_msg)
    TwinklingRefreshLayout refreshMsg;
    @BindView(R.id.tv_notice_title_msg)
    TextView tvNoticeTitleMsg;
    @BindView(R.id.lv_msg_v)
    LinearLayout lvMsgV;
    @BindView(R.id.tv_null)
    TextView tvNull;
    /**
     * The adapter is built on this same instance, so the list must be changed in place (clear,
     * addAll, remove) and never reassigned, or the adapter would keep showing the old contents.
     */
    List<MsgBean.ListBean> list = new ArrayList<>();
    MsgAdapter adapter;
    /**
     * One-based page number sent with each request. The refresh listeners set it before initData
     * runs, and onFailure rolls it back, so it never drops below 1.
     */
    int page = 1;

    @Override
    public int setBaseView() {
        return R.layout.activity_msg_v;
    }

    @Override
    public String setTitleText() {
        return "消息中心";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first because initView and initData both use the bound views, such as
        // refreshMsg and rvMsg.
        ButterKnife.bind(this);

        initView();
        // Runs after initView because the success handler calls adapter.notifyDataSetChanged, and
        // adapter is created in initView.
        initData();
    }

    @OnClick({R.id.tv_look_notice_msg, R.id.tv_clear_msg})
    public void OnClick(View view) {
        // Drops rapid repeat taps, so a double tap cannot open two notice screens or send two
        // clear requests.
        if (UtilBox.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_look_notice_msg:
                startActivity(new Intent(mContext, VNoticeActivity.class));
                break;
            case R.id.tv_clear_msg:
                // -1 is delMsg's marker for clearing every message rather than deleting one.
                delMsg(-1);
                break;
        }
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // The page is sent as a decimal string; after two load-more gestures page is 3 and "3" is
        // sent.
        map.put("page", page + "");
        map.put("pageSize", "10");
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().myMsgList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseBean<MsgBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<MsgBean>(mContext,false) {
                    @Override
                    public void onSuccess(MsgBean testBean, String message) {
                        // Page 1 (first load or pull-to-refresh) replaces what is shown; later
                        // pages append. For example, with 30 items loaded, a refresh clears them
                        // and shows only the new first 10.
                        if (page == 1)
                            list.clear();

                        tvNoticeTitleMsg.setText(testBean.getTitle());
                        tvNoticeMsg.setText(testBean.getContent());
                        list.addAll(testBean.getList());
                        adapter.notifyDataSetChanged();
                        // The message container is hidden entirely when there are no messages.
                        if (list.size()<=0){
                            lvMsgV.setVisibility(View.GONE);
                        }else {
                            lvMsgV.setVisibility(View.VISIBLE);
                        }
                        // Both finish calls run whichever gesture started the request, so the
                        // header or footer animation stops in either case.
                        if (refreshMsg != null) {
                            refreshMsg.finishLoadmore();
                            refreshMsg.finishRefreshing();
                        }
                        // Swaps in the tvNull placeholder when the list is empty, for example when
                        // page 1 returns no items.
                        if (list.size()<=0){
                            tvNull.setVisibility(View.VISIBLE);
                            rvMsg.setVisibility(View.GONE);
                        }else {
                            rvMsg.setVisibility(View.VISIBLE);
                            tvNull.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Rolls page back so the next load-more asks for the same page again. If
                        // page 2 fails, page returns to 1 and the next load-more requests 2 again.
                        // A failure on page 1 leaves it at 1.
                        if (page > 1) {
                            page--;
                        }
                        if (refreshMsg != null) {
                            refreshMsg.finishLoadmore();
                            refreshMsg.finishRefreshing();
                        }
                        new PopPrompt(mContext, errorMsg);
                    }

                });
    }

    private void initView() {
        // Sets the pull-down header and the load-more footer shown during the two gestures handled
        // below.
        refreshMsg.setHeaderView(new SinaRefreshView(this));
        refreshMsg.setBottomView(new LoadingView(this));
        refreshMsg.setOnRefreshListener(new RefreshListenerAdapter() {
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
        // The adapter shares list, so notifyDataSetChanged after any in-place change is enough to
        // redraw it.
        adapter = new MsgAdapter(this, list);
        rvMsg.setLayoutManager(new LinearLayoutManager(this));
        rvMsg.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap deletes the tapped message at once; no confirmation is shown in this code.
                delMsg(position);
            }
        });

    }

    // pos == -1 clears all messages, otherwise deletes the message at pos
    private void delMsg(int pos) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // The item is captured when the request is built, so onSuccess removes this object even if
        // the list has changed by the time the server answers. Clearing all leaves item null.
        final MsgBean.ListBean item = pos == -1 ? null : list.get(pos);
        if (pos==-1){
            // type "1" with an empty msgid asks the server to clear all messages; type "2" sends
            // the single message's id.
            map.put("type", "1");
            map.put("msgid", "");
        }else {
            map.put("type", "2");
            map.put("msgid", item.getId());
        }
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));

        HttpUtils.getInstace().delMyMsg(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean testBean, String message) {
                        // The local list changes only after the server reports success, so a
                        // failed delete leaves the list as it was. The message removed is the one
                        // captured when the request was made.
                        if (pos==-1){
                            list.clear();
                            new PopPrompt(mContext, "清空成功");
                        }else {
                            list.remove(item);
                            new PopPrompt(mContext, "删除成功");
                        }
                        // After a delete only lvMsgV's visibility is recomputed; for example,
                        // removing the last remaining message hides the container.
                        adapter.notifyDataSetChanged();
                        if (list.size()<=0){
                            lvMsgV.setVisibility(View.GONE);
                        }else {
                            lvMsgV.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // On failure the list is left untouched and only the error text is shown.
                        new PopPrompt(mContext, errorMsg);
                    }

                });
    }
}
