/*
 * Resolves the twenty-one views of an order row into VOrderAdapter.ViewHolder in one constructor
 * pass and releases them all in unbind. The lookups cover the customer header, the order facts,
 * the button bar and every action button VOrderAdapter toggles, so the adapter can rely on each
 * field being non-null while bound. unbind must run once only: it clears the target reference
 * first and throws on a repeat.
 */
package com.fenlania.sws.adapter.volunteers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

/**
 * Binds the views of one adapter_vorder row. Every lookup is required.
 */
public class VOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VOrderAdapter.ViewHolder target;

  @UiThread
  public VOrderAdapter$ViewHolder_ViewBinding(VOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // Header views: avatar, name, the sex and age line, and the order-type label.
    target.ivHeadVorder = Utils.findRequiredViewAsType(source, R.id.iv_head_vorder, "field 'ivHeadVorder'", ImageView.class);
    target.tvNameVorder = Utils.findRequiredViewAsType(source, R.id.tv_name_vorder, "field 'tvNameVorder'", TextView.class);
    target.tvMsgVorder = Utils.findRequiredViewAsType(source, R.id.tv_msg_vorder, "field 'tvMsgVorder'", TextView.class);
    target.tvTypeVorder = Utils.findRequiredViewAsType(source, R.id.tv_type_vorder, "field 'tvTypeVorder'", TextView.class);
    // Delete icon, which the adapter shows only on the completed tab.
    target.ivDeleteVorder = Utils.findRequiredViewAsType(source, R.id.iv_delete_vorder, "field 'ivDeleteVorder'", ImageView.class);
    // Order facts: service title, city, meeting place, start time, duration and fee.
    target.tvTitleVorder = Utils.findRequiredViewAsType(source, R.id.tv_title_vorder, "field 'tvTitleVorder'", TextView.class);
    target.tvCityVorder = Utils.findRequiredViewAsType(source, R.id.tv_city_vorder, "field 'tvCityVorder'", TextView.class);
    target.tvAdsVorder = Utils.findRequiredViewAsType(source, R.id.tv_ads_vorder, "field 'tvAdsVorder'", TextView.class);
    target.tvStartTimeVorder = Utils.findRequiredViewAsType(source, R.id.tv_start_time_vorder, "field 'tvStartTimeVorder'", TextView.class);
    target.tvLongTimeVorder = Utils.findRequiredViewAsType(source, R.id.tv_long_time_vorder, "field 'tvLongTimeVorder'", TextView.class);
    target.tvMoneyVorder = Utils.findRequiredViewAsType(source, R.id.tv_money_vorder, "field 'tvMoneyVorder'", TextView.class);
    // The button bar; the adapter hides it entirely for a tab type it does not know.
    target.lvBtnVorder = Utils.findRequiredViewAsType(source, R.id.lv_btn_vorder, "field 'lvBtnVorder'", LinearLayout.class);
    // Action buttons, each hidden or shown per tab by the adapter.
    target.tvGetOrderVorder = Utils.findRequiredViewAsType(source, R.id.tv_get_order_vorder, "field 'tvGetOrderVorder'", TextView.class);
    target.tvRefuseVorder = Utils.findRequiredViewAsType(source, R.id.tv_refuse_vorder, "field 'tvRefuseVorder'", TextView.class);
    target.tvAcceptVorder = Utils.findRequiredViewAsType(source, R.id.tv_accept_vorder, "field 'tvAcceptVorder'", TextView.class);
    target.tvCancelVorder = Utils.findRequiredViewAsType(source, R.id.tv_cancel_vorder, "field 'tvCancelVorder'", TextView.class);
    target.tvCallVorder = Utils.findRequiredViewAsType(source, R.id.tv_call_vorder, "field 'tvCallVorder'", TextView.class);
    target.tvStartVorder = Utils.findRequiredViewAsType(source, R.id.tv_start_vorder, "field 'tvStartVorder'", TextView.class);
    target.tvAddMoneyVorder = Utils.findRequiredViewAsType(source, R.id.tv_add_money_vorder, "field 'tvAddMoneyVorder'", TextView.class);
    target.tvCompleteVorder = Utils.findRequiredViewAsType(source, R.id.tv_complete_vorder, "field 'tvCompleteVorder'", TextView.class);
    // ivEvelateVorder is a TextView whose text the adapter sets to 评价 or 已评价, so the class passed
    // here must stay TextView.class to match the field.
    target.ivEvelateVorder = Utils.findRequiredViewAsType(source, R.id.iv_evelate_vorder, "field 'ivEvelateVorder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VOrderAdapter.ViewHolder target = this.target;
    // Nulling the field before clearing the views makes a second unbind throw instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so a view added above needs a matching
    // line.
    target.ivHeadVorder = null;
    target.tvNameVorder = null;
    target.tvMsgVorder = null;
    target.tvTypeVorder = null;
    target.ivDeleteVorder = null;
    target.tvTitleVorder = null;
    target.tvCityVorder = null;
    target.tvAdsVorder = null;
    target.tvStartTimeVorder = null;
    target.tvLongTimeVorder = null;
    target.tvMoneyVorder = null;
    target.lvBtnVorder = null;
    target.tvGetOrderVorder = null;
    target.tvRefuseVorder = null;
    target.tvAcceptVorder = null;
    target.tvCancelVorder = null;
    target.tvCallVorder = null;
    target.tvStartVorder = null;
    target.tvAddMoneyVorder = null;
    target.tvCompleteVorder = null;
    target.ivEvelateVorder = null;
  }
}
