/*
 * Counts down on a TextView used as a button, showing the remaining seconds and blocking clicks
 * until the timer ends, then restores its label and look. The colours in both states depend on the
 * stored "userType" int: 0 picks blue drawables, and any other value picks orange ones. As with
 * any CountDownTimer, nothing happens until the caller invokes start().
 */
package com.fenlania.sws.utils;

import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.fenlania.sws.MyApplication;
import com.fenlania.sws.R;

public class TimeCount extends CountDownTimer {
    private TextView textView;

    public TimeCount(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        // Integer division truncates, so 59500 ms left shows as "59s".
        textView.setText(millisUntilFinished / 1000 + "s");
        textView.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.white));
        // The background is reapplied on every tick, and the stored value is read again each time
        // instead of once in the constructor.
        if (SharedPreferenceUtil.getIntData("userType") == 0) {
            textView.setBackgroundDrawable(ContextCompat.getDrawable(MyApplication.getContext(), R.drawable.bg_blue_corner_8));
        } else {
            textView.setBackgroundDrawable(ContextCompat.getDrawable(MyApplication.getContext(), R.drawable.bg_orange_corner_8));
        }
    }

    @Override
    public void onFinish() {
        textView.setText("获取验证码");
        // Clicks are allowed again only here, after the full duration; cancel() skips onFinish and
        // leaves the view unclickable.
        textView.setClickable(true);
        if (SharedPreferenceUtil.getIntData("userType") == 0) {
            textView.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.themeColor));
            textView.setBackgroundDrawable(ContextCompat.getDrawable(MyApplication.getContext(), R.drawable.bg_blue_stork_8));
        } else {
            textView.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.themeColor_volunteers));
            textView.setBackgroundDrawable(ContextCompat.getDrawable(MyApplication.getContext(), R.drawable.bg_orange_stork_8));
        }
    }
}
