/*
 * Looks up the list, refresh layout and empty-state text of VYueDetailsActivity in a root view and
 * stores them in its fields, without setting any click listeners. unbind nulls those fields and
 * fails if it is called again.
 */
package com.fenlania.sws.activity.volunteers.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class VYueDetailsActivity_ViewBinding implements Unbinder {
  private VYueDetailsActivity target;

  @UiThread
  public VYueDetailsActivity_ViewBinding(VYueDetailsActivity target) {
    // Uses the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VYueDetailsActivity_ViewBinding(VYueDetailsActivity target, View source) {
    this.target = target;

    target.rvYueDetails = Utils.findRequiredViewAsType(source, R.id.rv_yue_details, "field 'rvYueDetails'", RecyclerView.class);
    target.refreshYueDetails = Utils.findRequiredViewAsType(source, R.id.refresh_yue_details, "field 'refreshYueDetails'", TwinklingRefreshLayout.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VYueDetailsActivity target = this.target;
    // After the first unbind target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvYueDetails = null;
    target.refreshYueDetails = null;
    target.tvNull = null;
  }
}
