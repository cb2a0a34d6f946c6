/*
 * Starts an Alipay payment for an order-info string and reports the result: pay runs the SDK's
 * blocking payV2 on a new thread, then hands the result map to mHandler as a Message.
 * handleMessage wraps that map in PayResult and shows a toast, and only for status 9000 posts two
 * String events on the default EventBus.
 */
package com.fenlania.sws.alipay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AlipayUtils {
    /**
     * Must be an Activity, because pay casts it to build the PayTask.
     */
    Context mContext;

    public AlipayUtils(Context context) {
        this.mContext = context;
    }


    /**
     * A Handler made with no arguments binds to the Looper of the thread that builds it, so this
     * object must be constructed on a thread that has one.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                // Both events are plain Strings, so any String subscriber receives each one and
                // must compare the text to tell them apart.
                EventBus.getDefault().post("TOP_UP_SUCCESS");
                EventBus.getDefault().post("REFRESH_YUE");
            } else {
                Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
            }
        }
    };

    public void pay(final String orderInfo) {
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask((Activity) mContext);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中发起支付，结果经 mHandler 回到主线程
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
