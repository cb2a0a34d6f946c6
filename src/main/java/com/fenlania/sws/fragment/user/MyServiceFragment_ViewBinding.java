/*
 * Looks up MyServiceFragment's RecyclerView, refresh layout and empty-state TextView by id in the
 * inflated view and assigns them to its fields; unbind later sets those fields back to null.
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

public class MyServiceFragment_ViewBinding implements Unbinder {
  private MyServiceFragment target;

  @UiThread
  public MyServiceFragment_ViewBinding(MyServiceFragment target, View source) {
    this.target = target;

    // Fails if an id is absent from the layout or the view found is not of the requested type.
    target.rvVactivi = Utils.findRequiredViewAsType(source, R.id.rv_vactivi, "field 'rvVactivi'", RecyclerView.class);
    target.refreshVactivi = Utils.findRequiredViewAsType(source, R.id.refresh_vactivi, "field 'refreshVactivi'", TwinklingRefreshLayout.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyServiceFragment target = this.target;
    // Clearing target first makes any repeated unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVactivi = null;
    target.refreshVactivi = null;
    target.tvNull = null;
  }
}
