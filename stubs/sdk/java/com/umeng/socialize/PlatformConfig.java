// Stand-in for the Umeng share SDK: platform keys accepted, not used.
package com.umeng.socialize;

/**
 * Stand-in for the Umeng share SDK: the platform keys are accepted and not used, because no
 * QQ, WeChat or Weibo service is contacted.
 */
public class PlatformConfig {

    /**
     * Keys are dropped here; Umeng keeps them for sharing.
     */
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
    }

    public static void setQQZone(String appId, String appKey) {
    }
}
