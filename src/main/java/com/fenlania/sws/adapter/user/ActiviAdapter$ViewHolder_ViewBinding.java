/*
 * Fills the nine view fields of an ActiviAdapter.ViewHolder from an adapter_vactivi row and nulls
 * them again on unbind. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's binary name plus _ViewBinding, so renaming either one breaks the lookup. Each field is
 * assigned once here, and unbind may run only once.
 */
package com.fenlania.sws.adapter.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;
import com.fenlania.sws.view.RoundImageView2;

public class ActiviAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * gone.
   */
  private ActiviAdapter.ViewHolder target;

  @UiThread
  public ActiviAdapter$ViewHolder_ViewBinding(ActiviAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or has another view type; the image
    // view must be a RoundImageView2.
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
    ActiviAdapter.ViewHolder target = this.target;
    // A second unbind fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references stops the holder from keeping the row's views reachable.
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
