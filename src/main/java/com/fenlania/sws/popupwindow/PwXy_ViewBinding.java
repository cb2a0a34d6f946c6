/*
 * Connects five TextView fields of a PwXy object to views found by ID under a source view, then
 * releases them on unbind. The constructor does every lookup at once, so the source must already
 * contain all five IDs.
 */
package com.fenlania.sws.popupwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class PwXy_ViewBinding implements Unbinder {
  private PwXy target;

  @UiThread
  public PwXy_ViewBinding(PwXy target, View source) {
    this.target = target;

    // Each lookup throws if its ID is absent or the view is not a TextView, and the quoted field
    // name labels that error.
    target.tvMsgTitlePrompt = Utils.findRequiredViewAsType(source, R.id.tv_msg_title_prompt, "field 'tvMsgTitlePrompt'", TextView.class);
    target.tvMsgPrompt = Utils.findRequiredViewAsType(source, R.id.tv_msg_prompt, "field 'tvMsgPrompt'", TextView.class);
    target.tvServicePrompt = Utils.findRequiredViewAsType(source, R.id.tv_service_prompt, "field 'tvServicePrompt'", TextView.class);
    target.tvCancelPrompt = Utils.findRequiredViewAsType(source, R.id.tv_cancel_prompt, "field 'tvCancelPrompt'", TextView.class);
    target.tvConfirmPrompt = Utils.findRequiredViewAsType(source, R.id.tv_confirm_prompt, "field 'tvConfirmPrompt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PwXy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the held reference first makes a second unbind hit the exception above.
    this.target = null;

    target.tvMsgTitlePrompt = null;
    target.tvMsgPrompt = null;
    target.tvServicePrompt = null;
    target.tvCancelPrompt = null;
    target.tvConfirmPrompt = null;
  }
}
