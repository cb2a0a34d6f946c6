/*
 * Binds the title, button and message labels of the second prompt layout to PopPrompt2's fields,
 * and clears them on unbind. Any missing or wrong-typed view makes binding fail at once, with a
 * message naming the field.
 */
package com.fenlania.sws.popupwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class PopPrompt2_ViewBinding implements Unbinder {
  private PopPrompt2 target;

  @UiThread
  public PopPrompt2_ViewBinding(PopPrompt2 target, View source) {
    this.target = target;

    target.tvTitlePrompt = Utils.findRequiredViewAsType(source, R.id.tv_title_prompt, "field 'tvTitlePrompt'", TextView.class);
    target.tvBtnPrompt = Utils.findRequiredViewAsType(source, R.id.tv_btn_prompt, "field 'tvBtnPrompt'", TextView.class);
    target.tvMsgPrompt = Utils.findRequiredViewAsType(source, R.id.tv_msg_prompt, "field 'tvMsgPrompt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopPrompt2 target = this.target;
    // A repeated unbind finds the reference already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitlePrompt = null;
    target.tvBtnPrompt = null;
    target.tvMsgPrompt = null;
  }
}
