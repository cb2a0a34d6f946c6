/*
 * Copies the two TextViews with matching ids from the inflated layout into a PwCancelOrder2's
 * fields, as ButterKnife.bind does when the popup is built, and nulls them again on unbind.
 */
package com.fenlania.sws.popupwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class PwCancelOrder2_ViewBinding implements Unbinder {
  private PwCancelOrder2 target;

  @UiThread
  public PwCancelOrder2_ViewBinding(PwCancelOrder2 target, View source) {
    this.target = target;

    target.tvCancelDialog = Utils.findRequiredViewAsType(source, R.id.tv_cancel_dialog, "field 'tvCancelDialog'", TextView.class);
    target.tvConfirmDialog = Utils.findRequiredViewAsType(source, R.id.tv_confirm_dialog, "field 'tvConfirmDialog'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PwCancelOrder2 target = this.target;
    // A second unbind finds target already cleared and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancelDialog = null;
    target.tvConfirmDialog = null;
  }
}
