/*
 * Connects FourFragment's annotated fields to views in an inflated layout and wires their clicks
 * to its OnClick method, then undoes all of it on unbind. The constructor looks up each id in
 * source, casts the view to the field's declared type and assigns it to the fragment. For the
 * thirteen clickable views it also keeps the view in a field of its own and installs a debouncing
 * listener that forwards to target.OnClick. unbind nulls the fragment's fields and removes the
 * listeners through the kept references. It may run only once, because it clears target and a
 * second call throws.
 */
package com.fenlania.sws.fragment.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

/**
 * Keeps the target and one reference per clickable view, so unbind can still reach those views
 * after the fragment's own fields have been nulled.
 */
public class FourFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; its being null is what marks the bindings
   * as already cleared.
   */
  private FourFragment target;

  /**
   * This field and the twelve like it below each hold one clickable view. Each is assigned once in
   * the constructor and cleared in unbind.
   */
  private View view2131231721;

  private View view2131231579;

  private View view2131231077;

  private View view2131231042;

  private View view2131231523;

  private View view2131231699;

  private View view2131231352;

  private View view2131231463;

  private View view2131231710;

  private View view2131231689;

  private View view2131231741;

  private View view2131231697;

  private View view2131231792;

  @UiThread
  public FourFragment_ViewBinding(final FourFragment target, View source) {
    this.target = target;

    // Scratch variable, reused for each clickable view in turn before it is copied into that
    // view's own field.
    View view;
    // The description string is used only in the exception message, to name the field and method
    // that needed this id.
    view = Utils.findRequiredView(source, R.id.tv_share_four, "field 'tvShareFour' and method 'OnClick'");
    target.tvShareFour = Utils.castView(view, R.id.tv_share_four, "field 'tvShareFour'", TextView.class);
    view2131231721 = view;
    // Clicks first pass through ButterKnife's debouncing listener and only then reach OnClick,
    // which applies its own fast-click check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_msg_four, "field 'tvMsgFour' and method 'OnClick'");
    target.tvMsgFour = Utils.castView(view, R.id.tv_msg_four, "field 'tvMsgFour'", TextView.class);
    view2131231579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Display-only views are found and cast in one step; they get no kept reference and no
    // listener because unbind has nothing to detach from them.
    target.ivHeadFour = Utils.findRequiredViewAsType(source, R.id.iv_head_four, "field 'ivHeadFour'", ImageView.class);
    target.tvNameFour = Utils.findRequiredViewAsType(source, R.id.tv_name_four, "field 'tvNameFour'", TextView.class);
    target.tvLvaveFour = Utils.findRequiredViewAsType(source, R.id.tv_lvave_four, "field 'tvLvaveFour'", TextView.class);
    target.tvYueFour = Utils.findRequiredViewAsType(source, R.id.tv_yue_four, "field 'tvYueFour'", TextView.class);
    // The balance and fund rows are LinearLayouts, so the cast uses that type rather than
    // TextView.
    view = Utils.findRequiredView(source, R.id.lv_yue_four, "field 'lvYueFour' and method 'OnClick'");
    target.lvYueFour = Utils.castView(view, R.id.lv_yue_four, "field 'lvYueFour'", LinearLayout.class);
    view2131231077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvJjFour = Utils.findRequiredViewAsType(source, R.id.tv_jj_four, "field 'tvJjFour'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_jj_four, "field 'lvJjFour' and method 'OnClick'");
    target.lvJjFour = Utils.castView(view, R.id.lv_jj_four, "field 'lvJjFour'", LinearLayout.class);
    view2131231042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_intergal_four, "field 'tvIntergalFour' and method 'OnClick'");
    target.tvIntergalFour = Utils.castView(view, R.id.tv_intergal_four, "field 'tvIntergalFour'", TextView.class);
    view2131231523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_four, "field 'tvServiceFour' and method 'OnClick'");
    target.tvServiceFour = Utils.castView(view, R.id.tv_service_four, "field 'tvServiceFour'", TextView.class);
    view2131231699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_avtivi_four, "field 'tvAvtiviFour' and method 'OnClick'");
    target.tvAvtiviFour = Utils.castView(view, R.id.tv_avtivi_four, "field 'tvAvtiviFour'", TextView.class);
    view2131231352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_donations_four, "field 'tvDonationsFour' and method 'OnClick'");
    target.tvDonationsFour = Utils.castView(view, R.id.tv_donations_four, "field 'tvDonationsFour'", TextView.class);
    view2131231463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_four, "field 'tvSetFour' and method 'OnClick'");
    target.tvSetFour = Utils.castView(view, R.id.tv_set_four, "field 'tvSetFour'", TextView.class);
    view2131231710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_secure_four, "field 'tvSecureFour' and method 'OnClick'");
    target.tvSecureFour = Utils.castView(view, R.id.tv_secure_four, "field 'tvSecureFour'", TextView.class);
    view2131231689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sys_set_four, "field 'tvSysSetFour' and method 'OnClick'");
    target.tvSysSetFour = Utils.castView(view, R.id.tv_sys_set_four, "field 'tvSysSetFour'", TextView.class);
    view2131231741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_center_four, "field 'tvServiceCenterFour' and method 'OnClick'");
    target.tvServiceCenterFour = Utils.castView(view, R.id.tv_service_center_four, "field 'tvServiceCenterFour'", TextView.class);
    view2131231697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_home_four, "field 'tvUserHomeFour' and method 'OnClick'");
    target.tvUserHomeFour = Utils.castView(view, R.id.tv_user_home_four, "field 'tvUserHomeFour'", TextView.class);
    view2131231792 = view;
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
    FourFragment target = this.target;
    // A repeated unbind lands here and throws instead of dereferencing view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so even a call that fails partway through counts as
    // unbound.
    this.target = null;

    // After this point the fragment must not touch its view fields. Its profile request is
    // disposed at DESTROY_VIEW, before these fields are read again.
    target.tvShareFour = null;
    target.tvMsgFour = null;
    target.ivHeadFour = null;
    target.tvNameFour = null;
    target.tvLvaveFour = null;
    target.tvYueFour = null;
    target.lvYueFour = null;
    target.tvJjFour = null;
    target.lvJjFour = null;
    target.tvIntergalFour = null;
    target.tvServiceFour = null;
    target.tvAvtiviFour = null;
    target.tvDonationsFour = null;
    target.tvSetFour = null;
    target.tvSecureFour = null;
    target.tvSysSetFour = null;
    target.tvServiceCenterFour = null;
    target.tvUserHomeFour = null;

    // Listeners are removed through the kept references because the fragment's fields are already
    // null. Each listener holds target, so a listener left on a view would keep the fragment
    // reachable from that view.
    view2131231721.setOnClickListener(null);
    view2131231721 = null;
    view2131231579.setOnClickListener(null);
    view2131231579 = null;
    view2131231077.setOnClickListener(null);
    view2131231077 = null;
    view2131231042.setOnClickListener(null);
    view2131231042 = null;
    view2131231523.setOnClickListener(null);
    view2131231523 = null;
    view2131231699.setOnClickListener(null);
    view2131231699 = null;
    view2131231352.setOnClickListener(null);
    view2131231352 = null;
    view2131231463.setOnClickListener(null);
    view2131231463 = null;
    view2131231710.setOnClickListener(null);
    view2131231710 = null;
    view2131231689.setOnClickListener(null);
    view2131231689 = null;
    view2131231741.setOnClickListener(null);
    view2131231741 = null;
    view2131231697.setOnClickListener(null);
    view2131231697 = null;
    view2131231792.setOnClickListener(null);
    view2131231792 = null;
  }
}
