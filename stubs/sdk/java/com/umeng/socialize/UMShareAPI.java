// Stand-in for the Umeng share SDK: sign-in answers with a user from settings.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Umeng share SDK: the third-party sign-in service is not rebuilt. Every client
 * counts as installed, and getPlatformInfo answers at once, on the main thread, with a user whose
 * "uid" comes from the system property sws.umeng.uid (default "umeng-uid-1").
 */
public class UMShareAPI {

    /** The action code reported with a user-info answer. */
    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /**
     * Always true, unlike Umeng, which checks the platform client is installed.
     */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return true;
    }

    /**
     * Always completes with a made-up user, unlike Umeng, which fetches the real profile.
     */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                Map<String, String> data = new HashMap<>();
                data.put("uid", System.getProperty("sws.umeng.uid", "umeng-uid-1"));
                data.put("name", "手挽手用户");
                listener.onComplete(platform, ACTION_GET_PROFILE, data);
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
