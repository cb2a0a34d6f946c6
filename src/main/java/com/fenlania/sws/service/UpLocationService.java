/*
 * A service with an empty onCreate beyond the superclass call; onBind returns null, so it cannot
 * be bound and can only be started.
 */
package com.fenlania.sws.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

/**
 * 定位上传服务
 */
public class UpLocationService extends Service {
    /**
     * Public, static and not final, so any class in the process can read or replace this seconds
     * value.
     */
    public static int LOOP_INTERVAL_SECS = 30;

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


}
