/*
 * Runs the third step of a group order: the user toggles an extra-car flag and agreement
 * acceptance, edits the list of insured people in EditMsgActivity, and adds a typed and/or
 * recorded remark. Submitting validates these inputs, then uploads up to three voice files one
 * after another (two whose paths come from the launching Intent, then the recorded remark). Each
 * upload's callback starts the next step, and comment() places the order using the returned URLs.
 * The step's inputs are saved to SharedPreferences as MoreOrderInfo JSON in onPause and restored
 * in onCreate. The discount is fetched once at start and sent with the order.
 */
package com.fenlania.sws.activity.user.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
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
import com.fenlania.sws.activity.volunteers.mine.SetPayPswActivity;
import com.fenlania.sws.bean.EditMsgBean;
import com.fenlania.sws.bean.OneBean;
import com.fenlania.sws.bean.RootBean;
import com.fenlania.sws.bean.UpLoadBean;
import com.fenlania.sws.bean.ZKBean;
import com.fenlania.sws.http.BaseObserver;
import com.fenlania.sws.http.HttpUtils;
import com.fenlania.sws.popupwindow.Dialog;
import com.fenlania.sws.popupwindow.PopPrompt;
import com.fenlania.sws.popupwindow.PwPay;
import com.fenlania.sws.popupwindow.VoicePw;
import com.fenlania.sws.utils.MoreOrderInfo;
import com.fenlania.sws.utils.SharedPreferenceUtil;
import com.fenlania.sws.utils.UtilBox;
import com.fenlania.sws.utils.voice.UPlayer;
import com.czt.mp3recorder.MP3Recorder;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 更多-下单3
 */
public class MoreOrderThreeActivity extends BaseActivity {

    @BindView(R.id.tv_un_need_car_more_order_three)
    TextView tvUnNeedCarMoreOrderThree;
    @BindView(R.id.iv_car_more_order_three)
    ImageView ivCarMoreOrderThree;
    @BindView(R.id.tv_un_need_bx_more_order_three)
    TextView tvUnNeedBxMoreOrderThree;
    @BindView(R.id.iv_need_bx_more_order_three)
    ImageView ivNeedBxMoreOrderThree;
    @BindView(R.id.tv_un_confirm_more_order_three)
    TextView tvUnConfirmMoreOrderThree;
    @BindView(R.id.iv_xiyi_more_order_three)
    ImageView ivXiyiMoreOrderThree;
    @BindView(R.id.tv_xiyi_more_order_three)
    TextView tvXiyiMoreOrderThree;
    @BindView(R.id.tv_rules_more_order_three)
    TextView tvRulesMoreOrderThree;
    @BindView(R.id.tv_edit_msg_more_order_three)
    TextView tvEditMsgMoreOrderThree;
    @BindView(R.id.et_content_more_order_three)
    EditText etContentMoreOrderThree;
    @BindView(R.id.tv_comment_more_order_three)
    TextView tvCommentMoreOrderThree;
    @BindView(R.id.tv_del_play)
    TextView tvDelPlay;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.tv_play)
    TextView tvPlay;
    @BindView(R.id.lv_play)
    LinearLayout lvPlay;
    @BindView(R.id.lv_Recorder)
    LinearLayout lvRecorder;

    /**
     * Recorder field kept alongside the player; recording itself is done inside VoicePw, which
     * hands back the finished file path.
     */
    MP3Recorder mRecorder;
    UPlayer player;
    /**
     * Playback toggle: 0 means idle and 1 means playing; lv_play clicks flip it, and deleteVoice
     * resets it to 0.
     */
    int playState = 0;
    /**
     * Local path of the recorded remark; empty means no recording, which both the submit checks
     * and the upload chain rely on.
     */
    String voicePath = "";
    /**
     * Server URLs returned by the three uploads; each stays empty when its upload is skipped, and
     * comment() sends it as is.
     */
    String httpVoicePath = "";
    long voiceTime = 0;
    long downTime = 0;
    String httpAdsVoicePath = "";
    String httpDisVoicePath = "";
    /**
     * isCar and xieyiId are 0/1 flags toggled by clicks; initNeed/initXieyi mirror them onto the
     * image views' selected state.
     */
    int isCar = 0;
    int xieyiId = 0;
    List<EditMsgBean> msgList = new ArrayList<>();
    /**
     * Defaults to 1 so an order placed before getDiscount returns, or after it fails, still sends
     * a value ("1.0").
     */
    double discount = 1;
    /**
     * Filled only by the PwPay callback in isSetPayPsw; otherwise comment() sends it empty.
     */
    String psw = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        UtilBox.setEditTextEmoji(mContext, etContentMoreOrderThree);

        // Paints both toggles with their default 0 so the views are consistent even when initSh
        // returns early with no saved draft.
        initNeed(isCar);
        initXieyi(xieyiId);

        // Must run after ButterKnife.bind because it writes the restored remark and voice state
        // into bound views.
        initSh();
        getDisCount();
    }

    /**
     * Requests the user's discount and stores it in discount; on failure a prompt is shown and the
     * default of 1 remains.
     */
    private void getDisCount() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().getDiscount(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<ZKBean>(mContext) {
                    @Override
                    public void onSuccess(ZKBean bean, String message) {
                        discount = bean.getDiscount();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        new PopPrompt(mContext, errorMsg);
                    }
                });
    }

    @OnClick({R.id.tv_need_car_more_order_three, R.id.tv_un_need_car_more_order_three, R.id.tv_need_bx_more_order_three,
            R.id.tv_un_need_bx_more_order_three, R.id.lv_play, R.id.tv_del_play, R.id.tv_confirm_more_order_three,
            R.id.tv_un_confirm_more_order_three, R.id.tv_comment_more_order_three, R.id.tv_edit_msg_more_order_three,
            R.id.tv_xiyi_more_order_three, R.id.lv_Recorder, R.id.iv_car_more_order_three, R.id.iv_xiyi_more_order_three,
            R.id.iv_need_bx_more_order_three})
    public void OnClick(View v) {
        // Drops rapid repeat taps before anything else, so a double tap cannot toggle a flag twice
        // or submit twice.
        if (UtilBox.isFastClick()) {
            return;
        }
        UtilBox.hintKeyboard(this);

        switch (v.getId()) {
            case R.id.tv_xiyi_more_order_three:
                startActivity(new Intent(mContext, WebHtmlActivity.class)
                        .putExtra("title", "用户订单协议")
                        .putExtra("type", "4"));
                break;
            // The text label and the car icon share one toggle: 0 becomes 1 and 1 becomes 0, then
            // the icon is repainted.
            case R.id.tv_un_need_car_more_order_three:
            case R.id.iv_car_more_order_three:
                if (isCar == 0) {
                    isCar = 1;
                } else {
                    isCar = 0;
                }
                initNeed(isCar);
                break;

            case R.id.tv_un_confirm_more_order_three:
            case R.id.iv_xiyi_more_order_three:
                if (xieyiId == 0) {
                    xieyiId = 1;
                } else {
                    xieyiId = 0;
                }
                initXieyi(xieyiId);
                break;

            // Passes the current list so the editor opens pre-filled; the edited list comes back
            // in onActivityResult under request code 1.
            case R.id.tv_edit_msg_more_order_three:
                Bundle bundle = new Bundle();
                bundle.putSerializable("list", (Serializable) msgList);
                startActivityForResult(new Intent(mContext, EditMsgActivity.class)
                        .putExtras(bundle)
                        .putExtra("usernumber", getIntent().getStringExtra("usernumber"))
                        , 1);
                break;

            case R.id.tv_del_play:
                new Dialog(mContext, "", "是否删除语音", "确认", new Dialog.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteVoice();
                    }
                });
                break;

            // These two labels only ever set their flag to 1, unlike the toggling cases above.
            case R.id.tv_need_car_more_order_three:
                isCar = 1;
                initNeed(isCar);
                break;
            case R.id.tv_confirm_more_order_three:
                xieyiId = 1;
                initXieyi(xieyiId);
                break;
            case R.id.lv_Recorder:
                // VoicePw records to a file named orderRemakeVoice.mp3 and reports its path; the
                // player is rebuilt for that file and the play row replaces the record button.
                new VoicePw(mContext, "orderRemakeVoice.mp3", new VoicePw.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view, String voice) {
                        UtilBox.Log("voicePath" + voice);
                        voicePath = voice;
                        player = new UPlayer(voicePath);
                        tvDelPlay.setVisibility(View.VISIBLE);
                        lvRecorder.setVisibility(View.GONE);
                        lvPlay.setVisibility(View.VISIBLE);
                    }
                });
                break;

            // No player exists until a recording is made or restored, so taps on the play row do
            // nothing until then.
            case R.id.lv_play:
                if (player == null) {
                    return;
                }
                if (playState == 0) {
                    player.start();
                    playState = 1;
                    // Snapshot of the clip length that the handler counts down in 1000 steps to
                    // stop the pulsing animation.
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

            // Checks run in order: at least one insured person, then a typed remark or a
            // recording, then agreement accepted; the first failure shows a prompt and stops.
            case R.id.tv_comment_more_order_three:
                if (msgList.size() <= 0) {
                    new PopPrompt(mContext, "请完善购险人信息");
                    return;
                } else {
                    if (TextUtils.isEmpty(etContentMoreOrderThree.getText().toString()) &&
                            TextUtils.isEmpty(voicePath)) {
                        new PopPrompt(mContext, "请输入备注信息");
                        return;
                    }

                    if (xieyiId == 0) {
                        new PopPrompt(mContext, "请同意用户订单协议");
                        return;
                    } else {
                        // Starts the upload chain at the first voice file that exists; each
                        // upload's success callback continues with the later steps, so every
                        // present file is uploaded before comment() runs.
                        if (!TextUtils.isEmpty(getIntent().getStringExtra("voicedesc"))) {
                            upAdsVoice();
                        } else {
                            if (!TextUtils.isEmpty(getIntent().getStringExtra("barriersinfovoice"))) {
                                upDisVoice();
                            } else {
                                if (!TextUtils.isEmpty(voicePath)) {
                                    upRemakeVoice();
                                } else {
                                    comment();
                                }
                            }
                        }
                    }


                    break;
                }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent (e.g. backing out of the editor) leaves msgList unchanged; any result code
        // with data is accepted.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 1://编辑信息
                // Replaces the list instance rather than its contents; downSh saves whichever
                // instance is current.
                msgList = (List<EditMsgBean>) data.getExtras().getSerializable("list");
                UtilBox.Log("msgList" + new Gson().toJson(msgList));
                break;
        }

    }

    /**
     * Checks whether a payment password is set: if not, offers to open SetPayPswActivity; if so,
     * shows the password pad with amount "0.00", stores the entry in psw, and runs the same upload
     * chain as submit.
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
                    public void onSuccess(OneBean bean, String message) {
                        if (bean.getIsPayPass() == 0) {
                            new Dialog(mContext, "", "请先设置支付密码", "立即设置", new Dialog.setOnDialogClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startActivity(new Intent(mContext, SetPayPswActivity.class));
                                }
                            });
                        } else {
                            new PwPay(mContext, "0.00", new PwPay.CallBack() {
                                @Override
                                public void callBack(String password) {
                                    psw = password;
                                    if (!TextUtils.isEmpty(getIntent().getStringExtra("voicedesc"))) {
                                        upAdsVoice();
                                    } else {
                                        if (!TextUtils.isEmpty(getIntent().getStringExtra("barriersinfovoice"))) {
                                            upDisVoice();
                                        } else {
                                            if (!TextUtils.isEmpty(voicePath)) {
                                                upRemakeVoice();
                                            } else {
                                                comment();
                                            }
                                        }
                                    }
                                }
                            });
                        }

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        new PopPrompt(mContext, errorMsg);
                    }
                });
    }

    /**
     * Uploads the voice file whose path came in the "voicedesc" extra as a multipart "file" part
     * with type 2, stores the returned URL in httpAdsVoicePath, then continues with the barriers
     * voice, the remark voice or comment(), in that order of preference.
     */
    private void upAdsVoice() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "2");

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(getIntent().getStringExtra("voicedesc"));
        RequestBody videoBody = RequestBody.create(MediaType.parse("mp3/*"), file);
        builder.addFormDataPart("file", file.getName(), videoBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        HttpUtils.getInstace().imageUploadUrl(map, parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<UpLoadBean>(mContext) {
                    @Override
                    public void onSuccess(UpLoadBean bean, String message) {
                        UtilBox.Log(bean.getImg());
                        httpAdsVoicePath = bean.getImg();
                        if (!TextUtils.isEmpty(getIntent().getStringExtra("barriersinfovoice"))) {
                            upDisVoice();
                        } else {
                            if (!TextUtils.isEmpty(voicePath)) {
                                upRemakeVoice();
                            } else {
                                comment();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // A failed upload shows the error and ends the chain here, so no order is
                        // placed until the user submits again.
                        new PopPrompt(mContext, errorMsg);
                    }
                });
    }

    /**
     * Same upload as upAdsVoice but for the "barriersinfovoice" extra; its URL goes to
     * httpDisVoicePath and the chain moves on to the remark voice or straight to comment().
     */
    private void upDisVoice() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "2");

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(getIntent().getStringExtra("barriersinfovoice"));
        RequestBody videoBody = RequestBody.create(MediaType.parse("mp3/*"), file);
        builder.addFormDataPart("file", file.getName(), videoBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        HttpUtils.getInstace().imageUploadUrl(map, parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<UpLoadBean>(mContext) {
                    @Override
                    public void onSuccess(UpLoadBean bean, String message) {
                        UtilBox.Log(bean.getImg());
                        httpDisVoicePath = bean.getImg();
                        if (!TextUtils.isEmpty(voicePath)) {
                            upRemakeVoice();
                        } else {
                            comment();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        new PopPrompt(mContext, errorMsg);
                    }
                });
    }

    /**
     * Last upload in the chain: sends the recorded remark and stores its URL in httpVoicePath
     * before placing the order.
     */
    private void upRemakeVoice() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "2");

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(voicePath);
        RequestBody videoBody = RequestBody.create(MediaType.parse("mp3/*"), file);
        builder.addFormDataPart("file", file.getName(), videoBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        HttpUtils.getInstace().imageUploadUrl(map, parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<UpLoadBean>(mContext) {
                    @Override
                    public void onSuccess(UpLoadBean bean, String message) {
                        UtilBox.Log(bean.getImg());
                        httpVoicePath = bean.getImg();
                        comment();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        new PopPrompt(mContext, errorMsg);
                    }
                });
    }

    /**
     * Builds the order form from the launching Intent's extras, the uploaded voice URLs, the two
     * flags, the remark and the discount, then posts it; success broadcasts "ORDER_SUCCESS" on
     * EventBus, opens OrderSuccessActivity and finishes this screen.
     */
    private void comment() {
        Map map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("ordertype", getIntent().getStringExtra(""));
        map.put("assignmid", "");
        map.put("servertypename", getIntent().getStringExtra("servertypename"));
        // Double extras are stringified directly, e.g. a missing value gives the default 0 and is
        // sent as "0.0".
        map.put("serverhourmoney", "" + getIntent().getDoubleExtra("serverhourmoney", 0));
        map.put("bourncity", getIntent().getStringExtra("bourncity"));
        map.put("meetsite", getIntent().getStringExtra("meetsite"));
        map.put("remandsite", getIntent().getStringExtra("remandsite"));
        map.put("name", getIntent().getStringExtra("name"));
        map.put("phone", getIntent().getStringExtra("phone"));
        map.put("sitedesc", getIntent().getStringExtra("sitedesc"));
        map.put("voicedesc", httpAdsVoicePath);
        map.put("startServerTime", getIntent().getStringExtra("startServerTime"));
        map.put("servertime", getIntent().getStringExtra("servertime"));
        map.put("usernumber", getIntent().getStringExtra("usernumber"));
        map.put("volunteernumber", getIntent().getStringExtra("volunteernumber"));
        map.put("barriersinfo", getIntent().getStringExtra("barriersinfo"));
        map.put("barriersinfovoice", httpDisVoicePath);
        map.put("isappend", "" + isCar);
        // Insurance is always sent as 1 here, regardless of the BX views.
        map.put("isinsurance", "1");
        map.put("cardnumber", "");
        try {
            // The insured list is sent as UTF-8 URL-encoded JSON; if encoding throws, the key is
            // simply left out of the form.
            map.put("cardList", URLEncoder.encode(new Gson().toJson(msgList), "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        map.put("remark", etContentMoreOrderThree.getText().toString());
        map.put("voiceremark", httpVoicePath);
        map.put("servermoney", "");
        map.put("managemoney", "");
        map.put("paymoney", "");
        map.put("discount", "" + discount);
        map.put("isbenefit", "");
        map.put("benefitmoney", "");
        map.put("password", psw);
        map.put("city", SharedPreferenceUtil.getStringData("city"));
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));

        UtilBox.Log(map.toString());
        HttpUtils.getInstace().placeOrders(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<RootBean>(mContext) {
                    @Override
                    public void onSuccess(RootBean bean, String message) {
                        EventBus.getDefault().post("ORDER_SUCCESS");
                        startActivity(new Intent(mContext, OrderSuccessActivity.class)
                                .putExtra("", getIntent().getStringExtra("")));
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        new PopPrompt(mContext, errorMsg);
                    }
                });
    }

    /**
     * Restores a saved draft: returns at once if none is stored, otherwise loads it into
     * MoreOrderInfo and copies flags, remark, insured list and voice state back into the fields
     * and views.
     */
    private void initSh() {
        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("MoreOrderInfo"))) {
            return;
        }
        MoreOrderInfo.setOrderInfo(new Gson().fromJson(SharedPreferenceUtil.getStringData("MoreOrderInfo"), MoreOrderInfo.class));

        isCar = MoreOrderInfo.getOrderInfo().getIsCar();
        xieyiId = MoreOrderInfo.getOrderInfo().getXieyi();
        etContentMoreOrderThree.setText(MoreOrderInfo.getOrderInfo().getRemake());
        voicePath = MoreOrderInfo.getOrderInfo().getRemakeVoice();

        // An empty or missing saved list leaves msgList as it is instead of clearing it.
        if (MoreOrderInfo.getOrderInfo().getList() != null && MoreOrderInfo.getOrderInfo().getList().size() > 0) {
            msgList.clear();
            msgList.addAll(MoreOrderInfo.getOrderInfo().getList());
        }

        if (!TextUtils.isEmpty(voicePath)) {
            // A non-empty saved path only signals that a recording existed; the path is rebuilt as
            // the cache file named orderRemakeVoice.mp3, the same name given to VoicePw when
            // recording.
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

    /**
     * Writes the current inputs into the shared MoreOrderInfo object and persists it as JSON, so
     * initSh can restore them the next time this screen is created.
     */
    private void downSh() {
        MoreOrderInfo.getOrderInfo().setIsCar(isCar);
        MoreOrderInfo.getOrderInfo().setXieyi(xieyiId);
        MoreOrderInfo.getOrderInfo().setList(msgList);
        MoreOrderInfo.getOrderInfo().setRemake(etContentMoreOrderThree.getText().toString());
        MoreOrderInfo.getOrderInfo().setRemakeVoice(voicePath);

        SharedPreferenceUtil.SaveData("MoreOrderInfo", new Gson().toJson(MoreOrderInfo.getOrderInfo()));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving on every pause also covers leaving for EditMsgActivity or the agreement page, not
        // only closing the screen.
        downSh();
    }

    /**
     * Countdown for the playback animation: each message subtracts 1000 and reschedules itself one
     * second later until the time runs out. Example: voiceTime 3500 gives 2500, 1500, 500, then
     * -500, so the animation clears on the fourth tick, about three seconds after playback starts.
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
     * Stops playback, deletes the recording file if it is a regular file, shows the record button
     * again and resets voicePath and playState, so submit then treats the order as having no voice
     * remark.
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
     * Pulses the view between full and half opacity: each 1000 ms pass reverses, and it repeats
     * until clearAnimation is called.
     */
    private void setAnim(LinearLayout tv) {
        AlphaAnimation anim = new AlphaAnimation(1f, 0.5f);
        anim.setDuration(1000);
        anim.setFillBefore(true);
        anim.setRepeatMode(AlphaAnimation.REVERSE);
        anim.setRepeatCount(AlphaAnimation.INFINITE);

        tv.startAnimation(anim);
    }


    /**
     * Selected state drives the icon drawable; the content description also changes, so screen
     * readers announce "selected" or "not selected" to match.
     */
    private void initNeed(int i) {
        ivCarMoreOrderThree.setSelected(i == 1);
        if (i == 0) {
            ivCarMoreOrderThree.setContentDescription("未选中");
        } else {
            ivCarMoreOrderThree.setContentDescription("选中");
        }
    }

    /**
     * Same selection painting as initNeed, applied to the insurance icon.
     */
    private void initBXNeed(int i) {
        ivNeedBxMoreOrderThree.setSelected(i == 1);
        if (i == 0) {
            ivNeedBxMoreOrderThree.setContentDescription("未选中");
        } else {
            ivNeedBxMoreOrderThree.setContentDescription("选中");
        }
    }

    private void initXieyi(int i) {
        ivXiyiMoreOrderThree.setSelected(i == 1);
        if (i == 0) {
            ivXiyiMoreOrderThree.setContentDescription("未选中");
        } else {
            ivXiyiMoreOrderThree.setContentDescription("选中");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any playing clip and drops pending countdown messages so the handler no longer
        // touches views after destroy.
        if (player != null) {
            player.stop();
            player = null;
        }
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_more_order_three;
    }

    @Override
    public String setTitleText() {
        return "团体下单-第三步";
    }
}
