// Stand-in for the AMap location SDK: location callback.
package com.amap.api.location;

/**
 * Stand-in for the AMap location SDK: receives each location fix, on the main thread.
 */
public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
