/*
 * Video check step: loads instructions and a video for the "userId" extra, and keeps the start
 * button disabled until playback finishes or fails. When the button is pressed, the identity
 * extras are passed on unchanged to AnswerActivity. initData asks the server for the video,
 * sending the userId and the JPush registration id. On success it fills the text, the thumbnail
 * and the player, joining each returned path to ApiService.baseImg. The player is released on
 * pause, a back press goes to the player first, and the "VOLUNTEERS_REAL" event closes the screen.
 */
package com.fenlania.sws.activity.volunteers.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.fenlania.sws.JPush.JPuseUtils;
import com.fenlania.sws.R;
import com.fenlania.sws.activity.BaseActivity;
import com.fenlania.sws.bean.VideoBean;
import com.fenlania.sws.http.ApiService;
import com.fenlania.sws.http.BaseObserver;
import com.fenlania.sws.http.HttpUtils;
import com.fenlania.sws.popupwindow.PopPrompt;
import com.fenlania.sws.utils.Glide.GlideUtil;
import com.fenlania.sws.utils.UtilBox;
import com.fenlania.sws.view.VideoPlayer;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频检测
 */
public class VideoTestActivity extends BaseActivity {
    @BindView(R.id.tv_instructions_video_test)
    TextView tvInstructionsVideoTest;
    @BindView(R.id.tv_start_video_test)
    TextView tvStartVideoTest;
    @BindView(R.id.player_video_test)
    VideoPlayer playerVideoTest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        hindTopLine();
        // The button is disabled before any data loads. Only the player's complete or error
        // callbacks enable it again.
        tvStartVideoTest.setEnabled(false);
        // The callbacks are attached before initData, so they are already in place when the player
        // is set up.
        initViewo();
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {
        if (TextUtils.equals(msg, "VOLUNTEERS_REAL")) {
            //实名认证跳过来的关闭
            finish();
        }
    }

    private void initViewo() {
        // Both callbacks enable the button the same way, so a video that fails to play still lets
        // the user go on instead of leaving them stuck.
        playerVideoTest.setOnVideoComplete(new VideoPlayer.OnVideoComplete() {
            @Override
            public void onVideoComplete() {
                tvStartVideoTest.setEnabled(true);
                // The colour is changed by hand here; enabling the view alone does not change its
                // background.
                tvStartVideoTest.setBackgroundColor(ContextCompat.getColor(mContext, R.color.themeColor_volunteers));
            }
        });
        playerVideoTest.setOnVideoError(new VideoPlayer.OnVideoError() {
            @Override
            public void onVideoError() {
                tvStartVideoTest.setEnabled(true);
                tvStartVideoTest.setBackgroundColor(ContextCompat.getColor(mContext, R.color.themeColor_volunteers));
            }
        });
    }

    private void initData() {
        Map<String, String> params = new HashMap<>();
        // If the extra is absent, getStringExtra returns null, and HashMap stores that null as the
        // value.
        params.put("userId", getIntent().getStringExtra("userId"));
        params.put("jgId", JPuseUtils.getRegistrationID(mContext));

        HttpUtils.getInstace().videoDetection(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<VideoBean>(mContext) {
                    @Override
                    public void onSuccess(VideoBean data, String msg) {
                        tvInstructionsVideoTest.setText(data.getCscontent());
                        // The server returns relative paths, and each is joined to baseImg. The
                        // first-frame image goes into the player's own thumbnail view.
                        GlideUtil.ShowImage(VideoTestActivity.this.mContext, ApiService.baseImg + data.getCsvidelfirst(), playerVideoTest.thumbImageView);
                        playerVideoTest.setUp(ApiService.baseImg + data.getCsvideo(), "", 0);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Nothing on this path enables the start button.
                        new PopPrompt(VideoTestActivity.this.mContext, errorMsg);
                    }
                });
    }

    @OnClick(R.id.tv_start_video_test)
    public void OnClick(View v) {
        if (UtilBox.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_start_video_test:
                // Passes on nine extras copied unchanged from this activity's intent. Any extra
                // that is missing arrives as null in AnswerActivity.
                startActivity(new Intent(mContext, AnswerActivity.class)
                        .putExtra("userId", getIntent().getStringExtra("userId"))
                        .putExtra("realname", getIntent().getStringExtra("realname"))
                        .putExtra("cardnumber", getIntent().getStringExtra("cardnumber"))
                        .putExtra("sex", getIntent().getStringExtra("sex"))
                        .putExtra("births", getIntent().getStringExtra("births"))
                        .putExtra("age", getIntent().getStringExtra("age"))
                        .putExtra("address", getIntent().getStringExtra("address"))
                        .putExtra("infophone", getIntent().getStringExtra("infophone"))
                        .putExtra("cardimg", getIntent().getStringExtra("cardimg")));
                break;
        }
    }

    @Override
    public String setTitleText() {
        return "视频检测";
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_video_test;
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first; when Jzvd.backPress() returns true, the activity
        // stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing every video on pause stops playback from continuing while the screen is
        // hidden.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
