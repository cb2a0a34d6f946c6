// Stand-in for the Umeng share SDK: platform enum.
package com.umeng.socialize.bean;

/**
 * Stand-in for the Umeng share SDK: the platforms the app signs in with and shares to.
 */
public enum SHARE_MEDIA {
    /**
     * Only three of the many platforms Umeng defines.
     */
    QQ,
    WEIXIN,
    SINA
}
