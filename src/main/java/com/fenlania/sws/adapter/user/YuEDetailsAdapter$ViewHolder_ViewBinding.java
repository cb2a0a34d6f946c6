/*
 * Fills and clears the four TextView fields of YuEDetailsAdapter.ViewHolder. The constructor finds
 * each id inside source and casts it to TextView, failing on an absent or mistyped view, so
 * adapter_yue_details must contain all four. unbind nulls the fields and throws if the bindings
 * were already cleared.
 */
package com.fenlania.sws.adapter.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class YuEDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private YuEDetailsAdapter.ViewHolder target;

  @UiThread
  public YuEDetailsAdapter$ViewHolder_ViewBinding(YuEDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitleYueDetails = Utils.findRequiredViewAsType(source, R.id.tv_title_yue_details, "field 'tvTitleYueDetails'", TextView.class);
    target.tvMoneyYueDetails = Utils.findRequiredViewAsType(source, R.id.tv_money_yue_details, "field 'tvMoneyYueDetails'", TextView.class);
    target.tvTimeYueDetails = Utils.findRequiredViewAsType(source, R.id.tv_time_yue_details, "field 'tvTimeYueDetails'", TextView.class);
    target.tvZsYueDetails = Utils.findRequiredViewAsType(source, R.id.tv_zs_yue_details, "field 'tvZsYueDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YuEDetailsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a repeated call hits the check above.
    this.target = null;

    target.tvTitleYueDetails = null;
    target.tvMoneyYueDetails = null;
    target.tvTimeYueDetails = null;
    target.tvZsYueDetails = null;
  }
}
