/*
 * Connects OrderOneActivity's annotated fields to views found by id in a source view, and routes
 * clicks on four of those views to its OnClick method. Each lookup is required, so a missing view
 * fails at bind time with a message naming the field. The four clickable views are kept in fields
 * so that unbind can detach their listeners. unbind also nulls every bound field and may run only
 * once.
 */
package com.fenlania.sws.activity.user.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class OrderOneActivity_ViewBinding implements Unbinder {
  private OrderOneActivity target;

  /**
   * Each of these four fields holds one clickable view, so unbind can remove that view's listener.
   */
  private View view2131231708;

  private View view2131231716;

  private View view2131231709;

  private View view2131231610;

  @UiThread
  public OrderOneActivity_ViewBinding(OrderOneActivity target) {
    // Uses the activity window's decor view as the search root, so every id must be present in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderOneActivity_ViewBinding(final OrderOneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also checks the view's class; for example, rv_buy_order must be a
    // RecyclerView.
    target.rvBuyOrder = Utils.findRequiredViewAsType(source, R.id.rv_buy_order, "field 'rvBuyOrder'", RecyclerView.class);
    target.tvCityBuyOrder = Utils.findRequiredViewAsType(source, R.id.tv_city_buy_order, "field 'tvCityBuyOrder'", TextView.class);
    // Looked up as a plain View first, because the same view is both stored in a field and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_set_city_buy_order, "field 'tvSetCityBuyOrder' and method 'OnClick'");
    target.tvSetCityBuyOrder = Utils.castView(view, R.id.tv_set_city_buy_order, "field 'tvSetCityBuyOrder'", TextView.class);
    view2131231708 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling OnClick, which also
    // runs its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvStartAdsBuyOrder = Utils.findRequiredViewAsType(source, R.id.tv_start_ads_buy_order, "field 'tvStartAdsBuyOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_set_start_ads_buy_order, "field 'tvSetStartAdsBuyOrder' and method 'OnClick'");
    target.tvSetStartAdsBuyOrder = Utils.castView(view, R.id.tv_set_start_ads_buy_order, "field 'tvSetStartAdsBuyOrder'", TextView.class);
    view2131231716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvEndAdsBuyOrder = Utils.findRequiredViewAsType(source, R.id.tv_end_ads_buy_order, "field 'tvEndAdsBuyOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_set_end_ads_buy_order, "field 'tvSetEndAdsBuyOrder' and method 'OnClick'");
    target.tvSetEndAdsBuyOrder = Utils.castView(view, R.id.tv_set_end_ads_buy_order, "field 'tvSetEndAdsBuyOrder'", TextView.class);
    view2131231709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.etNameBuyOrder = Utils.findRequiredViewAsType(source, R.id.et_name_buy_order, "field 'etNameBuyOrder'", EditText.class);
    target.etPhoneBuyOrder = Utils.findRequiredViewAsType(source, R.id.et_phone_buy_order, "field 'etPhoneBuyOrder'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next_buy_order, "field 'tvNextBuyOrder' and method 'OnClick'");
    target.tvNextBuyOrder = Utils.castView(view, R.id.tv_next_buy_order, "field 'tvNextBuyOrder'", TextView.class);
    view2131231610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvInfoBuyOrder = Utils.findRequiredViewAsType(source, R.id.tv_info_buy_order, "field 'tvInfoBuyOrder'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException because target is nulled on the first call. The
   * bound fields are cleared before the listeners are detached.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBuyOrder = null;
    target.tvCityBuyOrder = null;
    target.tvSetCityBuyOrder = null;
    target.tvStartAdsBuyOrder = null;
    target.tvSetStartAdsBuyOrder = null;
    target.tvEndAdsBuyOrder = null;
    target.tvSetEndAdsBuyOrder = null;
    target.etNameBuyOrder = null;
    target.etPhoneBuyOrder = null;
    target.tvNextBuyOrder = null;
    target.tvInfoBuyOrder = null;

    // Removing each listener drops the anonymous class's reference to target that the view holds.
    view2131231708.setOnClickListener(null);
    view2131231708 = null;
    view2131231716.setOnClickListener(null);
    view2131231716 = null;
    view2131231709.setOnClickListener(null);
    view2131231709 = null;
    view2131231610.setOnClickListener(null);
    view2131231610 = null;
  }
}
