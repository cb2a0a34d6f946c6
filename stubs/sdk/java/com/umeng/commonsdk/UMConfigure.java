// Stand-in for the Umeng common SDK: configuration accepted, nothing sent.
package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for the Umeng common SDK: the analytics service is not rebuilt, so configuring it
 * records nothing and sends nothing.
 */
public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void setLogEnabled(boolean enabled) {
    }

    /**
     * Does nothing here, unlike Umeng, which initializes its SDK.
     */
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    }
}
