/*
 * Connects GetOrderVolActivity to its layout by looking up the header text and the recycler view
 * by id and storing them in the activity's fields; unbind releases them. No click listeners are
 * set here.
 */
package com.fenlania.sws.activity.user.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class GetOrderVolActivity_ViewBinding implements Unbinder {
  private GetOrderVolActivity target;

  @UiThread
  public GetOrderVolActivity_ViewBinding(GetOrderVolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetOrderVolActivity_ViewBinding(GetOrderVolActivity target, View source) {
    this.target = target;

    // Both lookups are required: a missing or wrongly typed view makes binding throw instead of
    // leaving a null field.
    target.tvNumberGetOrderVol = Utils.findRequiredViewAsType(source, R.id.tv_number_get_order_vol, "field 'tvNumberGetOrderVol'", TextView.class);
    target.rvGetOrderVol = Utils.findRequiredViewAsType(source, R.id.rv_get_order_vol, "field 'rvGetOrderVol'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetOrderVolActivity target = this.target;
    // A second unbind throws, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumberGetOrderVol = null;
    target.rvGetOrderVol = null;
  }
}
