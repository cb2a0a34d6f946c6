/*
 * Shows a paged list of the user's messages together with a notice title and body, and lets the
 * user delete one message or clear them all. initData fetches the current page with ten items per
 * page; it replaces the list on page 1 and appends on later pages. Pull-to-refresh resets page to
 * 1, and load-more increments page, before each calls initData. delMsg sends a single deletion or
 * a clear-all, then edits the same list that the adapter renders. Both requests stop delivering
 * results once the activity is destroyed, and both hide the list container whenever the list is
 * empty.
 */
package com.fenlania.sws.activity.user.home;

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

public class MsgActivity extends BaseActivity {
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
    @BindView(R.id.lv_msg)
    LinearLayout lvMsg;
    /**
     * Shared with MsgAdapter by reference. Every change here must be followed by
     * notifyDataSetChanged, as both request callbacks do.
     */
    List<MsgBean.ListBean> list = new ArrayList<>();
    MsgAdapter adapter;
    /**
     * One-based page number sent with each request. The refresh listeners change it, and a failed
     * load rolls it back.
     */
    int page = 1;

    @Override
    public int setBaseView() {
        return R.layout.activity_msg;
    }

    @Override
    public String setTitleText() {
        return "消息中心";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first because initView configures refreshMsg and rvMsg. initView must
        // run before initData because the success callback calls the adapter.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @OnClick({R.id.tv_look_notice_msg, R.id.tv_clear_msg})
    public void OnClick(View view) {
        // Ignores taps that UtilBox judges to follow the previous one too quickly.
        if (UtilBox.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_look_notice_msg:
                Intent intent = new Intent(mContext, NoticeActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_clear_msg:
                // -1 is the value delMsg reads as clear all.
                delMsg(-1);
                break;
        }
    }

    /**
     * Always requests ten items of the current page, so the caller must set page before calling.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("page", page + "");
        map.put("pageSize", "10");
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().myMsgList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<MsgBean>(mContext, false) {
                    @Override
                    public void onSuccess(MsgBean name, String msg) {
                        // Page 1 replaces the list so that a refresh does not duplicate earlier
                        // entries; later pages append to it.
                        if (page == 1) {
                            list.clear();
                        }
                        // The notice title and content are overwritten from every page's response,
                        // not only from the first page.
                        tvNoticeTitleMsg.setText(name.getTitle());
                        tvNoticeMsg.setText(name.getContent());
                        list.addAll(name.getList());
                        adapter.notifyDataSetChanged();
                        // An empty list hides lvMsg, and any entries make it visible again.
                        if (list.size() <= 0) {
                            lvMsg.setVisibility(View.GONE);
                        } else {
                            lvMsg.setVisibility(View.VISIBLE);
                        }

                        // Both finish calls run no matter which gesture started the load. The null
                        // check skips them once refreshMsg is null.
                        if (refreshMsg != null) {
                            refreshMsg.finishLoadmore();
                            refreshMsg.finishRefreshing();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        new PopPrompt(mContext, errorMsg);
                        // Undoes the load-more increment so the next load-more asks for the same
                        // page again. For example, a failed page 3 leaves page at 2, and the next
                        // swipe retries page 3. Page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        if (refreshMsg != null) {
                            refreshMsg.finishLoadmore();
                            refreshMsg.finishRefreshing();
                        }
                    }
                });

    }


    private void initView() {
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
                // Incremented before the request is sent; onFailure in initData rolls it back.
                page++;
                initData();
            }
        });

        adapter = new MsgAdapter(this, list);
        rvMsg.setLayoutManager(new LinearLayoutManager(this));
        rvMsg.setAdapter(adapter);
        // Each row click reported by the adapter deletes the message at that position, with no
        // confirmation step.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                delMsg(position);
            }
        });
    }

    /**
     * pos is an index into list, or -1 to clear every message. Type 1 with an empty msgid asks the
     * server to clear all messages; type 2 with the item's id deletes one.
     */
    private void delMsg(int pos) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // The item is captured before the request. On success the code removes that object, not
        // whatever sits at pos after a refresh or load-more has changed the list.
        final MsgBean.ListBean item = pos == -1 ? null : list.get(pos);
        if (pos == -1) {
            map.put("type", "1");
            map.put("msgid", "");
        } else {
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
                    public void onSuccess(BaseBean name, String msg) {
                        // The list changes only after the server confirms the deletion. On failure
                        // the list stays as it was and only the error is shown.
                        if (pos == -1) {
                            list.clear();
                            new PopPrompt(mContext, "清空成功");
                        } else {
                            list.remove(item);
                            new PopPrompt(mContext, "删除成功");
                        }
                        adapter.notifyDataSetChanged();
                        if (list.size() <= 0) {
                            lvMsg.setVisibility(View.GONE);
                        } else {
                            lvMsg.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        new PopPrompt(mContext, errorMsg);
                    }
                });
    }


}
