/*
 * Thin wrappers that hand a web address or file path to Glide, bound to the given context's
 * lifecycle, and show it in imageView. The load is asynchronous, so the view is filled after the
 * call returns.
 */
package com.fenlania.sws.utils.Glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading through Glide. url may be a web address or a local file path.
 */
public class GlideUtil {

    public static void ShowImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void ShowCircleImg(Context context, String url, ImageView imageView) {
        // circleCropTransform scales and crops the picture to a circle, for round avatars.
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }
}
