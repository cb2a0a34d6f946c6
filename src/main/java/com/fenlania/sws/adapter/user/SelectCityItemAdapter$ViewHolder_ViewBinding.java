/*
 * Wires a SelectCityItemAdapter.ViewHolder to its row view in the constructor and releases that
 * wiring in unbind. The constructor fills the holder's text field from the given source view and
 * fails with an exception naming the field if tv_select_city_item is absent. unbind may run only
 * once.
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
 * Binds the text view of one adapter_select_city_item row.
 */
public class SelectCityItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectCityItemAdapter.ViewHolder target;

  @UiThread
  public SelectCityItemAdapter$ViewHolder_ViewBinding(SelectCityItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvSelectCityItem = Utils.findRequiredViewAsType(source, R.id.tv_select_city_item, "field 'tvSelectCityItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCityItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectCityItem = null;
  }
}
