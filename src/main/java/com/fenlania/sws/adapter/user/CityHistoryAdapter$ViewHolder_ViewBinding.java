/*
 * Finds the required tv_city_history TextView in a CityHistoryAdapter row view and stores it in
 * the holder; unbind nulls the field and throws IllegalStateException if it is called twice.
 */
package com.fenlania.sws.adapter.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

/**
 * Binds the text view of one adapter_city_history row.
 */
public class CityHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CityHistoryAdapter.ViewHolder target;

  @UiThread
  public CityHistoryAdapter$ViewHolder_ViewBinding(CityHistoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws when the row layout lacks tv_city_history, so a layout change fails at inflation
    // rather than at setText.
    target.tvCityHistory = Utils.findRequiredViewAsType(source, R.id.tv_city_history, "field 'tvCityHistory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCityHistory = null;
  }
}
