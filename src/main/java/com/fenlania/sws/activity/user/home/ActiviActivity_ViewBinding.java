/*
 * Connects ActiviActivity's annotated fields to views found by id under a root view, and sends
 * clicks on the three header texts to the activity's OnClick. Construction must happen after the
 * activity's layout is set, or the required lookups fail. unbind reverses the work once: it nulls
 * the activity's fields and detaches the three click listeners.
 */
package com.fenlania.sws.activity.user.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class ActiviActivity_ViewBinding implements Unbinder {
  private ActiviActivity target;

  /**
   * The three clickable views are kept here only so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View cityActiviView;
  private View nationalActiviView;
  private View checkActiviView;

  @UiThread
  public ActiviActivity_ViewBinding(ActiviActivity target) {
    // With no explicit root, the whole window's decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActiviActivity_ViewBinding(final ActiviActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method if the id is absent, so a
    // layout change that drops one of these views fails at bind time, not later with a null.
    view = Utils.findRequiredView(source, R.id.tv_city_activi, "field 'tvCityActivi' and method 'OnClick'");
    target.tvCityActivi = Utils.castView(view, R.id.tv_city_activi, "field 'tvCityActivi'", TextView.class);
    cityActiviView = view;
    // Clicks pass through a debouncing listener before reaching OnClick, on top of the isFastClick
    // check inside OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.viewCityActivi = Utils.findRequiredView(source, R.id.view_city_activi, "field 'viewCityActivi'");
    view = Utils.findRequiredView(source, R.id.tv_national_activi, "field 'tvNationalActivi' and method 'OnClick'");
    target.tvNationalActivi = Utils.castView(view, R.id.tv_national_activi, "field 'tvNationalActivi'", TextView.class);
    nationalActiviView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.viewNationalActivi = Utils.findRequiredView(source, R.id.view_national_activi, "field 'viewNationalActivi'");
    view = Utils.findRequiredView(source, R.id.tv_check_activi, "field 'tvCheckActivi' and method 'OnClick'");
    target.tvCheckActivi = Utils.castView(view, R.id.tv_check_activi, "field 'tvCheckActivi'", TextView.class);
    checkActiviView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.viewCheckActivi = Utils.findRequiredView(source, R.id.view_check_activi, "field 'viewCheckActivi'");
    // The ViewPager lookup also checks the view's type, so a layout that puts another widget under
    // vp_activi fails here.
    target.vpActivi = Utils.findRequiredViewAsType(source, R.id.vp_activi, "field 'vpActivi'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiviActivity target = this.target;
    // target is nulled before anything else, so a second unbind call throws instead of touching
    // already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCityActivi = null;
    target.viewCityActivi = null;
    target.tvNationalActivi = null;
    target.viewNationalActivi = null;
    target.tvCheckActivi = null;
    target.viewCheckActivi = null;
    target.vpActivi = null;

    // Removing the listeners ends the views' references to the activity through the click
    // callbacks.
    cityActiviView.setOnClickListener(null);
    cityActiviView = null;
    nationalActiviView.setOnClickListener(null);
    nationalActiviView = null;
    checkActiviView.setOnClickListener(null);
    checkActiviView = null;
  }
}
