/*
 * Wires Dialog2's three TextView fields to views in the inflated layout by id, and clears them
 * again on unbind. The constructor runs from ButterKnife.bind. Unbind works once; a second call
 * throws.
 */
package com.fenlania.sws.popupwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class Dialog2_ViewBinding implements Unbinder {
  private Dialog2 target;

  @UiThread
  public Dialog2_ViewBinding(Dialog2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and names
    // the field in the error message.
    target.tvTitleDialog = Utils.findRequiredViewAsType(source, R.id.tv_title_dialog, "field 'tvTitleDialog'", TextView.class);
    target.tvCancelDialog = Utils.findRequiredViewAsType(source, R.id.tv_cancel_dialog, "field 'tvCancelDialog'", TextView.class);
    target.tvConfirmDialog = Utils.findRequiredViewAsType(source, R.id.tv_confirm_dialog, "field 'tvConfirmDialog'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleDialog = null;
    target.tvCancelDialog = null;
    target.tvConfirmDialog = null;
  }
}
