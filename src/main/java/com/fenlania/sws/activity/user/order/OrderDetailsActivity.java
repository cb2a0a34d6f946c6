/*
 * Shows one order, picked by the "orderId" intent extra, and reloads it from the server on create,
 * on a "REFRESH_ORDER" string event and after an add-price item is paid. initData fills the views
 * and the shared fields: order type, status, prices, contact data and voice paths. It then calls
 * initStata to choose the visible sections and action buttons, and initView to rebuild the
 * add-price list. A payment is a chain of requests: the pay button or a list item sets paymoney,
 * initUser and isGYJ may take part of it from the user's fund, isSetPayPsw checks that a pay
 * password exists, and pay sends the fields the earlier steps set. Three voice clips share one
 * countdown handler and voiceTime, so only one plays at a time, and cancel, delete and a paid main
 * order post "ORDER_SUCCESS" and close the screen.
 */
package com.fenlania.sws.activity.user.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.sws.JPush.JPuseUtils;
import com.fenlania.sws.R;
import com.fenlania.sws.activity.BaseActivity;
import com.fenlania.sws.activity.user.mine.ServiceDetailsActivity;
import com.fenlania.sws.activity.user.mine.TopUpActivity;
import com.fenlania.sws.activity.volunteers.mine.SetPayPswActivity;
import com.fenlania.sws.adapter.user.AddPriceAdapter;
import com.fenlania.sws.bean.BaseBean;
import com.fenlania.sws.bean.MineBean;
import com.fenlania.sws.bean.OneBean;
import com.fenlania.sws.bean.OrderDetailsBean;
import com.fenlania.sws.http.ApiService;
import com.fenlania.sws.http.BaseObserver;
import com.fenlania.sws.http.HttpUtils;
import com.fenlania.sws.popupwindow.Dialog;
import com.fenlania.sws.popupwindow.Dialog2;
import com.fenlania.sws.popupwindow.PopPrompt;
import com.fenlania.sws.popupwindow.PwCancelOrder;
import com.fenlania.sws.popupwindow.PwCancelOrder2;
import com.fenlania.sws.popupwindow.PwPay;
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

/**
 * @describe 订单详情
 */
public class OrderDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_cancel_order_details)
    TextView tvCancelOrderDetails;
    @BindView(R.id.tv_call_order_details)
    TextView tvCallOrderDetails;
    @BindView(R.id.tv_pay_order_details)
    TextView tvPayOrderDetails;
    @BindView(R.id.tv_evelate_order_details)
    TextView tvEvelateOrderDetails;
    @BindView(R.id.tv_complaints_order_details)
    TextView tvComplaintsOrderDetails;
    @BindView(R.id.tv_del_order_details)
    TextView tvDelOrderDetails;
    @BindView(R.id.iv_head_vol_order_details)
    ImageView ivHeadVolOrderDetails;
    @BindView(R.id.tv_name_vol_order_details)
    TextView tvNameVolOrderDetails;
    @BindView(R.id.tv_score_vol_order_details)
    TextView tvScoreVolOrderDetails;
    @BindView(R.id.tv_sex_vol_order_details)
    TextView tvSexVolOrderDetails;
    @BindView(R.id.tv_age_vol_order_details)
    TextView tvAgeVolOrderDetails;
    @BindView(R.id.tv_evelatenum_vol_order_details)
    TextView tvEvelatenumVolOrderDetails;
    @BindView(R.id.tv_servicenum_vol_order_details)
    TextView tvServicenumVolOrderDetails;
    @BindView(R.id.tv_service_type_vol_order_details)
    TextView tvServiceTypeVolOrderDetails;
    @BindView(R.id.tv_vol_look_order_details)
    TextView tvVolLookOrderDetails;

    @BindView(R.id.tv_wait_order_details)
    TextView tvWaitOrderDetails;
    @BindView(R.id.tv_type_order_details)
    TextView tvTypeOrderDetails;
    @BindView(R.id.tv_city_order_details)
    TextView tvCityOrderDetails;
    @BindView(R.id.tv_ads_order_details)
    TextView tvAdsOrderDetails;
    @BindView(R.id.tv_send_ads_order_details)
    TextView tvSendAdsOrderDetails;
    @BindView(R.id.tv_start_time_order_details)
    TextView tvStartTimeOrderDetails;
    @BindView(R.id.tv_long_time_order_details)
    TextView tvLongTimeOrderDetails;
    @BindView(R.id.tv_additional_order_details)
    TextView tvAdditionalOrderDetails;
    @BindView(R.id.tv_insurance_order_details)
    TextView tvInsuranceOrderDetails;
    @BindView(R.id.tv_remake_order_details)
    TextView tvRemakeOrderDetails;
    @BindView(R.id.tv_people_num_more_order_details)
    TextView tvPeopleNumMoreOrderDetails;
    @BindView(R.id.tv_vol_num_more_order_details)
    TextView tvVolNumMoreOrderDetails;
    @BindView(R.id.tv_content_more_order_details)
    TextView tvContentMoreOrderDetails;
    @BindView(R.id.tv_vol_num_order_details)
    TextView tvVolNumOrderDetails;
    @BindView(R.id.lv_vol_msg_order_details)
    LinearLayout lvVolMsgOrderDetails;

    @BindView(R.id.lv_vol_order_details)
    LinearLayout lvVolOrderDetails;


    @BindView(R.id.tv_create_time_order_details)
    TextView tvCreateTimeOrderDetails;
    @BindView(R.id.tv_discount_platform_order_details)
    TextView tvDiscountPlatformOrderDetails;
    @BindView(R.id.tv_price_platform_order_details)
    TextView tvPricePlatformOrderDetails;
    @BindView(R.id.tv_title_platform_order_details)
    TextView tvTitlePlatformOrderDetails;

    //详细描述 语音播放相关
    @BindView(R.id.lv_play_content_order_details)
    LinearLayout lvPlayContentOrderDetails;
    @BindView(R.id.tv_play_content_order_details)
    TextView tvPlayContentOrderDetails;
    @BindView(R.id.tv_content_order_details)
    TextView tvContentOrderDetails;
    //任务描述 语音播放相关
    @BindView(R.id.lv_play_more_order_details)
    LinearLayout lvPlayMoreOrderDetails;
    @BindView(R.id.tv_play_more_order_details)
    TextView tvPlayMoreOrderDetails;
    //订单备注 语音播放相关
    @BindView(R.id.lv_play_remake_order_details)
    LinearLayout lvPlayRemakeOrderDetails;
    @BindView(R.id.tv_play_remake_order_details)
    TextView tvPlayRemakeOrderDetails;

    @BindView(R.id.lv_start_order_details)
    LinearLayout lvStartOrderDetails;
    @BindView(R.id.lv_more_order_details)
    LinearLayout lvMoreOrderDetails;
    @BindView(R.id.lv_complete_bottom_order_details)
    LinearLayout lvCompleteBottomOrderDetails;

    //加价列表
    @BindView(R.id.lv_platform_order_details)
    LinearLayout lvPlatformOrderDetails;
    @BindView(R.id.rv_add_order_details)
    RecyclerView rvAddOrderDetails;

    @BindView(R.id.tv_pay_money_order_details)
    TextView tvPayMoneyOrderDetails;

    /**
     * Id of the cancel reason last chosen in PwCancelOrder; it is saved on each choice and handed
     * back in the next time the picker opens.
     */
    int checkId = 0;
    /**
     * Platform phone from the last load; the contact dialog shows and dials it, and it stays empty
     * until initData succeeds.
     */
    String ptPhone = "";

    /**
     * Relative voice paths from the order; each non-empty one becomes a UPlayer built from
     * ApiService.baseImg plus the path.
     */
    String voicedesc = "";
    String voiceRemark = "";
    String disVoice = "";

    //订单状态
    int userstatus = 1;
    /**
     * Created again by initView on every load with the current status; it wraps the shared list,
     * so refilling list and notifying refreshes the rows.
     */
    AddPriceAdapter adapter;
    /**
     * Add-price entries from the last load; cleared and refilled in place so the adapter keeps the
     * same reference.
     */
    List<OrderDetailsBean.ListEntity> list = new ArrayList<>();

    //语音播放相关
    int adsState = 0;
    /**
     * Play flags, 0 idle and 1 playing, one per clip; the click toggle reads them and the
     * countdown handler sets all three back to 0 when it runs out.
     */
    int disState = 0;
    int remakeState = 0;
    /**
     * Stays null while the order has no clip of that kind, and the matching click then returns
     * without doing anything.
     */
    UPlayer adsPlayer;
    UPlayer disPlayer;
    UPlayer remakePlayer;

    /**
     * Time left on the clip being played; the handler takes 1000 off once a second, so the value
     * is counted in milliseconds.
     */
    long voiceTime = 0;
    /**
     * Fund amount used on the next payment and its flag (1 used, 0 not); initUser or isGYJ sets
     * them and pay sends both.
     */
    double benefitmoney = 0.0;
    int isBenefitmoney = 0;
    /**
     * Amount shown in PwPay and sent by pay; it starts as the service price or an item's income
     * money and drops by any fund used.
     */
    double paymoney = 0;
    /**
     * Service price from the last load; the main pay button copies it into paymoney.
     */
    double serviceMoney = 0.0;

    /**
     * For type 2 the main payment and item payments skip the fund steps and go straight to
     * isSetPayPsw.
     */
    int orderType = 1;//1-普通  2-平台定价
    /**
     * Name and phone on the order; initUser compares them with the signed-in user's profile before
     * any fund is offered.
     */
    String realName = "";
    String phone = "";
    /**
     * Volunteer on this order, passed to ServiceDetailsActivity when the volunteer card is tapped.
     */
    String volunId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registers for string events so onMessageEvent can reload; onDestroy unregisters.
        EventBus.getDefault().register(this);
        initData();
    }

    /**
     * Delivered on the main thread; any string other than "REFRESH_ORDER" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String str) {
        if ("REFRESH_ORDER".equals(str)) {
            initData();
        }
    }

    /**
     * Builds a new AddPriceAdapter over list with the given status and sets it on the recycler, so
     * each load replaces the previous adapter and its click listener.
     */
    private void initView(int userstatus) {
        adapter = new AddPriceAdapter(OrderDetailsActivity.this, list, userstatus);
        rvAddOrderDetails.setLayoutManager(new LinearLayoutManager(OrderDetailsActivity.this));
        rvAddOrderDetails.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Entries whose ispayinmoney is "2" ignore taps; any other value starts a type 2
                // payment for that entry's id.
                if (!TextUtils.equals("2", list.get(position).getIspayinmoney())) {
                    // The entry's income money becomes the whole amount to pay.
                    paymoney = list.get(position).getIncomemoney();
                    // Non-platform orders go to isGYJ directly, without the name and phone check
                    // that initUser does for the main payment.
                    if (orderType == 2) {
                        isSetPayPsw(2, list.get(position).getId());
                    } else {
                        isGYJ(2, list.get(position).getId());
                    }
                }
            }
        });
    }

    /**
     * Requests the order with the user id, the "orderId" extra and the jgId value; the
     * subscription is dropped on destroy, so the callbacks never touch a destroyed screen.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("id", getIntent().getStringExtra("orderId"));
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().ordersDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<OrderDetailsBean>(mContext) {
                    @Override
                    public void onSuccess(OrderDetailsBean bean, String str) {
                        // Keeps the values that later clicks and the payment chain read.
                        ptPhone = bean.getPtphone();
                        orderType = bean.getOrderType();
                        realName = bean.getRealName();
                        phone = bean.getPhone();
                        serviceMoney = bean.getServerMoney();
                        volunId = bean.getVolunId();
                        // The create time is turned into a string with + "" before
                        // UtilBox.getStringDate formats it.
                        tvCreateTimeOrderDetails.setText(UtilBox.getStringDate(bean.getCreatetime() + ""));
                        //订单状态
                        userstatus = bean.getUserStatus();
                        //平台定价没有折扣其它单子有折扣需要展示
                        if (bean.getDiscount() != 1) {
                            // Any discount other than 1 is shown, multiplied by ten for the label:
                            // a discount of 0.8 is shown as 8.
                            tvDiscountPlatformOrderDetails.setVisibility(View.VISIBLE);
                            tvDiscountPlatformOrderDetails.setText("当前价格已折扣" + bean.getDiscount() * 10 + "折");
                        }
                        //平台定价单子默认等待平台定价
                        if (bean.getOrderType() == 2) {
                            //未开始之前不展示折扣信息
                            if (TextUtils.equals("1", bean.getPricingstatus())) {
                                // Platform-priced order still waiting for its price: the discount
                                // line is hidden and the price text is left to initStata, which
                                // writes the waiting text when the status is 1.
                                tvDiscountPlatformOrderDetails.setVisibility(View.GONE);
                            } else {
                                tvPricePlatformOrderDetails.setText(UtilBox.moneyFormat(bean.getServerMoney() + "") + "元");
                            }
                        } else {
                            // Every other case shows the service price formatted by
                            // UtilBox.moneyFormat with the yuan unit.
                            tvPricePlatformOrderDetails.setText(UtilBox.moneyFormat(bean.getServerMoney() + "") + "元");
                        }
                        tvTypeOrderDetails.setText(bean.getServerTypeName());
                        tvCityOrderDetails.setText(bean.getBournCity());
                        tvAdsOrderDetails.setText(bean.getMeetSite());
                        tvSendAdsOrderDetails.setText(bean.getRemandSite());
                        tvContentOrderDetails.setText(bean.getSitedesc());
                        voicedesc = bean.getVoicedesc();
                        if (!TextUtils.isEmpty(voicedesc)) {
                            // A player is only built when a path exists; the label below tells the
                            // user whether a clip is there.
                            adsPlayer = new UPlayer(ApiService.baseImg + voicedesc);
                        }
                        tvPlayContentOrderDetails.setText(TextUtils.isEmpty(voicedesc) ? "暂无语音描述" : "播放语音描述");
                        tvStartTimeOrderDetails.setText(UtilBox.getStringDate(bean.getStartServerTime() + ""));
                        // Service time split into hours and minutes: 150 gives 150 / 60 = 2 and
                        // 150 % 60 = 30, shown as "2时30分".
                        tvLongTimeOrderDetails.setText(bean.getServerTime() / (60) + "时" + bean.getServerTime() % 60 + "分");
                        // 0 means no car and no insurance; any other value means a car is needed
                        // or insurance is bought by the platform.
                        tvAdditionalOrderDetails.setText(bean.getIsappend() == 0 ? "不需要用车" : "需要用车");
                        tvInsuranceOrderDetails.setText(bean.getIsinsurance() == 0 ? "不需要保险" : "平台统一购买");
                        tvRemakeOrderDetails.setText(bean.getRemark());
                        voiceRemark = bean.getVoiceRemark();
                        if (!TextUtils.isEmpty(voiceRemark)) {
                            remakePlayer = new UPlayer(ApiService.baseImg + voiceRemark);
                        }
                        tvPlayRemakeOrderDetails.setText(TextUtils.isEmpty(voiceRemark) ? "暂无语音描述" : "播放语音描述");
                        tvPeopleNumMoreOrderDetails.setText(bean.getUserNumber() + "人");
                        tvVolNumMoreOrderDetails.setText(bean.getVolunteerNumber() + "人");
                        tvContentMoreOrderDetails.setText(bean.getBarriersInfo());
                        disVoice = bean.getBarriersInfoVoice();
                        if (!TextUtils.isEmpty(disVoice)) {
                            disPlayer = new UPlayer(ApiService.baseImg + disVoice);
                        }
                        tvPlayMoreOrderDetails.setText(TextUtils.isEmpty(disVoice) ? "暂无语音描述" : "播放语音描述");
                        // Text with the required volunteer count and the count that have already
                        // accepted.
                        tvVolNumOrderDetails.setText("所需志愿者" + bean.getVolunteerNumber() + "名，已有" + bean.getVolunNumberyj() + "名志愿者接单");
                        //接单志愿者相关
                        GlideUtil.ShowCircleImg(mContext, ApiService.baseImg + bean.getVolunImg(), ivHeadVolOrderDetails);
                        tvNameVolOrderDetails.setText(bean.getVolunName());
                        tvScoreVolOrderDetails.setText(bean.getStarbar() + "分");
                        tvSexVolOrderDetails.setText(bean.getSex() == 1 ? "男" : "女");
                        tvAgeVolOrderDetails.setText(bean.getAge() + "岁");
                        tvEvelatenumVolOrderDetails.setText("信誉积分" + bean.getCreditin());
                        tvServicenumVolOrderDetails.setText("服务次数" + bean.getServenumber() + "次");
                        if (!TextUtils.isEmpty(bean.getServerType())) {
                            // Commas in the service type list become two spaces, so "a,b" is shown
                            // as "a  b"; an empty or null value leaves the text unchanged.
                            tvServiceTypeVolOrderDetails.setText(bean.getServerType().replaceAll(",", "  "));
                        }
                        //投诉与评价
                        if (bean.getIscomplain() == 1) {
                            // Once complained, the button is relabelled and disabled, so the
                            // complaints screen can't be opened again; the evaluate button below
                            // works the same way.
                            tvComplaintsOrderDetails.setText("已投诉");
                            tvComplaintsOrderDetails.setEnabled(false);
                        }
                        if (bean.getIsevaluate() == 1) {
                            tvEvelateOrderDetails.setText("已评价");
                            tvEvelateOrderDetails.setEnabled(false);
                        }

                        initStata(bean);
                        //加价列表状态等
                        initView(bean.getUserStatus());
                        // Cleared on every load so reloads don't duplicate rows, and refilled only
                        // when isIncome is 1.
                        list.clear();
                        if (bean.getIsIncome() == 1) {
                            rvAddOrderDetails.setVisibility(View.VISIBLE);
                            list.addAll(bean.getList());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String s) {
                        // Any load failure shows the server message in PopPrompt.
                        new PopPrompt(mContext, s);
                    }
                });
    }

    @OnClick({R.id.tv_del_order_details, R.id.tv_cancel_order_details,
            R.id.tv_call_order_details, R.id.tv_evelate_order_details,
            R.id.tv_complaints_order_details, R.id.lv_play_content_order_details,
            R.id.lv_play_more_order_details, R.id.lv_play_remake_order_details,
            R.id.tv_vol_look_order_details, R.id.tv_pay_order_details,
            R.id.lv_vol_msg_order_details})
    public void OnClick(View view) {
        // The click is dropped whenever UtilBox.isFastClick() returns true.
        if (UtilBox.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.lv_vol_msg_order_details:
                // Opens the volunteer's details with lookVol set to "1" and the cached volunteer
                // id.
                startActivity(new Intent(mContext, ServiceDetailsActivity.class).putExtra("lookVol", "1").putExtra("volunId", volunId));
                break;
            case R.id.tv_vol_look_order_details:
                startActivity(new Intent(mContext, GetOrderVolActivity.class)
                        .putExtra("orderId", getIntent().getStringExtra("orderId")));
                break;
            case R.id.tv_pay_order_details:
                //支付相关
                paymoney = serviceMoney;
                // The main payment is type 1 with the order's own id; platform-priced orders go
                // straight to the password check, others first compare the user through initUser.
                if (orderType == 2) {
                    isSetPayPsw(1, getIntent().getStringExtra("orderId"));
                } else {
                    initUser(1, getIntent().getStringExtra("orderId"));
                }
                break;
            case R.id.tv_complaints_order_details:
                //投诉
                startActivity(new Intent(mContext, ComplaintsActivity.class).putExtra("orderId", getIntent().getStringExtra("orderId")));
                break;
            case R.id.tv_evelate_order_details:
                //评价
                startActivity(new Intent(mContext, PushEvelateActivity.class).putExtra("orderId", getIntent().getStringExtra("orderId")));
                break;
            case R.id.lv_play_more_order_details:
                // No clip for this row means nothing to play or stop.
                if (disPlayer == null) return;
                //语音播放
                if (disState == 0) {
                    // initVoice stops any other playing clip and drops pending countdown ticks, so
                    // only one clip and one countdown run at a time.
                    initVoice();
                    disPlayer.start();
                    disState = 1;
                    // The countdown starts from the player's length, and the first tick is sent at
                    // once.
                    voiceTime = disPlayer.time();
                    setAnim(lvPlayMoreOrderDetails);
                    handler.sendEmptyMessage(0);
                } else if (disState == 1) {
                    // After a manual stop the countdown keeps ticking until voiceTime runs out,
                    // and then it only resets flags that are already 0.
                    disPlayer.stop();
                    disState = 0;
                    lvPlayMoreOrderDetails.clearAnimation();
                }
                break;
            case R.id.lv_play_remake_order_details:
                if (remakePlayer == null) return;
                if (remakeState == 0) {
                    initVoice();
                    remakePlayer.start();
                    remakeState = 1;
                    voiceTime = remakePlayer.time();
                    setAnim(lvPlayRemakeOrderDetails);
                    handler.sendEmptyMessage(0);
                } else if (remakeState == 1) {
                    remakePlayer.stop();
                    remakeState = 0;
                    lvPlayRemakeOrderDetails.clearAnimation();
                }
                break;
            case R.id.lv_play_content_order_details:
                if (adsPlayer == null) return;
                if (adsState == 0) {
                    initVoice();
                    adsPlayer.start();
                    adsState = 1;
                    voiceTime = adsPlayer.time();
                    setAnim(lvPlayContentOrderDetails);
                    handler.sendEmptyMessage(0);
                } else if (adsState == 1) {
                    adsPlayer.stop();
                    adsState = 0;
                    lvPlayContentOrderDetails.clearAnimation();
                }
                break;
            case R.id.tv_del_order_details:
                //删除
                new Dialog(mContext, "", "是否删除订单记录", "取消", "确认", new Dialog.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view) {
                        delOrder();
                    }
                });
                break;
            case R.id.tv_cancel_order_details:
                //取消
                cancel();
                break;
            case R.id.tv_call_order_details:
                //联系平台
                new Dialog(mContext, "联系平台", ptPhone, "取消", "立即拨打", new Dialog.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view) {
                        UtilBox.callPhone(mContext, ptPhone);
                    }
                });
                break;
        }
    }

    //比对当前用户与下单人信息，一致时才询问是否使用公益基金
    private void initUser(int type, String id) {
        // Fetches the signed-in user's profile from Mycenter to compare it with the order's
        // realName and phone before any fund is offered.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().Mycenter(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<MineBean>(mContext) {
                    @Override
                    public void onSuccess(MineBean bean, String s) {
                        // Both name and phone must match, and TextUtils.equals counts two nulls as
                        // equal; a mismatch clears the fund fields and goes straight to the
                        // password check.
                        if (!TextUtils.equals(bean.getRealName(), realName) || !TextUtils.equals(bean.getPhone(), phone)) {
                            isBenefitmoney = 0;
                            benefitmoney = 0;
                            isSetPayPsw(type, id);
                            return;
                        }
                        // On a match isGYJ takes over, and it requests the same profile again to
                        // read the fund balance.
                        isGYJ(type, id);
                    }

                    @Override
                    public void onFailure(Throwable e, String s) {
                        new PopPrompt(mContext, s);
                    }
                });
    }

    //检测用户公益基金
    private void isGYJ(int type, String id) {
        // Loads the profile to read the fund balance; every path ends in isSetPayPsw with
        // isBenefitmoney and benefitmoney already set.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().Mycenter(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<MineBean>(mContext) {
                    @Override
                    public void onSuccess(MineBean bean, String s) {

                        //公益基金
                        if (bean.getBenefit() > 0) {
                            // Only a balance above 0 brings up Dialog2, whose two buttons are told
                            // apart by view id.
                            new Dialog2(mContext, "当前公益基金" + UtilBox.moneyFormat(bean.getBenefit() + "") + "元", "不使用", "使用", new Dialog2.setOnDialogClickListener() {
                                @Override
                                public void onClick(View view) {
                                    switch (view.getId()) {
                                        case R.id.tv_confirm_dialog:
                                            isBenefitmoney = 1;
                                            // The fund covers at most the amount due: paying 100
                                            // with a fund of 30 uses 30 and leaves 70, while
                                            // paying 20 with a fund of 30 uses 20 and leaves 0.
                                            if (paymoney >= bean.getBenefit()) {
                                                benefitmoney = bean.getBenefit();
                                                paymoney = paymoney - bean.getBenefit();
                                            } else {
                                                benefitmoney = paymoney;
                                                paymoney = 0;
                                            }
                                            isSetPayPsw(type, id);
                                            break;
                                        case R.id.tv_cancel_dialog:
                                            // Declining clears the fund fields and leaves paymoney
                                            // at the full amount.
                                            isBenefitmoney = 0;
                                            benefitmoney = 0;
                                            isSetPayPsw(type, id);
                                            break;
                                    }
                                }
                            });
                        } else {
                            // With no balance the fund fields are cleared so values from an
                            // earlier payment aren't sent.
                            isBenefitmoney = 0;
                            benefitmoney = 0;
                            isSetPayPsw(type, id);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String s) {
                        new PopPrompt(mContext, s);
                    }
                });
    }

    //是否设置过支付密码
    private void isSetPayPsw(int type, String id) {
        // Asks the index endpoint whether the user has a pay password; with getIsPayPass 0 only
        // the set-password prompt appears and the payment stops there.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().index(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<OneBean>(mContext) {
                    @Override
                    public void onSuccess(OneBean bean, String s) {
                        if (bean.getIsPayPass() == 0) {
                            new Dialog(mContext, "", "请先设置支付密码", "立即设置", new Dialog.setOnDialogClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startActivity(new Intent(mContext, SetPayPswActivity.class));
                                }
                            });
                        } else {
                            // PwPay shows paymoney as it stands when the popup opens, after any
                            // fund deduction, and passes the entered password to pay with the same
                            // type and id.
                            new PwPay(mContext, UtilBox.moneyFormat(paymoney + ""), new PwPay.CallBack() {
                                @Override
                                public void callBack(String psw) {
                                    pay(psw, type, id);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String s) {
                        new PopPrompt(mContext, s);
                    }
                });
    }

    //支付
    private void pay(String psw, int t, String id) {
        // Sends the payment; type 1 comes from the pay button and type 2 from a list item, and
        // money and fund fields must already be set by the earlier steps.
        Map map = new HashMap();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("id", id);
        map.put("type", t + "");
        // paymoney is already net of any fund amount, which is sent separately together with its
        // flag.
        map.put("money", paymoney + "");
        map.put("pass", psw);
        map.put("isbenefit", isBenefitmoney + "");
        map.put("benefitmoney", benefitmoney + "");
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().payOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean bean, String str) {
                        // A paid item keeps the screen open and reloads so the list shows its new
                        // state; the main payment posts "ORDER_SUCCESS" and closes.
                        if (t == 2) {
                            initData();
                        } else {
                            EventBus.getDefault().post("ORDER_SUCCESS");
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String s) {
                        // Failures are told apart by exact server message text; a wrong password
                        // offers a new PwPay for the same type and id with paymoney and fund
                        // fields unchanged, so the retry sends the same amounts.
                        if (TextUtils.equals("支付密码不正确", s)) {
                            new Dialog(mContext, "", "支付密码输入错误", "重新输入", new Dialog.setOnDialogClickListener() {
                                @Override
                                public void onClick(View view) {
                                    new PwPay(mContext, UtilBox.moneyFormat(paymoney + ""), new PwPay.CallBack() {
                                        @Override
                                        public void callBack(String psw) {
                                            pay(psw, t, id);
                                        }
                                    });
                                }
                            });
                        } else if (TextUtils.equals("余额不足", s)) {
                            // Not enough balance opens TopUpActivity; this screen stays, and the
                            // payment must be started again afterwards.
                            new Dialog(mContext, "", "余额不足", "去充值", new Dialog.setOnDialogClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startActivity(new Intent(mContext, TopUpActivity.class));
                                }
                            });
                        } else new PopPrompt(mContext, s);
                    }
                });
    }


    //订单取消
    private void cancel() {
        // Opens the reason picker with the current status and the last chosen reason.
        new PwCancelOrder(mContext, userstatus, checkId, new PwCancelOrder.setOnDialogClickListener() {
            @Override
            public void onClick(View view, int id, String str) {
                // The chosen id is stored so the next PwCancelOrder gets it back.
                checkId = id;
                // Status 3 needs a second confirmation in PwCancelOrder2 before the request goes
                // out; any other status sends it at once.
                if (userstatus == 3) {
                    new PwCancelOrder2(mContext, new PwCancelOrder2.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            cancel(str);
                        }
                    });
                } else {
                    cancel(str);
                }

            }
        });
    }


    private void cancel(String str) {
        // Sends the chosen reason text for this order; on success it posts "ORDER_SUCCESS" and
        // closes the screen.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("id", getIntent().getStringExtra("orderId"));
        map.put("reason", str);
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().callOrders(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean bean, String str) {
                        EventBus.getDefault().post("ORDER_SUCCESS");
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String s) {
                        new PopPrompt(mContext, s);
                    }
                });
    }

    //删除订单
    private void delOrder() {
        // Deletes this order and, on success, posts "ORDER_SUCCESS" and closes, the same way
        // cancelling does.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("id", getIntent().getStringExtra("orderId"));
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().delOrders(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean bean, String str) {
                        EventBus.getDefault().post("ORDER_SUCCESS");
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String s) {
                        new PopPrompt(mContext, s);
                    }
                });
    }

    /**
     * Sets visibility from order type and status; the three sections at the top are only ever
     * switched on here, while the seven action buttons are hidden first and re-shown by status, so
     * a reload after a status change never leaves buttons from the old status.
     */
    private void initStata(OrderDetailsBean bean) {
        // Platform-priced orders always show the extra-details section, and show the volunteer
        // section once the status is no longer 1.
        if (bean.getOrderType() == 2) {
            if (bean.getUserStatus() != 1) {
                lvVolOrderDetails.setVisibility(View.VISIBLE);
            }
            lvMoreOrderDetails.setVisibility(View.VISIBLE);
        }

        // Other orders show the volunteer card for any status other than 1 and 2.
        if (bean.getOrderType() != 2 && (bean.getUserStatus() != 1 && bean.getUserStatus() != 2)) {
            lvVolMsgOrderDetails.setVisibility(View.VISIBLE);
        }

        tvCancelOrderDetails.setVisibility(View.GONE);
        tvCallOrderDetails.setVisibility(View.GONE);
        tvPayOrderDetails.setVisibility(View.GONE);
        tvComplaintsOrderDetails.setVisibility(View.GONE);
        tvDelOrderDetails.setVisibility(View.GONE);
        tvEvelateOrderDetails.setVisibility(View.GONE);
        tvWaitOrderDetails.setVisibility(View.GONE);
        // Status 1 shows cancel and contact plus pay, except on a platform order still waiting for
        // its price; 2 shows cancel and contact; 3 cancel and complain; 4 contact and complain; 5
        // delete, complain and evaluate; any other value leaves every button hidden.
        switch (bean.getUserStatus()) {
            case 1:
                tvCancelOrderDetails.setVisibility(View.VISIBLE);
                tvCallOrderDetails.setVisibility(View.VISIBLE);
                //平台定价
                if (bean.getOrderType() == 2) {
                    tvTitlePlatformOrderDetails.setText("平台定价");
                    // Waiting for the platform price: the price text says so, the discount is
                    // hidden, the wait label shows and there is no pay button.
                    if (TextUtils.equals("1", bean.getPricingstatus())) {
                        tvPricePlatformOrderDetails.setText("等待平台定价");
                        tvDiscountPlatformOrderDetails.setVisibility(View.GONE);
                        tvWaitOrderDetails.setVisibility(View.VISIBLE);
                    } else {
                        tvWaitOrderDetails.setVisibility(View.GONE);
                        tvPayOrderDetails.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvPayOrderDetails.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                tvCancelOrderDetails.setVisibility(View.VISIBLE);
                tvCallOrderDetails.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvCancelOrderDetails.setVisibility(View.VISIBLE);
                tvComplaintsOrderDetails.setVisibility(View.VISIBLE);
                break;
            case 4:
                tvCallOrderDetails.setVisibility(View.VISIBLE);
                tvComplaintsOrderDetails.setVisibility(View.VISIBLE);
                break;
            case 5:
                tvDelOrderDetails.setVisibility(View.VISIBLE);
                tvComplaintsOrderDetails.setVisibility(View.VISIBLE);
                tvEvelateOrderDetails.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_order_details;
    }

    @Override
    public String setTitleText() {
        return "订单详情";
    }

    //语音相关
    private void initVoice() {
        // Pending ticks are dropped first so the old countdown can't reset the flags of the clip
        // about to start; then any player still playing is stopped and its row reset.
        handler.removeCallbacksAndMessages(null);
        if (adsPlayer != null && adsPlayer.isPlaying()) {
            adsPlayer.stop();
            lvPlayContentOrderDetails.clearAnimation();
            adsState = 0;
        }
        if (remakePlayer != null && remakePlayer.isPlaying()) {
            remakePlayer.stop();
            lvPlayRemakeOrderDetails.clearAnimation();
            remakeState = 0;
        }
        if (disPlayer != null && disPlayer.isPlaying()) {
            disPlayer.stop();
            lvPlayMoreOrderDetails.clearAnimation();
            disState = 0;
        }
    }

    /**
     * Countdown shared by all three clips: each message 0 takes 1000 from voiceTime and sends
     * itself again 1000 ms later, and at or below 0 it clears all three animations and flags
     * without touching the players. For 3500 the value drops to 2500 at once, 1500 after one
     * second, 500 after two and -500 after three, when the reset happens.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                voiceTime = voiceTime - 1000;
                if (voiceTime <= 0) {
                    lvPlayContentOrderDetails.clearAnimation();
                    lvPlayMoreOrderDetails.clearAnimation();
                    lvPlayRemakeOrderDetails.clearAnimation();
                    adsState = 0;
                    disState = 0;
                    remakeState = 0;
                } else {
                    handler.sendEmptyMessageDelayed(0, 1000);
                }
            }
        }
    };

    /**
     * Pulses the row between full and half opacity, one second each way, repeating until a stop,
     * initVoice or the end of the countdown clears the animation.
     */
    private void setAnim(LinearLayout lv) {
        AlphaAnimation anim = new AlphaAnimation(1.0f, 0.5f);
        anim.setDuration(1000);
        anim.setFillBefore(true);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
        lv.startAnimation(anim);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops event reloads from reaching the destroyed screen.
        EventBus.getDefault().unregister(this);
        // Each existing player is stopped and dropped so no clip keeps playing after the screen is
        // gone.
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
        // Pending ticks are removed so the handler never touches views after destruction.
        handler.removeCallbacksAndMessages(null);

    }
}
