/*
 * Final step of a personal order: it shows a service price and a management fee worked out from
 * the start time and duration passed in the intent. It also collects the insurance ID number, a
 * text or voice remark, the car option and agreement consent, then places the order. On create it
 * requests the discount and the user settings. The discount reply reprices the order, and the
 * settings reply restores a draft from shared preferences that onPause writes back. Submitting
 * runs a chain of callbacks: profile check, optional benefit-fund deduction, pay-password check,
 * password entry, up to two voice uploads, then the order request. Every request runs on the io
 * scheduler, delivers on the main thread and is dropped when the activity is destroyed.
 */
package com.fenlania.sws.activity.user.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.sws.JPush.JPuseUtils;
import com.fenlania.sws.R;
import com.fenlania.sws.activity.BaseActivity;
import com.fenlania.sws.activity.WebHtmlActivity;
import com.fenlania.sws.activity.user.mine.TopUpActivity;
import com.fenlania.sws.activity.volunteers.mine.SetPayPswActivity;
import com.fenlania.sws.bean.MineBean;
import com.fenlania.sws.bean.OneBean;
import com.fenlania.sws.bean.RootBean;
import com.fenlania.sws.bean.UpLoadBean;
import com.fenlania.sws.bean.UserSetBean;
import com.fenlania.sws.bean.ZKBean;
import com.fenlania.sws.http.BaseObserver;
import com.fenlania.sws.http.HttpUtils;
import com.fenlania.sws.popupwindow.Dialog;
import com.fenlania.sws.popupwindow.Dialog2;
import com.fenlania.sws.popupwindow.PopPrompt;
import com.fenlania.sws.popupwindow.PwPay;
import com.fenlania.sws.popupwindow.VoicePw;
import com.fenlania.sws.utils.AppValidationMgr;
import com.fenlania.sws.utils.SharedPreferenceUtil;
import com.fenlania.sws.utils.SingleOrderInfo;
import com.fenlania.sws.utils.UtilBox;
import com.fenlania.sws.utils.voice.UPlayer;
import com.czt.mp3recorder.MP3Recorder;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Form state lives in plain fields that the click handler, the pricing method and the submit chain
 * all read and write, so each step of the chain sees what the previous one stored.
 */
public class SingleOrderThreeActivity extends BaseActivity {
    @BindView(R.id.iv_car_single_order_three)
    ImageView ivCarSingleOrderThree;
    @BindView(R.id.tv_un_need_car_single_order_three)
    TextView tvUnNeedCarSingleOrderThree;
    @BindView(R.id.iv_need_bx_single_order_three)
    ImageView ivNeedBxSingleOrderThree;
    @BindView(R.id.tv_un_need_bx_single_order_three)
    TextView tvUnNeedBxSingleOrderThree;
    @BindView(R.id.et_card_single_order_three)
    EditText etCardSingleOrderThree;
    @BindView(R.id.lv_card_single_order_three)
    LinearLayout lvCardSingleOrderThree;
    @BindView(R.id.lv_Recorder)
    LinearLayout lvRecorder;
    @BindView(R.id.lv_play)
    LinearLayout lvPlay;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.tv_play)
    TextView tvPlay;
    @BindView(R.id.tv_del_play)
    TextView tvDelPlay;
    @BindView(R.id.et_content_single_order_three)
    EditText etContentSingleOrderThree;
    @BindView(R.id.iv_xiyi_single_order_three)
    ImageView ivXiyiSingleOrderThree;
    @BindView(R.id.tv_xiyi_single_order_three)
    TextView tvXiyiSingleOrderThree;
    @BindView(R.id.tv_un_confirm_single_order_three)
    TextView tvUnConfirmSingleOrderThree;
    @BindView(R.id.tv_price_single_order_three)
    TextView tvPriceSingleOrderThree;
    @BindView(R.id.tv_zk_single_order_three)
    TextView tvZkSingleOrderThree;
    @BindView(R.id.tv_price_gl_single_order_three)
    TextView tvPriceGlSingleOrderThree;
    @BindView(R.id.tv_comment_single_order_three)
    TextView tvCommentSingleOrderThree;
    @BindView(R.id.tv_rules_single_order_three)
    TextView tvRulesSingleOrderThree;
    MP3Recorder mRecorder;
    /**
     * Player for the local remark recording. It is created when a recording arrives or a draft
     * with a recording is restored; while it is null the play row does nothing.
     */
    UPlayer player;
    /**
     * 0 means stopped and 1 means playing; the play row toggles it and deleteVoice resets it to 0.
     */
    int playState = 0;
    /**
     * Local file of the remark recording, empty when there is none. The remark requirement and the
     * choice to skip the remark upload both test this emptiness.
     */
    String voicePath = "";
    /**
     * Server path returned by the remark upload, sent as voiceremark; it stays empty when nothing
     * was uploaded.
     */
    String httpVoicePath = "";
    /**
     * Remaining playback time in milliseconds, which handler counts down once per second.
     */
    long voiceTime = 0;
    long downTime = 0;
    /**
     * Server path of the uploaded voicedesc file from the intent, sent as voicedesc.
     */
    String httpAdsVoicePath = "";

    /**
     * 1 when the car option is selected, 0 otherwise; it is sent as isappend and saved in the
     * draft.
     */
    int isCar = 0;
    /**
     * 1 once the user agrees to the order agreement; submission is blocked while it is 0.
     */
    int xieyiId = 0;
    /**
     * Discount factor, where 1 means no discount; it multiplies only the service price parts,
     * never the management fee.
     */
    double zk = 1;
    /**
     * allSPrice is pulSPrice (minutes after 18:00, billed at double rate) plus minSPrice (minutes
     * before 18:00, billed at the normal rate).
     */
    double allSPrice = 0;
    double minSPrice = 0;
    double pulSPrice = 0;
    /**
     * Hourly service rate taken from the intent extra serverhourmoney.
     */
    double serPrice = 0;

    double gl;
    /**
     * Management-fee rates from the intent: glMPrice applies to services of at most four hours and
     * glPPrice to longer ones. glSinglePrice holds the one chosen.
     */
    double glMPrice = 0;
    double glPPrice = 0;
    double glSinglePrice = 0;

    /**
     * pulGlPrice is the 1.5x fee used when any part of the service falls after 18:00, and
     * minGlPrice is the plain fee otherwise. Each branch leaves at most one of them non-zero, and
     * allGlPrice is their sum.
     */
    double minGlPrice = 0;
    double pulGlPrice = 0;
    double allGlPrice = 0;

    /**
     * benefitmoney is the part of the benefit fund applied to this order and isBenefitmoney flags
     * its use; paymoney is what remains to pay after that deduction.
     */
    double benefitmoney = 0;
    int isBenefitmoney = 0;
    double paymoney = 0;
    /**
     * Pay password typed into PwPay, kept so a retry of comment can send it again.
     */
    String psw = "";

    /**
     * Duration in minutes and start-time text from the intent, both parsed by initServiceMoney.
     */
    String servertime;
    String startTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        UtilBox.setEditTextEmoji(mContext, etContentSingleOrderThree);
        // Views start from the field defaults; initSh may later overwrite both flags from the
        // saved draft.
        initNeed(isCar);
        initXieyi(xieyiId);
        // Asynchronous: its reply sets zk and calls initServiceMoney again, so the price shown by
        // the next line stays undiscounted until then.
        getDisCount();
        initServiceMoney();
        // Its reply, success or failure, triggers initSh. The draft restore therefore always runs
        // after the server card number is filled in, and wins when the draft holds a number.
        initUserInfo();
    }

    /**
     * Fetches the user's settings to prefill the insurance ID number, then restores the draft.
     * initSh is called in both callbacks so the draft loads even when the request fails.
     */
    private void initUserInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().mySettingUp(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(this.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<UserSetBean>(mContext) {
            @Override
            public void onSuccess(UserSetBean bean, String msg) {
                etCardSingleOrderThree.setText(bean.getCardnumber());
                initSh();
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                new PopPrompt(mContext, msg);
                initSh();
            }
        });
    }

    /**
     * Fetches the discount factor. For example, a discount of 0.8 shows the label with 0.8 * 10 =
     * 8.0 and reprices with zk = 0.8, while exactly 1 hides the label. On failure zk stays 1 and
     * the prices keep their undiscounted values.
     */
    private void getDisCount() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().getDiscount(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(this.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<ZKBean>(mContext) {
            @Override
            public void onSuccess(ZKBean bean, String msg) {
                zk = bean.getDiscount();
                if (zk == 1) {
                    tvZkSingleOrderThree.setVisibility(View.GONE);
                } else {
                    tvZkSingleOrderThree.setText("当前价格已折扣" + zk * 10 + "折");
                }
                initServiceMoney();
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                new PopPrompt(mContext, msg);

            }
        });
    }


    /**
     * Splits the booked time at 18:00 of the start day and prices each side. It reads its inputs
     * from the intent on every call so it can be rerun after zk changes. Nothing is computed or
     * shown when startServerTime is missing, which leaves every price at 0.
     */
    private void initServiceMoney() {
        startTime = getIntent().getStringExtra("startServerTime");
        servertime = getIntent().getStringExtra("servertime");
        serPrice = getIntent().getDoubleExtra("serverhourmoney", 0);

        glMPrice = getIntent().getDoubleExtra("hoursduty", 0);
        glPPrice = getIntent().getDoubleExtra("hoursup", 0);

        if (!TextUtils.isEmpty(startTime)) {
            // Start time in milliseconds, parsed with the year-month-day-hour-minute pattern.
            long nowTime = UtilBox.getTime(startTime, "yyyy年MM月dd日HH时mm分");

            long allTime = 0;
            if (!TextUtils.isEmpty(servertime)) {
                // servertime is in minutes, so 120 becomes 7,200,000 ms; Long.valueOf throws on
                // non-numeric text.
                allTime = Long.valueOf(servertime) * 60l * 1000l;
            }
            // 18:00 on the start day; workNowTime is negative when the service starts before it.
            long maxTime = UtilBox.getTime(UtilBox.getDataStr(nowTime, "yyyy年MM月dd日") + "18时00分", "yyyy年MM月dd日HH时mm分");
            long workNowTime = nowTime - maxTime;

            // Rate choice by length: strictly over four hours uses hoursup, and exactly four hours
            // or less uses hoursduty.
            if (allTime > 4l * 60 * 60 * 1000) {
                glSinglePrice = glPPrice;
            } else {
                glSinglePrice = glMPrice;
            }

            // Starts at or after 18:00, so every minute is at double rate. For example, rate 60,
            // 120 minutes and zk 1 give 60 * 2 / 60 * 120 = 240, and the fee is the chosen rate
            // times 1.5.
            if (workNowTime >= 0) {
                pulSPrice = serPrice * 2 / 60 * ((double) allTime / 60 / 1000) * zk;
                minSPrice = 0;

                pulGlPrice = glSinglePrice * 1.5;
                minGlPrice = 0;
            } else {
                // Starts before 18:00 and runs past it: minutes after 18:00 are doubled and the
                // rest billed normally. For example, a 17:00 start, 120 minutes and rate 60 make
                // workNowTime + allTime 60 minutes, so pul = 60 / 60 * 2 * 60 = 120 and min = 60 /
                // 60 * 60 = 60, total 180. The long division here drops any partial minute.
                if (workNowTime + allTime > 0) {
                    pulSPrice = serPrice / 60 * 2 * ((double) ((workNowTime + allTime) / 60 / 1000)) * zk;
                    minSPrice = serPrice / 60 * ((double) ((allTime - (workNowTime + allTime)) / 60 / 1000)) * zk;

                    pulGlPrice = glSinglePrice * 1.5;
                    minGlPrice = 0;
                } else if (workNowTime + allTime <= 0) {
                    pulSPrice = 0;
                    minSPrice = serPrice / 60 * ((double) allTime / 60 / 1000) * zk;

                    pulGlPrice = 0;
                    minGlPrice = glSinglePrice;
                }
            }

            allSPrice = pulSPrice + minSPrice;
            tvPriceSingleOrderThree.setText(UtilBox.moneyFormat(allSPrice + "") + "元");

            allGlPrice = pulGlPrice + minGlPrice;
            tvPriceGlSingleOrderThree.setText("管理费：" + UtilBox.moneyFormat(allGlPrice + "") + "元");
        }
    }

    /**
     * One handler serves all form buttons; a fast repeat tap is ignored, and the keyboard is
     * hidden before any action.
     */
    @OnClick({R.id.tv_confirm_single_order_three, R.id.tv_need_car_single_order_three, R.id.tv_un_need_car_single_order_three, R.id.iv_car_single_order_three, R.id.tv_need_bx_single_order_three, R.id.iv_need_bx_single_order_three, R.id.tv_xiyi_single_order_three, R.id.tv_un_confirm_single_order_three, R.id.tv_es_single_order, R.id.iv_xiyi_single_order_three, R.id.lv_Recorder, R.id.lv_play, R.id.tv_del_play, R.id.tv_comment_single_order_three})
    public void OnClick(View view) {
        if (UtilBox.isFastClick())
            return;
        UtilBox.hintKeyboard(this);
        switch (view.getId()) {
            // This view has no action.
            case R.id.tv_es_single_order:
                break;
            // The confirm text only ever sets agreement to 1, unlike the checkbox and its label
            // below, which toggle it.
            case R.id.tv_confirm_single_order_three:
                xieyiId = 1;
                initXieyi(xieyiId);
                break;
            // The need-car text only ever sets the flag, while the image and the other label
            // toggle it.
            case R.id.tv_need_car_single_order_three:
                isCar = 1;
                initNeed(isCar);
                break;
            case R.id.tv_un_need_car_single_order_three:
            case R.id.iv_car_single_order_three:
                if (isCar == 0) {
                    isCar = 1;
                } else {
                    isCar = 0;
                }
                initNeed(isCar);
                break;
            // Only reveals the ID-number row; no flag is kept for it.
            case R.id.tv_need_bx_single_order_three:
                lvCardSingleOrderThree.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_xiyi_single_order_three:
            case R.id.tv_un_confirm_single_order_three:
                if (xieyiId == 0) {
                    xieyiId = 1;
                } else {
                    xieyiId = 0;
                }
                initXieyi(xieyiId);
                break;
            // VoicePw records under the fixed name orderRemakeVoice.mp3 and returns the path. A
            // new player then replaces any old one, and the recorder row is swapped for the play
            // and delete rows.
            case R.id.lv_Recorder:
                new VoicePw(mContext, "orderRemakeVoice.mp3", new VoicePw.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view, String voicePath) {
                        UtilBox.Log("voicePath" + voicePath);
                        SingleOrderThreeActivity.this.voicePath = voicePath;
                        player = new UPlayer(SingleOrderThreeActivity.this.voicePath);

                        tvDelPlay.setVisibility(View.VISIBLE);
                        lvRecorder.setVisibility(View.GONE);
                        lvPlay.setVisibility(View.VISIBLE);
                    }
                });
                break;
            // Tapping while stopped starts playback, reads its length and starts the one-second
            // countdown in handler that ends the pulse. Tapping while playing stops playback and
            // the pulse.
            case R.id.lv_play:
                if (player == null) {
                    return;
                }
                if (playState == 0) {
                    player.start();
                    playState = 1;

                    voiceTime = player.time();
                    setAnim(lvPlay);

                    handler.sendEmptyMessage(0);

                    UtilBox.Log("voiceTimeS   " + voiceTime);

                } else if (playState == 1) {
                    player.stop();
                    playState = 0;
                    lvPlay.clearAnimation();
                }
                break;
            // Deletion waits for confirmation in a Dialog.
            case R.id.tv_del_play:
                new Dialog(mContext, "", "是否删除语音", "确认", new Dialog.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view) {
                        //删除语音
                        deleteVoice();
                    }
                });
                break;
            // Checks run in order, and the first failure shows its prompt and stops. They require
            // an ID number, a valid ID number (checked lower-cased), a text remark or a recording,
            // and agreement. Only then does the submit chain start.
            case R.id.tv_comment_single_order_three:
                if (TextUtils.isEmpty(etCardSingleOrderThree.getText().toString())) {
                    new PopPrompt(mContext, "请输入购险人身份证号");
                    return;
                }
                if (!AppValidationMgr.isIDCard(etCardSingleOrderThree.getText().toString().toLowerCase())) {
                    new PopPrompt(mContext, "请输入正确的身份证号码");
                    return;
                }
                if (
                        TextUtils.isEmpty(etContentSingleOrderThree.getText().toString())
                                && TextUtils.isEmpty(voicePath)) {
                    new PopPrompt(mContext, "请输入备注及出行花费说明");
                    return;
                }
                if (xieyiId == 0) {
                    new PopPrompt(mContext, "请同意用户订单协议");
                    return;
                }
                initUser();
                break;

            // Opens the agreement page in WebHtmlActivity with type 4.
            case R.id.tv_xiyi_single_order_three:
                startActivity(new Intent(mContext, WebHtmlActivity.class)
                        .putExtra("title", "用户订单协议")
                        .putExtra("type", "4"));
                break;
        }
    }

    /**
     * First step of submission: loads the profile and sets the amount due. It then goes to the
     * benefit offer when both the name and phone extras match the profile, and otherwise straight
     * to the password check.
     */
    private void initUser() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().Mycenter(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(this.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<MineBean>(mContext) {
            @Override
            public void onSuccess(MineBean bean, String msg) {
                // Amount due is fee plus service price plus a fixed 5, recomputed on every submit
                // so a deduction from an earlier attempt never carries over. For example, service
                // 180 and fee 15 give 200.
                paymoney = allGlPrice + allSPrice + 5;
                // The benefit fund is only offered when the account holder orders for themselves
                if (TextUtils.equals(bean.getRealName(), getIntent().getStringExtra("name")) && TextUtils.equals(bean.getPhone(), getIntent().getStringExtra("phone"))) {
                    isGYJ();
                } else {
                    isSetPayPsw();
                }
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                new PopPrompt(mContext, msg);
            }
        });
    }

    /**
     * Fetches the profile again to read the benefit balance. With a positive balance a Dialog2
     * offers it: declining records no use, and accepting deducts up to the amount due. For
     * example, due 200 with balance 50 gives benefitmoney 50 and paymoney 150, while balance 300
     * gives benefitmoney 200 and paymoney 0. A zero balance skips the dialog, and every path
     * continues to isSetPayPsw.
     */
    private void isGYJ() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().Mycenter(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(this.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<MineBean>(mContext) {
            @Override
            public void onSuccess(MineBean bean, String msg) {
                if (bean.getBenefit() > 0) {
                    new Dialog2(mContext, "当前公益基金" + UtilBox.moneyFormat(bean.getBenefit() + "") + "元", "不使用", "使用", new Dialog2.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            switch (view.getId()) {
                                case R.id.tv_cancel_dialog:
                                    isBenefitmoney = 0;
                                    benefitmoney = 0;
                                    isSetPayPsw();
                                    break;
                                case R.id.tv_confirm_dialog:
                                    isBenefitmoney = 1;
                                    if (paymoney >= bean.getBenefit()) {
                                        benefitmoney = bean.getBenefit();
                                        paymoney = paymoney - bean.getBenefit();
                                    } else {
                                        benefitmoney = paymoney;
                                        paymoney = 0;
                                    }
                                    isSetPayPsw();
                                    break;
                            }
                        }
                    });
                } else {
                    isBenefitmoney = 0;
                    benefitmoney = 0;
                    isSetPayPsw();
                }
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                new PopPrompt(mContext, msg);
            }
        });
    }

    /**
     * Reads whether a pay password exists; without one it offers SetPayPswActivity and the
     * submission ends there. With one, PwPay shows the amount due and its callback stores the
     * password and starts the upload chain. The chain uploads the intent's voicedesc file first if
     * present, then the remark recording if present, then calls comment, each upload calling the
     * next step on success.
     */
    private void isSetPayPsw() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().index(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(this.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<OneBean>(mContext) {
            @Override
            public void onSuccess(OneBean bean, String msg) {
                if (bean.getIsPayPass() == 0) {
                    new Dialog(mContext, "", "请先设置支付密码", "立即设置", new Dialog.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(mContext, SetPayPswActivity.class));
                        }
                    });
                } else {
                    new PwPay(mContext, UtilBox.moneyFormat(paymoney + ""), new PwPay.CallBack() {
                        @Override
                        public void callBack(String pass) {
                            psw = pass;
                            if (!TextUtils.isEmpty(getIntent().getStringExtra("voicedesc"))) {
                                upAdsVoice();
                            } else if (!TextUtils.isEmpty(voicePath)) {
                                upRemakeVoice();
                            } else {
                                comment();
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                new PopPrompt(mContext, msg);
            }
        });
    }

    /**
     * Uploads the file named by the voicedesc extra as form part file with type 2 and stores the
     * returned server path for the order. A failure shows the message and stops the chain, so no
     * order is placed.
     */
    private void upAdsVoice() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "2");
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(getIntent().getStringExtra("voicedesc"));
        RequestBody imageBody = RequestBody.create(MediaType.parse("mp3/*"), file);
        multipartBodyBuilder.addFormDataPart("file", file.getName(), imageBody);
        List<MultipartBody.Part> parts = multipartBodyBuilder.build().parts();
        HttpUtils.getInstace().imageUploadUrl(params, parts).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(this.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<UpLoadBean>(mContext) {
            @Override
            public void onSuccess(UpLoadBean bean, String msg) {
                UtilBox.Log(bean.getImg());
                httpAdsVoicePath = bean.getImg();
                if (!TextUtils.isEmpty(voicePath)) {
                    upRemakeVoice();
                } else {
                    comment();
                }

            }


            @Override
            public void onFailure(Throwable e, String msg) {
                new PopPrompt(mContext, msg);
            }
        });

    }

    /**
     * Same upload for the local remark recording; it is always the last step before comment.
     */
    private void upRemakeVoice() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "2");
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(voicePath);
        RequestBody imageBody = RequestBody.create(MediaType.parse("mp3/*"), file);
        multipartBodyBuilder.addFormDataPart("file", file.getName(), imageBody);
        List<MultipartBody.Part> parts = multipartBodyBuilder.build().parts();
        HttpUtils.getInstace().imageUploadUrl(params, parts).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(this.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<UpLoadBean>(mContext) {
            @Override
            public void onSuccess(UpLoadBean bean, String msg) {
                UtilBox.Log(bean.getImg());
                httpVoicePath = bean.getImg();
                comment();
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                new PopPrompt(mContext, msg);
            }
        });
    }

    /**
     * Builds the order request from intent extras, form fields, computed prices, and the benefit
     * and password fields, then posts it. Several fields are sent empty, and isinsurance is always
     * 1.
     */
    private void comment() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("ordertype", getIntent().getStringExtra(""));

        // A missing volunId sends an empty string rather than null.
        params.put("assignmid", TextUtils.isEmpty(getIntent().getStringExtra("volunId")) ? "" : getIntent().getStringExtra("volunId"));
        params.put("servertypename", getIntent().getStringExtra("servertypename"));
        params.put("serverhourmoney", getIntent().getDoubleExtra("serverhourmoney", 0) + "");
        params.put("bourncity", getIntent().getStringExtra("bourncity"));
        params.put("meetsite", getIntent().getStringExtra("meetsite"));
        params.put("remandsite", getIntent().getStringExtra("remandsite"));
        params.put("name", getIntent().getStringExtra("name"));
        params.put("phone", getIntent().getStringExtra("phone"));
        params.put("sitedesc", getIntent().getStringExtra("sitedesc"));

        params.put("voicedesc", httpAdsVoicePath);

        params.put("startServerTime", getIntent().getStringExtra("startServerTime"));
        params.put("servertime", getIntent().getStringExtra("servertime"));

        params.put("usernumber", "");
        params.put("volunteernumber", "");
        params.put("barriersinfo", "");
        params.put("barriersinfovoice", "");
        params.put("isappend", isCar + "");

        params.put("isinsurance", "1");
        params.put("cardnumber", etCardSingleOrderThree.getText().toString());
        params.put("cardList", "");

        params.put("remark", etContentSingleOrderThree.getText().toString());

        params.put("voiceremark", httpVoicePath);
        params.put("servermoney", allSPrice + "");
        params.put("managemoney", allGlPrice + "");
        // paymoney is already net of the benefit deduction, while servermoney and managemoney are
        // the gross parts.
        params.put("paymoney", paymoney + "");

        params.put("discount", zk + "");
        params.put("isbenefit", isBenefitmoney + "");
        params.put("benefitmoney", benefitmoney + "");

        params.put("password", psw);

        params.put("city", SharedPreferenceUtil.getStringData("city"));
        params.put("jgId", JPuseUtils.getRegistrationID(mContext));

        HttpUtils.getInstace().placeOrders(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(this.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<RootBean>(mContext) {
            // Posts the string ORDER_SUCCESS on EventBus for any subscriber, opens
            // OrderSuccessActivity and closes this step.
            @Override
            public void onSuccess(RootBean b, String msg) {
                EventBus.getDefault().post("ORDER_SUCCESS");
                startActivity(new Intent(mContext, OrderSuccessActivity.class));
                finish();
            }

            // Branches on the server message text. The wrong-password message re-prompts and calls
            // comment again directly, reusing the already uploaded paths. The insufficient-balance
            // message offers TopUpActivity, and anything else is shown as is.
            @Override
            public void onFailure(Throwable e, String msg) {
                if (TextUtils.equals("支付密码不正确", msg)) {
                    new Dialog(mContext, "", "支付密码输入错误", "重新输入", new Dialog.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            new PwPay(mContext, UtilBox.moneyFormat(paymoney + ""), new PwPay.CallBack() {
                                @Override
                                public void callBack(String pass) {
                                    psw = pass;
                                    comment();
                                }
                            });
                        }
                    });
                } else if (TextUtils.equals("余额不足", msg)) {
                    new Dialog(mContext, "", "余额不足", "去充值", new Dialog.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(mContext, TopUpActivity.class));
                        }
                    });
                } else {
                    new PopPrompt(mContext, msg);
                }
            }
        });
    }

    /**
     * Restores the draft saved by downSh when one exists; an empty entry leaves the form as it is.
     * Restored flags and remark override the views, but the card number only when the draft holds
     * one, so a number loaded from user settings survives an empty draft value.
     */
    private void initSh() {
        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("SingleOrderInfo"))) {

        } else {
            SingleOrderInfo.setOrderInfo(new Gson().fromJson(SharedPreferenceUtil.getStringData("SingleOrderInfo"), SingleOrderInfo.class));

            isCar = SingleOrderInfo.getOrderInfo().getIsCar();
            xieyiId = SingleOrderInfo.getOrderInfo().getXieyi();

            if (!TextUtils.isEmpty(SingleOrderInfo.getOrderInfo().getCardNumber())) {
                etCardSingleOrderThree.setText(SingleOrderInfo.getOrderInfo().getCardNumber());
            }

            etContentSingleOrderThree.setText(SingleOrderInfo.getOrderInfo().getRemake());
            voicePath = SingleOrderInfo.getOrderInfo().getRemakeVoice();
            if (!TextUtils.isEmpty(voicePath)) {
                // A saved recording path is replaced with the disk-cache path for
                // orderRemakeVoice.mp3, the name passed to VoicePw, and a player is prepared from
                // it.
                voicePath = UtilBox.getDiskCacheDir(mContext, "orderRemakeVoice.mp3");
                UtilBox.Log("voicePath" + voicePath);
                player = new UPlayer(voicePath);

                tvDelPlay.setVisibility(View.VISIBLE);
                lvRecorder.setVisibility(View.GONE);
                lvPlay.setVisibility(View.VISIBLE);
            }

            initNeed(isCar);
            initXieyi(xieyiId);
        }
    }

    /**
     * Copies the form state into the SingleOrderInfo object and saves it as JSON under the key
     * SingleOrderInfo. An empty card field does not overwrite a number saved earlier.
     */
    private void downSh() {
        SingleOrderInfo.getOrderInfo().setIsCar(isCar);
        SingleOrderInfo.getOrderInfo().setXieyi(xieyiId);
        if (!TextUtils.isEmpty(etCardSingleOrderThree.getText().toString())) {
            SingleOrderInfo.getOrderInfo().setCardNumber(etCardSingleOrderThree.getText().toString());
        }
        SingleOrderInfo.getOrderInfo().setRemake(etContentSingleOrderThree.getText().toString());
        SingleOrderInfo.getOrderInfo().setRemakeVoice(voicePath);
        SharedPreferenceUtil.SaveData("SingleOrderInfo", new Gson().toJson(SingleOrderInfo.getOrderInfo()));
    }

    /**
     * Saving on every pause keeps the draft when the user leaves this screen, for example to set a
     * pay password or top up.
     */
    @Override
    protected void onPause() {
        downSh();
        super.onPause();
    }


    /**
     * Shows the car flag as the selected state of its image, with a matching accessibility
     * description: 1 selects and 0 deselects.
     */
    private void initNeed(int needId) {
        ivCarSingleOrderThree.setSelected(needId == 1);
        if (needId == 0) {
            ivCarSingleOrderThree.setContentDescription("未选中");
        } else {
            ivCarSingleOrderThree.setContentDescription("选中");
        }
    }

    private void initBXNeed(int needId) {
        ivNeedBxSingleOrderThree.setSelected(needId == 1);
        if (needId == 0) {
            ivNeedBxSingleOrderThree.setContentDescription("未选中");
        } else {
            ivNeedBxSingleOrderThree.setContentDescription("选中");
        }
    }

    /**
     * Same display for the agreement flag on its checkbox image.
     */
    private void initXieyi(int needId) {
        ivXiyiSingleOrderThree.setSelected(needId == 1);
        if (needId == 0) {
            ivXiyiSingleOrderThree.setContentDescription("未选中");
        } else {
            ivXiyiSingleOrderThree.setContentDescription("选中");
        }
    }


    /**
     * Stops playback, deletes the local file and brings back the recorder row. voicePath becomes
     * empty, so the remark check and the remark upload treat the recording as gone.
     */
    private void deleteVoice() {
        if (player != null) {
            player.stop();
        }
        lvPlay.clearAnimation();
        File file = new File(voicePath);
        if (file.isFile() && file.exists()) {
            file.delete();
        }
        lvPlay.setVisibility(View.GONE);
        tvDelPlay.setVisibility(View.GONE);
        lvRecorder.setVisibility(View.VISIBLE);
        voicePath = "";
        playState = 0;
    }

    /**
     * Pulses the view between full and half opacity, one second each way, until clearAnimation is
     * called.
     */
    private void setAnim(LinearLayout linearLayout) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.5f);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setFillBefore(true);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        linearLayout.startAnimation(alphaAnimation);
    }

    /**
     * Counts voiceTime down once a second, starting from the message sent on play. At zero or
     * below it ends the pulse; otherwise it schedules itself again.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                voiceTime = voiceTime - 1000;
                if (voiceTime <= 0) {
                    lvPlay.clearAnimation();
                } else {
                    handler.sendEmptyMessageDelayed(0, 1000);
                }
            }
        }
    };

    /**
     * Releases the player and drops pending countdown messages so handler does not touch views
     * after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.stop();
            player = null;
        }
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_single_order_three;
    }

    @Override
    public String setTitleText() {
        return "个人下单-第三步";
    }

}
