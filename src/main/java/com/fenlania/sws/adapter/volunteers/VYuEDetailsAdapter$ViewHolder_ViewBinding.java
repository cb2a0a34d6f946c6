/*
 * Connects the four TextView fields of a VYuEDetailsAdapter.ViewHolder to views in the row by id,
 * and releases them on unbind. The constructor keeps the target and assigns each field. unbind
 * clears the kept target before nulling the fields, so a second call throws.
 */
package com.fenlania.sws.adapter.volunteers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class VYuEDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VYuEDetailsAdapter.ViewHolder target;

  @UiThread
  public VYuEDetailsAdapter$ViewHolder_ViewBinding(VYuEDetailsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is absent or the view is not a
    // TextView. A row layout without all four ids therefore fails as soon as it is bound.
    target.tvTitleYueDetails = Utils.findRequiredViewAsType(source, R.id.tv_title_yue_details, "field 'tvTitleYueDetails'", TextView.class);
    target.tvMoneyYueDetails = Utils.findRequiredViewAsType(source, R.id.tv_money_yue_details, "field 'tvMoneyYueDetails'", TextView.class);
    target.tvTimeYueDetails = Utils.findRequiredViewAsType(source, R.id.tv_time_yue_details, "field 'tvTimeYueDetails'", TextView.class);
    target.tvZsYueDetails = Utils.findRequiredViewAsType(source, R.id.tv_zs_yue_details, "field 'tvZsYueDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VYuEDetailsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleYueDetails = null;
    target.tvMoneyYueDetails = null;
    target.tvTimeYueDetails = null;
    target.tvZsYueDetails = null;
  }
}
