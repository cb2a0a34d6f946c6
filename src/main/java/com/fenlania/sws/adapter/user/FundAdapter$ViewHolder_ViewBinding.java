/*
 * Fills a FundAdapter.ViewHolder's three text fields from a row view by id, and clears them in
 * unbind. A second unbind throws because the target is nulled first.
 */
package com.fenlania.sws.adapter.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class FundAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FundAdapter.ViewHolder target;

  @UiThread
  public FundAdapter$ViewHolder_ViewBinding(FundAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another type, raises an exception naming the field, so the
    // adapter_yue_details_v row must carry all three views.
    target.tvTitleYueDetails = Utils.findRequiredViewAsType(source, R.id.tv_title_yue_details, "field 'tvTitleYueDetails'", TextView.class);
    target.tvTimeYueDetails = Utils.findRequiredViewAsType(source, R.id.tv_time_yue_details, "field 'tvTimeYueDetails'", TextView.class);
    target.tvMoneyYueDetails = Utils.findRequiredViewAsType(source, R.id.tv_money_yue_details, "field 'tvMoneyYueDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleYueDetails = null;
    target.tvTimeYueDetails = null;
    target.tvMoneyYueDetails = null;
  }
}
