/*
 * Connects an OrderDetailsActivity to its layout. The constructor looks up each view by resource
 * id, checks its type and assigns it to a field of the activity. It also attaches a debouncing
 * click listener to eleven of those views, and each listener forwards the click to the activity's
 * OnClick with the clicked view. The binding keeps its own references to the activity and to the
 * clickable views, so that unbind can later null every view field of the activity and detach every
 * listener. Binding must happen after the layout is in place, and unbind may run only once.
 */
package com.fenlania.sws.activity.user.order;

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

/**
 * Holds the activity only between construction and unbind; a null target marks the binding as
 * released.
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
  private OrderDetailsActivity target;

  /**
   * Private copies of the eleven views that received click listeners. They are kept apart from the
   * activity's fields because unbind nulls those fields first and still needs these references to
   * detach each listener afterwards.
   */
  private View tvVolLookOrderDetailsView;
  private View lvVolMsgOrderDetailsView;
  private View lvPlayContentOrderDetailsView;
  private View lvPlayMoreOrderDetailsView;
  private View lvPlayRemakeOrderDetailsView;
  private View tvCancelOrderDetailsView;
  private View tvCallOrderDetailsView;
  private View tvPayOrderDetailsView;
  private View tvDelOrderDetailsView;
  private View tvComplaintsOrderDetailsView;
  private View tvEvelateOrderDetailsView;

  /**
   * Binds against the window's decor view, so ids are searched across the whole window, including
   * the content set through setContentView. Called before that content exists, the first required
   * lookup fails.
   */
  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root to search, so any view tree holding these ids can be bound. The target
   * parameter is final because the anonymous listeners below capture it.
   */
  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    // Stored so unbind can reach the activity again and detect a repeated call.
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has the wrong class. A layout edit that drops or retypes a view therefore fails
    // here at binding time, not later as a NullPointerException in the activity.
    target.tvVolNumOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_vol_num_order_details, "field 'tvVolNumOrderDetails'", TextView.class);
    // Clickable views take two steps. The raw View is found first, because the listener is set on
    // a View whatever its subclass, and it is then cast for the activity's field. The description
    // mentions both the field and OnClick, so an error message names both uses.
    View view = Utils.findRequiredView(source, R.id.tv_vol_look_order_details, "field 'tvVolLookOrderDetails' and method 'OnClick'");
    target.tvVolLookOrderDetails = Utils.castView(view, R.id.tv_vol_look_order_details, "field 'tvVolLookOrderDetails'", TextView.class);
    // This uncast reference is the one unbind uses to clear the listener.
    tvVolLookOrderDetailsView = view;
    // DebouncingOnClickListener calls doClick only while its shared enabled flag is set, clears
    // the flag, and sets it again from a runnable posted to the view. A second tap before that
    // runnable runs is dropped, on this or any other bound view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view routes to the same OnClick method and passes itself, so the
        // activity must tell the views apart, for example by id.
        target.OnClick(clicked);
      }
    });
    // Display-only views are assigned directly with no listener. Their interleaving with clickable
    // views only decides which lookup fails first when several ids are missing.
    target.lvVolOrderDetails = Utils.findRequiredViewAsType(source, R.id.lv_vol_order_details, "field 'lvVolOrderDetails'", LinearLayout.class);
    target.ivHeadVolOrderDetails = Utils.findRequiredViewAsType(source, R.id.iv_head_vol_order_details, "field 'ivHeadVolOrderDetails'", ImageView.class);
    target.tvNameVolOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_name_vol_order_details, "field 'tvNameVolOrderDetails'", TextView.class);
    target.tvScoreVolOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_score_vol_order_details, "field 'tvScoreVolOrderDetails'", TextView.class);
    target.tvEvelatenumVolOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_evelatenum_vol_order_details, "field 'tvEvelatenumVolOrderDetails'", TextView.class);
    target.tvServicenumVolOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_servicenum_vol_order_details, "field 'tvServicenumVolOrderDetails'", TextView.class);
    target.tvServiceTypeVolOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_service_type_vol_order_details, "field 'tvServiceTypeVolOrderDetails'", TextView.class);
    // Same two-step pattern as above, repeated for each clickable view. Each view gets its own
    // listener instance, but every instance calls target.OnClick.
    view = Utils.findRequiredView(source, R.id.lv_vol_msg_order_details, "field 'lvVolMsgOrderDetails' and method 'OnClick'");
    target.lvVolMsgOrderDetails = Utils.castView(view, R.id.lv_vol_msg_order_details, "field 'lvVolMsgOrderDetails'", LinearLayout.class);
    lvVolMsgOrderDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.tvCreateTimeOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_create_time_order_details, "field 'tvCreateTimeOrderDetails'", TextView.class);
    target.tvTitlePlatformOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_title_platform_order_details, "field 'tvTitlePlatformOrderDetails'", TextView.class);
    target.tvPricePlatformOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_price_platform_order_details, "field 'tvPricePlatformOrderDetails'", TextView.class);
    target.tvDiscountPlatformOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_discount_platform_order_details, "field 'tvDiscountPlatformOrderDetails'", TextView.class);
    target.lvPlatformOrderDetails = Utils.findRequiredViewAsType(source, R.id.lv_platform_order_details, "field 'lvPlatformOrderDetails'", LinearLayout.class);
    target.tvTypeOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_type_order_details, "field 'tvTypeOrderDetails'", TextView.class);
    target.tvCityOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_city_order_details, "field 'tvCityOrderDetails'", TextView.class);
    target.tvAdsOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_ads_order_details, "field 'tvAdsOrderDetails'", TextView.class);
    target.tvSendAdsOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_send_ads_order_details, "field 'tvSendAdsOrderDetails'", TextView.class);
    target.tvContentOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_content_order_details, "field 'tvContentOrderDetails'", TextView.class);
    target.tvPlayContentOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_play_content_order_details, "field 'tvPlayContentOrderDetails'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_play_content_order_details, "field 'lvPlayContentOrderDetails' and method 'OnClick'");
    target.lvPlayContentOrderDetails = Utils.castView(view, R.id.lv_play_content_order_details, "field 'lvPlayContentOrderDetails'", LinearLayout.class);
    lvPlayContentOrderDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.tvPeopleNumMoreOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_people_num_more_order_details, "field 'tvPeopleNumMoreOrderDetails'", TextView.class);
    target.tvVolNumMoreOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_vol_num_more_order_details, "field 'tvVolNumMoreOrderDetails'", TextView.class);
    target.tvContentMoreOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_content_more_order_details, "field 'tvContentMoreOrderDetails'", TextView.class);
    target.tvPlayMoreOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_play_more_order_details, "field 'tvPlayMoreOrderDetails'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_play_more_order_details, "field 'lvPlayMoreOrderDetails' and method 'OnClick'");
    target.lvPlayMoreOrderDetails = Utils.castView(view, R.id.lv_play_more_order_details, "field 'lvPlayMoreOrderDetails'", LinearLayout.class);
    lvPlayMoreOrderDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.lvMoreOrderDetails = Utils.findRequiredViewAsType(source, R.id.lv_more_order_details, "field 'lvMoreOrderDetails'", LinearLayout.class);
    target.tvStartTimeOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_start_time_order_details, "field 'tvStartTimeOrderDetails'", TextView.class);
    // Only the RecyclerView itself is located here. This binding sets no adapter or layout manager
    // on it, so the activity has to supply them before the list can show items.
    target.rvAddOrderDetails = Utils.findRequiredViewAsType(source, R.id.rv_add_order_details, "field 'rvAddOrderDetails'", RecyclerView.class);
    target.tvLongTimeOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_long_time_order_details, "field 'tvLongTimeOrderDetails'", TextView.class);
    target.tvPayMoneyOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_pay_money_order_details, "field 'tvPayMoneyOrderDetails'", TextView.class);
    target.tvAdditionalOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_additional_order_details, "field 'tvAdditionalOrderDetails'", TextView.class);
    target.tvInsuranceOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_insurance_order_details, "field 'tvInsuranceOrderDetails'", TextView.class);
    target.tvRemakeOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_remake_order_details, "field 'tvRemakeOrderDetails'", TextView.class);
    target.tvPlayRemakeOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_play_remake_order_details, "field 'tvPlayRemakeOrderDetails'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_play_remake_order_details, "field 'lvPlayRemakeOrderDetails' and method 'OnClick'");
    target.lvPlayRemakeOrderDetails = Utils.castView(view, R.id.lv_play_remake_order_details, "field 'lvPlayRemakeOrderDetails'", LinearLayout.class);
    lvPlayRemakeOrderDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.lvCompleteBottomOrderDetails = Utils.findRequiredViewAsType(source, R.id.lv_complete_bottom_order_details, "field 'lvCompleteBottomOrderDetails'", LinearLayout.class);
    // The six views tvCancel, tvCall, tvPay, tvDel, tvComplaints and tvEvelate are all bound as
    // clickable TextViews and all feed the same OnClick.
    view = Utils.findRequiredView(source, R.id.tv_cancel_order_details, "field 'tvCancelOrderDetails' and method 'OnClick'");
    target.tvCancelOrderDetails = Utils.castView(view, R.id.tv_cancel_order_details, "field 'tvCancelOrderDetails'", TextView.class);
    tvCancelOrderDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_order_details, "field 'tvCallOrderDetails' and method 'OnClick'");
    target.tvCallOrderDetails = Utils.castView(view, R.id.tv_call_order_details, "field 'tvCallOrderDetails'", TextView.class);
    tvCallOrderDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_order_details, "field 'tvPayOrderDetails' and method 'OnClick'");
    target.tvPayOrderDetails = Utils.castView(view, R.id.tv_pay_order_details, "field 'tvPayOrderDetails'", TextView.class);
    tvPayOrderDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // tvWaitOrderDetails sits among the clickable views but gets no listener here, so a tap on it
    // reaches nothing through this binding.
    target.tvWaitOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_wait_order_details, "field 'tvWaitOrderDetails'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_del_order_details, "field 'tvDelOrderDetails' and method 'OnClick'");
    target.tvDelOrderDetails = Utils.castView(view, R.id.tv_del_order_details, "field 'tvDelOrderDetails'", TextView.class);
    tvDelOrderDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complaints_order_details, "field 'tvComplaintsOrderDetails' and method 'OnClick'");
    target.tvComplaintsOrderDetails = Utils.castView(view, R.id.tv_complaints_order_details, "field 'tvComplaintsOrderDetails'", TextView.class);
    tvComplaintsOrderDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evelate_order_details, "field 'tvEvelateOrderDetails' and method 'OnClick'");
    target.tvEvelateOrderDetails = Utils.castView(view, R.id.tv_evelate_order_details, "field 'tvEvelateOrderDetails'", TextView.class);
    tvEvelateOrderDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // The last three lookups bind display-only views. Adding a view means adding both a lookup in
    // this constructor and a matching null assignment in unbind.
    target.lvStartOrderDetails = Utils.findRequiredViewAsType(source, R.id.lv_start_order_details, "field 'lvStartOrderDetails'", LinearLayout.class);
    target.tvSexVolOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_sex_vol_order_details, "field 'tvSexVolOrderDetails'", TextView.class);
    target.tvAgeVolOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_age_vol_order_details, "field 'tvAgeVolOrderDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before the field is cleared, so the rest of the method can
    // still reach the activity.
    OrderDetailsActivity target = this.target;
    // A null target means unbind already ran. The exception makes a double release visible instead
    // of letting it pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the binding stops referencing the activity; the field
    // resets below go through the local copy.
    this.target = null;

    // Nulling all 48 view fields drops the activity's references into the view tree, so those
    // views are not kept alive through the activity after unbinding.
    target.tvVolNumOrderDetails = null;
    target.tvVolLookOrderDetails = null;
    target.lvVolOrderDetails = null;
    target.ivHeadVolOrderDetails = null;
    target.tvNameVolOrderDetails = null;
    target.tvScoreVolOrderDetails = null;
    target.tvEvelatenumVolOrderDetails = null;
    target.tvServicenumVolOrderDetails = null;
    target.tvServiceTypeVolOrderDetails = null;
    target.lvVolMsgOrderDetails = null;
    target.tvCreateTimeOrderDetails = null;
    target.tvTitlePlatformOrderDetails = null;
    target.tvPricePlatformOrderDetails = null;
    target.tvDiscountPlatformOrderDetails = null;
    target.lvPlatformOrderDetails = null;
    target.tvTypeOrderDetails = null;
    target.tvCityOrderDetails = null;
    target.tvAdsOrderDetails = null;
    target.tvSendAdsOrderDetails = null;
    target.tvContentOrderDetails = null;
    target.tvPlayContentOrderDetails = null;
    target.lvPlayContentOrderDetails = null;
    target.tvPeopleNumMoreOrderDetails = null;
    target.tvVolNumMoreOrderDetails = null;
    target.tvContentMoreOrderDetails = null;
    target.tvPlayMoreOrderDetails = null;
    target.lvPlayMoreOrderDetails = null;
    target.lvMoreOrderDetails = null;
    target.tvStartTimeOrderDetails = null;
    target.rvAddOrderDetails = null;
    target.tvLongTimeOrderDetails = null;
    target.tvPayMoneyOrderDetails = null;
    target.tvAdditionalOrderDetails = null;
    target.tvInsuranceOrderDetails = null;
    target.tvRemakeOrderDetails = null;
    target.tvPlayRemakeOrderDetails = null;
    target.lvPlayRemakeOrderDetails = null;
    target.lvCompleteBottomOrderDetails = null;
    target.tvCancelOrderDetails = null;
    target.tvCallOrderDetails = null;
    target.tvPayOrderDetails = null;
    target.tvWaitOrderDetails = null;
    target.tvDelOrderDetails = null;
    target.tvComplaintsOrderDetails = null;
    target.tvEvelateOrderDetails = null;
    target.lvStartOrderDetails = null;
    target.tvSexVolOrderDetails = null;
    target.tvAgeVolOrderDetails = null;

    // Each listener captured the activity, so a listener left on its view would keep the activity
    // reachable through that view. Setting it to null removes that path, and the binding then
    // drops its own reference to the view.
    tvVolLookOrderDetailsView.setOnClickListener(null);
    tvVolLookOrderDetailsView = null;
    lvVolMsgOrderDetailsView.setOnClickListener(null);
    lvVolMsgOrderDetailsView = null;
    lvPlayContentOrderDetailsView.setOnClickListener(null);
    lvPlayContentOrderDetailsView = null;
    lvPlayMoreOrderDetailsView.setOnClickListener(null);
    lvPlayMoreOrderDetailsView = null;
    lvPlayRemakeOrderDetailsView.setOnClickListener(null);
    lvPlayRemakeOrderDetailsView = null;
    tvCancelOrderDetailsView.setOnClickListener(null);
    tvCancelOrderDetailsView = null;
    tvCallOrderDetailsView.setOnClickListener(null);
    tvCallOrderDetailsView = null;
    tvPayOrderDetailsView.setOnClickListener(null);
    tvPayOrderDetailsView = null;
    tvDelOrderDetailsView.setOnClickListener(null);
    tvDelOrderDetailsView = null;
    tvComplaintsOrderDetailsView.setOnClickListener(null);
    tvComplaintsOrderDetailsView = null;
    tvEvelateOrderDetailsView.setOnClickListener(null);
    tvEvelateOrderDetailsView = null;
  }
}
