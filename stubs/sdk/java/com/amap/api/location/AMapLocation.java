// Stand-in for the AMap location SDK: one location fix.
package com.amap.api.location;

import android.location.Location;

/**
 * Stand-in for the AMap location SDK: one location fix, a plain Android Location plus the error
 * code (0 = success), error text and city that AMapLocationClient fills in.
 */
public class AMapLocation extends Location {

    private final int errorCode;
    private final String errorInfo;
    private final String city;

    AMapLocation(String provider, int errorCode, String errorInfo, String city) {
        super(provider);
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.city = city;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getCity() {
        return city;
    }
}
