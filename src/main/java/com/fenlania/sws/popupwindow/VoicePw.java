/*
 * An MP3 voice-recording popup. Recording starts inside the constructor into a cache file named by
 * the caller. Confirm and cancel both stop the recorder. Confirm then rejects recordings shorter
 * than one second and passes the file path to the caller only for longer ones. A dismiss listener
 * stops the recorder if it is still running, covering any other way the popup is closed.
 */
package com.fenlania.sws.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.sws.R;
import com.fenlania.sws.utils.SharedPreferenceUtil;
import com.fenlania.sws.utils.UtilBox;
import com.czt.mp3recorder.MP3Recorder;

import java.io.File;
import java.io.IOException;

public class VoicePw extends PopupWindow {
    @BindView(R.id.tv_cancel_voice_pw)
    TextView tvCancelVoicePw;
    @BindView(R.id.tv_confirm_voice_pw)
    TextView tvConfirmVoicePw;

    /**
     * Shared by the button handlers and the dismiss listener; the recorder is created once per
     * popup and writes to the file made from fileName.
     */
    MP3Recorder mRecorder;

    /**
     * Set only on a successful confirm, to the same cache path the recorder was writing to.
     */
    String voicePath = "";              //录音文件存放地址

    public VoicePw(final Context context, final String fileName, final setOnDialogClickListener onDialogClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 引入窗口配置文件
        View view = inflater.inflate(R.layout.pw_voice, null);
        // Binding must happen before the two TextView fields are used just below; until then both
        // are null.
        ButterKnife.bind(this, view);
        // 加载视图
        if (SharedPreferenceUtil.getIntData("userType") == 1) {
            tvCancelVoicePw.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_orange_corner_8));
            tvConfirmVoicePw.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_orange_corner_8));
        }


        // Elapsed time is measured from here, before the recorder starts, not from the button
        // press. For example, confirming 800 ms after construction gives 800 < 1000, so the
        // short-recording prompt appears and the callback is not called.
        final long downTime = System.currentTimeMillis();

        // The recorder and the later voicePath both call getDiskCacheDir with the same context and
        // fileName, so the path passed to the caller points at the recorded file.
        mRecorder = new MP3Recorder(new File(UtilBox.getDiskCacheDir(context, fileName)));


        // If start fails, the error is printed and the popup is not shown.
        try {
            mRecorder.start();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }


        tvConfirmVoicePw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The recorder is stopped before the duration check, so a too-short recording is
                // also stopped, not left running.
                mRecorder.stop();
                //录音时间小于1秒时，提示用户录音时间过短
                if (System.currentTimeMillis() - downTime < 1000) {
                    new PopPrompt(context, "录音时间过短");
                    dismiss();
                } else {
                    voicePath = UtilBox.getDiskCacheDir(context, fileName);
                    UtilBox.Log("voicePath" + voicePath);
                    // The callback runs before dismiss, while the popup is still showing.
                    onDialogClick.onClick(v, voicePath);
                    dismiss();
                }
            }
        });

        tvCancelVoicePw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRecorder.stop();
                dismiss();
            }
        });

        // Confirm and cancel already stop the recorder, so the isRecording check keeps stop from
        // running twice; it matters when the popup is closed by Back or an outside touch.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mRecorder != null && mRecorder.isRecording()) {
                    mRecorder.stop();
                }
            }
        });

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x50000000);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.pupopWindowAnimation);
        // Unlike the photo popup, this one is centred on screen.
        showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Callback for a successful confirm: it receives the clicked view and the absolute cache path
     * of the finished MP3.
     */
    public interface setOnDialogClickListener {
        void onClick(View view, String voicePath);
    }
}
