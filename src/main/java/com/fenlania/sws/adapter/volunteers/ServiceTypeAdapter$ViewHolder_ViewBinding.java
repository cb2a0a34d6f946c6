/*
 * Binds tv_service_type from the inflated row into ServiceTypeAdapter.ViewHolder on construction
 * and clears it on unbind. The lookup is required, so a missing id fails immediately. unbind may
 * run only once, because it nulls its target and throws on a second call.
 */
package com.fenlania.sws.adapter.volunteers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

/**
 * Binds the text view of one adapter_service_type row.
 */
public class ServiceTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceTypeAdapter.ViewHolder target;

  @UiThread
  public ServiceTypeAdapter$ViewHolder_ViewBinding(ServiceTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvServiceType = null;
  }
}
