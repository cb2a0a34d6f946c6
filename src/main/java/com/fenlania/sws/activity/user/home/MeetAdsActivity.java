/*
 * Lets the user pick, edit or delete a saved meeting or drop-off address, and returns the choice
 * to the caller as the "ads" extra. onCreate binds the views, reads the "type" and current "ads"
 * extras, builds the refreshable list in initView and loads page 1 in initData. Pull-to-refresh
 * and load-more change page and call initData again, whose success handler replaces or appends
 * rows. A row click either returns an address, opens AddEditMeetAdsActivity or deletes the row on
 * the server through edit, while the header buttons act on the address that was passed in.
 */
package com.fenlania.sws.activity.user.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.sws.JPush.JPuseUtils;
import com.fenlania.sws.R;
import com.fenlania.sws.activity.BaseActivity;
import com.fenlania.sws.adapter.user.MeetAdsAdapter;
import com.fenlania.sws.bean.BaseBean;
import com.fenlania.sws.bean.MeetAdsBean;
import com.fenlania.sws.event.EveMeet;
import com.fenlania.sws.http.BaseObserver;
import com.fenlania.sws.http.HttpUtils;
import com.fenlania.sws.popupwindow.Dialog;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeetAdsActivity extends BaseActivity {

    @BindView(R.id.tv_meet_ads)
    TextView tvMeetAds;
    @BindView(R.id.tv_edit_meet_ads)
    TextView tvEditMeetAds;
    @BindView(R.id.tv_del_meet_ads)
    TextView tvDelMeetAds;
    @BindView(R.id.lv_meet_ads)
    LinearLayout lvMeetAds;
    @BindView(R.id.rv_meet_ads)
    RecyclerView rvMeetAds;
    @BindView(R.id.refresh_meet_ads)
    TwinklingRefreshLayout refreshMeetAds;

    /**
     * The same list object is handed to MeetAdsAdapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than being replaced.
     */
    List<MeetAdsBean.ListEntity> list = new ArrayList<>();
    MeetAdsAdapter adapter;
    /**
     * A value of 1 selects the drop-off title and any other value the meeting title; it is also
     * passed unchanged to AddEditMeetAdsActivity.
     */
    int type = 0;
    /**
     * One-based page requested from the server, ten rows at a time; it is raised before a
     * load-more request and rolled back if that request fails.
     */
    int page = 1;

    @Override
    public int setBaseView() {
        return R.layout.activity_meet_ads;
    }

    @Override
    public String setTitleText() {
        return "碰面地点";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initView, which uses refreshMeetAds and rvMeetAds as filled in by this
        // binding.
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy; while registered, any posted EveMeet event closes
        // this screen.
        EventBus.getDefault().register(this);
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            setTitle("送回地点");
        } else {
            setTitle("碰面地点");
        }
        // initView runs first so that adapter exists before any response from initData calls
        // notifyDataSetChanged.
        initView();
        initData();
        // With no "ads" extra the text is empty, so the edit and delete buttons are hidden below,
        // and OnClick also rejects clicks in that state.
        tvMeetAds.setText(getIntent().getStringExtra("ads"));
        if (TextUtils.isEmpty(tvMeetAds.getText().toString())) {
            tvEditMeetAds.setVisibility(View.GONE);
            tvDelMeetAds.setVisibility(View.GONE);
        } else {
            tvEditMeetAds.setVisibility(View.VISIBLE);
            tvDelMeetAds.setVisibility(View.VISIBLE);
        }
        setMoreText("新增地点");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EveMeet event) {
        finish();
    }

    @Override
    public void moretextListener() {
        // Unlike the edit paths, this passes no adsId or ads extra, only the type.
        startActivity(new Intent(mContext, AddEditMeetAdsActivity.class)
                .putExtra("type", type)
        );
    }

    /**
     * Builds the request from the stored userId, the current page, a fixed page size of 10 and the
     * push registration id. Responses are delivered on the main thread and dropped once the
     * activity is destroyed.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("page", page + "");
        map.put("pageSize", "10");
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().meetaddressList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<MeetAdsBean>(mContext) {
                    @Override
                    public void onSuccess(MeetAdsBean meetAdsBean, String msg) {
                        // Page 1 means a refresh, so old rows are cleared only after the new first
                        // page has arrived; a failed refresh leaves them in place.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(meetAdsBean.getList());
                        adapter.notifyDataSetChanged();
                        // Both indicators are stopped because the same callback serves refresh and
                        // load-more; the null check guards against a cleared view reference.
                        if (refreshMeetAds != null) {
                            refreshMeetAds.finishLoadmore();
                            refreshMeetAds.finishRefreshing();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // On failure a prompt is shown, and the list keeps its current rows.
                        new PopPrompt(mContext, errorMsg);
                        // Undoes the increment from onLoadMore so the next load-more asks for the
                        // same page again. For example, if page 2 fails, page goes back to 1 and
                        // the next pull requests 2 once more; page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        if (refreshMeetAds != null) {
                            refreshMeetAds.finishLoadmore();
                            refreshMeetAds.finishRefreshing();
                        }
                    }
                });
    }

    private void initView() {
        refreshMeetAds.setHeaderView(new SinaRefreshView(this));
        refreshMeetAds.setBottomView(new LoadingView(this));
        refreshMeetAds.setOnRefreshListener(new RefreshListenerAdapter() {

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

        adapter = new MeetAdsAdapter(this, list);
        rvMeetAds.setLayoutManager(new LinearLayoutManager(this));
        rvMeetAds.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter reports the clicked child view, so the branch is chosen by that
                // child's id rather than by the row.
                switch (view.getId()) {
                    case R.id.tv_meet_ads_item:
                        // Returns the row's content as "ads" with result code 0 and closes, so the
                        // caller reads the chosen address from that extra.
                        setResult(0, new Intent()
                                .putExtra("ads", list.get(position).getContent())
                        );
                        finish();
                        break;
                    case R.id.tv_del_meet_ads_item:
                        new Dialog(mContext, "", "是否删除地点", "确认", new Dialog.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The row is removed locally only after the server confirms,
                                // inside edit.
                                edit(position);
                            }
                        });
                        break;
                    case R.id.tv_edit_meet_ads_item:
                        startActivity(new Intent(mContext, AddEditMeetAdsActivity.class)
                                .putExtra("adsId", list.get(position).getId())
                                .putExtra("type", type)
                                .putExtra("ads", list.get(position).getContent())
                        );
                        break;
                }
            }
        });
    }

    @OnClick({R.id.tv_edit_meet_ads, R.id.tv_del_meet_ads, R.id.lv_meet_ads})
    public void OnClick(View view) {
        // Fast repeated clicks are dropped before any other check.
        if (UtilBox.isFastClick()) {
            return;
        }
        // Applies to all three buttons, including lv_meet_ads, so none of them can return or act
        // on an empty address.
        if (TextUtils.isEmpty(tvMeetAds.getText().toString())) {
            new PopPrompt(mContext, "您还未选择碰面地点");
            return;
        }
        switch (view.getId()) {
            case R.id.tv_edit_meet_ads:
                startActivity(new Intent(mContext, AddEditMeetAdsActivity.class)
                        .putExtra("type", type)
                        .putExtra("ads", tvMeetAds.getText().toString())
                );
                break;
            case R.id.tv_del_meet_ads:
                new Dialog(mContext, "", "是否删除地点", "确认", new Dialog.setOnDialogClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deleting the current address only clears it locally and returns an empty
                        // "ads"; unlike row deletion, no server request is made.
                        tvMeetAds.setText("");
                        setResult(0, new Intent()
                                .putExtra("ads", "")
                        );
                        finish();
                    }
                });
                break;
            case R.id.lv_meet_ads:
                setResult(0, new Intent()
                        .putExtra("ads", tvMeetAds.getText().toString())
                );
                finish();
                break;
        }
    }

    /**
     * Sends type "3" with empty content for the row's id. On success it removes the row at
     * position and refreshes the adapter; on failure it only shows the message, so the list stays
     * unchanged.
     */
    private void edit(int position) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", "3");
        map.put("id", list.get(position).getId());
        map.put("content", "");
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().editmeetaddress(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean baseBean, String msg) {
                        // position is the index captured when the delete dialog was opened.
                        list.remove(position);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        new PopPrompt(mContext, errorMsg);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // From here on, EveMeet events no longer reach onMessageEvent.
        EventBus.getDefault().unregister(this);
    }
}
