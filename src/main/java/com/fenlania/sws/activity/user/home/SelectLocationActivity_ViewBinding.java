/*
 * Binds SelectLocationActivity's annotated fields to views found under a source view, and routes
 * clicks on the back and search views to target.onClick. The one-argument constructor uses the
 * activity window's decor view as the source. unbind reverses every step and may run only once.
 */
package com.fenlania.sws.activity.user.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class SelectLocationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; unbind then sets it to null, which marks the bindings as cleared.
   */
  private SelectLocationActivity target;

  /**
   * Each clickable view is kept here so unbind can detach its listener.
   */
  private View ivBackSelectLocationView;

  private View tvSelectLocationView;

  @UiThread
  public SelectLocationActivity_ViewBinding(SelectLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectLocationActivity_ViewBinding(final SelectLocationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the source. The description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back_select_location, "field 'ivBackSelectLocation' and method 'onClick'");
    target.ivBackSelectLocation = Utils.castView(view, R.id.iv_back_select_location, "field 'ivBackSelectLocation'", ImageView.class);
    ivBackSelectLocationView = view;
    // Butter Knife's debouncing listener filters rapid repeated clicks before forwarding the view
    // to the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSelectLocation = Utils.findRequiredViewAsType(source, R.id.et_select_location, "field 'etSelectLocation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_select_location, "field 'tvSelectLocation' and method 'onClick'");
    target.tvSelectLocation = Utils.castView(view, R.id.tv_select_location, "field 'tvSelectLocation'", TextView.class);
    tvSelectLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvSelectLocation = Utils.findRequiredViewAsType(source, R.id.rv_select_location, "field 'rvSelectLocation'", RecyclerView.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
    target.refreshSelectLocation = Utils.findRequiredViewAsType(source, R.id.refresh__select_location, "field 'refreshSelectLocation'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectLocationActivity target = this.target;
    // A second unbind throws here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackSelectLocation = null;
    target.etSelectLocation = null;
    target.tvSelectLocation = null;
    target.rvSelectLocation = null;
    target.tvNull = null;
    target.refreshSelectLocation = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    ivBackSelectLocationView.setOnClickListener(null);
    ivBackSelectLocationView = null;
    tvSelectLocationView.setOnClickListener(null);
    tvSelectLocationView = null;
  }
}
