/*
 * Connects VEvelateActivity's ten @BindView fields to views in its layout and clears them again on
 * unbind. ButterKnife.bind(activity) builds this class through the one-argument constructor, which
 * searches from the window's decor view. The two-argument form lets a caller pass another root
 * view.
 */
package com.fenlania.sws.activity.volunteers.mine;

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

public class VEvelateActivity_ViewBinding implements Unbinder {
  private VEvelateActivity target;

  @UiThread
  public VEvelateActivity_ViewBinding(VEvelateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VEvelateActivity_ViewBinding(VEvelateActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent from the root or the
    // view is not of the requested class, so layout ids and field types have to stay in step.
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
    // The target is read and cleared first, so a second unbind throws IllegalStateException
    // instead of nulling the fields twice.
    VEvelateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every bound field reads null, so any later access must check first, as the
    // activity's callbacks do for refreshEvelate.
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
