/*
 * Connects each view field of a VSearchAdapter.ViewHolder to its child view in the inflated row,
 * and clears those fields again on unbind. The constructor keeps the target and fills all nine
 * fields. unbind drops the kept reference first and then nulls the same nine fields, so the two
 * lists must change together whenever the layout gains or loses a view.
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

public class VSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as released.
   */
  private VSearchAdapter.ViewHolder target;

  @UiThread
  public VSearchAdapter$ViewHolder_ViewBinding(VSearchAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. The quoted
    // field name goes into the IllegalStateException thrown when the id is absent or the view has
    // another type, so a layout missing any of these nine ids fails here.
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
    VSearchAdapter.ViewHolder target = this.target;
    // Calling unbind a second time fails here rather than doing nothing.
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
