// Stand-in for the JPush Android SDK: registration id and push-broadcast delivery.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

/**
 * Stand-in for the JPush Android SDK: the push service cannot be had, so init() only hands out a
 * registration id kept for the process, and deliverNotification / deliverOpened do what the
 * service does when a push arrives or is tapped: send the broadcast that a manifest-registered
 * receiver of the app gets (action, extras, category and package = the app package).
 */
public class JPushInterface {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";

    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    /** "" until init() has run; afterwards the same id for the rest of the process. */
    private static volatile String registrationId = "";

    public static synchronized void init(Context context) {
        if (registrationId.length() == 0) {
            // Unlike the real SDK, which gets the registration id from the JPush server after
            // init, this stub makes the id locally and at once, and never sends
            // ACTION_REGISTRATION_ID.
            registrationId = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
        }
    }

    /**
     * Ignored here, while the real SDK turns on debug logging.
     */
    public static void setDebugMode(boolean debug) {
    }

    public static String getRegistrationID(Context context) {
        return registrationId;
    }

    /** Delivers a push notification as having arrived. */
    public static void deliverNotification(Context context, String title, String alert, String extrasJson) {
        deliver(context, ACTION_NOTIFICATION_RECEIVED, title, alert, extrasJson);
    }

    /** Delivers a push notification as having been tapped by the user. */
    public static void deliverOpened(Context context, String title, String alert, String extrasJson) {
        deliver(context, ACTION_NOTIFICATION_OPENED, title, alert, extrasJson);
    }

    private static void deliver(Context context, String action, String title, String alert, String extrasJson) {
        String appPackage = context.getPackageName();
        Intent intent = new Intent(action);
        intent.addCategory(appPackage);
        intent.setPackage(appPackage);
        intent.putExtra(EXTRA_NOTIFICATION_TITLE, title);
        intent.putExtra(EXTRA_ALERT, alert);
        intent.putExtra(EXTRA_EXTRA, extrasJson);
        context.sendBroadcast(intent);
    }
}
