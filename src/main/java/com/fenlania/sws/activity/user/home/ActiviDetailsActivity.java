/*
 * Shows one activity's details, loaded from the server using the "activiId" intent extra, and lets
 * the user sign up, cancel a sign-up, or open the full applicant lists. onCreate binds the views,
 * builds the two list adapters in initView, then calls initData. The success callback of initData
 * fills every view, stores the sign-up state fields and refills the shared lists in place. OnClick
 * decides what to do from those stored fields, so its behavior follows the latest successful
 * response. Both cancel and an EventBus "USER_REFRESH_ACTIVIT_DETAILS" message run initData again;
 * requests end with the activity's DESTROY event, and the EventBus registration is removed in
 * onDestroy.
 */
package com.fenlania.sws.activity.user.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.sws.JPush.JPuseUtils;
import com.fenlania.sws.R;
import com.fenlania.sws.activity.BMListActivity;
import com.fenlania.sws.activity.BaseActivity;
import com.fenlania.sws.adapter.BMAdapter;
import com.fenlania.sws.bean.ActivityDetailBean;
import com.fenlania.sws.bean.BMBean;
import com.fenlania.sws.bean.BaseBean;
import com.fenlania.sws.http.ApiService;
import com.fenlania.sws.http.BaseObserver;
import com.fenlania.sws.http.HttpUtils;
import com.fenlania.sws.popupwindow.Dialog;
import com.fenlania.sws.popupwindow.PopPrompt;
import com.fenlania.sws.utils.Glide.GlideUtil;
import com.fenlania.sws.utils.OnItemClickListener;
import com.fenlania.sws.utils.SharedPreferenceUtil;
import com.fenlania.sws.utils.UtilBox;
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

public class ActiviDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_img_vactivi_details)
    ImageView ivImgVactiviDetails;
    @BindView(R.id.tv_title_vactivi_details)
    TextView tvTitleVactiviDetails;
    @BindView(R.id.tv_start_time_vactivi_details)
    TextView tvStartTimeVactiviDetails;
    @BindView(R.id.tv_end_time_vactivi_details)
    TextView tvEndTimeVactiviDetails;
    @BindView(R.id.tv_people_vactivi_details)
    TextView tvPeopleVactiviDetails;
    @BindView(R.id.tv_town_vactivi_details)
    TextView tvTownVactiviDetails;
    @BindView(R.id.tv_ads_vactivi_details)
    TextView tvAdsVactiviDetails;
    @BindView(R.id.tv_money_vactivi_details)
    TextView tvMoneyVactiviDetails;
    @BindView(R.id.tv_prompt_vactivi_details)
    TextView tvPromptVactiviDetails;
    @BindView(R.id.tv_instructions_vactivi_details)
    TextView tvInstructionsVactiviDetails;
    @BindView(R.id.webView_vactivi_details)
    WebView webViewVactiviDetails;
    @BindView(R.id.tv_sing_up_vactivi_details)
    TextView tvSingUpVactiviDetails;
    @BindView(R.id.tv_more_bm_user_vactivi_details)
    TextView tvMoreBmUserVactiviDetails;
    @BindView(R.id.rv_bm_user_vactivi_details)
    RecyclerView rvBmUserVactiviDetails;
    @BindView(R.id.lv_bm_user_vactivi_details)
    LinearLayout lvBmUserVactiviDetails;
    @BindView(R.id.tv_more_bm_vol_vactivi_details)
    TextView tvMoreBmVolVactiviDetails;
    @BindView(R.id.rv_bm_vol_vactivi_details)
    RecyclerView rvBmVolVactiviDetails;
    @BindView(R.id.lv_bm_vol_vactivi_details)
    LinearLayout lvBmVolVactiviDetails;


    /**
     * Created in initView over userList and volList. initData changes those same list objects and
     * then notifies these adapters, so the list fields must not be given new instances.
     */
    BMAdapter bmUserAdapter;
    BMAdapter bmVolAdapter;

    @Override
    public int setBaseView() {
        return R.layout.activity_vactivi_details;
    }

    @Override
    public String setTitleText() {
        return "活动详情";
    }

    /**
     * These three fields keep their defaults until the first response arrives, and each later
     * response overwrites them. initData uses the first two to disable the sign-up button, and
     * OnClick uses isapply.
     */
    int applytimejz = 0;//活动是否截止报名 1:已截止 0:未截止
    int status = 1;//活动状态 3：已结束
    int isapply = 0;//是否报名 1已报名；0未报名

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registration lets onMessageEvent receive posted strings. It is paired with the
        // unregister in onDestroy; without that, the bus would keep a reference to the finished
        // activity.
        EventBus.getDefault().register(this);
        // Sets the active color up front. initData may switch it to R.color.color9 when sign-up is
        // closed.
        tvSingUpVactiviDetails.setBackgroundColor(ContextCompat.getColor(mContext, R.color.themeColor));
        hindTopLine();
        // initView has to run before initData, because the request callback calls
        // notifyDataSetChanged on both adapters.
        initView();
        initData();
    }

    /**
     * Runs on the main thread because initData's callback touches views. Any other string message
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {
        if (TextUtils.equals(msg, "USER_REFRESH_ACTIVIT_DETAILS")) {
            initData();
        }
    }

    @OnClick({R.id.tv_more_bm_user_vactivi_details, R.id.tv_more_bm_vol_vactivi_details, R.id.tv_sing_up_vactivi_details})
    public void OnClick(View view) {
        // Repeated taps are dropped here, on top of the debouncing listener that the binding
        // attaches.
        if (UtilBox.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_sing_up_vactivi_details:

                // This branch runs only when the last response reported the user as signed up.
                // When isapply is 0 and initData has disabled the button (full, closed or ended),
                // no click reaches either branch.
                if (isapply == 1) {//已报名
                    // The listener passed to Dialog calls cancel(); which of the two buttons fires
                    // it is decided inside Dialog.
                    new Dialog(mContext, "", "是否取消报名", "取消", "确认", new Dialog.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActiviDetailsActivity.this.cancel();
                        }
                    });
                } else {
                    // Forwards isFree and money as set by the last response. Before any response
                    // arrives, they are still "0" and "0.0".
                    startActivity(new Intent(mContext, AddActiviActivity.class).putExtra("isFree", isFree).putExtra("money", money).putExtra("activiId",getIntent().getStringExtra("activiId")));
                }
                break;
            case R.id.tv_more_bm_user_vactivi_details:
                // Type 1 opens the user applicant list and type 2 the volunteer list, both for the
                // same activity id.
                startActivity(new Intent(mContext, BMListActivity.class).putExtra("type", 1).putExtra("activiId", getIntent().getStringExtra("activiId")));
                break;
            case R.id.tv_more_bm_vol_vactivi_details:
                startActivity(new Intent(mContext, BMListActivity.class).putExtra("type", 2).putExtra("activiId", getIntent().getStringExtra("activiId")));
                break;
        }
    }

    /**
     * Sends a cancel request to callHDapply with type "1", the stored user id, this activity's id
     * and the push registration id.
     */
    private void cancel() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("id", getIntent().getStringExtra("activiId"));
        map.put("type", "1");
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        // The request runs on the io scheduler, results arrive on the main thread, and the
        // subscription is disposed on DESTROY so callbacks never touch views after the activity is
        // destroyed.
        HttpUtils.getInstace().callHDapply(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean baseBean, String message_Name) {
                        // TextUtils.equals returns false for a missing extra, so only an explicit
                        // "1" closes the screen. That path also posts "REFRESH_ACTIVIT" for other
                        // subscribers.
                        if (TextUtils.equals(getIntent().getStringExtra("ismyActivi"), "1")) {
                            finish();
                            EventBus.getDefault().post("REFRESH_ACTIVIT");
                        } else {
                            // Otherwise the local state and label update at once, then a reload
                            // brings counts and lists in line with the server.
                            isapply = 0;
                            tvSingUpVactiviDetails.setText("活动报名");
                            initData();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // On failure, the error message is shown and isapply stays 1, so the
                        // button still offers cancelling.
                        new PopPrompt(mContext, errorMsg);
                    }
                });
    }


    /**
     * Filled by initData and read when the sign-up screen is opened. The defaults mean a paid
     * activity with a zero fee until the first response arrives.
     */
    String hdbmsm = "";//活动报名说明
    String isFree = "0";//免费标识
    String money = "0.0";
    List<BMBean> userList = new ArrayList<>();
    List<BMBean> volList = new ArrayList<>();

    /**
     * Sends the same parameters as cancel apart from type, then renders the whole response.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("id", getIntent().getStringExtra("activiId"));
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));

        HttpUtils.getInstace().activityDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<ActivityDetailBean>(mContext) {
                    @Override
                    public void onSuccess(ActivityDetailBean baseBean, String message_Name) {
                        // The image URL is ApiService.baseImg followed by the relative path from
                        // the response.
                        GlideUtil.ShowImage(mContext, ApiService.baseImg + baseBean.getImg(), ivImgVactiviDetails);
                        tvTitleVactiviDetails.setText(baseBean.getTitle());
                        // The start and end times are joined with "" to make strings before
                        // UtilBox.getStringDate formats them.
                        tvStartTimeVactiviDetails.setText("开始时间: " + UtilBox.getStringDate(baseBean.getStarttime() + ""));
                        tvEndTimeVactiviDetails.setText("结束时间: " + UtilBox.getStringDate(baseBean.getEndtime() + ""));
                        // A Usernumber of 0 means no limit. For example, Usernumber 50 with
                        // UserApplynumber 12 gives "报名人数: 限制50人已报名12人", while 0 gives "报名人数: 不限".
                        tvPeopleVactiviDetails.setText("报名人数: " + (baseBean.getUsernumber() == 0 ? "不限" : "限制" + baseBean.getUsernumber() + "人已报名" + baseBean.getUserApplynumber() + "人"));
                        tvTownVactiviDetails.setText("活动区域: " + baseBean.getProvince() + baseBean.getCity() + baseBean.getCounty());
                        tvAdsVactiviDetails.setText("活动地址: " + baseBean.getAddressinfo());

                        // isFree is "1" only for a fee of exactly 0. money always holds the
                        // formatted fee, so a free activity forwards the formatted 0.
                        isFree = baseBean.getUsermoney() == 0 ? "1" : "0";
                        tvMoneyVactiviDetails.setText("报名费用: " + (baseBean.getUsermoney() == 0 ? "无需报名费" : UtilBox.moneyFormat(baseBean.getUsermoney() + "") + "元"));
                        money = UtilBox.moneyFormat(baseBean.getUsermoney() + "");

                        tvPromptVactiviDetails.setText(baseBean.getApplyneed());
                        tvInstructionsVactiviDetails.setText(baseBean.getAcvoice());
                        UtilBox.showInfo(webViewVactiviDetails, baseBean.getContent());
                        hdbmsm = baseBean.getHdbmsm();
                        applytimejz = baseBean.getApplytimejz();
                        status = baseBean.getStatus();


                        isapply = baseBean.getIsapply();
                        if (isapply == 1) {//已报名
                            tvSingUpVactiviDetails.setText("取消报名");
                        } else {
                            // The three checks run in order and each one overwrites the label, so
                            // the last match wins. For example, a limit of 50 with 50 applied
                            // would show the full message, but if status is also 3 the label ends
                            // as "活动已结束".
                            if (baseBean.getUsernumber() != 0 && baseBean.getUserApplynumber() >= baseBean.getUsernumber()) {
                                tvSingUpVactiviDetails.setText("报名人员已达到上限");
                                tvSingUpVactiviDetails.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color9));
                                tvSingUpVactiviDetails.setEnabled(false);
                            }
                            if (applytimejz == 1) {//活动是否截止报名 1:已截止 0:未截止
                                tvSingUpVactiviDetails.setText("已截止报名");
                                tvSingUpVactiviDetails.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color9));
                                tvSingUpVactiviDetails.setEnabled(false);
                            }
                            if (status == 3) {//活动状态 3：已结束
                                tvSingUpVactiviDetails.setText("活动已结束");
                                tvSingUpVactiviDetails.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color9));
                                tvSingUpVactiviDetails.setEnabled(false);
                            }
                        }

                        // Clearing and refilling in place keeps the adapters pointing at current
                        // data and stops entries from doubling when initData runs again.
                        userList.clear();
                        volList.clear();


                        // Only img, name and time from each entry are copied into a BMBean, the
                        // shape that BMAdapter is given.
                        for (int i = 0; i < baseBean.getUserList().size(); i++) {
                            BMBean bmBean = new BMBean();
                            bmBean.setHead(baseBean.getUserList().get(i).getImg());
                            bmBean.setName(baseBean.getUserList().get(i).getName());
                            bmBean.setTime(baseBean.getUserList().get(i).getTime());
                            userList.add(bmBean);
                        }
                        for (int i = 0; i < baseBean.getVolunteerList().size(); i++) {
                            BMBean bmBean = new BMBean();
                            bmBean.setHead(baseBean.getVolunteerList().get(i).getImg());
                            bmBean.setName(baseBean.getVolunteerList().get(i).getName());
                            bmBean.setTime(baseBean.getVolunteerList().get(i).getTime());
                            volList.add(bmBean);
                        }

                        bmUserAdapter.notifyDataSetChanged();
                        bmVolAdapter.notifyDataSetChanged();
                        // Each section is hidden when its list is empty; for example, with no
                        // volunteers lvBmVolVactiviDetails becomes GONE.
                        lvBmUserVactiviDetails.setVisibility(userList.size() > 0 ? View.VISIBLE : View.GONE);
                        lvBmVolVactiviDetails.setVisibility(volList.size() > 0 ? View.VISIBLE : View.GONE);

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // On failure, the views keep whatever the previous response set, or their
                        // layout defaults if none arrived.
                        new PopPrompt(mContext, errorMsg);
                    }
                });
    }

    /**
     * Gives each RecyclerView a vertical LinearLayoutManager and an adapter over its shared list.
     * The item click listeners do nothing, so tapping a row has no effect.
     */
    private void initView() {
        bmUserAdapter = new BMAdapter(mContext, userList);
        rvBmUserVactiviDetails.setLayoutManager(new LinearLayoutManager(mContext));
        rvBmUserVactiviDetails.setAdapter(bmUserAdapter);
        bmUserAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, final int position) {

            }
        });


        bmVolAdapter = new BMAdapter(mContext, volList);
        rvBmVolVactiviDetails.setLayoutManager(new LinearLayoutManager(mContext));
        rvBmVolVactiviDetails.setAdapter(bmVolAdapter);
        bmVolAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, final int position) {

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the registration made in onCreate, so onMessageEvent no longer runs.
        EventBus.getDefault().unregister(this);
    }
}
