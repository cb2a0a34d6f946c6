/*
 * Connects an order row's holder to its layout. The constructor looks up fifteen TextViews by
 * resource id in the row view and writes each into the matching holder field, and unbind later
 * clears them. The binder keeps a reference to the holder it filled so unbind can reach it. A
 * binder can be unbound once, and a second unbind throws.
 */
package com.fenlania.sws.adapter.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class OrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binder fills. Unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private OrderAdapter.ViewHolder target;

  /**
   * Must run on the UI thread. Each lookup throws, with the quoted field description in its
   * message, if source has no view with that id or the view found is not a TextView. A layout
   * lacking any one of these ids therefore fails here rather than when the field is first used.
   */
  @UiThread
  public OrderAdapter$ViewHolder_ViewBinding(OrderAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitleOrder = Utils.findRequiredViewAsType(source, R.id.tv_title_order, "field 'tvTitleOrder'", TextView.class);
    target.tvTypeOrder = Utils.findRequiredViewAsType(source, R.id.tv_type_order, "field 'tvTypeOrder'", TextView.class);
    target.tvCityOrder = Utils.findRequiredViewAsType(source, R.id.tv_city_order, "field 'tvCityOrder'", TextView.class);
    target.tvAdsOrder = Utils.findRequiredViewAsType(source, R.id.tv_ads_order, "field 'tvAdsOrder'", TextView.class);
    target.tvStartTimeOrder = Utils.findRequiredViewAsType(source, R.id.tv_start_time_order, "field 'tvStartTimeOrder'", TextView.class);
    target.tvLongTimeOrder = Utils.findRequiredViewAsType(source, R.id.tv_long_time_order, "field 'tvLongTimeOrder'", TextView.class);
    target.tvMoneyTitleOrder = Utils.findRequiredViewAsType(source, R.id.tv_money_title_order, "field 'tvMoneyTitleOrder'", TextView.class);
    target.tvMoneyOrder = Utils.findRequiredViewAsType(source, R.id.tv_money_order, "field 'tvMoneyOrder'", TextView.class);
    target.tvCancelOrder = Utils.findRequiredViewAsType(source, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    target.tvCallOrder = Utils.findRequiredViewAsType(source, R.id.tv_call_order, "field 'tvCallOrder'", TextView.class);
    target.tvPayOrder = Utils.findRequiredViewAsType(source, R.id.tv_pay_order, "field 'tvPayOrder'", TextView.class);
    target.tvWaitOrder = Utils.findRequiredViewAsType(source, R.id.tv_wait_order, "field 'tvWaitOrder'", TextView.class);
    target.tvDelOrder = Utils.findRequiredViewAsType(source, R.id.tv_del_order, "field 'tvDelOrder'", TextView.class);
    target.tvComplaintsOrder = Utils.findRequiredViewAsType(source, R.id.tv_complaints_order, "field 'tvComplaintsOrder'", TextView.class);
    target.tvEvelateOrder = Utils.findRequiredViewAsType(source, R.id.tv_evelate_order, "field 'tvEvelateOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder's reference is dropped before the fields are cleared, so any later unbind hits
    // the null check above and throws instead of clearing twice.
    this.target = null;

    // Nulling each field leaves the holder with no references to this row's views.
    target.tvTitleOrder = null;
    target.tvTypeOrder = null;
    target.tvCityOrder = null;
    target.tvAdsOrder = null;
    target.tvStartTimeOrder = null;
    target.tvLongTimeOrder = null;
    target.tvMoneyTitleOrder = null;
    target.tvMoneyOrder = null;
    target.tvCancelOrder = null;
    target.tvCallOrder = null;
    target.tvPayOrder = null;
    target.tvWaitOrder = null;
    target.tvDelOrder = null;
    target.tvComplaintsOrder = null;
    target.tvEvelateOrder = null;
  }
}
