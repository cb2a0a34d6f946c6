/*
 * Wires the views of a UserSetActivity layout into that activity's fields and sends taps on the
 * clickable ones to its OnClick method, then undoes all of it in unbind. The two-argument
 * constructor looks up each view under the given source and casts it to the field's declared type.
 * The one-argument form uses the activity window's decor view as that source. Each clickable view
 * is also kept in a private field of this object so that unbind can detach its listener. A missing
 * or wrongly typed view makes a lookup throw with the field named in its description string, and
 * unbind works only once.
 */
package com.fenlania.sws.activity.user.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class UserSetActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind clears it, and a null here is how
   * unbind detects a second call.
   */
  private UserSetActivity target;

  /**
   * Holds a clickable view only so unbind can remove the listener set on it. The ten view fields
   * below all follow this pattern.
   */
  private View view2131231506;

  private View view2131231546;

  private View view2131231815;

  private View view2131231827;

  private View view2131231571;

  private View view2131231447;

  private View view2131231504;

  private View view2131231450;

  private View view2131231354;

  private View view2131231406;

  @UiThread
  public UserSetActivity_ViewBinding(UserSetActivity target) {
    // The decor view makes the lookups search the whole window, including the content view the
    // activity has set, so the activity must have set its layout before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSetActivity_ViewBinding(final UserSetActivity target, View source) {
    this.target = target;

    View view;
    target.ivHeadUserSet = Utils.findRequiredViewAsType(source, R.id.iv_head_user_set, "field 'ivHeadUserSet'", ImageView.class);
    // A clickable view takes two steps. First an untyped required lookup, whose description names
    // both the field and OnClick, then a cast for the field. This way the same View object is
    // stored, tracked and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_head_user_set, "field 'tvHeadUserSet' and method 'OnClick'");
    target.tvHeadUserSet = Utils.castView(view, R.id.tv_head_user_set, "field 'tvHeadUserSet'", TextView.class);
    view2131231506 = view;
    // The debouncing listener forwards the tapped view to OnClick, so the activity tells the
    // sources apart by view id. The library also drops rapid repeat clicks across these listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These edit fields, like the other plain lookups below, get no listener and so no tracking
    // field.
    target.etNikeNameUserSet = Utils.findRequiredViewAsType(source, R.id.et_nike_name_user_set, "field 'etNikeNameUserSet'", EditText.class);
    target.etNameUserSet = Utils.findRequiredViewAsType(source, R.id.et_name_user_set, "field 'etNameUserSet'", EditText.class);
    target.etCardUserSet = Utils.findRequiredViewAsType(source, R.id.et_card_user_set, "field 'etCardUserSet'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_man_user_set, "field 'tvManUserSet' and method 'OnClick'");
    target.tvManUserSet = Utils.castView(view, R.id.tv_man_user_set, "field 'tvManUserSet'", TextView.class);
    view2131231546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_woman_user_set, "field 'tvWomanUserSet' and method 'OnClick'");
    target.tvWomanUserSet = Utils.castView(view, R.id.tv_woman_user_set, "field 'tvWomanUserSet'", TextView.class);
    view2131231815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_year_user_set, "field 'tvYearUserSet' and method 'OnClick'");
    target.tvYearUserSet = Utils.castView(view, R.id.tv_year_user_set, "field 'tvYearUserSet'", TextView.class);
    view2131231827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month_user_set, "field 'tvMonthUserSet' and method 'OnClick'");
    target.tvMonthUserSet = Utils.castView(view, R.id.tv_month_user_set, "field 'tvMonthUserSet'", TextView.class);
    view2131231571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_day_user_set, "field 'tvDayUserSet' and method 'OnClick'");
    target.tvDayUserSet = Utils.castView(view, R.id.tv_day_user_set, "field 'tvDayUserSet'", TextView.class);
    view2131231447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The age view is only looked up; unlike year, month and day above it gets no click binding.
    target.tvAgeUserSet = Utils.findRequiredViewAsType(source, R.id.tv_age_user_set, "field 'tvAgeUserSet'", TextView.class);
    target.etAdsUserSet = Utils.findRequiredViewAsType(source, R.id.et_ads_user_set, "field 'etAdsUserSet'", EditText.class);
    target.etPhoneUserSet = Utils.findRequiredViewAsType(source, R.id.et_phone_user_set, "field 'etPhoneUserSet'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_good_user_set, "field 'tvGoodUserSet' and method 'OnClick'");
    target.tvGoodUserSet = Utils.castView(view, R.id.tv_good_user_set, "field 'tvGoodUserSet'", TextView.class);
    view2131231504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_defult_user_set, "field 'tvDefultUserSet' and method 'OnClick'");
    target.tvDefultUserSet = Utils.castView(view, R.id.tv_defult_user_set, "field 'tvDefultUserSet'", TextView.class);
    view2131231450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bad_user_set, "field 'tvBadUserSet' and method 'OnClick'");
    target.tvBadUserSet = Utils.castView(view, R.id.tv_bad_user_set, "field 'tvBadUserSet'", TextView.class);
    view2131231354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.etHistoryUserSet = Utils.findRequiredViewAsType(source, R.id.et_history_user_set, "field 'etHistoryUserSet'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_comment_user_set, "field 'tvCommentUserSet' and method 'OnClick'");
    target.tvCommentUserSet = Utils.castView(view, R.id.tv_comment_user_set, "field 'tvCommentUserSet'", TextView.class);
    view2131231406 = view;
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
    UserSetActivity target = this.target;
    // A second unbind fails here instead of nulling references that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before anything else marks the binding as spent even if a later step
    // throws.
    this.target = null;

    // All eighteen view references on the activity are dropped, so the view tree can be released
    // while the activity object lives on.
    target.ivHeadUserSet = null;
    target.tvHeadUserSet = null;
    target.etNikeNameUserSet = null;
    target.etNameUserSet = null;
    target.etCardUserSet = null;
    target.tvManUserSet = null;
    target.tvWomanUserSet = null;
    target.tvYearUserSet = null;
    target.tvMonthUserSet = null;
    target.tvDayUserSet = null;
    target.tvAgeUserSet = null;
    target.etAdsUserSet = null;
    target.etPhoneUserSet = null;
    target.tvGoodUserSet = null;
    target.tvDefultUserSet = null;
    target.tvBadUserSet = null;
    target.etHistoryUserSet = null;
    target.tvCommentUserSet = null;

    // Each listener reaches the activity through its closure, so the listener is removed before
    // the view field is nulled. Only the ten clickable views get this step; the eight plain ones
    // have no listener.
    view2131231506.setOnClickListener(null);
    view2131231506 = null;
    view2131231546.setOnClickListener(null);
    view2131231546 = null;
    view2131231815.setOnClickListener(null);
    view2131231815 = null;
    view2131231827.setOnClickListener(null);
    view2131231827 = null;
    view2131231571.setOnClickListener(null);
    view2131231571 = null;
    view2131231447.setOnClickListener(null);
    view2131231447 = null;
    view2131231504.setOnClickListener(null);
    view2131231504 = null;
    view2131231450.setOnClickListener(null);
    view2131231450 = null;
    view2131231354.setOnClickListener(null);
    view2131231354 = null;
    view2131231406.setOnClickListener(null);
    view2131231406 = null;
  }
}
