/*
 * Thin static wrappers over JPushInterface: init and setDeBug switch the SDK on and set its debug
 * logging, and getRegistrationID turns a missing id into "" so callers can put it straight into
 * request maps.
 */
package com.fenlania.sws.JPush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * Static helpers over the JPush SDK.
 */
public class JPuseUtils {

    public static void init(Context context) {
        JPushInterface.init(context);
    }

    public static void setDeBug(boolean debug) {
        JPushInterface.setDebugMode(debug);
    }

    /**
     * Notification style setup. The default notification style is used, so nothing is set here.
     */
    public static void setBuilder(Context context) {
    }

    /**
     * The registration id, sent to the server as "jgId". "" while none is known, never null.
     */
    public static String getRegistrationID(Context context) {
        String id = JPushInterface.getRegistrationID(context);
        return id == null ? "" : id;
    }
}
