/*
 * Wires the views of one activity row into the fields of a VMyActiviAdapter.ViewHolder, and clears
 * them again later. The constructor fills all eight fields from the given root view. unbind nulls
 * those fields again. The target reference records whether unbind has already run, so each binding
 * can be cleared only once.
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

public class VMyActiviAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, and that null is what marks the binding as
   * cleared.
   */
  private VMyActiviAdapter.ViewHolder target;

  @UiThread
  public VMyActiviAdapter$ViewHolder_ViewBinding(VMyActiviAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the stated class. If the view
    // is missing or has another type, Butter Knife raises an error that includes the quoted field
    // name.
    target.ivImgVactivi = Utils.findRequiredViewAsType(source, R.id.iv_img_vactivi, "field 'ivImgVactivi'", RoundImageView2.class);
    target.ivTypeVactivi = Utils.findRequiredViewAsType(source, R.id.iv_type_vactivi, "field 'ivTypeVactivi'", ImageView.class);
    target.tvTitleVactivi = Utils.findRequiredViewAsType(source, R.id.tv_title_vactivi, "field 'tvTitleVactivi'", TextView.class);
    target.tvContentVactivi = Utils.findRequiredViewAsType(source, R.id.tv_content_vactivi, "field 'tvContentVactivi'", TextView.class);
    target.tvStartTimeVactivi = Utils.findRequiredViewAsType(source, R.id.tv_start_time_vactivi, "field 'tvStartTimeVactivi'", TextView.class);
    target.tvEndTimeVactivi = Utils.findRequiredViewAsType(source, R.id.tv_end_time_vactivi, "field 'tvEndTimeVactivi'", TextView.class);
    target.tvPeopleVactivi = Utils.findRequiredViewAsType(source, R.id.tv_people_vactivi, "field 'tvPeopleVactivi'", TextView.class);
    target.tvAddressVactivi = Utils.findRequiredViewAsType(source, R.id.tv_address_vactivi, "field 'tvAddressVactivi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VMyActiviAdapter.ViewHolder target = this.target;
    // A second call finds target already null and fails here, instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImgVactivi = null;
    target.ivTypeVactivi = null;
    target.tvTitleVactivi = null;
    target.tvContentVactivi = null;
    target.tvStartTimeVactivi = null;
    target.tvEndTimeVactivi = null;
    target.tvPeopleVactivi = null;
    target.tvAddressVactivi = null;
  }
}
