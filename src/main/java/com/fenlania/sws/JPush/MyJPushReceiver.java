/*
 * Reacts to JPush broadcasts, but only while a user is logged in. A received notification may play
 * a voice clip chosen by a code in its extras. An opened notification starts the screen that
 * matches that code and the stored user type. Both paths parse the same extras JSON, whose
 * "shouwanshou" value is a code plus an optional order id after a comma: "3,881" gives code "3"
 * and order id "881". While the stored userId is empty nothing happens, so the logouts triggered
 * by code "12" or "10" also silence later pushes.
 */
package com.fenlania.sws.JPush;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;

import com.fenlania.sws.R;
import com.fenlania.sws.activity.LoginActivity;
import com.fenlania.sws.activity.user.home.MsgActivity;
import com.fenlania.sws.activity.user.home.NoticeActivity;
import com.fenlania.sws.activity.user.mine.FundActivity;
import com.fenlania.sws.activity.user.mine.MyActiviActivity;
import com.fenlania.sws.activity.user.order.OrderDetailsActivity;
import com.fenlania.sws.activity.volunteers.home.VMsgActivity;
import com.fenlania.sws.activity.volunteers.home.VNoticeActivity;
import com.fenlania.sws.activity.volunteers.mine.VMyActiviActivity;
import com.fenlania.sws.activity.volunteers.order.VOrderDetailsActivity;
import com.fenlania.sws.utils.SharedPreferenceUtil;
import com.fenlania.sws.utils.UtilBox;

import org.json.JSONObject;

import cn.jpush.android.api.JPushInterface;

public class MyJPushReceiver extends BroadcastReceiver {
    private static final String TAG = "MyReceiver---";

    /**
     * Looked up lazily, the first time a broadcast gets past the login check.
     */
    private NotificationManager nm;

    /**
     * Holds the clip that is playing so its completion listener can stop and release it. Each new
     * clip replaces it.
     */
    MediaPlayer mediaPlayer;

    @Override
    public void onReceive(Context context, Intent intent) {
        // An empty or missing userId means no one is logged in, so every push action is ignored,
        // registration included.
        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
            return;
        }
        if (null == nm) {
            nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // May be null for broadcasts that carry no extras. Only the two notification branches read
        // it.
        Bundle bundle = intent.getExtras();
        // Registration and custom-message broadcasts are only logged. Only receiving and opening a
        // notification have any effect.
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            UtilBox.Log(TAG + "JPush用户注册成功");

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            UtilBox.Log(TAG + "接受到推送下来的自定义消息");

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            UtilBox.Log(TAG + "接受到推送下来的通知");
            receivingNotification(context, bundle);
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            UtilBox.Log(TAG + "用户点击打开了通知");
            openNotification(context, bundle);

        } else {
            UtilBox.Log(TAG + "Unhandled intent - " + intent.getAction());
        }
    }

    //接收推送，发送语音
    private void receivingNotification(Context context, Bundle bundle) {
        // The title and alert text are only logged here. The extras JSON alone decides which sound
        // plays.
        String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
        UtilBox.Log(TAG + " title : " + title);
        String message = bundle.getString(JPushInterface.EXTRA_ALERT);
        UtilBox.Log(TAG + "message : " + message);
        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
        UtilBox.Log(TAG + "extras : " + extras);
        String shouwanshou = "";
        // If extras is not valid JSON, the exception is caught and the method returns without
        // playing anything.
        try {
            JSONObject extrasJson = new JSONObject(extras);
            if (!TextUtils.isEmpty(extrasJson.optString("shouwanshou"))) {
                // Splitting "4,120" on commas gives ["4","120"]. Only the code at index 0 picks
                // the sound here.
                String[] split = extrasJson.optString("shouwanshou").split(",");
                shouwanshou = split[0];
                if (split.length > 1) {
                    String orderId = split[1];
                }
            }

        } catch (Exception e) {
            UtilBox.Log(TAG + "Unexpected: extras is not a valid json" + e);
            return;
        }

        // Only codes "2", "3" and "4" have a clip. Any other code, including an empty one, stays
        // silent.
        if (TextUtils.equals("2", shouwanshou)) {
            initVoice(context, R.raw.bjd);
        } else if (TextUtils.equals("3", shouwanshou)) {
            initVoice(context, R.raw.ksfw);
        } else if (TextUtils.equals("4", shouwanshou)) {
            initVoice(context, R.raw.wcfw);
        }
    }

    /**
     * Plays the given raw audio resource once and frees the player when it finishes. When the
     * stored userType is 1 the method returns before playing.
     */
    private void initVoice(Context context, int res) {
        if (SharedPreferenceUtil.getIntData("userType") == 1) {
            return;
        }
        // Any exception from creating or starting the player is printed and swallowed, so a failed
        // clip never breaks the broadcast handling.
        try {
            mediaPlayer = MediaPlayer.create(context, res);  //加载音乐
            mediaPlayer.start();         //播放
            //播放完毕后释放
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Stops and then releases the player. The field is cleared so the next clip
                    // starts from a fresh player.
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //打开自定义的Activity
    private void openNotification(Context context, Bundle bundle) {
        // The extras are parsed the same way as in receivingNotification. Here the part after the
        // comma becomes the order id handed to the detail screens; with no comma, orderId stays
        // empty.
        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
        String shouwanshou = "";
        String orderId = "";
        try {
            JSONObject extrasJson = new JSONObject(extras);
            if (!TextUtils.isEmpty(extrasJson.optString("shouwanshou"))) {
                String[] split = extrasJson.optString("shouwanshou").split(",");
                shouwanshou = split[0];
                if (split.length > 1) {
                    orderId = split[1];
                }
            }

        } catch (Exception e) {
            UtilBox.Log(TAG + "Unexpected: extras is not a valid json" + e);
            return;
        }
        // User types 0 and 1 use separate code tables, so one code can lead to different screens.
        // For example, "10" opens order details for type 0 but logs out type 1. Any other
        // userType, or an unknown code, opens nothing.
        if (SharedPreferenceUtil.getIntData("userType") == 0) {
            if (TextUtils.equals("1", shouwanshou)) {
                // FLAG_ACTIVITY_NEW_TASK is required because this context belongs to a receiver,
                // not an activity.
                context.startActivity(new Intent(context, NoticeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else if (TextUtils.equals("2", shouwanshou) || TextUtils.equals("3", shouwanshou) ||
                    TextUtils.equals("4", shouwanshou) || TextUtils.equals("10", shouwanshou) || TextUtils.equals("20", shouwanshou)) {
                context.startActivity(new Intent(context, OrderDetailsActivity.class).putExtra("orderId", orderId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

            } else if (TextUtils.equals("5", shouwanshou) || TextUtils.equals("11", shouwanshou)) {
                context.startActivity(new Intent(context, MsgActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else if (TextUtils.equals("6", shouwanshou) || TextUtils.equals("7", shouwanshou)) {
                context.startActivity(new Intent(context, FundActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else if (TextUtils.equals("8", shouwanshou) || TextUtils.equals("9", shouwanshou)) {
                context.startActivity(new Intent(context, MyActiviActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else if (TextUtils.equals("12", shouwanshou)) {
                // Clearing userId logs the user out, which also makes onReceive ignore all later
                // pushes. CLEAR_TASK drops every open screen, so the back key cannot return to
                // them.
                SharedPreferenceUtil.SaveData("userId", "");
                context.startActivity(new Intent(context, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        } else if (SharedPreferenceUtil.getIntData("userType") == 1) {
            if (TextUtils.equals("1", shouwanshou)) {
                context.startActivity(new Intent(context, VNoticeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else if (TextUtils.equals("13", shouwanshou) ||
                    TextUtils.equals("14", shouwanshou) || TextUtils.equals("3", shouwanshou) ||
                    TextUtils.equals("4", shouwanshou) || TextUtils.equals("15", shouwanshou) || TextUtils.equals("20", shouwanshou)) {
                // Codes "3", "4" and "20" lead to order details for both user types, each with its
                // own detail screen.
                context.startActivity(new Intent(context, VOrderDetailsActivity.class).putExtra("orderId", orderId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else if (TextUtils.equals("11", shouwanshou)) {
                context.startActivity(new Intent(context, VMsgActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else if (TextUtils.equals("8", shouwanshou) || TextUtils.equals("9", shouwanshou)) {
                context.startActivity(new Intent(context, VMyActiviActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else if (TextUtils.equals("10", shouwanshou)) {
                SharedPreferenceUtil.SaveData("userId", "");
                context.startActivity(new Intent(context, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        }

    }
}
