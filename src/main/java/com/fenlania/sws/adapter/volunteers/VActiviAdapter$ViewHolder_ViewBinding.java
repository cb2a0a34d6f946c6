/*
 * Fills the nine view fields of a VActiviAdapter.ViewHolder from an inflated row, and clears them
 * again. The constructor looks up each view by id inside the source row and casts it to the
 * field's type. It also keeps the holder so that unbind can reach it later. unbind then drops
 * every reference, leaving the holder's fields null. ButterKnife.bind in the holder's constructor
 * is what creates this object.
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
import com.fenlania.sws.view.RoundImageView2;

public class VActiviAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * This is the holder being filled. unbind sets it to null, and that null is how a second
     * unbind is detected.
     */
    private VActiviAdapter.ViewHolder target;

    @UiThread
    public VActiviAdapter$ViewHolder_ViewBinding(VActiviAdapter.ViewHolder target, View source) {
        this.target = target;

        // A lookup throws an exception naming the quoted field if the id is absent from the row or
        // the view has another type. So a layout missing any of these nine ids cannot be bound.
        target.ivImgVactivi = Utils.findRequiredViewAsType(source, R.id.iv_img_vactivi, "field 'ivImgVactivi'", RoundImageView2.class);
        target.ivTypeVactivi = Utils.findRequiredViewAsType(source, R.id.iv_type_vactivi, "field 'ivTypeVactivi'", ImageView.class);
        target.tvTitleVactivi = Utils.findRequiredViewAsType(source, R.id.tv_title_vactivi, "field 'tvTitleVactivi'", TextView.class);
        target.tvContentVactivi = Utils.findRequiredViewAsType(source, R.id.tv_content_vactivi, "field 'tvContentVactivi'", TextView.class);
        target.tvStartTimeVactivi = Utils.findRequiredViewAsType(source, R.id.tv_start_time_vactivi, "field 'tvStartTimeVactivi'", TextView.class);
        target.tvEndTimeVactivi = Utils.findRequiredViewAsType(source, R.id.tv_end_time_vactivi, "field 'tvEndTimeVactivi'", TextView.class);
        target.tvPeopleVactivi = Utils.findRequiredViewAsType(source, R.id.tv_people_vactivi, "field 'tvPeopleVactivi'", TextView.class);
        target.tvMoneyVactivi = Utils.findRequiredViewAsType(source, R.id.tv_money_vactivi, "field 'tvMoneyVactivi'", TextView.class);
        target.tvAddressVactivi = Utils.findRequiredViewAsType(source, R.id.tv_address_vactivi, "field 'tvAddressVactivi'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VActiviAdapter.ViewHolder target = this.target;
        // Because this.target is cleared before the fields, a repeated call fails at this check
        // instead of quietly succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImgVactivi = null;
        target.ivTypeVactivi = null;
        target.tvTitleVactivi = null;
        target.tvContentVactivi = null;
        target.tvStartTimeVactivi = null;
        target.tvEndTimeVactivi = null;
        target.tvPeopleVactivi = null;
        target.tvMoneyVactivi = null;
        target.tvAddressVactivi = null;
    }
}
