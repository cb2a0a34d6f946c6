// Stand-in for the Umeng share SDK: share image (kept only).
package com.umeng.socialize.media;

import android.content.Context;

/**
 * Stand-in for the Umeng share SDK: an image (a drawable resource) attached to a share. Nothing
 * is uploaded, so it only keeps what it was given.
 */
public class UMImage {

    private final int drawableRes;
    private UMImage thumb;

    public UMImage(Context context, int drawableRes) {
        this.drawableRes = drawableRes;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
