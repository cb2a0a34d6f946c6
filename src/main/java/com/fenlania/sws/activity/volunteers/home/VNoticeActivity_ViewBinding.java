/*
 * Connects VNoticeActivity's three annotated fields to views found under a source view, which by
 * default is the window's decor view, and nulls them again in unbind. A second unbind throws.
 */
package com.fenlania.sws.activity.volunteers.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class VNoticeActivity_ViewBinding implements Unbinder {
  private VNoticeActivity target;

  @UiThread
  public VNoticeActivity_ViewBinding(VNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VNoticeActivity_ViewBinding(VNoticeActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has a
    // different type.
    target.rvNotice = Utils.findRequiredViewAsType(source, R.id.rv_notice, "field 'rvNotice'", RecyclerView.class);
    target.refreshNotice = Utils.findRequiredViewAsType(source, R.id.refresh_notice, "field 'refreshNotice'", TwinklingRefreshLayout.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VNoticeActivity target = this.target;
    // Nulling target first makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNotice = null;
    target.refreshNotice = null;
    target.tvNull = null;
  }
}
