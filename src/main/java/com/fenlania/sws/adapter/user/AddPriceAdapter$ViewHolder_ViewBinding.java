/*
 * Puts the four views of an adapter_add_price row into an AddPriceAdapter.ViewHolder and releases
 * them on unbind. ButterKnife.bind in the holder finds this class by the holder's binary name plus
 * _ViewBinding.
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

public class AddPriceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddPriceAdapter.ViewHolder target;

  @UiThread
  public AddPriceAdapter$ViewHolder_ViewBinding(AddPriceAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here, and the message names the field.
    target.tvPayAddPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_add_price, "field 'tvPayAddPrice'", TextView.class);
    target.tvAddTime = Utils.findRequiredViewAsType(source, R.id.tv_add_time, "field 'tvAddTime'", TextView.class);
    target.tvAddPrice = Utils.findRequiredViewAsType(source, R.id.tv_add_price, "field 'tvAddPrice'", TextView.class);
    // The container is looked up as a LinearLayout, so the layout must declare it as one.
    target.lvAddOrderDetails = Utils.findRequiredViewAsType(source, R.id.lv_add_order_details, "field 'lvAddOrderDetails'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPriceAdapter.ViewHolder target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayAddPrice = null;
    target.tvAddTime = null;
    target.tvAddPrice = null;
    target.lvAddOrderDetails = null;
  }
}
