/*
 * Binds the service-type row holder's single TextView by resource id and clears it again on
 * unbind, which may run only once.
 */
package com.fenlania.sws.adapter.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class PwServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PwServiceAdapter.ViewHolder target;

  @UiThread
  public PwServiceAdapter$ViewHolder_ViewBinding(PwServiceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvServicePw = Utils.findRequiredViewAsType(source, R.id.tv_service_pw, "field 'tvServicePw'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PwServiceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the null check.
    this.target = null;

    target.tvServicePw = null;
  }
}
