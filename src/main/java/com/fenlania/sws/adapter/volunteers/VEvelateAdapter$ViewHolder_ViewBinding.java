/*
 * Fills the nine view fields of a VEvelateAdapter.ViewHolder from an inflated row, and clears them
 * again. The constructor finds the head image, name, time, five star images and content by id
 * inside the source row, then stores the holder. unbind nulls the stored holder first and then
 * each field, so a holder can be unbound only once.
 */
package com.fenlania.sws.adapter.volunteers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class VEvelateAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * This is non-null from construction until unbind; a null here marks the bindings as cleared.
     */
    private VEvelateAdapter.ViewHolder target;

    @UiThread
    public VEvelateAdapter$ViewHolder_ViewBinding(VEvelateAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivHeadEvelate = Utils.findRequiredViewAsType(source, R.id.iv_head_evelate, "field 'ivHeadEvelate'", ImageView.class);
        target.tvNameEvelate = Utils.findRequiredViewAsType(source, R.id.tv_name_evelate, "field 'tvNameEvelate'", TextView.class);
        target.tvTimeEvelate = Utils.findRequiredViewAsType(source, R.id.tv_time_evelate, "field 'tvTimeEvelate'", TextView.class);
        // The five stars are separate ImageViews with their own ids. VEvelateAdapter.setStar
        // toggles their selected state one by one.
        target.ivStar1Evelate = Utils.findRequiredViewAsType(source, R.id.iv_star1_evelate, "field 'ivStar1Evelate'", ImageView.class);
        target.ivStar2Evelate = Utils.findRequiredViewAsType(source, R.id.iv_star2_evelate, "field 'ivStar2Evelate'", ImageView.class);
        target.ivStar3Evelate = Utils.findRequiredViewAsType(source, R.id.iv_star3_evelate, "field 'ivStar3Evelate'", ImageView.class);
        target.ivStar4Evelate = Utils.findRequiredViewAsType(source, R.id.iv_star4_evelate, "field 'ivStar4Evelate'", ImageView.class);
        target.ivStar5Evelate = Utils.findRequiredViewAsType(source, R.id.iv_star5_evelate, "field 'ivStar5Evelate'", ImageView.class);
        target.tvContentEvelate = Utils.findRequiredViewAsType(source, R.id.tv_content_evelate, "field 'tvContentEvelate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VEvelateAdapter.ViewHolder target = this.target;
        // A second unbind throws here, because the first one has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHeadEvelate = null;
        target.tvNameEvelate = null;
        target.tvTimeEvelate = null;
        target.ivStar1Evelate = null;
        target.ivStar2Evelate = null;
        target.ivStar3Evelate = null;
        target.ivStar4Evelate = null;
        target.ivStar5Evelate = null;
        target.tvContentEvelate = null;
    }
}
