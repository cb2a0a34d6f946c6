/*
 * Binds PopPrompt's title and button labels from the prompt layout and clears them on unbind.
 * Binding fails at once if either id is missing or has another type.
 */
package com.fenlania.sws.popupwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class PopPrompt_ViewBinding implements Unbinder {
  private PopPrompt target;

  @UiThread
  public PopPrompt_ViewBinding(PopPrompt target, View source) {
    this.target = target;

    target.tvTitlePrompt = Utils.findRequiredViewAsType(source, R.id.tv_title_prompt, "field 'tvTitlePrompt'", TextView.class);
    target.tvBtnPrompt = Utils.findRequiredViewAsType(source, R.id.tv_btn_prompt, "field 'tvBtnPrompt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopPrompt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails the null check.
    this.target = null;

    target.tvTitlePrompt = null;
    target.tvBtnPrompt = null;
  }
}
