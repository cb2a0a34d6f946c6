/*
 * Connects VRealActivity's view fields to views found under a source view and routes clicks on
 * eight of them to its OnClick method. The constructor looks up each view by id, casts it to the
 * field's type and stores it in the target. Clickable views are also kept in private fields so
 * unbind can detach their listeners. unbind clears every target field and listener, and may run
 * only once.
 */
package com.fenlania.sws.activity.volunteers.login;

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

public class VRealActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as released.
   */
  private VRealActivity target;

  /**
   * Kept only so unbind can remove this view's click listener, as are the view fields below.
   */
  private View view2131231544;

  private View view2131231813;

  private View view2131231824;

  private View view2131231568;

  private View view2131231444;

  private View view2131230983;

  private View view2131231818;

  private View view2131231612;

  @UiThread
  public VRealActivity_ViewBinding(VRealActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // ButterKnife.bind(this) runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VRealActivity_ViewBinding(final VRealActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field when the id is absent or the view has another type, so
    // a layout mismatch shows up at bind time rather than on first use.
    target.etNameReal = Utils.findRequiredViewAsType(source, R.id.et_name_real, "field 'etNameReal'", EditText.class);
    target.etCardReal = Utils.findRequiredViewAsType(source, R.id.et_card_real, "field 'etCardReal'", EditText.class);
    // The description names both the field and the method, so a missing view is reported for both
    // uses.
    view = Utils.findRequiredView(source, R.id.tv_man_real, "field 'tvManReal' and method 'OnClick'");
    target.tvManReal = Utils.castView(view, R.id.tv_man_real, "field 'tvManReal'", TextView.class);
    view2131231544 = view;
    // The listener captures target and forwards each click to the single OnClick handler, which
    // dispatches on the view id; ButterKnife's debouncing wrapper can suppress a click that
    // arrives right after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_woman_real, "field 'tvWomanReal' and method 'OnClick'");
    target.tvWomanReal = Utils.castView(view, R.id.tv_woman_real, "field 'tvWomanReal'", TextView.class);
    view2131231813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_year_real, "field 'tvYearReal' and method 'OnClick'");
    target.tvYearReal = Utils.castView(view, R.id.tv_year_real, "field 'tvYearReal'", TextView.class);
    view2131231824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month_real, "field 'tvMonthReal' and method 'OnClick'");
    target.tvMonthReal = Utils.castView(view, R.id.tv_month_real, "field 'tvMonthReal'", TextView.class);
    view2131231568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_day_real, "field 'tvDayReal' and method 'OnClick'");
    target.tvDayReal = Utils.castView(view, R.id.tv_day_real, "field 'tvDayReal'", TextView.class);
    view2131231444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views without a click binding are only assigned to the target, not stored here.
    target.tvAgeReal = Utils.findRequiredViewAsType(source, R.id.tv_age_real, "field 'tvAgeReal'", TextView.class);
    target.etAdsReal = Utils.findRequiredViewAsType(source, R.id.et_ads_real, "field 'etAdsReal'", EditText.class);
    target.etPhoneReal = Utils.findRequiredViewAsType(source, R.id.et_phone_real, "field 'etPhoneReal'", EditText.class);
    target.rvImgReal = Utils.findRequiredViewAsType(source, R.id.rv_img_real, "field 'rvImgReal'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_select_xieyi_real, "field 'ivSelectXieyiReal' and method 'OnClick'");
    target.ivSelectXieyiReal = Utils.castView(view, R.id.iv_select_xieyi_real, "field 'ivSelectXieyiReal'", ImageView.class);
    view2131230983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi_real, "field 'tvXieyiReal' and method 'OnClick'");
    target.tvXieyiReal = Utils.castView(view, R.id.tv_xieyi_real, "field 'tvXieyiReal'", TextView.class);
    view2131231818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_real, "field 'tvNextReal' and method 'OnClick'");
    target.tvNextReal = Utils.castView(view, R.id.tv_next_real, "field 'tvNextReal'", TextView.class);
    view2131231612 = view;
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
    VRealActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity object from keeping these views reachable.
    target.etNameReal = null;
    target.etCardReal = null;
    target.tvManReal = null;
    target.tvWomanReal = null;
    target.tvYearReal = null;
    target.tvMonthReal = null;
    target.tvDayReal = null;
    target.tvAgeReal = null;
    target.etAdsReal = null;
    target.etPhoneReal = null;
    target.rvImgReal = null;
    target.ivSelectXieyiReal = null;
    target.tvXieyiReal = null;
    target.tvNextReal = null;

    // Removing each listener drops its reference to the activity, held through the captured
    // target, before the stored view is cleared.
    view2131231544.setOnClickListener(null);
    view2131231544 = null;
    view2131231813.setOnClickListener(null);
    view2131231813 = null;
    view2131231824.setOnClickListener(null);
    view2131231824 = null;
    view2131231568.setOnClickListener(null);
    view2131231568 = null;
    view2131231444.setOnClickListener(null);
    view2131231444 = null;
    view2131230983.setOnClickListener(null);
    view2131230983 = null;
    view2131231818.setOnClickListener(null);
    view2131231818 = null;
    view2131231612.setOnClickListener(null);
    view2131231612 = null;
  }
}
