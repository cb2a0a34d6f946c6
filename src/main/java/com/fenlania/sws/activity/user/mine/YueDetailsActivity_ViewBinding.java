/*
 * Looks up the list, the refresh layout and the empty-state text view of a YueDetailsActivity and
 * stores them in its fields. None of them gets a click listener, so this binding keeps no views of
 * its own. The source is either given or is the window's decor view, and a missing or wrongly
 * typed view makes the lookup throw.
 */
package com.fenlania.sws.activity.user.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class YueDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here makes a second unbind throw.
   */
  private YueDetailsActivity target;

  @UiThread
  public YueDetailsActivity_ViewBinding(YueDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YueDetailsActivity_ViewBinding(YueDetailsActivity target, View source) {
    this.target = target;

    target.rvYueDetails = Utils.findRequiredViewAsType(source, R.id.rv_yue_details, "field 'rvYueDetails'", RecyclerView.class);
    target.refreshYueDetails = Utils.findRequiredViewAsType(source, R.id.refresh_yue_details, "field 'refreshYueDetails'", TwinklingRefreshLayout.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YueDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be released while the activity object lives on.
    target.rvYueDetails = null;
    target.refreshYueDetails = null;
    target.tvNull = null;
  }
}
