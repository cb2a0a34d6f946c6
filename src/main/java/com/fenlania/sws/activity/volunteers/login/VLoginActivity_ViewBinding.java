/*
 * Connects VLoginActivity's annotated fields to views found under a source view and sends clicks
 * on four of them to its OnClick. The one-argument constructor uses the window's decor view as
 * that source. Each clickable view is also kept in a field of its own so that unbind can remove
 * its listener. unbind clears every field and listener, and it can succeed only once.
 */
package com.fenlania.sws.activity.volunteers.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class VLoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, which is how a second unbind is
   * detected.
   */
  private VLoginActivity target;

  /**
   * Holds the back image view (iv_back_vlogin) so its listener can be removed in unbind.
   */
  private View view2131230940;

  /**
   * Holds the login text view (tv_login_v).
   */
  private View view2131231532;

  /**
   * Holds the find-password text view (tv_find_psw_v).
   */
  private View view2131231486;

  /**
   * Holds the register text view (tv_regist_v).
   */
  private View view2131231674;

  @UiThread
  public VLoginActivity_ViewBinding(VLoginActivity target) {
    // The decor view is the root of the whole window, so every id below is searched across the
    // full activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VLoginActivity_ViewBinding(final VLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found. The description string names the field and
    // method that need the view.
    view = Utils.findRequiredView(source, R.id.iv_back_vlogin, "field 'ivBackVlogin' and method 'OnClick'");
    target.ivBackVlogin = Utils.castView(view, R.id.iv_back_vlogin, "field 'ivBackVlogin'", ImageView.class);
    view2131230940 = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has handled
    // the first one, and then it calls the activity's shared OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The two input fields are only looked up and cast, and no listener is attached to them.
    target.etPhoneVlogin = Utils.findRequiredViewAsType(source, R.id.et_phone_vlogin, "field 'etPhoneVlogin'", EditText.class);
    target.etPswVlogin = Utils.findRequiredViewAsType(source, R.id.et_psw_vlogin, "field 'etPswVlogin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login_v, "field 'tvLoginV' and method 'OnClick'");
    target.tvLoginV = Utils.castView(view, R.id.tv_login_v, "field 'tvLoginV'", TextView.class);
    view2131231532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_regist_v, "field 'tvRegistV' and method 'OnClick'");
    target.tvRegistV = Utils.castView(view, R.id.tv_regist_v, "field 'tvRegistV'", TextView.class);
    view2131231674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find_psw_v, "field 'tvFindPswV' and method 'OnClick'");
    target.tvFindPswV = Utils.castView(view, R.id.tv_find_psw_v, "field 'tvFindPswV'", TextView.class);
    view2131231486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The root layout is bound without a click handler.
    target.rlayoutVlogin = Utils.findRequiredViewAsType(source, R.id.rlayout_vlogin, "field 'rlayoutVlogin'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VLoginActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackVlogin = null;
    target.etPhoneVlogin = null;
    target.etPswVlogin = null;
    target.tvLoginV = null;
    target.tvRegistV = null;
    target.tvFindPswV = null;
    target.rlayoutVlogin = null;

    // Each anonymous listener captures the activity, so removing it stops these views from keeping
    // a reference to the activity.
    view2131230940.setOnClickListener(null);
    view2131230940 = null;
    view2131231532.setOnClickListener(null);
    view2131231532 = null;
    view2131231674.setOnClickListener(null);
    view2131231674 = null;
    view2131231486.setOnClickListener(null);
    view2131231486 = null;
  }
}
