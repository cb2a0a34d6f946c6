/*
 * Copies the price label and the cancel and confirm TextViews of a PwPrice from the source view
 * into its fields, and nulls them on unbind. All three ids are required as TextViews.
 */
package com.fenlania.sws.popupwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class PwPrice_ViewBinding implements Unbinder {
  private PwPrice target;

  @UiThread
  public PwPrice_ViewBinding(PwPrice target, View source) {
    this.target = target;

    // Throws with the quoted field name if tv_price_pw is missing or is not a TextView.
    target.tvPricePw = Utils.findRequiredViewAsType(source, R.id.tv_price_pw, "field 'tvPricePw'", TextView.class);
    target.tvCancelPricePw = Utils.findRequiredViewAsType(source, R.id.tv_cancel_price_pw, "field 'tvCancelPricePw'", TextView.class);
    target.tvConfirmPricePw = Utils.findRequiredViewAsType(source, R.id.tv_confirm_price_pw, "field 'tvConfirmPricePw'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PwPrice target = this.target;
    // A repeated unbind throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPricePw = null;
    target.tvCancelPricePw = null;
    target.tvConfirmPricePw = null;
  }
}
