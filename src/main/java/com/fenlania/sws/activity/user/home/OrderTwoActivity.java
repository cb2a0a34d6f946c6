/*
 * Second step of an order form. It collects a description of the requirement and destination,
 * typed or recorded as a clip, plus a start time and a service duration. For group orders it also
 * collects a head count, a volunteer count and an impairment description, then forwards everything
 * to a third-step screen. The order type read from the launching intent decides which views show,
 * which saved draft loads and which next screen opens. Draft state is restored from
 * SharedPreferences as Gson JSON in onCreate through initSh and written back on every pause
 * through downSh. Two recorded clips share one Handler countdown, and only one clip plays at a
 * time.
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

import com.fenlania.sws.R;
import com.fenlania.sws.activity.BaseActivity;
import com.fenlania.sws.popupwindow.Dialog;
import com.fenlania.sws.popupwindow.PopLongTime;
import com.fenlania.sws.popupwindow.PopPrompt;
import com.fenlania.sws.popupwindow.PopTime;
import com.fenlania.sws.popupwindow.VoicePw;
import com.fenlania.sws.utils.MoreOrderInfo;
import com.fenlania.sws.utils.SharedPreferenceUtil;
import com.fenlania.sws.utils.SingleOrderInfo;
import com.fenlania.sws.utils.UtilBox;
import com.fenlania.sws.utils.voice.UPlayer;
import com.czt.mp3recorder.MP3Recorder;
import com.google.gson.Gson;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Overrides setBaseView and setTitleText from BaseActivity and uses the inherited mContext for
 * every popup and dialog it opens.
 */
public class OrderTwoActivity extends BaseActivity {
    /**
     * Replaced in onCreate from the launching intent; every check and branch compares it only with
     * "2".
     */
    String ORDER_TYPE = "1";//单人下单  2  团体下单
    MP3Recorder disRecorder;
    MP3Recorder adsRecorder;
    /**
     * adsPlayer plays the clip at adsVoicePath, recorded for the requirement and destination
     * field; disPlayer plays the clip at disVoicePath, recorded for the group-only impairment
     * field. Each is created once its path is known and set to null only in onDestroy.
     */
    UPlayer adsPlayer;
    UPlayer disPlayer;
    /**
     * Play toggles: 0 means a tap starts playback and 1 means a tap stops it. Each is reset to 0
     * when the other clip takes over or its own clip is deleted.
     */
    int adsPlayState = 0;
    int disPlayState = 0;
    /**
     * An empty string means no clip. The submit checks accept a non-empty path in place of the
     * matching typed text, and the path is forwarded to the next screen unchanged.
     */
    String adsVoicePath = "";
    String disVoicePath = "";

    @BindView(R.id.et_msg_order_two)
    EditText etMsgOrderTwo;
    @BindView(R.id.et_number_order_two)
    EditText etNumberOrderTwo;
    @BindView(R.id.et_order_two)
    EditText etOrderTwo;
    @BindView(R.id.et_volunteers_number_order_two)
    EditText etVolunteersNumberOrderTwo;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.lv_more_order_two)
    LinearLayout lvMoreOrderTwo;
    @BindView(R.id.lv_play)
    LinearLayout lvPlay;
    @BindView(R.id.lv_play_msg_order_two)
    LinearLayout lvPlayMsgOrderTwo;
    @BindView(R.id.lv_Recorder)
    LinearLayout lvRecorder;
    @BindView(R.id.lv_Recorder_msg_order_two)
    LinearLayout lvRecorderMsgOrderTwo;
    @BindView(R.id.tv_del_play)
    TextView tvDelPlay;
    @BindView(R.id.tv_del_play_msg_order_two)
    TextView tvDelPlayMsgOrderTwo;
    @BindView(R.id.tv_long_time_order_two)
    TextView tvLongTimeOrderTwo;
    @BindView(R.id.tv_next_order_two)
    TextView tvNextOrderTwo;
    @BindView(R.id.tv_play)
    TextView tvPlay;
    @BindView(R.id.tv_set_long_time_order_two)
    TextView tvSetLongTimeOrderTwo;
    @BindView(R.id.tv_set_time_order_two)
    TextView tvSetTimeOrderTwo;
    @BindView(R.id.tv_time_order_two)
    TextView tvTimeOrderTwo;

    /**
     * Remaining playback time of the current clip. It is loaded from the player's time() and
     * reduced by 1000 per one-second handler tick, so it is handled as milliseconds.
     */
    long voiceTime = 0;
    long downTime =0;
    long defultTime = 0;
    /**
     * Start-time parts as strings from the time picker or the saved draft. The same-day check
     * rebuilds the start date from these fields, so they must stay in step with the text of
     * tvTimeOrderTwo.
     */
    String year = "";
    String month = "";
    String day = "";
    String hours = "";
    String minute = "";
    /**
     * Service duration in whole minutes as a string, plus its hour and minute parts for the picker
     * and label. The default of 60 matches 1 hour 0 minutes, and validation multiplies it by
     * 60*1000 to get milliseconds.
     */
    String servieTime= "60";
    String serviceHours = "1";
    String serviceminute = "0";
    @Override
    public int setBaseView() {
        return R.layout.activity_order_two;
    }

    @Override
    public String setTitleText() {
        return "个人下单-第二步";
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before anything below touches them. Registering on EventBus lets
        // onMessageEvent close this screen later.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        UtilBox.setEditTextEmoji(mContext,etMsgOrderTwo);
        UtilBox.setEditTextEmoji(mContext,etOrderTwo);
        // Any value other than "2", null included, keeps the single-order title, hides the group
        // section and selects the single-order draft and next screen.
        ORDER_TYPE = getIntent().getStringExtra("");
        if(TextUtils.equals(ORDER_TYPE,"2")){
            setTitle("团体下单-第二步");
            lvMoreOrderTwo.setVisibility(View.VISIBLE);
        }
        // The default start is six hours ahead, past the four-hour minimum checked on submit. For
        // example, opened at 20:30 it shows the next day at 02:30, with year, month and day taken
        // from that shifted instant.
        defultTime = System.currentTimeMillis() + 6*60*60*1000;
        year = UtilBox.getDataStr(defultTime,"yyyy");
        month = UtilBox.getDataStr(defultTime,"MM");
        day = UtilBox.getDataStr(defultTime,"dd");
        hours = UtilBox.getDataStr(defultTime,"HH");
        minute = UtilBox.getDataStr(defultTime,"mm");
        tvTimeOrderTwo.setText(year +"年"+month +"月"+day +"日"+hours +"时"+minute +"分");

        // Runs after the defaults are set so a saved draft can overwrite them.
        initSh();
    }
    /**
     * Closes this step when the plain string ORDER_SUCCESS is posted on the default EventBus; any
     * other string event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {
        if(TextUtils.equals(msg,"ORDER_SUCCESS")){
            finish();
        }
    }
    /**
     * Message 0 subtracts 1000 from voiceTime and reposts itself every second until the value
     * reaches zero or below, then clears both play animations. For example, a 3500 ms clip ticks
     * to 2500, 1500 and 500, and stops at -500 on the fourth tick, about three seconds in, because
     * the first tick runs immediately.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    voiceTime = voiceTime -1000;
                    if(voiceTime<=0){
                        lvPlay.clearAnimation();
                        lvPlayMsgOrderTwo.clearAnimation();
                    }else{
                        handler.sendEmptyMessageDelayed(0, 1000);
                    }
                    break;
            }
        }
    };

    /**
     * Single dispatcher for every clickable view bound in this class.
     */
    @OnClick({R.id.lv_Recorder, R.id.lv_Recorder_msg_order_two,R.id.lv_play,R.id.tv_del_play, R.id.lv_play_msg_order_two, R.id.tv_del_play_msg_order_two,R.id.tv_next_order_two,R.id.tv_set_time_order_two,R.id.tv_set_long_time_order_two})
    public void OnClick(View view) {
        // A tap that UtilBox.isFastClick reports as a repeat is dropped. Otherwise the keyboard is
        // hidden before any popup or dialog opens.
        if (UtilBox.isFastClick()) {
            return;
        }
        UtilBox.hintKeyboard(OrderTwoActivity.this);
        switch (view.getId()) {


            case R.id.lv_Recorder:
                // Each field passes its own file name to VoicePw. When a path comes back it is
                // stored, a player is built for it, and the record button is swapped for the play
                // and delete controls.
                new VoicePw(mContext, "orderVoiceAds.mp3", new VoicePw.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view, String voicePath) {
                        UtilBox.Log("voicePath"+voicePath);
                        adsVoicePath = voicePath;
                        adsPlayer = new UPlayer(adsVoicePath);
                        tvDelPlay.setVisibility(View.VISIBLE);
                        lvRecorder.setVisibility(View.GONE);
                        lvPlay.setVisibility(View.VISIBLE);
                    }
                });

                break;

            case R.id.lv_Recorder_msg_order_two:
                new VoicePw(mContext, "orderVoiceDis.mp3", new VoicePw.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view, String voicePath) {
                        UtilBox.Log("voicePath"+voicePath);

                        disVoicePath = voicePath;
                        disPlayer = new UPlayer(disVoicePath);
                        tvDelPlayMsgOrderTwo.setVisibility(View.VISIBLE);
                        lvRecorderMsgOrderTwo.setVisibility(View.GONE);
                        lvPlayMsgOrderTwo.setVisibility(View.VISIBLE);
                    }
                });
                break;
            case R.id.lv_play:
                // There is nothing to play until a clip exists for this field.
                if (adsPlayer == null) {
                    return;
                }
                // Both clips share voiceTime and the handler. Stopping the other clip and removing
                // every pending handler message first keeps a single countdown and a single
                // pulsing view.
                if (disPlayer != null && disPlayer.isPlaying()) {
                    disPlayer.stop();
                    handler.removeCallbacksAndMessages(null);
                    lvPlayMsgOrderTwo.clearAnimation();
                    disPlayState = 0;
                }
                // Starting reloads the countdown from this clip's length and posts the first tick
                // at once. Stopping clears only this clip's animation.
                if (adsPlayState == 0) {
                    adsPlayer.start();
                    adsPlayState = 1;
                    voiceTime = adsPlayer.time();
                    setAnim(lvPlay);
                    handler.sendEmptyMessage(0);
                    UtilBox.Log("voiceTimeS   " + voiceTime);
                } else if (adsPlayState == 1) {
                    adsPlayer.stop();
                    adsPlayState = 0;
                    lvPlay.clearAnimation();
                }
                break;

            // Mirror of the lv_play case for disPlayer, stopping adsPlayer first.
            case R.id.lv_play_msg_order_two:
                if (disPlayer == null) {
                    return;
                }
                if (adsPlayer != null && adsPlayer.isPlaying()) {
                    adsPlayer.stop();
                    handler.removeCallbacksAndMessages(null);
                    lvPlay.clearAnimation();
                    adsPlayState = 0;
                }
                if (disPlayState == 0) {
                    disPlayer.start();
                    disPlayState = 1;
                    voiceTime = disPlayer.time();
                    setAnim(lvPlayMsgOrderTwo);
                    handler.sendEmptyMessage(0);
                    UtilBox.Log("voiceTimeS   " + voiceTime);
                } else if (disPlayState == 1) {
                    disPlayer.stop();
                    disPlayState = 0;
                    lvPlayMsgOrderTwo.clearAnimation();
                }
                break;
            case R.id.tv_del_play:
                // The clip is deleted only after the dialog's confirm button is clicked.
                new Dialog(mContext, "", "是否删除语音", "确认", new Dialog.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteAdsVoice();
                    }
                });

                break;
            case R.id.tv_del_play_msg_order_two:
                new Dialog(mContext, "", "是否删除语音", "确认", new Dialog.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteDisVoice();
                    }
                });
                break;

            case R.id.tv_next_order_two:
                // Checks run in order and only the first failure is shown. Either typed text or a
                // recorded clip satisfies the description requirement.
                if (TextUtils.isEmpty(etOrderTwo.getText().toString()) && TextUtils.isEmpty(adsVoicePath)) {
                    new PopPrompt(mContext, "请输入需求及前往地点描述");
                }else if (TextUtils.isEmpty(tvTimeOrderTwo.getText().toString())) {
                    new PopPrompt(mContext, "请选择开始服务时间");
                }else if (TextUtils.isEmpty(tvLongTimeOrderTwo.getText().toString())) {
                    new PopPrompt(mContext, "请选择服务时长");
                }  else if ( TextUtils.isEmpty(etNumberOrderTwo.getText().toString()) && TextUtils.equals(ORDER_TYPE,"2")) {
                    new PopPrompt(mContext, "请输入人员数量");
                }else if (TextUtils.equals(ORDER_TYPE,"2") && Double.valueOf(etNumberOrderTwo.getText().toString())<2) {
                    new PopPrompt(mContext, "人员最少2人");
                }else if ( TextUtils.isEmpty(etVolunteersNumberOrderTwo.getText().toString()) && TextUtils.equals(ORDER_TYPE,"2")) {
                    new PopPrompt(mContext, "请输入所需志愿者数量");
                }else if (TextUtils.isEmpty(etMsgOrderTwo.getText().toString()) && TextUtils.isEmpty(disVoicePath) && TextUtils.equals(ORDER_TYPE,"2")) {
                    new PopPrompt(mContext, "请输入人员障碍程度");
                }else if (UtilBox.getTime(tvTimeOrderTwo.getText().toString(),"yyyy年MM月dd日HH时mm分")<(System.currentTimeMillis() + 4*60*60*1000) ) {
                    new PopPrompt(mContext, "开始服务时间距当前时间不足4小时");
                }  else   if (!TextUtils.equals(UtilBox.getDataStr(UtilBox.getTime(tvTimeOrderTwo.getText().toString(),"yyyy年MM月dd日HH时mm分")+Integer.valueOf(servieTime)*60*1000l,"yyyy年MM月dd日"),
                        year +"年"+month +"月"+day +"日")){
                    new PopPrompt(mContext, "服务时间不可超过当天");
                    UtilBox.Log( UtilBox.getDataStr(UtilBox.getTime(tvTimeOrderTwo.getText().toString(),"yyyy年MM月dd日HH时mm分")+Integer.valueOf(servieTime)*60*1000l,"yyyy年MM月dd日")+
                            year +"年"+month +"月"+day +"日");
                }else{
                    // Group orders go to MoreOrderThreeActivity with the head count, volunteer
                    // count and impairment text and clip. Both branches copy the launching
                    // intent's extras unchanged and add the description fields, the start label
                    // text and servieTime in minutes.
                    if (TextUtils.equals(ORDER_TYPE,"2")) {
                        setTitle("团体下单-第二步");
                        lvMoreOrderTwo.setVisibility(View.VISIBLE);
                        startActivity(new Intent(mContext, MoreOrderThreeActivity.class)
                                .putExtra("bourncity", getIntent().getStringExtra("bourncity"))
                                .putExtra("meetsite", getIntent().getStringExtra("meetsite"))
                                .putExtra("remandsite", getIntent().getStringExtra("remandsite"))
                                .putExtra("name", getIntent().getStringExtra("name"))
                                .putExtra("phone", getIntent().getStringExtra("phone"))
                                .putExtra("servertypename", getIntent().getStringExtra("servertypename"))
                                .putExtra("serverhourmoney", getIntent().getDoubleExtra("serverhourmoney",0.0))
                                .putExtra("hoursup", getIntent().getDoubleExtra("hoursup",0.0))
                                .putExtra("hoursduty", getIntent().getDoubleExtra("hoursduty",0.0))
                                .putExtra("sitedesc", etOrderTwo.getText().toString())
                                .putExtra("voicedesc", adsVoicePath)
                                .putExtra("startServerTime", tvTimeOrderTwo.getText().toString())
                                .putExtra("servertime", servieTime)
                                .putExtra("usernumber", etNumberOrderTwo.getText().toString())
                                .putExtra("volunteernumber", etVolunteersNumberOrderTwo.getText().toString())
                                .putExtra("barriersinfo", etMsgOrderTwo.getText().toString())
                                .putExtra("barriersinfovoice", disVoicePath)
                                .putExtra("", ORDER_TYPE));
                    }else{
                        // Single orders go to SingleOrderThreeActivity without the group fields,
                        // adding volunId taken from the launching intent.
                        startActivity(new Intent(mContext, SingleOrderThreeActivity.class)
                                .putExtra("bourncity", getIntent().getStringExtra("bourncity"))
                                .putExtra("meetsite", getIntent().getStringExtra("meetsite"))
                                .putExtra("remandsite", getIntent().getStringExtra("remandsite"))
                                .putExtra("name", getIntent().getStringExtra("name"))
                                .putExtra("phone", getIntent().getStringExtra("phone"))
                                .putExtra("servertypename", getIntent().getStringExtra("servertypename"))
                                .putExtra("serverhourmoney", getIntent().getDoubleExtra("serverhourmoney",0.0))
                                .putExtra("hoursup", getIntent().getDoubleExtra("hoursup",0.0))
                                .putExtra("hoursduty", getIntent().getDoubleExtra("hoursduty",0.0))
                                .putExtra("sitedesc", etOrderTwo.getText().toString())
                                .putExtra("voicedesc", adsVoicePath)
                                .putExtra("startServerTime", tvTimeOrderTwo.getText().toString())
                                .putExtra("servertime", servieTime)
                                .putExtra("volunId", getIntent().getStringExtra("volunId"))
                                .putExtra("", ORDER_TYPE));
                    }
                }


                break;
            case R.id.tv_set_time_order_two:
                // The picker opens on the current parts. Its callback replaces all five and
                // rebuilds the label in the same pattern that validation parses.
                new PopTime(mContext, year, month, day, hours, minute, new PopTime.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view, String year, String month, String day, String hours, String minute) {
                        OrderTwoActivity.this.year = year ;
                        OrderTwoActivity.this.month = month ;
                        OrderTwoActivity.this.day = day ;
                        OrderTwoActivity.this.hours = hours ;
                        OrderTwoActivity.this.minute = minute ;
                        tvTimeOrderTwo.setText(OrderTwoActivity.this.year +"年"+OrderTwoActivity.this.month +"月"+OrderTwoActivity.this.day +"日"+OrderTwoActivity.this.hours +"时"+OrderTwoActivity.this.minute +"分");
                    }
                });
                break;
            case R.id.tv_set_long_time_order_two:
                // The callback supplies the total minutes together with its parts, so servieTime
                // and the label stay consistent without recomputing them here.
                new PopLongTime(mContext, serviceHours, serviceminute, new PopLongTime.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view, String servieTime, String serviceHours, String serviceminute) {
                        OrderTwoActivity.this.servieTime = servieTime ;
                        OrderTwoActivity.this.serviceHours = serviceHours ;
                        OrderTwoActivity.this.serviceminute = serviceminute ;
                        tvLongTimeOrderTwo.setText(OrderTwoActivity.this.serviceHours +"小时"+OrderTwoActivity.this.serviceminute +"分");
                    }
                });
                break;

        }
    }

    /**
     * Stops playback and removes the recording when the path names an existing regular file. It
     * then restores the record button and empties the path, so submit needs typed text again, and
     * resets the toggle so the next play tap starts.
     */
    private void deleteAdsVoice() {
        if (adsPlayer != null) {
            adsPlayer.stop();
        }
        lvPlay.clearAnimation();
        File file = new File(adsVoicePath);
        if (file.isFile()) {
            if (file.exists()) {
                file.delete();
            }
        }
        lvPlay.setVisibility(View.GONE);
        tvDelPlay.setVisibility(View.GONE);
        lvRecorder.setVisibility(View.VISIBLE);
        adsVoicePath = "";
        adsPlayState = 0;
    }

    /**
     * Same teardown as deleteAdsVoice, applied to the second clip and its views.
     */
    private void deleteDisVoice() {
        if (disPlayer != null) {
            disPlayer.stop();
        }
        lvPlayMsgOrderTwo.clearAnimation();
        File file = new File(disVoicePath);
        if (file.isFile()) {
            if (file.exists()) {
                file.delete();
            }
        }
        lvPlayMsgOrderTwo.setVisibility(View.GONE);
        tvDelPlayMsgOrderTwo.setVisibility(View.GONE);
        lvRecorderMsgOrderTwo.setVisibility(View.VISIBLE);
        disVoicePath = "";
        disPlayState = 0;
    }

    /**
     * Pulses the given layout between full and half opacity, one second each way. It keeps going
     * until clearAnimation is called by the handler, a stop tap, the other clip or a delete.
     */
    private void setAnim(LinearLayout lv) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.5f);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setFillBefore(true);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        lv.startAnimation(alphaAnimation);//将该属性作用到某个组件上
    }
    /**
     * Loads the saved draft for the current order type into the static holder, MoreOrderInfo or
     * SingleOrderInfo, and into the form. It returns early, keeping the onCreate defaults, when no
     * JSON is stored under that key.
     */
    private void initSh(){
        if(TextUtils.equals(ORDER_TYPE,"2")){
            if(TextUtils.isEmpty(SharedPreferenceUtil.getStringData("MoreOrderInfo"))) {
                return;
            }
            // The parsed draft becomes the holder's current object, which downSh later fills and
            // saves.
            MoreOrderInfo.setOrderInfo(new Gson().fromJson(SharedPreferenceUtil.getStringData("MoreOrderInfo"),MoreOrderInfo.class));
            etOrderTwo.setText(MoreOrderInfo.getOrderInfo().getAdsMsg());
            adsVoicePath = MoreOrderInfo.getOrderInfo().getAdsVoice();
            // A saved clip path restores its player and shows the play and delete controls instead
            // of the record button.
            if(!TextUtils.isEmpty(adsVoicePath)) {
                adsPlayer = new UPlayer(adsVoicePath);
                tvDelPlay.setVisibility(View.VISIBLE);
                lvRecorder.setVisibility(View.GONE);
                lvPlay.setVisibility(View.VISIBLE);
            }
            // Date parts are restored only when the saved year is non-empty, replacing the
            // six-hour default.
            if(!TextUtils.isEmpty(MoreOrderInfo.getOrderInfo().getYear())){
                year = MoreOrderInfo.getOrderInfo().getYear();
                month = MoreOrderInfo.getOrderInfo().getMonth();
                day = MoreOrderInfo.getOrderInfo().getDay();
                hours = MoreOrderInfo.getOrderInfo().getHours();
                minute = MoreOrderInfo.getOrderInfo().getMinute();
                tvTimeOrderTwo.setText(year +"年"+month +"月"+day +"日"+hours +"时"+minute +"分");
            }

            if(!TextUtils.isEmpty(MoreOrderInfo.getOrderInfo().getServiceHours())){
                serviceHours = MoreOrderInfo.getOrderInfo().getServiceHours();
                serviceminute = MoreOrderInfo.getOrderInfo().getServiceminute();
                tvLongTimeOrderTwo.setText(serviceHours +"小时"+serviceminute +"分");
                // Total minutes are recomputed from the saved parts, with an empty part counted as
                // 0. For example, hours 2 and minutes 30 give 2*60+30 = 150.
                servieTime = (TextUtils.isEmpty(serviceHours)?0:Integer.valueOf(serviceHours)*60) + (TextUtils.isEmpty(serviceminute)?0:Integer.valueOf(serviceminute)) +"";
            }
            // An empty saved head count falls back to 2, the group minimum enforced on submit.
            if(TextUtils.isEmpty(MoreOrderInfo.getOrderInfo().getPeopleNumber())){
                etNumberOrderTwo.setText("2");
            }else{
                etNumberOrderTwo.setText(MoreOrderInfo.getOrderInfo().getPeopleNumber());
            }
            etVolunteersNumberOrderTwo.setText(MoreOrderInfo.getOrderInfo().getVolNumber());
            etMsgOrderTwo.setText(MoreOrderInfo.getOrderInfo().getDisMsg());
            disVoicePath = MoreOrderInfo.getOrderInfo().getDisVoice();
            if(!TextUtils.isEmpty(disVoicePath)){
                disPlayer = new UPlayer(disVoicePath);
                tvDelPlayMsgOrderTwo.setVisibility(View.VISIBLE);
                lvRecorderMsgOrderTwo.setVisibility(View.GONE);
                lvPlayMsgOrderTwo.setVisibility(View.VISIBLE);
            }
        }else{
            if(TextUtils.isEmpty(SharedPreferenceUtil.getStringData("SingleOrderInfo"))) {
                return;
            }
            // Single-order draft: the same restore steps without the volunteer count and
            // impairment fields.
            SingleOrderInfo.setOrderInfo(new Gson().fromJson(SharedPreferenceUtil.getStringData("SingleOrderInfo"),SingleOrderInfo.class));
            etOrderTwo.setText(SingleOrderInfo.getOrderInfo().getAdsMsg());
            adsVoicePath = SingleOrderInfo.getOrderInfo().getAdsVoice();
            if(!TextUtils.isEmpty(adsVoicePath)) {
                adsPlayer = new UPlayer(adsVoicePath);
                tvDelPlay.setVisibility(View.VISIBLE);
                lvRecorder.setVisibility(View.GONE);
                lvPlay.setVisibility(View.VISIBLE);
            }
            if(!TextUtils.isEmpty(SingleOrderInfo.getOrderInfo().getYear())){
                year = SingleOrderInfo.getOrderInfo().getYear();
                month = SingleOrderInfo.getOrderInfo().getMonth();
                day = SingleOrderInfo.getOrderInfo().getDay();
                hours = SingleOrderInfo.getOrderInfo().getHours();
                minute = SingleOrderInfo.getOrderInfo().getMinute();
                tvTimeOrderTwo.setText(year +"年"+month +"月"+day +"日"+hours +"时"+minute +"分");
            }

            if(!TextUtils.isEmpty(SingleOrderInfo.getOrderInfo().getServiceHours())){
                serviceHours = SingleOrderInfo.getOrderInfo().getServiceHours();
                serviceminute = SingleOrderInfo.getOrderInfo().getServiceminute();
                tvLongTimeOrderTwo.setText(serviceHours +"小时"+serviceminute +"分");
                servieTime = (TextUtils.isEmpty(serviceHours)?0:Integer.valueOf(serviceHours)*60) + (TextUtils.isEmpty(serviceminute)?0:Integer.valueOf(serviceminute)) +"";
            }
            if(TextUtils.isEmpty(SingleOrderInfo.getOrderInfo().getPeopleNumber())){
                etNumberOrderTwo.setText("2");
            }else{
                etNumberOrderTwo.setText(SingleOrderInfo.getOrderInfo().getPeopleNumber());
            }
        }
    }
    /**
     * Copies the current form and state into the holder for the order type and saves it as JSON
     * under the key initSh reads. The single-order branch writes fewer fields, so the volunteer
     * count and impairment data persist only in group drafts.
     */
    private void downSh(){
        if(TextUtils.equals(ORDER_TYPE,"2")){
            MoreOrderInfo.getOrderInfo().setAdsMsg(etOrderTwo.getText().toString());
            MoreOrderInfo.getOrderInfo().setAdsVoice(adsVoicePath);
            MoreOrderInfo.getOrderInfo().setYear(year);
            MoreOrderInfo.getOrderInfo().setMonth(month);
            MoreOrderInfo.getOrderInfo().setDay(day);
            MoreOrderInfo.getOrderInfo().setHours(hours);
            MoreOrderInfo.getOrderInfo().setMinute(minute);
            MoreOrderInfo.getOrderInfo().setServiceHours(serviceHours);
            MoreOrderInfo.getOrderInfo().setServiceminute(serviceminute);
            MoreOrderInfo.getOrderInfo().setServieTime(servieTime);
            MoreOrderInfo.getOrderInfo().setPeopleNumber(etNumberOrderTwo.getText().toString());
            MoreOrderInfo.getOrderInfo().setVolNumber(etVolunteersNumberOrderTwo.getText().toString());
            MoreOrderInfo.getOrderInfo().setDisMsg(etMsgOrderTwo.getText().toString());
            MoreOrderInfo.getOrderInfo().setDisVoice(disVoicePath);
            SharedPreferenceUtil.SaveData("MoreOrderInfo",new Gson().toJson(MoreOrderInfo.getOrderInfo()));
        }else{
            SingleOrderInfo.getOrderInfo().setAdsMsg(etOrderTwo.getText().toString());
            SingleOrderInfo.getOrderInfo().setAdsVoice(adsVoicePath);
            SingleOrderInfo.getOrderInfo().setYear(year);
            SingleOrderInfo.getOrderInfo().setMonth(month);
            SingleOrderInfo.getOrderInfo().setDay(day);
            SingleOrderInfo.getOrderInfo().setHours(hours);
            SingleOrderInfo.getOrderInfo().setMinute(minute);
            SingleOrderInfo.getOrderInfo().setServiceHours(serviceHours);
            SingleOrderInfo.getOrderInfo().setServiceminute(serviceminute);
            SingleOrderInfo.getOrderInfo().setServieTime(servieTime);
            SingleOrderInfo.getOrderInfo().setPeopleNumber(etNumberOrderTwo.getText().toString());
            SharedPreferenceUtil.SaveData("SingleOrderInfo",new Gson().toJson(SingleOrderInfo.getOrderInfo()));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving on every pause writes the draft whenever the activity is paused, including when
        // the next step is started.
        downSh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus, stops and drops both players, and removes pending countdown
        // messages so no tick runs after teardown.
        EventBus.getDefault().unregister(this);
        if (adsPlayer != null) {
            adsPlayer.stop();
            adsPlayer = null;
        }
        if (disPlayer != null) {
            disPlayer.stop();
            disPlayer = null;
        }
        handler.removeCallbacksAndMessages(null);
    }
}
