/*
 * Connects ActiviFragment's three view fields to the layout by id and expected type, throwing if a
 * view is missing or of another type. unbind sets those fields back to null, which is why the
 * fragment checks them before use in late callbacks.
 */
package com.fenlania.sws.fragment.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ActiviFragment_ViewBinding implements Unbinder {
  private ActiviFragment target;

  @UiThread
  public ActiviFragment_ViewBinding(ActiviFragment target, View source) {
    this.target = target;

    target.rvVactivi = Utils.findRequiredViewAsType(source, R.id.rv_vactivi, "field 'rvVactivi'", RecyclerView.class);
    target.refreshVactivi = Utils.findRequiredViewAsType(source, R.id.refresh_vactivi, "field 'refreshVactivi'", TwinklingRefreshLayout.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // Keeps a local reference so this binding's own target can be cleared first and the fragment's
    // fields nulled afterwards.
    ActiviFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVactivi = null;
    target.refreshVactivi = null;
    target.tvNull = null;
  }
}
