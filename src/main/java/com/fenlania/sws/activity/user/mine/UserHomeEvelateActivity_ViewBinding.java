/*
 * Connects each view field of UserHomeEvelateActivity to the view with the matching id, found
 * under a source view that defaults to the activity's window decor view. unbind reverses this by
 * nulling those fields and the stored target, and may be called only once.
 */
package com.fenlania.sws.activity.user.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class UserHomeEvelateActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  private UserHomeEvelateActivity target;

  @UiThread
  public UserHomeEvelateActivity_ViewBinding(UserHomeEvelateActivity target) {
    // Uses the whole window as the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserHomeEvelateActivity_ViewBinding(UserHomeEvelateActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent under source or the view is not of
    // the given class.
    target.tvScoreElevate = Utils.findRequiredViewAsType(source, R.id.tv_score_elevate, "field 'tvScoreElevate'", TextView.class);
    target.ivStar1Elevate = Utils.findRequiredViewAsType(source, R.id.iv_star1_elevate, "field 'ivStar1Elevate'", ImageView.class);
    target.ivStar2Elevate = Utils.findRequiredViewAsType(source, R.id.iv_star2_elevate, "field 'ivStar2Elevate'", ImageView.class);
    target.ivStar3Elevate = Utils.findRequiredViewAsType(source, R.id.iv_star3_elevate, "field 'ivStar3Elevate'", ImageView.class);
    target.ivStar4Elevate = Utils.findRequiredViewAsType(source, R.id.iv_star4_elevate, "field 'ivStar4Elevate'", ImageView.class);
    target.ivStar5Elevate = Utils.findRequiredViewAsType(source, R.id.iv_star5_elevate, "field 'ivStar5Elevate'", ImageView.class);
    target.tvNumberElevate = Utils.findRequiredViewAsType(source, R.id.tv_number_elevate, "field 'tvNumberElevate'", TextView.class);
    target.rvEvelate = Utils.findRequiredViewAsType(source, R.id.rv_evelate, "field 'rvEvelate'", RecyclerView.class);
    target.refreshEvelate = Utils.findRequiredViewAsType(source, R.id.refresh_evelate, "field 'refreshEvelate'", TwinklingRefreshLayout.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserHomeEvelateActivity target = this.target;
    // A second unbind call lands here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the views be released even if the activity object lives on.
    target.tvScoreElevate = null;
    target.ivStar1Elevate = null;
    target.ivStar2Elevate = null;
    target.ivStar3Elevate = null;
    target.ivStar4Elevate = null;
    target.ivStar5Elevate = null;
    target.tvNumberElevate = null;
    target.rvEvelate = null;
    target.refreshEvelate = null;
    target.tvNull = null;
  }
}
