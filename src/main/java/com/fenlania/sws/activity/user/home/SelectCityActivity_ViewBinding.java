/*
 * Wires SelectCityActivity's annotated view fields to the views found by id under a root view, and
 * forwards clicks on the re-locate row to its OnClick method. unbind reverses this by nulling
 * every field and removing the click listener, and it can be called only once.
 */
package com.fenlania.sws.activity.user.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;
import com.fenlania.sws.view.MySideBarView;

public class SelectCityActivity_ViewBinding implements Unbinder {
  private SelectCityActivity target;

  private View lvRechangeSelectCityView;

  @UiThread
  public SelectCityActivity_ViewBinding(SelectCityActivity target) {
    // The one-argument form uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCityActivity_ViewBinding(final SelectCityActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has the wrong
    // type, so layout and fields must stay in step.
    target.ivLocationSelectCity = Utils.findRequiredViewAsType(source, R.id.iv_location_select_city, "field 'ivLocationSelectCity'", ImageView.class);
    target.tvCitySelectCity = Utils.findRequiredViewAsType(source, R.id.tv_city_select_city, "field 'tvCitySelectCity'", TextView.class);
    target.ivRechangeSelectCity = Utils.findRequiredViewAsType(source, R.id.iv_rechange_select_city, "field 'ivRechangeSelectCity'", ImageView.class);
    View view;
    // This view is both a field and a click target, so it is found once, cast separately, and kept
    // in lvRechangeSelectCityView for unbind.
    view = Utils.findRequiredView(source, R.id.lv_rechange_select_city, "field 'lvRechangeSelectCity' and method 'OnClick'");
    target.lvRechangeSelectCity = Utils.castView(view, R.id.lv_rechange_select_city, "field 'lvRechangeSelectCity'", LinearLayout.class);
    lvRechangeSelectCityView = view;
    // ButterKnife's debouncing listener drops extra clicks that arrive in quick succession before
    // passing one on to OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rvHistorySelectCity = Utils.findRequiredViewAsType(source, R.id.rv_history_select_city, "field 'rvHistorySelectCity'", RecyclerView.class);
    target.rvTitleSelectCity = Utils.findRequiredViewAsType(source, R.id.rv_title_select_city, "field 'rvTitleSelectCity'", TextView.class);
    target.rvSelectCity = Utils.findRequiredViewAsType(source, R.id.rv_select_city, "field 'rvSelectCity'", RecyclerView.class);
    target.azView = Utils.findRequiredViewAsType(source, R.id.az_view, "field 'azView'", MySideBarView.class);
    target.lvTopSelectCity = Utils.findRequiredViewAsType(source, R.id.lv_top_select_city, "field 'lvTopSelectCity'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCityActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLocationSelectCity = null;
    target.tvCitySelectCity = null;
    target.ivRechangeSelectCity = null;
    target.lvRechangeSelectCity = null;
    target.rvHistorySelectCity = null;
    target.rvTitleSelectCity = null;
    target.rvSelectCity = null;
    target.azView = null;
    target.lvTopSelectCity = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    lvRechangeSelectCityView.setOnClickListener(null);
    lvRechangeSelectCityView = null;
  }
}
