// Stand-in for the AMap location SDK: delivers one fix from settings per startLocation().
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the AMap location SDK (a device): after every startLocation() it delivers one
 * successful fix (error code 0) to the listener, posted to the main thread. City, latitude and
 * longitude come from the system properties sws.location.city (default "北京市"),
 * sws.location.lat (39.9042) and sws.location.lng (116.4074), read at startLocation().
 * After onDestroy() no fix is delivered.
 */
public class AMapLocationClient {

    private final Context context;
    private AMapLocationListener listener;
    private AMapLocationClientOption option;

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /**
     * The option is ignored and one preset location comes per call, while the real client locates
     * the device and, unless onceLocation is set, keeps reporting at the set interval until
     * stopped.
     */
    public void startLocation() {
        final AMapLocation location = new AMapLocation("lbs", 0, "success",
                System.getProperty("sws.location.city", "北京市"));
        location.setLatitude(Double.parseDouble(System.getProperty("sws.location.lat", "39.9042")));
        location.setLongitude(Double.parseDouble(System.getProperty("sws.location.lng", "116.4074")));
        location.setTime(System.currentTimeMillis());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLocationChanged(location);
                }
            }
        });
    }

    public void onDestroy() {
        listener = null;
    }
}
