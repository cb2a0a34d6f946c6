/*
 * Finds six TextViews by id in the source view and writes them straight into a PwCancelOrder's
 * fields, which therefore must not be private. unbind drops the target reference and nulls every
 * one of those fields, so the popup must not touch them afterwards.
 */
package com.fenlania.sws.popupwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class PwCancelOrder_ViewBinding implements Unbinder {
  private PwCancelOrder target;

  @UiThread
  public PwCancelOrder_ViewBinding(PwCancelOrder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView. The quoted
    // field name only serves to name the failing field in that error.
    target.tvGoCancelOrderPw = Utils.findRequiredViewAsType(source, R.id.tv_go_cancel_order_pw, "field 'tvGoCancelOrderPw'", TextView.class);
    target.tvErrorCancelOrderPw = Utils.findRequiredViewAsType(source, R.id.tv_error_cancel_order_pw, "field 'tvErrorCancelOrderPw'", TextView.class);
    target.tvNothingCancelOrderPw = Utils.findRequiredViewAsType(source, R.id.tv_nothing_cancel_order_pw, "field 'tvNothingCancelOrderPw'", TextView.class);
    target.tvServiceCancelOrderPw = Utils.findRequiredViewAsType(source, R.id.tv_service_cancel_order_pw, "field 'tvServiceCancelOrderPw'", TextView.class);
    target.tvWaitCancelOrderPw = Utils.findRequiredViewAsType(source, R.id.tv_wait_cancel_order_pw, "field 'tvWaitCancelOrderPw'", TextView.class);
    // The id and field spell "confrim". A rename has to change the layout id, this lookup and the
    // field together.
    target.tvConfrimCancelOrderPw = Utils.findRequiredViewAsType(source, R.id.tv_confrim_cancel_order_pw, "field 'tvConfrimCancelOrderPw'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PwCancelOrder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are nulled, so a repeated unbind stops at the check
    // above.
    this.target = null;

    target.tvGoCancelOrderPw = null;
    target.tvErrorCancelOrderPw = null;
    target.tvNothingCancelOrderPw = null;
    target.tvServiceCancelOrderPw = null;
    target.tvWaitCancelOrderPw = null;
    target.tvConfrimCancelOrderPw = null;
  }
}
