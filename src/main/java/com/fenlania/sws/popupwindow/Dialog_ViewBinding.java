/*
 * Wires Dialog's four TextView fields to views in the pw_dialog layout by id when ButterKnife.bind
 * runs, and nulls them on unbind. The target is cleared first, so unbind works once and a second
 * call throws IllegalStateException.
 */
package com.fenlania.sws.popupwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class Dialog_ViewBinding implements Unbinder {
  private Dialog target;

  @UiThread
  public Dialog_ViewBinding(Dialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, so the layout must
    // contain all four views.
    target.tvTitleDialog = Utils.findRequiredViewAsType(source, R.id.tv_title_dialog, "field 'tvTitleDialog'", TextView.class);
    target.tvMsgDialog = Utils.findRequiredViewAsType(source, R.id.tv_msg_dialog, "field 'tvMsgDialog'", TextView.class);
    target.tvCancelDialog = Utils.findRequiredViewAsType(source, R.id.tv_cancel_dialog, "field 'tvCancelDialog'", TextView.class);
    target.tvConfirmDialog = Utils.findRequiredViewAsType(source, R.id.tv_confirm_dialog, "field 'tvConfirmDialog'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleDialog = null;
    target.tvMsgDialog = null;
    target.tvCancelDialog = null;
    target.tvConfirmDialog = null;
  }
}
