/*
 * Looks up the list, the refresh layout and the empty label by id, casts each one and stores it in
 * ServiceFragment's fields; unbind nulls them again.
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

public class ServiceFragment_ViewBinding implements Unbinder {
  private ServiceFragment target;

  @UiThread
  public ServiceFragment_ViewBinding(ServiceFragment target, View source) {
    this.target = target;

    // Throws if the view is missing from the layout or has the wrong type; the quoted text names
    // the field in that error.
    target.rvVactivi = Utils.findRequiredViewAsType(source, R.id.rv_vactivi, "field 'rvVactivi'", RecyclerView.class);
    target.refreshVactivi = Utils.findRequiredViewAsType(source, R.id.refresh_vactivi, "field 'refreshVactivi'", TwinklingRefreshLayout.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVactivi = null;
    target.refreshVactivi = null;
    target.tvNull = null;
  }
}
