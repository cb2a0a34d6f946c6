/*
 * Connects a SingleOrderOneAdapter.ViewHolder to its row views. The constructor looks up the
 * title, price and container views by id in source and stores them in the holder's fields, and
 * unbind later clears those same fields. The two calls are paired, and unbind can run only once
 * for each binding.
 */
package com.fenlania.sws.adapter.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class SingleOrderOneAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SingleOrderOneAdapter.ViewHolder target;

  @UiThread
  public SingleOrderOneAdapter$ViewHolder_ViewBinding(SingleOrderOneAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitleSingleOne = Utils.findRequiredViewAsType(source, R.id.tv_title_single_one, "field 'tvTitleSingleOne'", TextView.class);
    target.tvPriceSingleOne = Utils.findRequiredViewAsType(source, R.id.tv_price_single_one, "field 'tvPriceSingleOne'", TextView.class);
    target.lvSingleOne = Utils.findRequiredViewAsType(source, R.id.lv_single_one, "field 'lvSingleOne'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleOrderOneAdapter.ViewHolder target = this.target;
    // Clearing this.target first means a second unbind call lands here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleSingleOne = null;
    target.tvPriceSingleOne = null;
    target.lvSingleOne = null;
  }
}
