/*
 * Holds an app URL and a version string as a mutable pair with plain getters and setters; both
 * stay null until set.
 */
package com.fenlania.sws.bean;

public class VersionBean {
    private String appurl;
    private String version;

    public void setAppurl(String appurl) {
        this.appurl = appurl;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getAppurl() {
        return appurl;
    }

    public String getVersion() {
        return version;
    }
}
