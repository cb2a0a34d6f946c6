/*
 * Finds the three views of VMyActiviFragment by id and stores them in its fields, then sets them
 * to null on unbind. The constructor is marked for the UI thread, and a second unbind throws.
 */
package com.fenlania.sws.fragment.volunteers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class VMyActiviFragment_ViewBinding implements Unbinder {
  private VMyActiviFragment target;

  @UiThread
  public VMyActiviFragment_ViewBinding(VMyActiviFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, if the id is missing or the view has
    // another type.
    target.rvVactivi = Utils.findRequiredViewAsType(source, R.id.rv_vactivi, "field 'rvVactivi'", RecyclerView.class);
    target.refreshVactivi = Utils.findRequiredViewAsType(source, R.id.refresh_vactivi, "field 'refreshVactivi'", TwinklingRefreshLayout.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VMyActiviFragment target = this.target;
    // Because target is cleared first, calling unbind again reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null stops the fragment from holding the destroyed view tree.
    target.rvVactivi = null;
    target.refreshVactivi = null;
    target.tvNull = null;
  }
}
