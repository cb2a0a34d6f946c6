/*
 * Looks up the fund screen's five views by id under a source view and assigns them to the
 * FundActivity's fields, then nulls them on unbind. No listeners are attached, and each lookup
 * throws if its view is missing or has the wrong type.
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

public class FundActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null marks the bindings as cleared.
   */
  private FundActivity target;

  @UiThread
  public FundActivity_ViewBinding(FundActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FundActivity_ViewBinding(FundActivity target, View source) {
    this.target = target;

    target.tvMoneyFund = Utils.findRequiredViewAsType(source, R.id.tv_money_fund, "field 'tvMoneyFund'", TextView.class);
    target.rvFund = Utils.findRequiredViewAsType(source, R.id.rv_fund, "field 'rvFund'", RecyclerView.class);
    target.refreshFund = Utils.findRequiredViewAsType(source, R.id.refresh_fund, "field 'refreshFund'", TwinklingRefreshLayout.class);
    target.tvTimeFund = Utils.findRequiredViewAsType(source, R.id.tv_time_fund, "field 'tvTimeFund'", TextView.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundActivity target = this.target;
    // A second unbind throws, because the first call clears the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoneyFund = null;
    target.rvFund = null;
    target.refreshFund = null;
    target.tvTimeFund = null;
    target.tvNull = null;
  }
}
