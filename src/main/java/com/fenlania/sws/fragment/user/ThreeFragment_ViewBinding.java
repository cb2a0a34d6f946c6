/*
 * Connects ThreeFragment's fields to views found by id and sends taps on its five clickable labels
 * to ThreeFragment.OnClick. Each clickable view is also kept in a private field so unbind can
 * remove its listener. The underline views and the pager are only looked up. unbind may run only
 * once: it clears the target and fields, then detaches every listener.
 */
package com.fenlania.sws.fragment.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class ThreeFragment_ViewBinding implements Unbinder {
  private ThreeFragment target;

  /**
   * Holds the platform header label so unbind can detach its click listener.
   */
  private View view2131231650;

  /**
   * Holds the serviced header label so unbind can detach its listener.
   */
  private View view2131231705;

  /**
   * Holds the filter label so unbind can detach its listener.
   */
  private View view2131231386;

  /**
   * Holds the search label so unbind can detach its listener.
   */
  private View view2131231688;

  /**
   * Holds the messages label so unbind can detach its listener.
   */
  private View view2131231583;

  @UiThread
  public ThreeFragment_ViewBinding(final ThreeFragment target, View source) {
    this.target = target;

    View view;
    // The view is found first and cast second, because the same View is needed both as the typed
    // field and as the owner of the click listener.
    view = Utils.findRequiredView(source, R.id.tv_platform_three, "field 'tvPlatformThree' and method 'OnClick'");
    target.tvPlatformThree = Utils.castView(view, R.id.tv_platform_three, "field 'tvPlatformThree'", TextView.class);
    view2131231650 = view;
    // The debouncing listener passes the click to OnClick, which works out the action from the
    // view's id. OnClick also runs its own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Underline views get no listener; they are only shown or hidden by ThreeFragment.
    target.viewPlatformThree = Utils.findRequiredView(source, R.id.view_platform_three, "field 'viewPlatformThree'");
    view = Utils.findRequiredView(source, R.id.tv_serviced_three, "field 'tvServicedThree' and method 'OnClick'");
    target.tvServicedThree = Utils.castView(view, R.id.tv_serviced_three, "field 'tvServicedThree'", TextView.class);
    view2131231705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.viewServicedThree = Utils.findRequiredView(source, R.id.view_serviced_three, "field 'viewServicedThree'");
    view = Utils.findRequiredView(source, R.id.tv_check_three, "field 'tvCheckThree' and method 'OnClick'");
    target.tvCheckThree = Utils.castView(view, R.id.tv_check_three, "field 'tvCheckThree'", TextView.class);
    view2131231386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.viewCheckThree = Utils.findRequiredView(source, R.id.view_check_three, "field 'viewCheckThree'");
    // The pager is typed directly, since it needs no click handling.
    target.vpThree = Utils.findRequiredViewAsType(source, R.id.vp_three, "field 'vpThree'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_search_three, "field 'tvSearchThree' and method 'OnClick'");
    target.tvSearchThree = Utils.castView(view, R.id.tv_search_three, "field 'tvSearchThree'", TextView.class);
    view2131231688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_msg_three, "field 'tvMsgThree' and method 'OnClick'");
    target.tvMsgThree = Utils.castView(view, R.id.tv_msg_three, "field 'tvMsgThree'", TextView.class);
    view2131231583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ThreeFragment target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlatformThree = null;
    target.viewPlatformThree = null;
    target.tvServicedThree = null;
    target.viewServicedThree = null;
    target.tvCheckThree = null;
    target.viewCheckThree = null;
    target.vpThree = null;
    target.tvSearchThree = null;
    target.tvMsgThree = null;

    // Each stored view loses its listener, so it no longer holds the fragment through the
    // listener.
    view2131231650.setOnClickListener(null);
    view2131231650 = null;
    view2131231705.setOnClickListener(null);
    view2131231705 = null;
    view2131231386.setOnClickListener(null);
    view2131231386 = null;
    view2131231688.setOnClickListener(null);
    view2131231688 = null;
    view2131231583.setOnClickListener(null);
    view2131231583 = null;
  }
}
