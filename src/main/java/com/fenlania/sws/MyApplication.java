/*
 * Runs once at process start to set up push, preferences, Umeng analytics and social sharing. It
 * keeps the application context in a static field for code that has no context of its own.
 */
package com.fenlania.sws;

import android.content.Context;
import android.support.multidex.MultiDexApplication;

import com.fenlania.sws.JPush.JPuseUtils;
import com.fenlania.sws.utils.SharedPreferenceUtil;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

public class MyApplication extends MultiDexApplication {
    static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any SDK setup, so getContext() returns non-null from then on.
        context=this;
        JPuseUtils.init(this);
        JPuseUtils.setDeBug(false);
        JPuseUtils.setBuilder(this);

        SharedPreferenceUtil.init(this,"sws");

        UMConfigure.setLogEnabled(false);

        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET","http://sns.whalecloud.com");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    }

    public static Context getContext(){
        return context;
    }
}
