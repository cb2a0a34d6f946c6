/*
 * Finds the three views NoticeActivity uses by id, assigns them to its fields, and clears them on
 * unbind. The one-argument constructor searches the activity window's decor view.
 * findRequiredViewAsType throws if a view is missing or has the wrong type. unbind can succeed
 * only once.
 */
package com.fenlania.sws.activity.user.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target, View source) {
    this.target = target;

    target.rvNotice = Utils.findRequiredViewAsType(source, R.id.rv_notice, "field 'rvNotice'", RecyclerView.class);
    target.refreshNotice = Utils.findRequiredViewAsType(source, R.id.refresh_notice, "field 'refreshNotice'", TwinklingRefreshLayout.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeActivity target = this.target;
    // A second unbind finds target null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first makes any later unbind call fail instead of running twice.
    this.target = null;

    target.rvNotice = null;
    target.refreshNotice = null;
    target.tvNull = null;
  }
}
