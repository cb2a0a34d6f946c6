/*
 * Binds the icon and message views of the order popup layout to PopGetOrder's two fields, and
 * clears them on unbind. A missing or wrong-typed view fails at bind time, and a second unbind
 * throws.
 */
package com.fenlania.sws.popupwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class PopGetOrder_ViewBinding implements Unbinder {
  private PopGetOrder target;

  @UiThread
  public PopGetOrder_ViewBinding(PopGetOrder target, View source) {
    this.target = target;

    target.ivGetOrder = Utils.findRequiredViewAsType(source, R.id.iv_get_order, "field 'ivGetOrder'", ImageView.class);
    target.tvGetOrder = Utils.findRequiredViewAsType(source, R.id.tv_get_order, "field 'tvGetOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopGetOrder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first makes any repeated unbind call fail the null check.
    this.target = null;

    target.ivGetOrder = null;
    target.tvGetOrder = null;
  }
}
