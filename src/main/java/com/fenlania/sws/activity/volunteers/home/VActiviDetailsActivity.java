/*
 * Shows the details of one volunteer activity, found by the "activiId" intent extra, and lets the
 * current volunteer sign up for it or cancel a sign-up. onCreate binds the views and sets up two
 * registrant lists in initView. initData then loads the detail and stores the sign-up state
 * (isapply, isFree, money, applytimejz, status) in fields that the click handler reads later. A
 * sign-up tap branches on that state: cancel when already signed up, direct sign-up for a free
 * activity, or a pay-password check followed by a password prompt for a paid one. Every request
 * sends the stored user id and the push registration id, and each is bound to the DESTROY event so
 * its subscription is disposed when the screen goes away.
 */
package com.fenlania.sws.activity.volunteers.home;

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
import com.fenlania.sws.activity.user.mine.TopUpActivity;
import com.fenlania.sws.activity.volunteers.mine.SetPayPswActivity;
import com.fenlania.sws.adapter.BMAdapter;
import com.fenlania.sws.bean.ActivityDetailBean;
import com.fenlania.sws.bean.BMBean;
import com.fenlania.sws.bean.BaseBean;
import com.fenlania.sws.bean.OneBean;
import com.fenlania.sws.http.ApiService;
import com.fenlania.sws.http.BaseObserver;
import com.fenlania.sws.http.HttpUtils;
import com.fenlania.sws.popupwindow.Dialog;
import com.fenlania.sws.popupwindow.PopPrompt;
import com.fenlania.sws.popupwindow.PopPrompt2;
import com.fenlania.sws.popupwindow.PwPay;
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

/**
 * Describe: 志愿者活动详情
 */
public class VActiviDetailsActivity extends BaseActivity {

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
    @BindView(R.id.rv_bm_user_vactivi_details)
    RecyclerView rvBmUserVactiviDetails;
    @BindView(R.id.tv_more_bm_user_vactivi_details)
    TextView tvMoreBmUserVactiviDetails;
    @BindView(R.id.rv_bm_vol_vactivi_details)
    RecyclerView rvBmVolVactiviDetails;
    @BindView(R.id.tv_more_bm_vol_vactivi_details)
    TextView tvMoreBmVolVactiviDetails;
    @BindView(R.id.lv_bm_user_vactivi_details)
    LinearLayout lvBmUserVactiviDetails;
    @BindView(R.id.lv_bm_vol_vactivi_details)
    LinearLayout lvBmVolVactiviDetails;

    /**
     * Registration-deadline flag from the detail response; when it is 1 and the user is not signed
     * up, initData greys out and disables the sign-up button.
     */
    int applytimejz = 0;
    /**
     * Activity status from the detail response; 3 marks an ended activity. The starting value 1
     * only holds until the first response arrives.
     */
    int status = 1;
    /**
     * 1 when the current user is already signed up. initData reads it to label the button as a
     * cancel action, and OnClick reads it to choose the cancel path. A successful cancel resets it
     * to 0 locally before the reload.
     */
    int isapply = 0;
    String hdbmsm = "";

    /**
     * Derived from the volunteer fee in initData. It starts as "0", so a tap before the detail has
     * loaded takes the paid path.
     */
    String isFree = "0";//是否免费0不免费1免费
    /**
     * Fee already run through UtilBox.moneyFormat; it is passed through moneyFormat again when
     * handed to the PwPay prompt.
     */
    String money = "0";

    /**
     * Adapter for the registered-users section. It holds the userList instance itself, so initData
     * must refill that list in place and notify rather than assign a new list.
     */
    BMAdapter bmUserAdapter;
    List<BMBean> userList = new ArrayList<>();

    /**
     * Adapter for the registered-volunteers section; it shares volList the same way userList is
     * shared with its adapter.
     */
    BMAdapter bmVolAdapter;
    List<BMBean> volList = new ArrayList<>();

    @Override
    public String setTitleText() {
        return "活动详情";
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_vactivi_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        hindTopLine();

        // initView has to run before any detail response arrives, because initData's onSuccess
        // calls notifyDataSetChanged on both adapters.
        initView();
        initData();
    }

    /**
     * One handler serves the sign-up button and the two "more" links; the link targets differ only
     * in the "type" extra.
     */
    @OnClick({R.id.tv_sing_up_vactivi_details, R.id.tv_more_bm_user_vactivi_details, R.id.tv_more_bm_vol_vactivi_details})
    public void OnClick(View v) {
        // Taps that UtilBox.isFastClick reports are ignored, which keeps a double tap from sending
        // two requests.
        if (UtilBox.isFastClick()) return;
        switch (v.getId()) {
            case R.id.tv_sing_up_vactivi_details://活动报名
                // isapply is checked before the fee, so an already signed-up user always gets the
                // cancel confirmation, whatever the activity costs.
                if (isapply == 1) {
                    new Dialog(mContext, "", "是否取消报名", "取消", "确认", new Dialog.setOnDialogClickListener() {
                        @Override
                        public void onClick(View v) {
                            cancel();
                        }
                    });
                } else if (TextUtils.equals("1", isFree))
                    comment();
                else isSetPayPsw();


                break;
            // Opens the full registrant list with type 1 for users, forwarding this screen's
            // activity id.
            case R.id.tv_more_bm_user_vactivi_details://用户报名链表
                startActivity(new Intent(mContext, BMListActivity.class).putExtra("type", 1)
                        .putExtra("activiId", getIntent().getStringExtra("activiId")));
                break;
            // Same list screen with type 2 for volunteers.
            case R.id.tv_more_bm_vol_vactivi_details://志愿者报名链表
                startActivity(new Intent(mContext, BMListActivity.class).putExtra("type", 2)
                        .putExtra("activiId", getIntent().getStringExtra("activiId")));
                break;
        }
    }

    /**
     * Fetches the user's account info only to read isPayPass. When no pay password is set yet, the
     * user is sent to SetPayPswActivity. Otherwise PwPay is shown with the fee, and the entered
     * password is stored in psw before comment() sends the sign-up.
     */
    private void isSetPayPsw() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));

        HttpUtils.getInstace().index(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<OneBean>(mContext) {
                    @Override
                    public void onSuccess(final OneBean s, String msg) {
                        // Any value other than 0 counts as a set password and opens the payment
                        // prompt.
                        if (s.getIsPayPass() == 0)//0尚未设置1已设置
                            new Dialog(mContext, "", "请先设置支付密码", "立即设置", new Dialog.setOnDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(mContext, SetPayPswActivity.class));
                                }
                            });
                        else new PwPay(mContext, UtilBox.moneyFormat(money), new PwPay.CallBack() {
                            @Override
                            public void callBack(String password) {
                                // Stored in a field rather than passed along, because comment()
                                // reads psw and the wrong-password retry overwrites it.
                                psw = password;
                                comment();
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        new PopPrompt(mContext, msg);
                    }
                });


    }

    /**
     * Last pay password entered; comment() sends it as "pass". It keeps that value between
     * attempts and stays "" if the prompt was never opened.
     */
    String psw = "";

    //志愿者报名活动，收费活动需带支付密码
    private void comment() {
        // The volunteer sign-up sends the personal fields name, phone, age, cardnumber, staffbody
        // and voice as empty strings; only the user id, activity id, type "2", password and push
        // id carry values.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", "2");
        map.put("aid", getIntent().getStringExtra("activiId"));
        map.put("name", "");
        map.put("phone", "");
        map.put("age", "");
        map.put("cardnumber", "");
        map.put("staffbody", "");
        map.put("voice", "");
        map.put("pass", psw);
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));

        HttpUtils.getInstace().HDapply(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean s, String msg) {
                        // Confirming the success prompt finishes the screen, so the detail is not
                        // reloaded after a sign-up.
                        new PopPrompt2(mContext, "恭喜!报名成功", "请耐心等待平台与您联系", "确定返回", new PopPrompt2.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        });

                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        // Failures are told apart only by the exact server message text; a message
                        // matching neither string falls through to the generic prompt. A wrong
                        // password offers to reopen PwPay, and each new entry calls comment()
                        // again, so the loop lasts until another outcome.
                        if (TextUtils.equals("支付密码不正确", msg)) {
                            new Dialog(mContext, "", "支付密码输入错误", "重新输入", new Dialog.setOnDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                    new PwPay(mContext, UtilBox.moneyFormat(money), new PwPay.CallBack() {
                                        @Override
                                        public void callBack(String password) {
                                            psw = password;
                                            comment();
                                        }
                                    });
                                }
                            });
                        } else if (TextUtils.equals("余额不足", msg)) {
                            // On insufficient balance the dialog leads to TopUpActivity; after
                            // topping up, the user has to tap sign-up again.
                            new Dialog(mContext, "", "余额不足", "去充值", new Dialog.setOnDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(mContext, TopUpActivity.class));
                                }
                            });
                        } else new PopPrompt(mContext, msg);
                    }
                });
    }

    /**
     * Cancels this user's volunteer sign-up. Unlike comment(), it sends the activity id under "id"
     * rather than "aid", with the same type "2".
     */
    private void cancel() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("id", getIntent().getStringExtra("activiId"));
        map.put("type", "2");
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().callHDapply(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean s, String msg) {
                        // When the screen was opened with "ismyActivi" = "1", it closes and posts
                        // "REFRESH_ACTIVIT" on the default EventBus so a subscriber can reload its
                        // list. Otherwise it stays open and reloads the detail itself.
                        if (TextUtils.equals(getIntent().getStringExtra("ismyActivi"), "1")) {
                            finish();
                            EventBus.getDefault().post("REFRESH_ACTIVIT");
                        } else {
                            // isapply and the label are reset right away, so a tap before the
                            // reload returns goes down the sign-up path instead of the cancel
                            // path.
                            isapply = 0;
                            tvSingUpVactiviDetails.setText("活动报名");
                            initData();
                        }

                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        new PopPrompt(mContext, msg);
                    }
                });
    }

    /**
     * Loads the activity detail and copies it into the views and into the state fields that
     * OnClick and isSetPayPsw depend on. It runs on create and again after an in-place cancel.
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
                    public void onSuccess(ActivityDetailBean s, String msg) {

                        GlideUtil.ShowImage(mContext, ApiService.baseImg + s.getImg(), ivImgVactiviDetails);
                        tvTitleVactiviDetails.setText(s.getTitle());
                        // The times are turned into strings by concatenating "" before
                        // UtilBox.getStringDate formats them.
                        tvStartTimeVactiviDetails.setText("开始时间: " + UtilBox.getStringDate(s.getStarttime() + ""));
                        tvEndTimeVactiviDetails.setText("结束时间: " + UtilBox.getStringDate(s.getEndtime() + ""));
                        // A volunteer limit of 0 shows as unlimited. For example, a limit of 20
                        // with 5 applicants shows a limit of 20 with 5 already signed up.
                        tvPeopleVactiviDetails.setText("报名人数: " + (s.getVolunnumber() == 0 ? "不限"
                                : "限制" + s.getVolunnumber() + "人已报名" + s.getVolunApplynumber() + "人"));
                        tvTownVactiviDetails.setText("活动区域: " + s.getProvince() + s.getCity() + s.getCounty());
                        tvAdsVactiviDetails.setText("活动地址: " + s.getAddressinfo());

                        // A fee of 0 shows a no-fee label; any other fee is formatted and given a
                        // yuan suffix.
                        tvMoneyVactiviDetails.setText("报名费用: " + (s.getVolunmoney() == 0 ? "无需报名费"
                                : UtilBox.moneyFormat(s.getVolunmoney() + "") + "元"));
                        // The same fee value drives isFree and money. For example, a fee of 0
                        // gives isFree "1" and skips the password, while any non-zero fee gives
                        // "0".
                        isFree = s.getVolunmoney() == 0 ? "1" : "0";
                        money = UtilBox.moneyFormat(s.getVolunmoney() + "");

                        tvPromptVactiviDetails.setText(s.getApplyneed());
                        tvInstructionsVactiviDetails.setText(s.getAcvoice());

                        UtilBox.showInfo(webViewVactiviDetails, s.getContent());
                        hdbmsm = s.getHdbmsm();
                        applytimejz = s.getApplytimejz();
                        status = s.getStatus();
                        isapply = s.getIsapply();

                        // The disabling checks run only when the user is not signed up. They run
                        // one after another, so when several hold, the last one sets the label. A
                        // full activity that has also ended shows the ended text. Each check
                        // applies the same grey colour and disables the button.
                        if (isapply == 1) {
                            tvSingUpVactiviDetails.setText("取消报名");
                        } else {
                            // The full check needs a non-zero limit, because a limit of 0 means
                            // unlimited and would otherwise count as full at once.
                            if (s.getVolunnumber() != 0 && s.getVolunApplynumber() >= s.getVolunnumber()) {
                                tvSingUpVactiviDetails.setText("报名人员已达到上限");
                                tvSingUpVactiviDetails.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color9));
                                tvSingUpVactiviDetails.setEnabled(false);
                            }
                            if (applytimejz == 1) {
                                tvSingUpVactiviDetails.setText("已截止报名");
                                tvSingUpVactiviDetails.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color9));
                                tvSingUpVactiviDetails.setEnabled(false);
                            }
                            if (status == 3) {
                                tvSingUpVactiviDetails.setText("活动已结束");
                                tvSingUpVactiviDetails.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color9));
                                tvSingUpVactiviDetails.setEnabled(false);
                            }
                        }

                        // Both lists are emptied before they are refilled, so a reload after a
                        // cancel does not duplicate rows.
                        userList.clear();
                        volList.clear();

                        // Each registrant entry from the server is copied into a BMBean with only
                        // its image, name and time, the shape BMAdapter displays.
                        for (int i = 0; i < s.getUserList().size(); i++) {
                            BMBean bean = new BMBean();
                            bean.setHead(s.getUserList().get(i).getImg());
                            bean.setName(s.getUserList().get(i).getName());
                            bean.setTime(s.getUserList().get(i).getTime());
                            userList.add(bean);
                        }
                        for (int i = 0; i < s.getVolunteerList().size(); i++) {
                            BMBean bean = new BMBean();
                            bean.setHead(s.getVolunteerList().get(i).getImg());
                            bean.setName(s.getVolunteerList().get(i).getName());
                            bean.setTime(s.getVolunteerList().get(i).getTime());
                            volList.add(bean);
                        }

                        bmUserAdapter.notifyDataSetChanged();
                        bmVolAdapter.notifyDataSetChanged();

                        // A section is hidden when its list is empty and shown again after a
                        // reload that brings entries.
                        lvBmUserVactiviDetails.setVisibility(userList.size() <= 0 ? View.GONE : View.VISIBLE);
                        lvBmVolVactiviDetails.setVisibility(volList.size() <= 0 ? View.GONE : View.VISIBLE);

                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        new PopPrompt(mContext, msg);
                    }
                });
    }

    /**
     * Gives both RecyclerViews a vertical LinearLayoutManager and an adapter bound to the field
     * lists that initData fills.
     */
    private void initView() {

        bmUserAdapter = new BMAdapter(mContext, userList);
        rvBmUserVactiviDetails.setLayoutManager(new LinearLayoutManager(mContext));
        rvBmUserVactiviDetails.setAdapter(bmUserAdapter);
        bmUserAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

        bmVolAdapter = new BMAdapter(mContext, volList);
        rvBmVolVactiviDetails.setLayoutManager(new LinearLayoutManager(mContext));
        rvBmVolVactiviDetails.setAdapter(bmVolAdapter);
        bmVolAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

    }
}
