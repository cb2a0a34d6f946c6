/*
 * Wires PopAddActivi's message, cancel and confirm TextViews to the layout by id when
 * ButterKnife.bind runs, and nulls them on unbind. Because the target is cleared, a second unbind
 * throws IllegalStateException.
 */
package com.fenlania.sws.popupwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class PopAddActivi_ViewBinding implements Unbinder {
  private PopAddActivi target;

  @UiThread
  public PopAddActivi_ViewBinding(PopAddActivi target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView throws here, with the field name in the error
    // message.
    target.tvMsgAddActivi = Utils.findRequiredViewAsType(source, R.id.tv_msg_add_activi, "field 'tvMsgAddActivi'", TextView.class);
    target.tvCancelAddActivi = Utils.findRequiredViewAsType(source, R.id.tv_cancel_add_activi, "field 'tvCancelAddActivi'", TextView.class);
    target.tvConfirmAddActivi = Utils.findRequiredViewAsType(source, R.id.tv_confirm_add_activi, "field 'tvConfirmAddActivi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopAddActivi target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsgAddActivi = null;
    target.tvCancelAddActivi = null;
    target.tvConfirmAddActivi = null;
  }
}
