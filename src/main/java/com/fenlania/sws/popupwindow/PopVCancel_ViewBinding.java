/*
 * Fills PopVCancel's edit field and two buttons from the inflated layout, checking type. It
 * releases them again on unbind.
 */
package com.fenlania.sws.popupwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class PopVCancel_ViewBinding implements Unbinder {
  private PopVCancel target;

  @UiThread
  public PopVCancel_ViewBinding(PopVCancel target, View source) {
    this.target = target;

    target.etWhyCancel = Utils.findRequiredViewAsType(source, R.id.et_why_cancel, "field 'etWhyCancel'", EditText.class);
    target.tvSureCancel = Utils.findRequiredViewAsType(source, R.id.tv_sure_cancel, "field 'tvSureCancel'", TextView.class);
    target.tvWaitCancel = Utils.findRequiredViewAsType(source, R.id.tv_wait_cancel, "field 'tvWaitCancel'", TextView.class);
  }

  /**
   * Throws if called twice, and clears target before nulling the three fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    PopVCancel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etWhyCancel = null;
    target.tvSureCancel = null;
    target.tvWaitCancel = null;
  }
}
