/*
 * Copies the close ImageView and three TextViews of a PwOrderComplte from the source view into its
 * fields, and nulls them on unbind. Every lookup is required, so the layout must hold all four ids
 * with these widget types, or construction throws.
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

public class PwOrderComplte_ViewBinding implements Unbinder {
  private PwOrderComplte target;

  @UiThread
  public PwOrderComplte_ViewBinding(PwOrderComplte target, View source) {
    this.target = target;

    // The cast to ImageView is checked only at runtime. Changing this widget's type in the layout
    // breaks here, not at compile time.
    target.ivCloseCompletePw = Utils.findRequiredViewAsType(source, R.id.iv_close_complete_pw, "field 'ivCloseCompletePw'", ImageView.class);
    target.tvMsgCompletePw = Utils.findRequiredViewAsType(source, R.id.tv_msg_complete_pw, "field 'tvMsgCompletePw'", TextView.class);
    target.tvCancelCompletePw = Utils.findRequiredViewAsType(source, R.id.tv_cancel_complete_pw, "field 'tvCancelCompletePw'", TextView.class);
    target.tvConfirmCompletePw = Utils.findRequiredViewAsType(source, R.id.tv_confirm_complete_pw, "field 'tvConfirmCompletePw'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PwOrderComplte target = this.target;
    // Guards against a second unbind; the reference is cleared before the fields so a repeat
    // always fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCloseCompletePw = null;
    target.tvMsgCompletePw = null;
    target.tvCancelCompletePw = null;
    target.tvConfirmCompletePw = null;
  }
}
