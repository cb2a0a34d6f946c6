/*
 * Implements ButterKnife's Unbinder for a SharePop: the constructor looks up the QQ, WeChat, Sina
 * and cancel TextViews inside the source view by id and stores them in the popup's fields, and
 * unbind() later sets those fields and the stored target back to null.
 */
package com.fenlania.sws.popupwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class SharePop_ViewBinding implements Unbinder {
    private SharePop target;

    @UiThread
    public SharePop_ViewBinding(SharePop target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the id is missing or the view is not a TextView;
        // the string names the field for that message.
        target.tvQqShare = Utils.findRequiredViewAsType(source, R.id.tv_qq_share, "field 'tvQqShare'", TextView.class);
        target.tvWxShare = Utils.findRequiredViewAsType(source, R.id.tv_wx_share, "field 'tvWxShare'", TextView.class);
        target.tvSinaShare = Utils.findRequiredViewAsType(source, R.id.tv_sina_share, "field 'tvSinaShare'", TextView.class);
        target.tvCancelShare = Utils.findRequiredViewAsType(source, R.id.tv_cancel_share, "field 'tvCancelShare'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SharePop target = this.target;
        // Clearing this.target first makes a second unbind() call throw instead of silently
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvQqShare = null;
        target.tvWxShare = null;
        target.tvSinaShare = null;
        target.tvCancelShare = null;
    }
}
