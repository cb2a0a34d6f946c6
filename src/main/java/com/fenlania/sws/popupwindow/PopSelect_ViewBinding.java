/*
 * Connects a PopSelect to its inflated layout. The constructor looks up the five text views by id,
 * casts them to TextView and assigns them to the popup's fields. unbind clears those fields and
 * its own target reference, and calling it twice throws an IllegalStateException.
 */
package com.fenlania.sws.popupwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class PopSelect_ViewBinding implements Unbinder {
  private PopSelect target;

  @UiThread
  public PopSelect_ViewBinding(PopSelect target, View source) {
    this.target = target;

    // Lookup fails with an error naming the field if the layout lacks the id or the view is not a
    // TextView.
    target.tvAllSelect = Utils.findRequiredViewAsType(source, R.id.tv_all_select, "field 'tvAllSelect'", TextView.class);
    target.tvChargeSelect = Utils.findRequiredViewAsType(source, R.id.tv_charge_select, "field 'tvChargeSelect'", TextView.class);
    target.tvFreeSelect = Utils.findRequiredViewAsType(source, R.id.tv_free_select, "field 'tvFreeSelect'", TextView.class);
    target.tvRechangeSelect = Utils.findRequiredViewAsType(source, R.id.tv_rechange_select, "field 'tvRechangeSelect'", TextView.class);
    target.tvConfirmSelect = Utils.findRequiredViewAsType(source, R.id.tv_confirm_select, "field 'tvConfirmSelect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopSelect target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAllSelect = null;
    target.tvChargeSelect = null;
    target.tvFreeSelect = null;
    target.tvRechangeSelect = null;
    target.tvConfirmSelect = null;
  }
}
