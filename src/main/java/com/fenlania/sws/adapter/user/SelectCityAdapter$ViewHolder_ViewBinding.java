/*
 * Looks up the title text view and the nested list view of one city-group row by resource id, and
 * stores them into a SelectCityAdapter.ViewHolder. The constructor does all the binding at once.
 * unbind clears both fields and may run only once, because it nulls the stored target and throws
 * on any later call.
 */
package com.fenlania.sws.adapter.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class SelectCityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectCityAdapter.ViewHolder target;

  @UiThread
  public SelectCityAdapter$ViewHolder_ViewBinding(SelectCityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view has another
    // type, and the quoted field name appears in the message.
    target.tvTitleSelectCity = Utils.findRequiredViewAsType(source, R.id.tv_title_select_city, "field 'tvTitleSelectCity'", TextView.class);
    target.rvSelectCity = Utils.findRequiredViewAsType(source, R.id.rv_select_city, "field 'rvSelectCity'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCityAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields, so a repeated unbind fails at the null check above
    // instead of doing nothing.
    this.target = null;

    target.tvTitleSelectCity = null;
    target.rvSelectCity = null;
  }
}
