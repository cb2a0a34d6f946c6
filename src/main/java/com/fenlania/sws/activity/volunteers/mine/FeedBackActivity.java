/*
 * Collects a written feedback text, up to picSize picked images and, for users whose stored
 * userType is 0, one recorded voice clip, then posts them as one feedback entry. Submitting runs a
 * chain of uploads: upVoice sends the voice file first when one exists, then upPic sends the
 * images, and each success stores the returned path in httpVoicePath or imgUrl before comment
 * posts the form with those paths. The image list is also the grid adapter's data and keeps a
 * trailing IMGURL entry as the add slot. Playback is tracked by playState and by a Handler
 * countdown that stops the pulsing animation.
 */
package com.fenlania.sws.activity.volunteers.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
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
import com.fenlania.sws.activity.UpLoadPicActivity;
import com.fenlania.sws.adapter.volunteers.ImgAdapter2;
import com.fenlania.sws.bean.BaseBean;
import com.fenlania.sws.bean.UpLoadBean;
import com.fenlania.sws.http.BaseObserver;
import com.fenlania.sws.http.HttpUtils;
import com.fenlania.sws.popupwindow.Dialog;
import com.fenlania.sws.popupwindow.PopPrompt;
import com.fenlania.sws.popupwindow.VoicePw;
import com.fenlania.sws.utils.OnItemClickListener;
import com.fenlania.sws.utils.SharedPreferenceUtil;
import com.fenlania.sws.utils.UtilBox;
import com.fenlania.sws.utils.voice.UPlayer;
import com.czt.mp3recorder.MP3Recorder;
import com.luck.picture.lib.entity.LocalMedia;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.et_content_feed_back)
    EditText etContentFeedBack;
    @BindView(R.id.rv_feed_back)
    RecyclerView rvFeedBack;
    @BindView(R.id.tv_comment_feed_back)
    TextView tvCommentFeedBack;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.tv_play)
    TextView tvPlay;
    @BindView(R.id.lv_Recorder)
    LinearLayout lvRecorder;
    @BindView(R.id.lv_play)
    LinearLayout lvPlay;
    @BindView(R.id.tv_del_play)
    TextView tvDelPlay;

    /**
     * Image paths shown in the grid; while fewer than picSize entries are held, the last entry is
     * IMGURL, so a size above 1 means at least one real image has been picked.
     */
    List<String> list = new ArrayList<>();
    /**
     * A resource id turned into a string and used only as a marker for the add slot, which upPic
     * skips.
     */
    public static final String IMGURL = String.valueOf(R.mipmap.add_img2);
    /**
     * Maximum number of grid entries; the add slot is put back only while the list is below this.
     */
    int picSize = 3;
    ImgAdapter2 adapter;
    MP3Recorder mRecorder;
    /**
     * 0 when idle and 1 while the clip plays; taps on lv_play switch between them.
     */
    int playState = 0;
    UPlayer player;
    /**
     * Local path of the recorded clip; empty means no voice is attached, which lets submit skip
     * upVoice.
     */
    String voicePath = "";
    /**
     * Server path returned by upVoice and sent as the "voice" field; it stays empty when nothing
     * was uploaded.
     */
    String httpVoicePath = "";
    /**
     * Remaining playback time read from player.time() and counted down by the handler in steps of
     * 1000.
     */
    long voiceTime = 0;
    long downTime = 0;

    @Override
    public int setBaseView() {
        return R.layout.activity_feed_back;
    }

    @Override
    public String setTitleText() {
        return "意见反馈";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        UtilBox.setEditTextEmoji(mContext, etContentFeedBack);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Seeds the grid with the add slot so the user can pick the first image.
        list.add(IMGURL);
        // Only userType 0 gets the theme-coloured submit button and the voice controls; for other
        // types the record and play rows are hidden.
        if (SharedPreferenceUtil.getIntData("userType") == 0) {
            tvCommentFeedBack.setBackgroundColor(ContextCompat.getColor(mContext, R.color.themeColor));
        } else {
            lvPlay.setVisibility(View.GONE);
            lvRecorder.setVisibility(View.GONE);
        }
        initView();
    }

    @OnClick({R.id.tv_comment_feed_back, R.id.lv_play, R.id.tv_del_play, R.id.lv_Recorder})
    public void OnClick(View view) {
        // Taps that come too soon after the previous one are ignored, so one press cannot start
        // two uploads or open two dialogs.
        if (UtilBox.isFastClick())
            return;
        UtilBox.hintKeyboard(this);
        switch (view.getId()) {
            case R.id.tv_del_play:
                // The voice is deleted only after the user confirms in the dialog.
                new Dialog(mContext, "", "是否删除语音", "确认", new Dialog.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteVoice();
                    }
                });
                break;
            case R.id.lv_Recorder:
                if (SharedPreferenceUtil.getIntData("userType") != 0)
                    return;
                // VoicePw records to "voice.mp3" and returns the path; the callback builds a
                // player for it and swaps the record row for the play row and a delete button.
                new VoicePw(mContext, "voice.mp3", new VoicePw.setOnDialogClickListener() {
                    @Override
                    public void onClick(View v, String voicePath) {
                        UtilBox.Log("voicePath" + voicePath);
                        FeedBackActivity.this.voicePath = voicePath;
                        player = new UPlayer(FeedBackActivity.this.voicePath);
                        tvDelPlay.setVisibility(View.VISIBLE);
                        lvRecorder.setVisibility(View.GONE);
                        lvPlay.setVisibility(View.VISIBLE);
                    }
                });
                break;
            case R.id.lv_play:
                // There is nothing to play until a clip has been recorded.
                if (player == null) return;
                // Starting playback also starts a pulsing animation and the handler countdown,
                // which clears the animation once voiceTime reaches zero; the return keeps one tap
                // from also running the stop branch.
                if (playState == 0) {
                    player.start();
                    playState = 1;
                    voiceTime = player.time();
                    setAnim(lvPlay);
                    handler.sendEmptyMessage(0);
                    UtilBox.Log("voiceTimeS   " + voiceTime);
                    return;
                }
                if (playState == 1) {
                    player.stop();
                    playState = 0;
                    lvPlay.clearAnimation();
                }
                break;
            case R.id.tv_comment_feed_back:
                // The text is required; images and voice are optional.
                if (TextUtils.isEmpty(etContentFeedBack.getText().toString())) {
                    new PopPrompt(mContext, "请输入反馈意见");
                    return;
                }
                // Submission order: the voice upload goes first and moves on to images or comment;
                // otherwise the image upload goes first and moves on to comment; with neither, the
                // form is posted directly.
                if (SharedPreferenceUtil.getIntData("userType") == 0 && !TextUtils.isEmpty(voicePath)) {
                    upVoice();
                    return;
                }
                if (list.size() > 1) {
                    upPic();
                    return;
                }
                comment();
                break;
        }
    }

    /**
     * Server path returned by upPic and sent as the "img" field; it is empty when no images were
     * picked.
     */
    String imgUrl = "";

    /**
     * Posts the form with the text and whichever uploaded paths are set; on success the prompt's
     * confirm button closes the screen, and on failure the error is shown and the inputs stay
     * filled.
     */
    private void comment() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("content", etContentFeedBack.getText().toString());
        map.put("voice", httpVoicePath);
        map.put("img", imgUrl);
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        // The request runs on the io scheduler, delivers on the main thread and is disposed when
        // the activity is destroyed, so callbacks never reach a finished screen.
        HttpUtils.getInstace().MyFeedback(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean returnBean, String msg) {
                        new PopPrompt(mContext, msg, "确定", new PopPrompt.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        new PopPrompt(mContext, errorMsg);
                    }
                });
    }

    /**
     * 上传语音
     */
    private void upVoice() {
        Map<String, String> map = new HashMap<>();
        // Type "2" marks a voice upload; upPic uses "1" for images.
        map.put("type", "2");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(voicePath);
        RequestBody imageBody = RequestBody.create(MediaType.parse("mp3/*"), file);
        builder.addFormDataPart("file", file.getName(), imageBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        HttpUtils.getInstace().imageUploadUrl(map, parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<UpLoadBean>(mContext) {
                    @Override
                    public void onSuccess(UpLoadBean returnBean, String msg) {
                        UtilBox.Log(returnBean.getImg());
                        httpVoicePath = returnBean.getImg();
                        // After the voice succeeds, any picked images are uploaded next, so
                        // comment runs once with both paths set.
                        if (list.size() > 1) {
                            upPic();
                        } else {
                            comment();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The chain stops here and comment is not called, so no feedback is posted
                        // without its voice.
                        new PopPrompt(mContext, errorMsg);
                    }
                });
    }

    /**
     * 上传图片
     */
    private void upPic() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Each non-placeholder path becomes its own "file" part; for example [a.jpg, b.jpg,
        // IMGURL] gives two parts.
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).equals(IMGURL)) {
                File file = new File(list.get(i));
                RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), file);
                builder.addFormDataPart("file", file.getName(), imageBody);
            }
        }
        List<MultipartBody.Part> parts = builder.build().parts();
        HttpUtils.getInstace().imageUploadUrl(map, parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<UpLoadBean>(mContext) {
                    @Override
                    public void onSuccess(UpLoadBean returnBean, String msg) {
                        UtilBox.Log(returnBean.getImg());
                        // The whole batch comes back as one img string, which is stored as is for
                        // the "img" field.
                        imgUrl = returnBean.getImg();
                        comment();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        new PopPrompt(mContext, errorMsg);
                    }
                });
    }

    private void initView() {
        adapter = new ImgAdapter2(mContext, list);
        rvFeedBack.setLayoutManager(new GridLayoutManager(mContext, 2));
        rvFeedBack.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_delete_img:
                        // After a removal the add slot is put back if the list fell below picSize
                        // and does not already end with it; for example [a, b, c] minus b gives
                        // [a, c] and then [a, c, IMGURL].
                        list.remove(position);
                        if (list.size() < picSize) {
                            if (!TextUtils.equals(list.get(list.size() - 1), IMGURL))
                                list.add(IMGURL);
                        }
                        adapter.notifyDataSetChanged();
                        break;
                    case R.id.iv_defult_img:
                        // Opens the picker with request code 102, which onActivityResult matches.
                        startActivityForResult(new Intent(mContext, UpLoadPicActivity.class), 102);
                        break;
                }
            }
        });
    }

    /**
     * Ticks once per 1000 ms during playback: with voiceTime 3500 the ticks give 2500, 1500, 500
     * and then -500, when the animation is cleared about three seconds after the first tick.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                voiceTime = voiceTime - 1000;
                if (voiceTime <= 0) {
                    lvPlay.clearAnimation();
                } else
                    handler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the picker opened with code 102 are handled, and only when it reports
        // success and returns data.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Drops the last entry, which is the add slot whenever the grid had room for it,
                // then appends the compressed path of each picked item.
                list.remove(list.size() - 1);
                List<LocalMedia> selectList = (List<LocalMedia>) data.getSerializableExtra("resultList");
                for (LocalMedia localMedia : selectList)
                    list.add(localMedia.getCompressPath());
                // Puts the add slot back while there is room; for example one picked image gives
                // [a, IMGURL] and three give [a, b, c].
                if (list.size() < picSize)
                    list.add(IMGURL);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Stops playback, removes the recorded file and returns the screen to its record state;
     * clearing voicePath makes the next submit skip upVoice.
     */
    private void deleteVoice() {
        if (player != null)
            player.stop();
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

    private void setAnim(LinearLayout ll) {
        // Fades between full and half opacity, reversing every second without end until
        // clearAnimation is called.
        AlphaAnimation animation = new AlphaAnimation(1f, 0.5f);
        animation.setDuration(1000);
        animation.setFillBefore(true);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        ll.startAnimation(animation);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops playback and drops any pending countdown messages so that nothing touches the
        // views after destruction.
        if (player != null) {
            player.stop();
            player = null;
        }
        handler.removeCallbacksAndMessages(null);
    }
}
