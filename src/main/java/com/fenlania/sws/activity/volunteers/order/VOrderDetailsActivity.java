/*
 * Shows one order to the volunteer-side user and runs that order's actions from the same screen.
 * initData loads the order named by the "orderId" intent extra, fills the views and keeps the
 * fields that later clicks need: phone, name, orderType, start time, booked minutes, assginType
 * and mid. It then calls initStata to reveal the buttons for the user's status. For orderType 2,
 * each guarded action first asks isOrdersLeader, which dispatches by a numeric code once the
 * server confirms leadership. Actions that change the order post the refresh string on EventBus
 * and finish, and three voice players share one countdown handler.
 */
package com.fenlania.sws.activity.volunteers.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.fenlania.sws.JPush.JPuseUtils;
import com.fenlania.sws.R;
import com.fenlania.sws.activity.BaseActivity;
import com.fenlania.sws.activity.user.mine.UserHomeActivity;
import com.fenlania.sws.activity.user.order.GetOrderVolActivity;
import com.fenlania.sws.adapter.user.VAddPriceAdapter;
import com.fenlania.sws.bean.BaseBean;
import com.fenlania.sws.bean.OrderLeaderBean;
import com.fenlania.sws.bean.VOrderDetailsBean;
import com.fenlania.sws.http.ApiService;
import com.fenlania.sws.http.BaseObserver;
import com.fenlania.sws.http.HttpUtils;
import com.fenlania.sws.popupwindow.Dialog;
import com.fenlania.sws.popupwindow.PopGetOrder;
import com.fenlania.sws.popupwindow.PopPrompt;
import com.fenlania.sws.popupwindow.PopVCancel;
import com.fenlania.sws.popupwindow.PwOrderComplte;
import com.fenlania.sws.popupwindow.PwStartService;
import com.fenlania.sws.utils.Glide.GlideUtil;
import com.fenlania.sws.utils.OnItemClickListener;
import com.fenlania.sws.utils.SharedPreferenceUtil;
import com.fenlania.sws.utils.UtilBox;
import com.fenlania.sws.utils.voice.UPlayer;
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

public class VOrderDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_head_vorder_details)
    ImageView ivHeadVorderDetails;
    @BindView(R.id.tv_name_vorder_details)
    TextView tvNameVorderDetails;
    @BindView(R.id.iv_sex_vorder_details)
    ImageView ivSexVorderDetails;
    @BindView(R.id.tv_msg_vorder_details)
    TextView tvMsgVorderDetails;
    @BindView(R.id.tv_create_time_vorder_details)
    TextView tvCreateTimeVorderDetails;
    @BindView(R.id.tv_complete_time_vorder_details)
    TextView tvCompleteTimeVorderDetails;
    @BindView(R.id.tv_money_vorder_details)
    TextView tvMoneyVorderDetails;
    @BindView(R.id.tv_type_vorder_details)
    TextView tvTypeVorderDetails;
    @BindView(R.id.tv_city_vorder_details)
    TextView tvCityVorderDetails;
    @BindView(R.id.tv_ads_vorder_details)
    TextView tvAdsVorderDetails;
    @BindView(R.id.tv_send_ads_vorder_details)
    TextView tvSendAdsVorderDetails;
    @BindView(R.id.tv_content_vorder_details)
    TextView tvContentVorderDetails;
    @BindView(R.id.tv_pley_content_vorder_details)
    TextView tvPleyContentVorderDetails;
    @BindView(R.id.tv_start_time_vorder_details)
    TextView tvStartTimeVorderDetails;
    @BindView(R.id.tv_long_time_vorder_details)
    TextView tvLongTimeVorderDetails;
    @BindView(R.id.tv_additional_vorder_details)
    TextView tvAdditionalVorderDetails;
    @BindView(R.id.tv_insurance_vorder_details)
    TextView tvInsuranceVorderDetails;
    @BindView(R.id.tv_remake_vorder_details)
    TextView tvRemakeVorderDetails;
    @BindView(R.id.tv_play_remake_vorder_details)
    TextView tvPlayRemakeVorderDetails;
    @BindView(R.id.tv_call_vorder_details)
    TextView tvCallVorderDetails;
    @BindView(R.id.tv_cancel_vorder_details)
    TextView tvCancelVorderDetails;
    @BindView(R.id.tv_add_money_vorder_details)
    TextView tvAddMoneyVorderDetails;
    @BindView(R.id.tv_complete_vorder_details)
    TextView tvCompleteVorderDetails;
    @BindView(R.id.tv_pay_money_vorder_details)
    TextView tvPayMoneyVorderDetails;
    @BindView(R.id.lv_complete_bottom_vorder_details)
    LinearLayout lvCompleteBottomVorderDetails;
    @BindView(R.id.lv_complete_vorder_details)
    LinearLayout lvCompleteVorderDetails;
    @BindView(R.id.tv_get_order_vorder_details)
    TextView tvGetOrderVorderDetails;
    @BindView(R.id.tv_refuse_vorder_details)
    TextView tvRefuseVorderDetails;
    @BindView(R.id.tv_accept_vorder_details)
    TextView tvAcceptVorderDetails;
    @BindView(R.id.lv_start_vorder_details)
    LinearLayout lvStartVorderDetails;
    @BindView(R.id.lv_pley_content_vorder_details)
    LinearLayout lvPleyContentVorderDetails;
    @BindView(R.id.lv_play_remake_vorder_details)
    LinearLayout lvPlayRemakeVorderDetails;
    @BindView(R.id.tv_start_vorder_details)
    TextView tvStartVorderDetails;
    @BindView(R.id.rv_add_money_vorder_details)
    RecyclerView rvAddMoneyVorderDetails;
    @BindView(R.id.tv_people_num_more_order_details)
    TextView tvPeopleNumMoreOrderDetails;
    @BindView(R.id.tv_vol_num_more_order_details)
    TextView tvVolNumMoreOrderDetails;
    @BindView(R.id.tv_content_more_order_details)
    TextView tvContentMoreOrderDetails;
    @BindView(R.id.lv_play_more_order_details)
    LinearLayout lvPlayMoreOrderDetails;
    @BindView(R.id.tv_play_more_order_details)
    TextView tvPlayMoreOrderDetails;
    @BindView(R.id.lv_more_order_details)
    LinearLayout lvMoreOrderDetails;
    @BindView(R.id.tv_vol_num_order_details)
    TextView tvVolNumOrderDetails;
    @BindView(R.id.tv_vol_look_order_details)
    TextView tvVolLookOrderDetails;
    @BindView(R.id.lv_vol_order_details)
    LinearLayout lvVolOrderDetails;
    /**
     * Caller name and phone come from initData and feed the call dialog; they stay empty until the
     * first load succeeds.
     */
    String name = "";
    String phone = "";
    /**
     * Per-player flags, 0 idle and 1 playing; they return to 0 on a second tap, in initVoice, or
     * when the handler countdown runs out.
     */
    int adsState = 0, disState = 0, remakeState = 0;
    /**
     * Remaining milliseconds of the clip now playing; the handler subtracts 1000 on each tick.
     */
    long voiceTime = 0;
    VAddPriceAdapter adapter;
    /**
     * Defaults to "1", so case "5" of initStata shows both accept and refuse until the server
     * reports "2" or "3".
     */
    String assginType = "1";
    int indentity = 1;
    /**
     * Value 2 routes cancel, call, start, add-money and complete through the leader check and
     * reveals the multi-volunteer sections.
     */
    int orderType = 1;
    /**
     * Sent as the "id" extra when the avatar opens the profile screen.
     */
    String mid = "";
    /**
     * Compared with System.currentTimeMillis in initComplete, so it is treated as epoch
     * milliseconds.
     */
    long startSTime = 0L;   //服务开始的时间
    /**
     * Booked length in minutes; it is shown as value/60 hours and value%60 minutes.
     */
    int serverTime = 0;    //服务时长
    /**
     * The same list instance is handed to the adapter, so reloads must clear and refill it in
     * place rather than replace it.
     */
    List<VOrderDetailsBean.ListEntity> list = new ArrayList<>();
    String voiceAds;
    String voiceRemark;
    /**
     * Each player is built only when its voice path is non-empty; a null player makes its play row
     * ignore taps.
     */
    UPlayer adsPlayer, remakePlayer, disPlayer;
    String disVoice;

    //播放动画
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                // The decrement runs before the check, so the immediate first tick already takes
                // off one second.
                voiceTime -= 1000;
                if (voiceTime <= 0) {
                    lvPleyContentVorderDetails.clearAnimation();
                    lvPlayMoreOrderDetails.clearAnimation();
                    lvPlayRemakeVorderDetails.clearAnimation();

                    adsState = 0;
                    disState = 0;
                    remakeState = 0;
                } else {
                    // Re-posts itself once a second; removeCallbacksAndMessages in initVoice or
                    // onDestroy breaks this chain.
                    handler.sendEmptyMessageDelayed(0, 1000);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first because initView uses the bound RecyclerView, which is null
        // until bind runs.
        ButterKnife.bind(this);
        // Registered before the first load so that refresh events posted by other screens reach
        // onMessageEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    /**
     * Receives every String posted on EventBus on the main thread, but only the refresh string
     * triggers a reload of the order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {
        if ("REFRESH_VOL_ORDER".equals(msg)) {
            initData();
        }
    }

    private void initView() {
        // The adapter is given the shared list, which is later filled in initData.
        adapter = new VAddPriceAdapter(this, list);
        rvAddMoneyVorderDetails.setLayoutManager(new LinearLayoutManager(this));
        rvAddMoneyVorderDetails.setAdapter(adapter);
        // The item listener is empty, so taps on add-price rows do nothing.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
            }
        });
    }

    /**
     * Request keys are the stored userId, the order id from the intent and the push registration
     * id. Results arrive on the main thread, and bindUntilEvent drops them once the activity is
     * destroyed.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("id", getIntent().getStringExtra("orderId"));
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().VordersDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<VOrderDetailsBean>(mContext) {
                    @Override
                    public void onSuccess(VOrderDetailsBean bean, String msg) {
                        // The avatar URL is the image base prefix plus the relative path returned
                        // by the server.
                        GlideUtil.ShowCircleImg(mContext, ApiService.baseImg + bean.getImg(), ivHeadVorderDetails);
                        phone = bean.getPhone();
                        name = bean.getName();
                        orderType = bean.getOrderType();
                        indentity = bean.getIndentity();
                        tvNameVorderDetails.setText(bean.getName());
                        ivSexVorderDetails.setImageResource(bean.getSex() == 1 ? R.mipmap.nan : R.mipmap.nv);
                        // Age followed by the disability type; a null or empty type leaves only
                        // the age text.
                        tvMsgVorderDetails.setText(bean.getAge() + "岁   " + (TextUtils.isEmpty(bean.getDisabilitytype()) ? "" : bean.getDisabilitytype()));
                        tvCreateTimeVorderDetails.setText(UtilBox.getStringDate("" + bean.getCreatetime()));
                        tvMoneyVorderDetails.setText(UtilBox.moneyFormat("" + bean.getServerMoney()) + "元");
                        tvTypeVorderDetails.setText(bean.getServerTypeName());
                        tvCityVorderDetails.setText(bean.getBournCity());
                        tvAdsVorderDetails.setText(bean.getMeetSite());
                        tvSendAdsVorderDetails.setText(bean.getRemandSite());
                        tvContentVorderDetails.setText(bean.getSitedesc());
                        // The voice description path decides both whether a player exists and
                        // which label the play row shows.
                        voiceAds = bean.getVoicedesc();
                        if (!TextUtils.isEmpty(voiceAds)) {
                            adsPlayer = new UPlayer(ApiService.baseImg + voiceAds);
                            tvPleyContentVorderDetails.setText("播放语音描述");
                        } else {
                            tvPleyContentVorderDetails.setText("暂无语音描述");
                        }
                        tvStartTimeVorderDetails.setText(UtilBox.getStringDate("" + bean.getStartServerTime()));
                        startSTime = bean.getStartServerTime();
                        // Minutes split for display; for example, 150 becomes "2小时30分".
                        tvLongTimeVorderDetails.setText(bean.getServerTime() / 60 + "小时" + bean.getServerTime() % 60 + "分");
                        serverTime = bean.getServerTime();
                        // Both flags are read as 0 for no and any other value for yes.
                        tvAdditionalVorderDetails.setText(bean.getIsappend() == 0 ? "不需要用车" : "需要用车");
                        tvInsuranceVorderDetails.setText(bean.getIsinsurance() == 0 ? "不需要保险" : "平台统一购买");
                        tvRemakeVorderDetails.setText(bean.getRemark());
                        voiceRemark = bean.getVoiceRemark();
                        if (!TextUtils.isEmpty(voiceRemark)) {
                            remakePlayer = new UPlayer(ApiService.baseImg + voiceRemark);
                            tvPlayRemakeVorderDetails.setText("播放语音描述");
                        } else {
                            tvPlayRemakeVorderDetails.setText("暂无语音描述");
                        }
                        //追加金额列表
                        if (TextUtils.equals("1", bean.getIsIncome())) {
                            rvAddMoneyVorderDetails.setVisibility(View.VISIBLE);
                            list.clear();
                            list.addAll(bean.getList());
                            adapter.notifyDataSetChanged();
                        }
                        tvPeopleNumMoreOrderDetails.setText(bean.getUserNumber() + "人");
                        tvVolNumMoreOrderDetails.setText(bean.getVolunteerNumber() + "人");
                        tvContentMoreOrderDetails.setText(bean.getBarriersInfo());

                        // The barrier voice works the same way as the other two: a player only for
                        // a non-empty path, and the label chosen by emptiness.
                        disVoice = bean.getBarriersInfoVoice();
                        if (!TextUtils.isEmpty(disVoice)) {
                            disPlayer = new UPlayer(ApiService.baseImg + disVoice);
                        }
                        tvPlayMoreOrderDetails.setText(TextUtils.isEmpty(disVoice) ? "暂无语音描述" : "播放语音描述");

                        // Shows how many volunteers are required against how many have already
                        // accepted.
                        tvVolNumOrderDetails.setText("所需志愿者" + bean.getVolunteerNumber() + "名，已有" + bean.getVolunNumberyj() + "名志愿者接单");
                        // These sections are only ever made visible here, so they rely on being
                        // hidden in the layout for other order types.
                        if (bean.getOrderType() == 2) {
                            lvVolOrderDetails.setVisibility(View.VISIBLE);
                            lvMoreOrderDetails.setVisibility(View.VISIBLE);
                        }
                        // assginType must be stored before initStata runs, because case "5" reads
                        // it.
                        assginType = bean.getAssginType();
                        initStata(bean.getUserStatus());
                        mid = bean.getMid();
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        // Any load failure only shows the server message in a prompt; the views
                        // keep their previous contents.
                        new PopPrompt(mContext, msg);
                    }
                });
    }


    /**
     * Handler for the title bar's extra image, which initStata case "3" sets to the delete icon.
     * Confirming the dialog calls delOrder.
     */
    @Override
    public void moreImgListener() {
        new Dialog(mContext, "", "是否删除订单记录", "取消", "确认", new Dialog.setOnDialogClickListener() {
            @Override
            public void onClick(View v) {
                delOrder();
            }
        });
    }

    @OnClick({R.id.tv_get_order_vorder_details, R.id.iv_head_vorder_details, R.id.lv_complete_vorder_details,
            R.id.tv_complete_vorder_details, R.id.lv_play_more_order_details, R.id.lv_pley_content_vorder_details,
            R.id.tv_vol_look_order_details, R.id.tv_add_money_vorder_details, R.id.tv_start_vorder_details,
            R.id.tv_cancel_vorder_details, R.id.tv_call_vorder_details, R.id.tv_accept_vorder_details, R.id.lv_play_remake_vorder_details,

            R.id.tv_refuse_vorder_details})
    public void OnClick(View v) {
        if (UtilBox.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_head_vorder_details:
                // If tapped before the load finishes, mid is still empty.
                startActivity(new Intent(mContext, UserHomeActivity.class)
                        .putExtra("id", mid));
                break;
            case R.id.tv_get_order_vorder_details:
                getOrder();//抢单
                break;
            case R.id.tv_accept_vorder_details:
                // The codes 1 and 2 are sent to the server as the "type" value of the
                // accept/refuse request.
                AcceptRejecOrders(1);//接受
                break;
            case R.id.tv_refuse_vorder_details:
                AcceptRejecOrders(2);//拒绝
                break;
            case R.id.tv_complete_vorder_details:
                if (orderType == 2) {
                    // Code 5 makes isOrdersLeader call initComplete once leadership is confirmed.
                    isOrdersLeader(5);
                } else {
                    initComplete();
                }
                break;
            case R.id.lv_play_more_order_details:
                // With no barrier voice there is no player, so the tap is ignored.
                if (disPlayer == null) {
                    return;
                }
                // Starting playback first calls initVoice so only one clip plays. The countdown
                // reads the clip length after start, and the immediate message begins the ticks. A
                // second tap stops only this clip and leaves the countdown running until it
                // expires.
                if (disState == 0) {
                    initVoice();
                    disPlayer.start();
                    disState = 1;
                    voiceTime = disPlayer.time();
                    setAnim(lvPlayMoreOrderDetails);
                    handler.sendEmptyMessage(0);
                } else if (disState == 1) {
                    disPlayer.stop();
                    disState = 0;
                    lvPlayMoreOrderDetails.clearAnimation();
                }
                break;
            case R.id.lv_pley_content_vorder_details:
                // Same toggle as the barrier voice, applied to the address description clip.
                if (adsPlayer == null) {
                    return;
                }
                if (adsState == 0) {
                    initVoice();
                    adsPlayer.start();
                    adsState = 1;
                    voiceTime = adsPlayer.time();
                    setAnim(lvPleyContentVorderDetails);
                    handler.sendEmptyMessage(0);
                } else if (adsState == 1) {
                    adsPlayer.stop();
                    adsState = 0;
                    lvPleyContentVorderDetails.clearAnimation();
                }
                break;
            case R.id.lv_play_remake_vorder_details:
                // Same toggle again, for the remark clip.
                if (remakePlayer == null) {
                    return;
                }
                if (remakeState == 0) {
                    initVoice();
                    remakePlayer.start();
                    remakeState = 1;
                    voiceTime = remakePlayer.time();
                    setAnim(lvPlayRemakeVorderDetails);
                    handler.sendEmptyMessage(0);
                } else if (remakeState == 1) {
                    remakePlayer.stop();
                    remakeState = 0;
                    lvPlayRemakeVorderDetails.clearAnimation();
                }
                break;
            case R.id.tv_vol_look_order_details:
                // Passes the same order id so the list screen shows the volunteers of this order.
                startActivity(new Intent(mContext, GetOrderVolActivity.class)
                        .putExtra("orderId", getIntent().getStringExtra("orderId"))
                );
                break;
            case R.id.tv_add_money_vorder_details:
                if (orderType == 2) {
                    // Leader codes used here: 1 cancel, 2 call, 3 start, 4 add money, 5 complete.
                    isOrdersLeader(4);
                } else {
                    startActivity(new Intent(mContext, AddMoneyActivity.class)
                            .putExtra("orderId", getIntent().getStringExtra("orderId"))
                    );
                }
                break;
            case R.id.tv_start_vorder_details:
                if (orderType == 2) {
                    isOrdersLeader(3);
                } else {
                    // Confirming starts the chain location, then upLocation, then startServer; the
                    // order is started only after the position upload succeeds.
                    new PwStartService(mContext, new PwStartService.setOnDialogClickListener() {
                        @Override
                        public void onClick(View v) {
                            location();
                        }
                    });
                }
                break;
            case R.id.tv_cancel_vorder_details:
                if (orderType == 2) {
                    isOrdersLeader(1);
                } else {
                    // The dialog supplies the cancel reason that cancel sends to the server.
                    new PopVCancel(mContext, new PopVCancel.setOnDialogClickListener() {
                        @Override
                        public void onClick(View v, String msg) {
                            cancel(msg);
                        }
                    });
                }
                break;
            case R.id.tv_call_vorder_details:
                if (orderType == 2) {
                    isOrdersLeader(2);
                } else {
                    new Dialog(mContext, name, phone, "取消", "立即拨打", new Dialog.setOnDialogClickListener() {
                        @Override
                        public void onClick(View v) {
                            UtilBox.callPhone(mContext, phone);
                        }
                    });
                }
                break;
        }
    }

    /**
     * Leader check for multi-volunteer orders. It sends the order id under "oid", unlike the "id"
     * key used by the other requests. An isLeader of "0" only shows a prompt; otherwise type picks
     * the same action the non-leader branch of OnClick would run. A type outside 1 to 5 does
     * nothing.
     */
    private void isOrdersLeader(int type) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("oid", getIntent().getStringExtra("orderId"));
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().isOrdersLeader(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<OrderLeaderBean>(mContext) {
                    @Override
                    public void onSuccess(OrderLeaderBean bean, String msg) {
                        if (TextUtils.equals("0", bean.getIsLeader())) {
                            new PopPrompt(mContext, "您不是订单负责人");
                        } else if (type == 1) {
                            new PopVCancel(mContext, new PopVCancel.setOnDialogClickListener() {
                                @Override
                                public void onClick(View v, String msg) {
                                    cancel(msg);
                                }
                            });
                        } else if (type == 2) {
                            new Dialog(mContext, name, phone, "取消", "立即拨打", new Dialog.setOnDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                    UtilBox.callPhone(mContext, phone);
                                }
                            });
                        } else if (type == 3) {
                            new PwStartService(mContext, new PwStartService.setOnDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                    location();
                                }
                            });
                        } else if (type == 4) {
                            startActivity(new Intent(mContext, AddMoneyActivity.class)
                                    .putExtra("orderId", getIntent().getStringExtra("orderId"))
                            );
                        } else if (type == 5) {
                            initComplete();
                        }

                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        new PopPrompt(mContext, msg);
                    }
                });
    }

    /**
     * Compares elapsed whole minutes since start with the booked minutes. For example, with 150
     * booked and 170 elapsed, time is 20: the message reads booked 2h30, actual 2h50, over by
     * 0h20. With 120 elapsed, time is -30 and the message shows actual 2h0 with a refund note.
     * Integer division drops partial minutes, so a difference under one minute counts as zero and
     * goes straight to completion.
     */
    private void initComplete() {
        long time = System.currentTimeMillis() - startSTime;
        time = time / 1000 / 60;
        time = time - serverTime;
        if (time > 0) {
            String msg = "您的订单预约时间为" + (serverTime / 60) + "小时" + (serverTime % 60) + "分," +
                    "实际服务时间为" + ((time + serverTime) / 60) + "小时" + ((time + serverTime) % 60) + "分," +
                    "超时" + (time / 60) + "小时" + (time % 60) + "分,是否增收费用";
            new PwOrderComplte(mContext, msg, "增收费用", new PwOrderComplte.setOnDialogClickListener() {
                @Override
                public void onClick(View v) {
                    // In the overtime dialog, the cancel-id button leads to the add-money screen
                    // and the confirm button to the completion screen.
                    switch (v.getId()) {
                        case R.id.tv_cancel_complete_pw:
                            startActivity(new Intent(mContext, AddMoneyActivity.class)
                                    .putExtra("orderId", getIntent().getStringExtra("orderId"))
                            );
                            break;
                        case R.id.tv_confirm_complete_pw:
                            startActivity(new Intent(mContext, VCompleteActivity.class)
                                    .putExtra("orderId", getIntent().getStringExtra("orderId")));
                            break;
                    }
                }
            });
        } else if (time < 0) {
            // Made positive so the actual length can be printed as serverTime minus time.
            time = Math.abs(time);
            String msg = "您的订单预约时间为" + (serverTime / 60) + "小时" + (serverTime % 60) + "分," +
                    "实际服务时间为" + ((serverTime - time) / 60) + "小时" + ((serverTime - time) % 60) + "分, " +
                    "超出费用将退还用户";
            new PwOrderComplte(mContext, msg, "取消", new PwOrderComplte.setOnDialogClickListener() {
                @Override
                public void onClick(View v) {
                    // In the undertime dialog, the cancel-id button only closes and the confirm
                    // button opens completion.
                    switch (v.getId()) {
                        case R.id.tv_cancel_complete_pw:
                            break;
                        case R.id.tv_confirm_complete_pw:
                            startActivity(new Intent(mContext, VCompleteActivity.class)
                                    .putExtra("orderId", getIntent().getStringExtra("orderId")));
                            break;
                    }
                }
            });
        } else {
            // Exact match to the minute skips the dialog.
            startActivity(new Intent(mContext, VCompleteActivity.class)
                    .putExtra("orderId", getIntent().getStringExtra("orderId")));
        }
    }

    /**
     * 删除记录
     */
    private void delOrder() {
        // On success this broadcasts the refresh string so listening screens reload, then closes
        // this screen.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("id", getIntent().getStringExtra("orderId"));
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().deleteOrders(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean bean, String msg) {
                        EventBus.getDefault().post("REFRESH_VOL_ORDER");
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        new PopPrompt(mContext, msg);
                    }
                });
    }

    /*高德定位*/
    public AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

    //主动定位
    private void location() {
        // The application context is used for the location client rather than the activity.
        mLocationClient = new AMapLocationClient(getApplicationContext());

        // 设置定位回调监听
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                // An error code of 0 means the fix succeeded, so its coordinates are uploaded; any
                // other code shows a prompt and logs the code and info.
                if (amapLocation.getErrorCode() == 0) {
                    upLocation(amapLocation.getLatitude(), amapLocation.getLongitude());
                } else {
                    new PopPrompt(mContext, "定位失败");
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        });

        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//高精度定位模式

        // One-shot mode, so the listener fires once per start instead of streaming updates.
        mLocationOption.setOnceLocation(true);//单次定位

        mLocationOption.setNeedAddress(true);//返回逆地理地址信息

        mLocationClient.setLocationOption(mLocationOption);

        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * Coordinates are sent as decimal strings with the order id under "oid". Success moves on to
     * startServer. Failure is only logged, so the service does not start and no prompt appears.
     */
    private void upLocation(double lat, double lon) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("oid", getIntent().getStringExtra("orderId"));
        map.put("longitude", "" + lon);
        map.put("latitude", "" + lat);
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().uploadLocated(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext, false) {
                    @Override
                    public void onSuccess(BaseBean bean, String msg) {
                        UtilBox.Log("上传位置成功");
                        startServer();
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        Log.e(this.toString(), msg);
                    }
                });
    }

    /**
     * 开始服务
     */
    private void startServer() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("id", getIntent().getStringExtra("orderId"));
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        // Marks the order as started; success broadcasts the refresh string and closes the screen.
        HttpUtils.getInstace().startOrders(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean bean, String msg) {
                        EventBus.getDefault().post("REFRESH_VOL_ORDER");
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        new PopPrompt(mContext, msg);
                    }
                });
    }

    /*
       * 抢单
       * */
    private void getOrder() {

        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("id", getIntent().getStringExtra("orderId"));
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        // Grab request; success broadcasts and closes.
        HttpUtils.getInstace().grabOrders(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean bean, String msg) {
                        EventBus.getDefault().post("REFRESH_VOL_ORDER");
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        // This one server message gets its own popup with a line break; every
                        // other failure text uses the generic prompt.
                        if (TextUtils.equals(msg, "该订单已被其他服务人员接受")) {
                            new PopGetOrder(mContext, R.mipmap.cha, "该订单已被其他服务\n人员接受");
                        } else {
                            new PopPrompt(mContext, msg);
                        }
                    }
                });
    }

    /**
     * 接受或拒绝
     */
    private void AcceptRejecOrders(int type) {
        // Uses a raw Map; type is sent as the string "1" for accept or "2" for refuse.
        Map map = new HashMap();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("id", getIntent().getStringExtra("orderId"));
        map.put("type", "" + type);
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().AcceptRejecOrders(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean bean, String msg) {
                        EventBus.getDefault().post("REFRESH_VOL_ORDER");
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        new PopPrompt(mContext, msg);
                    }
                });
    }

    /**
     * 取消订单
     */
    private void cancel(String msg) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("id", getIntent().getStringExtra("orderId"));
        // The reason is the text returned by the cancel dialog.
        map.put("reason", msg);
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().VcallOrders(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean bean, String msg) {
                        EventBus.getDefault().post("REFRESH_VOL_ORDER");
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        new PopPrompt(mContext, msg);
                    }
                });
    }

    /**
     * Maps the user status string to the visible controls: "1" waiting to start, "2" in service,
     * "3" completed, "4" open to grab, "5" assigned and waiting for a reply. Apart from one GONE
     * in case "3", it only makes views visible, so it relies on layout defaults. Any other status
     * leaves the layout as it is.
     */
    private void initStata(String userStatus) {
        switch (userStatus) {
            case "1":   //待开始
                lvStartVorderDetails.setVisibility(View.VISIBLE);
                tvCancelVorderDetails.setVisibility(View.VISIBLE);
                tvCallVorderDetails.setVisibility(View.VISIBLE);
                tvStartVorderDetails.setVisibility(View.VISIBLE);
                break;
            case "3":   //已完成
                setMoreImg(R.mipmap.shanchu);
                lvCompleteVorderDetails.setVisibility(View.VISIBLE);
                lvStartVorderDetails.setVisibility(View.GONE);
                break;
            case "2":   //服务中
                lvStartVorderDetails.setVisibility(View.VISIBLE);
                tvAddMoneyVorderDetails.setVisibility(View.VISIBLE);
                tvCallVorderDetails.setVisibility(View.VISIBLE);
                tvCompleteVorderDetails.setVisibility(View.VISIBLE);
                break;
            case "4":   //可抢单
                tvGetOrderVorderDetails.setVisibility(View.VISIBLE);
                break;
            case "5": //可接受/拒绝
                // An assginType of "3" shows a disabled refused button and "2" a disabled accepted
                // button; anything else shows both buttons enabled.
                if (TextUtils.equals("3", assginType)) {
                    lvStartVorderDetails.setVisibility(View.VISIBLE);
                    tvRefuseVorderDetails.setVisibility(View.VISIBLE);
                    tvRefuseVorderDetails.setText("已拒绝");
                    tvRefuseVorderDetails.setEnabled(false);
                } else if (TextUtils.equals("2", assginType)) {
                    lvStartVorderDetails.setVisibility(View.VISIBLE);
                    tvAcceptVorderDetails.setVisibility(View.VISIBLE);
                    tvAcceptVorderDetails.setText("已接受");
                    tvAcceptVorderDetails.setEnabled(false);
                } else {
                    lvStartVorderDetails.setVisibility(View.VISIBLE);
                    tvRefuseVorderDetails.setVisibility(View.VISIBLE);
                    tvAcceptVorderDetails.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    //初始化停止语音
    private void initVoice() {
        // Pending ticks are removed first so an older countdown cannot clear the animation or
        // flags of the clip about to start.
        handler.removeCallbacksAndMessages(null);
        // Each player is stopped only when it exists and is playing, and its row animation and
        // flag are reset with it.
        if (adsPlayer != null && adsPlayer.isPlaying()) {
            adsPlayer.stop();
            lvPleyContentVorderDetails.clearAnimation();
            adsState = 0;
        }
        if (remakePlayer != null && remakePlayer.isPlaying()) {
            remakePlayer.stop();
            lvPlayRemakeVorderDetails.clearAnimation();
            remakeState = 0;
        }
        if (disPlayer != null && disPlayer.isPlaying()) {
            disPlayer.stop();
            lvPlayMoreOrderDetails.clearAnimation();
            disState = 0;
        }
    }

    //设置动画
    private void setAnim(LinearLayout lv) {
        // Fades from full to half opacity over one second, then reverses. Repeating without end
        // gives a two-second pulse until clearAnimation is called.
        AlphaAnimation alphaAnimation1 = new AlphaAnimation(1, 0.5f);//第一个参数为开始时的透明度，第二个参数为结束时候的透明度
        alphaAnimation1.setDuration(1000);//设置动画的间隔时间
        alphaAnimation1.setFillBefore(true);
        //设置无限循环的属性
        alphaAnimation1.setRepeatMode(Animation.REVERSE);
        alphaAnimation1.setRepeatCount(Animation.INFINITE);//一直闪烁
        lv.startAnimation(alphaAnimation1);
    }

    @Override
    public int setBaseView() {
        // BaseActivity inflates this layout, so the ButterKnife ids must exist in it.
        return R.layout.activity_vorder_details;
    }

    @Override
    public String setTitleText() {
        return "订单详情";
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops refresh events from reaching a destroyed screen. Stopping and
        // nulling each player ends playback, and removing handler messages keeps a pending tick
        // from touching views after destruction.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        //语音销毁
        if (adsPlayer != null) {
            adsPlayer.stop();
            adsPlayer = null;
        }
        if (remakePlayer != null) {
            remakePlayer.stop();
            remakePlayer = null;
        }
        if (disPlayer != null) {
            disPlayer.stop();
            disPlayer = null;
        }
        handler.removeCallbacksAndMessages(null);
    }
}
