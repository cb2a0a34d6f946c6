/*
 * Runs the activity sign-up form. On create it fills the name, phone, age and ID-card fields from
 * the user-detail request. It also lets the user record, play back and delete an optional voice
 * note. The submit tap checks each field in turn, then goes one of two ways: a free activity
 * (intent extra isFree equal to "1") submits at once, and any other first checks that a payment
 * password exists and collects it through PwPay. Both ways end in the same chain: when voicePath
 * is non-empty, upVoice uploads the file and stores the returned address in httpVoicePath before
 * comment() posts the form; otherwise comment() posts right away with an empty voice value.
 * Playback state is held in playState and voiceTime, and the handler's one-second countdown uses
 * both to end the lvPlay blink.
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
import com.fenlania.sws.activity.user.mine.TopUpActivity;
import com.fenlania.sws.activity.volunteers.mine.SetPayPswActivity;
import com.fenlania.sws.bean.ActiveUserDetailBean;
import com.fenlania.sws.bean.BaseBean;
import com.fenlania.sws.bean.OneBean;
import com.fenlania.sws.bean.UpLoadBean;
import com.fenlania.sws.http.BaseObserver;
import com.fenlania.sws.http.HttpUtils;
import com.fenlania.sws.popupwindow.Dialog;
import com.fenlania.sws.popupwindow.PopPrompt;
import com.fenlania.sws.popupwindow.PopPrompt2;
import com.fenlania.sws.popupwindow.PwPay;
import com.fenlania.sws.popupwindow.VoicePw;
import com.fenlania.sws.utils.AppValidationMgr;
import com.fenlania.sws.utils.SharedPreferenceUtil;
import com.fenlania.sws.utils.UtilBox;
import com.fenlania.sws.utils.voice.UPlayer;
import com.czt.mp3recorder.MP3Recorder;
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

public class AddActiviActivity extends BaseActivity {


    @BindView(R.id.et_name_add_activi)
    EditText etNameAddActivi;
    @BindView(R.id.et_phone_add_activi)
    EditText etPhoneAddActivi;
    @BindView(R.id.et_age_add_activi)
    EditText etAgeAddActivi;
    @BindView(R.id.et_card_add_activi)
    EditText etCardAddActivi;
    @BindView(R.id.et_msg_add_activi)
    EditText etMsgAddActivi;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.tv_play)
    TextView tvPlay;
    @BindView(R.id.btn_add_activi)
    TextView btnAddActivi;
    @BindView(R.id.lv_play)
    LinearLayout lvPlay;
    @BindView(R.id.tv_del_play)
    TextView tvDelPlay;
    @BindView(R.id.lv_Recorder)
    LinearLayout lvRecorder;
    MP3Recorder mRecorder;

    int playState = 0;// 0 为未播放   1  为 播放中
    /**
     * Local path of the recording. It is empty when there is none, and both submit paths and
     * deleteVoice test that to decide whether an upload is needed.
     */
    String voicePath = "";
    /**
     * Server address set by a successful upVoice and sent as the voice parameter; it stays empty
     * when nothing was uploaded.
     */
    String httpVoicePath = "";

    /**
     * Created anew in the recorder callback for each recording; while it is null, taps on lv_play
     * are ignored.
     */
    UPlayer player;

    /**
     * Remaining playback time in milliseconds, seeded from player.time() and lowered by 1000 on
     * each handler tick.
     */
    long voiceTime = 0;
    long downTime = 0;

    /**
     * Amount shown in the PwPay dialog; it keeps "0" unless the money extra is non-empty.
     */
    String money = "0";
    /**
     * Payment password from PwPay, sent as pass; it stays empty for free activities.
     */
    String psw = "";


    @Override
    public int setBaseView() {
        return R.layout.activity_add_activi;
    }

    @Override
    public String setTitleText() {
        return "活动报名";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before setEditTextEmoji and initUser, since both use the bound
        // EditTexts.
        ButterKnife.bind(this);
        UtilBox.setEditTextEmoji(mContext,etMsgAddActivi);
        initUser();
    }

    /**
     * Fills the four identity fields from the user-detail response; on failure it only shows the
     * server message and leaves the fields for manual entry.
     */
    private void initUser() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        // The request runs on the io scheduler and the callbacks on the main thread;
        // bindUntilEvent(DESTROY) disposes the subscription, so a reply that arrives after destroy
        // does not reach the views.
        HttpUtils.getInstace().ActiveUserDetail(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<ActiveUserDetailBean>(mContext) {
            @Override
            public void onSuccess(ActiveUserDetailBean bean, String msg) {
                etNameAddActivi.setText(bean.getName());
                etPhoneAddActivi.setText(bean.getPhone());
                etAgeAddActivi.setText(bean.getAge());
                etCardAddActivi.setText(bean.getCardnumber());
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                new PopPrompt(mContext, errorMsg);
            }
        });
    }


    /**
     * Single handler for the four bound views; isFastClick drops repeated taps before any branch
     * runs.
     */
    @OnClick({R.id.btn_add_activi, R.id.lv_play, R.id.lv_Recorder, R.id.tv_del_play})
    public void OnClick(View view) {
        if (UtilBox.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_add_activi:
                // The checks run in order and stop at the first failure, so only one prompt
                // appears per tap; the ID number is lower-cased before it is validated.
                if (TextUtils.isEmpty(etNameAddActivi.getText().toString())) {
                    new PopPrompt(mContext, "请填写参加人员姓名");
                } else if (TextUtils.isEmpty(etPhoneAddActivi.getText().toString())) {
                    new PopPrompt(mContext, "请填写联系人手机号");
                } else if (!UtilBox.isMobileNO(etPhoneAddActivi.getText().toString())) {
                    new PopPrompt(mContext, "请填写正确的手机号");
                } else if (TextUtils.isEmpty(etAgeAddActivi.getText().toString())) {
                    new PopPrompt(mContext, "请填写年龄");
                } else if (TextUtils.isEmpty(etCardAddActivi.getText().toString())) {
                    new PopPrompt(mContext, "请填写身份证号码");
                } else if (!AppValidationMgr.isIDCard(etCardAddActivi.getText().toString().toLowerCase())) {
                    new PopPrompt(mContext, "请填写正确的身份证号码");
                } else if (TextUtils.isEmpty(etMsgAddActivi.getText().toString())) {
                    new PopPrompt(mContext, "请描述参加人员身体情况");
                } else if (TextUtils.equals("1", getIntent().getStringExtra("isFree"))) {
                    if (!TextUtils.isEmpty(voicePath)) {
                        upVoice();
                    } else {
                        comment();
                    }
                } else {
                    // Paid activity: the money extra sets the amount shown before the password
                    // check.
                    if (!TextUtils.isEmpty(getIntent().getStringExtra("money"))) {
                        money = getIntent().getStringExtra("money");
                    }
                    isSetPayPsw();
                }
                break;

            case R.id.lv_play:
                if (player == null) {
                    return;
                }
                // Starting seeds voiceTime and sends message 0 at once, and that first tick
                // already takes off one second. For a 3000 ms clip the ticks leave 2000, then
                // 1000, then 0, so the blink ends after about two seconds.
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
            case R.id.tv_del_play:
                // Deletion happens only after the user confirms in the dialog.
                new Dialog(mContext, "", "是否删除语音", "确认", new Dialog.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteVoice();
                    }
                });

                break;
            case R.id.lv_Recorder:
                // VoicePw records under the name voice.mp3 and returns the path; the callback
                // replaces any earlier player and swaps the recorder button for the play row and
                // the delete link.
                new VoicePw(mContext, "voice.mp3", new VoicePw.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view, String path) {
                        UtilBox.Log("voicePath" + path);
                        voicePath = path;
                        player = new UPlayer(voicePath);

                        tvDelPlay.setVisibility(View.VISIBLE);
                        lvRecorder.setVisibility(View.GONE);
                        lvPlay.setVisibility(View.VISIBLE);
                    }
                });
                break;
        }
    }


    /**
     * Reads the user's index data to learn whether a payment password is set. When isPayPass is 0,
     * it offers SetPayPswActivity and stops there. Otherwise PwPay collects the password and the
     * flow continues with the same upload-or-submit choice as the free path.
     */
    private void isSetPayPsw() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().index(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<OneBean>(mContext) {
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
                    new PwPay(mContext, UtilBox.moneyFormat(money), new PwPay.CallBack() {
                        @Override
                        public void callBack(String psw) {
                            AddActiviActivity.this.psw = psw;
                            if (!TextUtils.isEmpty(voicePath)) {
                                upVoice();
                            } else {
                                comment();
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
     * Posts the sign-up with type "1", the activity id from the activiId extra, the form fields,
     * httpVoicePath and psw. On success, the prompt's button posts the refresh event string on
     * EventBus and then finishes the activity.
     */
    private void comment() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", "1");
        map.put("aid", getIntent().getStringExtra("activiId"));
        map.put("name", etNameAddActivi.getText().toString());
        map.put("phone", etPhoneAddActivi.getText().toString());
        map.put("age", etAgeAddActivi.getText().toString());
        map.put("cardnumber", etCardAddActivi.getText().toString());
        map.put("staffbody", etMsgAddActivi.getText().toString());
        map.put("voice", httpVoicePath);
        map.put("pass", psw);
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().HDapply(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<BaseBean>(mContext) {
            @Override
            public void onSuccess(BaseBean bean, String msg) {
                new PopPrompt2(mContext, "恭喜!报名成功", "请耐心等待平台与您联系", "确定返回", new PopPrompt2.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view) {
                        EventBus.getDefault().post("USER_REFRESH_ACTIVIT_DETAILS");
                        AddActiviActivity.this.finish();
                    }
                });
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // Failures are matched by exact server text. A wrong password reopens PwPay and
                // calls comment() directly without uploading again, because httpVoicePath was
                // already set before this call. Low balance offers TopUpActivity, and any other
                // message is shown as it is.
                if (TextUtils.equals("支付密码不正确", errorMsg)) {
                    new Dialog(mContext, "", "支付密码输入错误", "重新输入", new Dialog.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            new PwPay(mContext, UtilBox.moneyFormat(money), new PwPay.CallBack() {
                                @Override
                                public void callBack(String psw) {
                                    AddActiviActivity.this.psw = psw;
                                    comment();
                                }
                            });
                        }
                    });
                } else if (TextUtils.equals("余额不足", errorMsg)) {
                    new Dialog(mContext, "", "余额不足", "去充值", new Dialog.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(mContext, TopUpActivity.class));
                        }
                    });
                } else {
                    new PopPrompt(mContext, errorMsg);
                }
            }
        });
    }

    /**
     * Sends the recording as one multipart part named file, with type "2" in the map. On success
     * the returned getImg value becomes httpVoicePath and comment() runs; on failure only a prompt
     * appears and nothing is submitted.
     */
    private void upVoice() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "2");//2音频
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(voicePath);

        RequestBody requestBody = RequestBody.create(MediaType.parse("mp3/*"), file);
        builder.addFormDataPart("file", file.getName(), requestBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        HttpUtils.getInstace().imageUploadUrl(map, parts).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<UpLoadBean>(mContext) {
            @Override
            public void onSuccess(UpLoadBean bean, String msg) {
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
     * Stops playback and deletes the file only when the path names an existing regular file. It
     * restores the recorder button and clears voicePath, so a later submit skips the upload.
     * player itself is kept, but lv_play stays hidden until a new recording replaces it.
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
     * Endless blink: alpha goes from 1 to 0.5 over one second and reverses on each repeat, so a
     * full dim-and-back cycle takes two seconds; only clearAnimation stops it.
     */
    private void setAnim(LinearLayout ll) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.5f);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setFillBefore(true);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        ll.startAnimation(alphaAnimation);
    }

    // Counts down the playback time once per second and stops the blinking when it runs out
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each tick takes off 1000 ms. At zero or below it clears the blink and resets
            // playState, so the next tap starts playback again; otherwise it schedules the next
            // tick one second later.
            if (msg.what == 0) {
                voiceTime -= 1000;
                if (voiceTime <= 0) {
                    lvPlay.clearAnimation();
                    playState = 0;
                } else {
                    handler.sendEmptyMessageDelayed(0, 1000);
                }
            }
        }
    };

    /**
     * Stops playback and removes every pending countdown message, so no tick touches the views
     * after destroy.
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
}
