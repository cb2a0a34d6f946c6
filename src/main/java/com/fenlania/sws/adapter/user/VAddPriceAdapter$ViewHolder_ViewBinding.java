/*
 * Fills and clears the five view fields of VAddPriceAdapter.ViewHolder. The constructor finds each
 * id inside source and checks the type of the four typed views, while viewBottom is taken as a
 * plain View. unbind nulls all five fields after marking itself cleared.
 */
package com.fenlania.sws.adapter.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class VAddPriceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VAddPriceAdapter.ViewHolder target;

  @UiThread
  public VAddPriceAdapter$ViewHolder_ViewBinding(VAddPriceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvPayAddPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_add_price, "field 'tvPayAddPrice'", TextView.class);
    target.tvAddTime = Utils.findRequiredViewAsType(source, R.id.tv_add_time, "field 'tvAddTime'", TextView.class);
    target.tvAddPrice = Utils.findRequiredViewAsType(source, R.id.tv_add_price, "field 'tvAddPrice'", TextView.class);
    target.lvAddOrderDetails = Utils.findRequiredViewAsType(source, R.id.lv_add_order_details, "field 'lvAddOrderDetails'", LinearLayout.class);
    // viewBottom has no type check because the holder declares it as View, so only its presence is
    // required.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VAddPriceAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayAddPrice = null;
    target.tvAddTime = null;
    target.tvAddPrice = null;
    target.lvAddOrderDetails = null;
    target.viewBottom = null;
  }
}
