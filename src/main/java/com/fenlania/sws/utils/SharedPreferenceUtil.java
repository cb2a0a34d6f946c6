/*
 * Static wrapper over one private SharedPreferences file shared by the whole app, with string and
 * int setters and getters. init must run once before any other call because every method goes
 * through the static sp. Writes use apply, so they are visible to later reads at once and reach
 * disk in the background.
 */
package com.fenlania.sws.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static wrapper over one SharedPreferences file, opened by init (MyApplication) before use.
 * Keys in use: userId, city, MoreOrderInfo, SingleOrderInfo (text) and userType (0 user,
 * 1 volunteer).
 */
public class SharedPreferenceUtil {

    /**
     * null until init runs; any read or write before that throws NullPointerException.
     */
    private static SharedPreferences sp;

    public static void init(Context context, String name) {
        // Uses the application context, so the static field does not hold on to an Activity.
        sp = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void SaveData(String key, String value) {
        // apply updates the in-memory values at once and writes to disk asynchronously, with no
        // result reported back.
        sp.edit().putString(key, value).apply();
    }

    public static void SaveData(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    /**
     * The stored text, or "" when nothing is stored.
     */
    public static String getStringData(String key) {
        // Each key must keep one type: a key saved as int and read here throws ClassCastException.
        return sp.getString(key, "");
    }

    /**
     * The stored number, or 0 when nothing is stored.
     */
    public static int getIntData(String key) {
        return sp.getInt(key, 0);
    }
}
