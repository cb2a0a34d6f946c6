/*
 * Connects VThreeFragment's annotated fields and click handler to an inflated layout. The
 * constructor looks up each required id in the source view, casts it to the field's type and
 * stores it in the fragment. For the ten clickable ids it also installs a debouncing listener that
 * forwards to target.OnClick. It keeps its own reference to each clickable view so that unbind can
 * detach those listeners after the fragment's fields are cleared. unbind works once; a second call
 * throws IllegalStateException.
 */
package com.fenlania.sws.fragment.volunteers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class VThreeFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and unbind uses that null as its already-cleared marker.
   */
  private VThreeFragment target;

  /**
   * These ten references exist only so unbind can remove the click listeners. The fragment's own
   * fields are nulled before that step, so they cannot be used for it.
   */
  private View shareThreeView;
  private View msgThreeView;
  private View yueThreeView;
  private View myActiviThreeView;
  private View credibilityThreeView;
  private View elevateThreeView;
  private View userInfoThreeView;
  private View serviceThreeView;
  private View secureThreeView;
  private View setThreeView;

  @UiThread
  public VThreeFragment_ViewBinding(final VThreeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. The description string names
    // both the field and the method, so the error message says which binding failed.
    view = Utils.findRequiredView(source, R.id.tv_share_three, "field 'tvShareThree' and method 'OnClick'");
    // castView checks the found view against TextView and throws with the field description if the
    // type does not match.
    target.tvShareThree = Utils.castView(view, R.id.tv_share_three, "field 'tvShareThree'", TextView.class);
    shareThreeView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before its main-thread
    // re-enable post has run, so a rapid double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_msg_three, "field 'tvMsgThree' and method 'OnClick'");
    target.tvMsgThree = Utils.castView(view, R.id.tv_msg_three, "field 'tvMsgThree'", TextView.class);
    msgThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These six views are display-only and get no listener, so a single lookup-and-cast call is
    // enough and no extra reference is kept.
    target.ivHeadThree = Utils.findRequiredViewAsType(source, R.id.iv_head_three, "field 'ivHeadThree'", ImageView.class);
    target.tvNameThree = Utils.findRequiredViewAsType(source, R.id.tv_name_three, "field 'tvNameThree'", TextView.class);
    target.tvTypeThree = Utils.findRequiredViewAsType(source, R.id.tv_type_three, "field 'tvTypeThree'", TextView.class);
    target.tvNumberThree = Utils.findRequiredViewAsType(source, R.id.tv_number_three, "field 'tvNumberThree'", TextView.class);
    target.tvCredibilityNumThree = Utils.findRequiredViewAsType(source, R.id.tv_credibility_num_three, "field 'tvCredibilityNumThree'", TextView.class);
    target.tvStarsThree = Utils.findRequiredViewAsType(source, R.id.tv_stars_three, "field 'tvStarsThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_yue_three, "field 'tvYueThree' and method 'OnClick'");
    target.tvYueThree = Utils.castView(view, R.id.tv_yue_three, "field 'tvYueThree'", TextView.class);
    yueThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_activi_three, "field 'tvMyActiviThree' and method 'OnClick'");
    target.tvMyActiviThree = Utils.castView(view, R.id.tv_my_activi_three, "field 'tvMyActiviThree'", TextView.class);
    myActiviThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_credibility_three, "field 'tvCredibilityThree' and method 'OnClick'");
    target.tvCredibilityThree = Utils.castView(view, R.id.tv_credibility_three, "field 'tvCredibilityThree'", TextView.class);
    credibilityThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_elevate_three, "field 'tvElevateThree' and method 'OnClick'");
    target.tvElevateThree = Utils.castView(view, R.id.tv_elevate_three, "field 'tvElevateThree'", TextView.class);
    elevateThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_info_three, "field 'tvUserInfoThree' and method 'OnClick'");
    target.tvUserInfoThree = Utils.castView(view, R.id.tv_user_info_three, "field 'tvUserInfoThree'", TextView.class);
    userInfoThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_three, "field 'tvServiceThree' and method 'OnClick'");
    target.tvServiceThree = Utils.castView(view, R.id.tv_service_three, "field 'tvServiceThree'", TextView.class);
    serviceThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_secure_three, "field 'tvSecureThree' and method 'OnClick'");
    target.tvSecureThree = Utils.castView(view, R.id.tv_secure_three, "field 'tvSecureThree'", TextView.class);
    secureThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_three, "field 'tvSetThree' and method 'OnClick'");
    target.tvSetThree = Utils.castView(view, R.id.tv_set_three, "field 'tvSetThree'", TextView.class);
    setThreeView = view;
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
    VThreeFragment target = this.target;
    // A repeated unbind fails fast instead of clearing a target twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks the bindings as released before the field and listener
    // cleanup runs.
    this.target = null;

    // Nulls every bound field so the fragment stops holding the destroyed view hierarchy.
    target.tvShareThree = null;
    target.tvMsgThree = null;
    target.ivHeadThree = null;
    target.tvNameThree = null;
    target.tvTypeThree = null;
    target.tvNumberThree = null;
    target.tvCredibilityNumThree = null;
    target.tvStarsThree = null;
    target.tvYueThree = null;
    target.tvMyActiviThree = null;
    target.tvCredibilityThree = null;
    target.tvElevateThree = null;
    target.tvUserInfoThree = null;
    target.tvServiceThree = null;
    target.tvSecureThree = null;
    target.tvSetThree = null;

    // Each listener closure captures the fragment. Removing the listeners stops the old views from
    // keeping it reachable.
    shareThreeView.setOnClickListener(null);
    shareThreeView = null;
    msgThreeView.setOnClickListener(null);
    msgThreeView = null;
    yueThreeView.setOnClickListener(null);
    yueThreeView = null;
    myActiviThreeView.setOnClickListener(null);
    myActiviThreeView = null;
    credibilityThreeView.setOnClickListener(null);
    credibilityThreeView = null;
    elevateThreeView.setOnClickListener(null);
    elevateThreeView = null;
    userInfoThreeView.setOnClickListener(null);
    userInfoThreeView = null;
    serviceThreeView.setOnClickListener(null);
    serviceThreeView = null;
    secureThreeView.setOnClickListener(null);
    secureThreeView = null;
    setThreeView.setOnClickListener(null);
    setThreeView = null;
  }
}
