/*
 * Binds the views of VActiviDetailsActivity by resource id and routes clicks on three of its text
 * views to the activity's OnClick. The single-argument constructor passes the window's decor view
 * as the lookup root, and the two-argument constructor does all the work. It assigns eighteen
 * activity fields and attaches debounced listeners to the sign-up and two "more" views. unbind
 * reverses this by nulling every field, detaching each listener and clearing the target, so a
 * second unbind call throws.
 */
package com.fenlania.sws.activity.volunteers.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class VActiviDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; it stays set until unbind, and null afterwards marks the bindings as already
   * cleared.
   */
  private VActiviDetailsActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still reach these views to remove their
   * listeners after nulling the target's fields.
   */
  private View tvSingUpVactiviDetailsView;
  private View tvMoreBmUserVactiviDetailsView;
  private View tvMoreBmVolVactiviDetailsView;

  @UiThread
  public VActiviDetailsActivity_ViewBinding(VActiviDetailsActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content view
    // can be found from it; this only works after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VActiviDetailsActivity_ViewBinding(final VActiviDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view has another type,
    // and the quoted description names the field in that error.
    target.ivImgVactiviDetails = Utils.findRequiredViewAsType(source, R.id.iv_img_vactivi_details, "field 'ivImgVactiviDetails'", ImageView.class);
    target.tvTitleVactiviDetails = Utils.findRequiredViewAsType(source, R.id.tv_title_vactivi_details, "field 'tvTitleVactiviDetails'", TextView.class);
    target.tvStartTimeVactiviDetails = Utils.findRequiredViewAsType(source, R.id.tv_start_time_vactivi_details, "field 'tvStartTimeVactiviDetails'", TextView.class);
    target.tvEndTimeVactiviDetails = Utils.findRequiredViewAsType(source, R.id.tv_end_time_vactivi_details, "field 'tvEndTimeVactiviDetails'", TextView.class);
    target.tvPeopleVactiviDetails = Utils.findRequiredViewAsType(source, R.id.tv_people_vactivi_details, "field 'tvPeopleVactiviDetails'", TextView.class);
    target.tvTownVactiviDetails = Utils.findRequiredViewAsType(source, R.id.tv_town_vactivi_details, "field 'tvTownVactiviDetails'", TextView.class);
    target.tvAdsVactiviDetails = Utils.findRequiredViewAsType(source, R.id.tv_ads_vactivi_details, "field 'tvAdsVactiviDetails'", TextView.class);
    target.tvMoneyVactiviDetails = Utils.findRequiredViewAsType(source, R.id.tv_money_vactivi_details, "field 'tvMoneyVactiviDetails'", TextView.class);
    target.tvPromptVactiviDetails = Utils.findRequiredViewAsType(source, R.id.tv_prompt_vactivi_details, "field 'tvPromptVactiviDetails'", TextView.class);
    target.tvInstructionsVactiviDetails = Utils.findRequiredViewAsType(source, R.id.tv_instructions_vactivi_details, "field 'tvInstructionsVactiviDetails'", TextView.class);
    target.webViewVactiviDetails = Utils.findRequiredViewAsType(source, R.id.webView_vactivi_details, "field 'webViewVactiviDetails'", WebView.class);
    // The view is looked up once and then used twice: cast into the activity field, and kept in
    // the local so a listener can be attached and later removed.
    view = Utils.findRequiredView(source, R.id.tv_sing_up_vactivi_details, "field 'tvSingUpVactiviDetails' and method 'OnClick'");
    target.tvSingUpVactiviDetails = Utils.castView(view, R.id.tv_sing_up_vactivi_details, "field 'tvSingUpVactiviDetails'", TextView.class);
    tvSingUpVactiviDetailsView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share one handler, so the activity must tell them apart by
        // view id.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_bm_user_vactivi_details, "field 'tvMoreBmUserVactiviDetails' and method 'OnClick'");
    target.tvMoreBmUserVactiviDetails = Utils.castView(view, R.id.tv_more_bm_user_vactivi_details, "field 'tvMoreBmUserVactiviDetails'", TextView.class);
    tvMoreBmUserVactiviDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rvBmUserVactiviDetails = Utils.findRequiredViewAsType(source, R.id.rv_bm_user_vactivi_details, "field 'rvBmUserVactiviDetails'", RecyclerView.class);
    target.lvBmUserVactiviDetails = Utils.findRequiredViewAsType(source, R.id.lv_bm_user_vactivi_details, "field 'lvBmUserVactiviDetails'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_more_bm_vol_vactivi_details, "field 'tvMoreBmVolVactiviDetails' and method 'OnClick'");
    target.tvMoreBmVolVactiviDetails = Utils.castView(view, R.id.tv_more_bm_vol_vactivi_details, "field 'tvMoreBmVolVactiviDetails'", TextView.class);
    tvMoreBmVolVactiviDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rvBmVolVactiviDetails = Utils.findRequiredViewAsType(source, R.id.rv_bm_vol_vactivi_details, "field 'rvBmVolVactiviDetails'", RecyclerView.class);
    target.lvBmVolVactiviDetails = Utils.findRequiredViewAsType(source, R.id.lv_bm_vol_vactivi_details, "field 'lvBmVolVactiviDetails'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before any work, so a repeated
    // unbind fails fast at the null check.
    VActiviDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImgVactiviDetails = null;
    target.tvTitleVactiviDetails = null;
    target.tvStartTimeVactiviDetails = null;
    target.tvEndTimeVactiviDetails = null;
    target.tvPeopleVactiviDetails = null;
    target.tvTownVactiviDetails = null;
    target.tvAdsVactiviDetails = null;
    target.tvMoneyVactiviDetails = null;
    target.tvPromptVactiviDetails = null;
    target.tvInstructionsVactiviDetails = null;
    target.webViewVactiviDetails = null;
    target.tvSingUpVactiviDetails = null;
    target.tvMoreBmUserVactiviDetails = null;
    target.rvBmUserVactiviDetails = null;
    target.lvBmUserVactiviDetails = null;
    target.tvMoreBmVolVactiviDetails = null;
    target.rvBmVolVactiviDetails = null;
    target.lvBmVolVactiviDetails = null;

    // Setting the listener to null drops the anonymous listener, which holds a reference to the
    // activity.
    tvSingUpVactiviDetailsView.setOnClickListener(null);
    tvSingUpVactiviDetailsView = null;
    tvMoreBmUserVactiviDetailsView.setOnClickListener(null);
    tvMoreBmUserVactiviDetailsView = null;
    tvMoreBmVolVactiviDetailsView.setOnClickListener(null);
    tvMoreBmVolVactiviDetailsView = null;
  }
}
