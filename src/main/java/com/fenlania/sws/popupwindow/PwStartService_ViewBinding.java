/*
 * Copies the title, message, cancel and confirm TextViews of a PwStartService from the source view
 * into its fields, and nulls them on unbind. All four ids must be present as TextViews, even the
 * title and message, which the popup binds but never writes.
 */
package com.fenlania.sws.popupwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class PwStartService_ViewBinding implements Unbinder {
  private PwStartService target;

  @UiThread
  public PwStartService_ViewBinding(PwStartService target, View source) {
    this.target = target;

    // Required lookup: a layout without tv_title_dialog fails the whole popup's construction, not
    // just the title.
    target.tvTitleDialog = Utils.findRequiredViewAsType(source, R.id.tv_title_dialog, "field 'tvTitleDialog'", TextView.class);
    target.tvMsgDialog = Utils.findRequiredViewAsType(source, R.id.tv_msg_dialog, "field 'tvMsgDialog'", TextView.class);
    target.tvCancelDialog = Utils.findRequiredViewAsType(source, R.id.tv_cancel_dialog, "field 'tvCancelDialog'", TextView.class);
    target.tvConfirmDialog = Utils.findRequiredViewAsType(source, R.id.tv_confirm_dialog, "field 'tvConfirmDialog'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PwStartService target = this.target;
    // Guards against a second unbind; target is cleared first, so a repeat always fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleDialog = null;
    target.tvMsgDialog = null;
    target.tvCancelDialog = null;
    target.tvConfirmDialog = null;
  }
}
