/*
 * Wires UserInfoActivity's views for the ButterKnife.bind(this) call in its onCreate. The
 * constructor finds ten TextViews and one ImageView in the source view, stores them in the
 * activity's fields, and gives each TextView a click listener that forwards to OnClick(View),
 * which switches on the view id. unbind later clears those fields and listeners, and it can run
 * only once per binding.
 */
package com.fenlania.sws.activity.volunteers.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value afterwards marks the binding as cleared.
   */
  private UserInfoActivity target;

  /**
   * Each of these fields keeps one clickable view so that unbind can remove its listener. The
   * ImageView has no listener and is not kept.
   */
  private View view2131231505;

  private View view2131231600;

  private View view2131231525;

  private View view2131231776;

  private View view2131231382;

  private View view2131231507;

  private View view2131231635;

  private View view2131231545;

  private View view2131231814;

  private View view2131231392;

  /**
   * Binds against the activity window's decor view, so the layout must already be set when this
   * runs, or the lookups below throw.
   */
  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and its message names the field
    // and method. castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_head_user_info, "field 'tvHeadUserInfo' and method 'OnClick'");
    target.tvHeadUserInfo = Utils.castView(view, R.id.tv_head_user_info, "field 'tvHeadUserInfo'", TextView.class);
    view2131231505 = view;
    // ButterKnife's DebouncingOnClickListener filters clicks that arrive too close together before
    // calling doClick. This comes on top of the isFastClick check in OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name_user_info, "field 'tvNameUserInfo' and method 'OnClick'");
    target.tvNameUserInfo = Utils.castView(view, R.id.tv_name_user_info, "field 'tvNameUserInfo'", TextView.class);
    view2131231600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_introduce_user_info, "field 'tvIntroduceUserInfo' and method 'OnClick'");
    target.tvIntroduceUserInfo = Utils.castView(view, R.id.tv_introduce_user_info, "field 'tvIntroduceUserInfo'", TextView.class);
    view2131231525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_user_info, "field 'tvTypeUserInfo' and method 'OnClick'");
    target.tvTypeUserInfo = Utils.castView(view, R.id.tv_type_user_info, "field 'tvTypeUserInfo'", TextView.class);
    view2131231776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_certificate_user_info, "field 'tvCertificateUserInfo' and method 'OnClick'");
    target.tvCertificateUserInfo = Utils.castView(view, R.id.tv_certificate_user_info, "field 'tvCertificateUserInfo'", TextView.class);
    view2131231382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_health_user_info, "field 'tvHealthUserInfo' and method 'OnClick'");
    target.tvHealthUserInfo = Utils.castView(view, R.id.tv_health_user_info, "field 'tvHealthUserInfo'", TextView.class);
    view2131231507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_other_user_info, "field 'tvOtherUserInfo' and method 'OnClick'");
    target.tvOtherUserInfo = Utils.castView(view, R.id.tv_other_user_info, "field 'tvOtherUserInfo'", TextView.class);
    view2131231635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_man_user_info, "field 'tvManUserInfo' and method 'OnClick'");
    target.tvManUserInfo = Utils.castView(view, R.id.tv_man_user_info, "field 'tvManUserInfo'", TextView.class);
    view2131231545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_woman_user_info, "field 'tvWomanUserInfo' and method 'OnClick'");
    target.tvWomanUserInfo = Utils.castView(view, R.id.tv_woman_user_info, "field 'tvWomanUserInfo'", TextView.class);
    view2131231814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city_user_info, "field 'tvCityUserInfo' and method 'OnClick'");
    target.tvCityUserInfo = Utils.castView(view, R.id.tv_city_user_info, "field 'tvCityUserInfo'", TextView.class);
    view2131231392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The ImageView is only looked up and cast, and gets no click handler.
    target.ivHeadUserInfo = Utils.findRequiredViewAsType(source, R.id.iv_head_user_info, "field 'ivHeadUserInfo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views.
    target.tvHeadUserInfo = null;
    target.tvNameUserInfo = null;
    target.tvIntroduceUserInfo = null;
    target.tvTypeUserInfo = null;
    target.tvCertificateUserInfo = null;
    target.tvHealthUserInfo = null;
    target.tvOtherUserInfo = null;
    target.tvManUserInfo = null;
    target.tvWomanUserInfo = null;
    target.tvCityUserInfo = null;
    target.ivHeadUserInfo = null;

    // Removing each listener breaks the link from the view back to the activity, which the
    // anonymous listener holds through its captured target.
    view2131231505.setOnClickListener(null);
    view2131231505 = null;
    view2131231600.setOnClickListener(null);
    view2131231600 = null;
    view2131231525.setOnClickListener(null);
    view2131231525 = null;
    view2131231776.setOnClickListener(null);
    view2131231776 = null;
    view2131231382.setOnClickListener(null);
    view2131231382 = null;
    view2131231507.setOnClickListener(null);
    view2131231507 = null;
    view2131231635.setOnClickListener(null);
    view2131231635 = null;
    view2131231545.setOnClickListener(null);
    view2131231545 = null;
    view2131231814.setOnClickListener(null);
    view2131231814 = null;
    view2131231392.setOnClickListener(null);
    view2131231392 = null;
  }
}
