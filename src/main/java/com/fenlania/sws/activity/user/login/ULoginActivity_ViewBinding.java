/*
 * Binds the login screen's views to fields of a ULoginActivity and sends clicks on seven of them
 * to its OnClick method. The constructor looks up each view by id under a source view, casts it to
 * the field's type and stores it on the target. For each clickable view it also keeps its own
 * reference, so unbind can detach the listener after the target's fields have been cleared. The
 * phone and password inputs are bound but get no listener. unbind works once: it clears the target
 * reference first, so a second call throws.
 */
package com.fenlania.sws.activity.user.login;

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

public class ULoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings were already cleared.
   */
  private ULoginActivity target;

  /**
   * The view fields below hold the clickable views only so unbind can remove their listeners,
   * because by then the matching target fields are already null.
   */
  private View view2131230938;

  private View view2131231779;

  private View view2131231673;

  private View view2131231485;

  private View view2131231668;

  private View view2131231817;

  private View view2131231725;

  @UiThread
  public ULoginActivity_ViewBinding(ULoginActivity target) {
    // Searches from the window's decor view, so the content view must already be set or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ULoginActivity_ViewBinding(final ULoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source, and the description string
    // names the field and method in that error; castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back_ulogin, "field 'ivBackUlogin' and method 'OnClick'");
    target.ivBackUlogin = Utils.castView(view, R.id.iv_back_ulogin, "field 'ivBackUlogin'", ImageView.class);
    view2131230938 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same OnClick with the clicked view, so the activity must
        // tell them apart by the view's id.
        target.OnClick(p0);
      }
    });
    // findRequiredViewAsType does lookup and cast in one step; these inputs have no click
    // handling.
    target.etPhoneUlogin = Utils.findRequiredViewAsType(source, R.id.et_phone_ulogin, "field 'etPhoneUlogin'", EditText.class);
    target.etPswUlogin = Utils.findRequiredViewAsType(source, R.id.et_psw_ulogin, "field 'etPswUlogin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_ulogin, "field 'tvUlogin' and method 'OnClick'");
    target.tvUlogin = Utils.castView(view, R.id.tv_ulogin, "field 'tvUlogin'", TextView.class);
    view2131231779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_regist_ulogin, "field 'tvRegistUlogin' and method 'OnClick'");
    target.tvRegistUlogin = Utils.castView(view, R.id.tv_regist_ulogin, "field 'tvRegistUlogin'", TextView.class);
    view2131231673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find_psw_ulogin, "field 'tvFindPswUlogin' and method 'OnClick'");
    target.tvFindPswUlogin = Utils.castView(view, R.id.tv_find_psw_ulogin, "field 'tvFindPswUlogin'", TextView.class);
    view2131231485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq_ulogin, "field 'tvQqUlogin' and method 'OnClick'");
    target.tvQqUlogin = Utils.castView(view, R.id.tv_qq_ulogin, "field 'tvQqUlogin'", TextView.class);
    view2131231668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_ulogin, "field 'tvWxUlogin' and method 'OnClick'");
    target.tvWxUlogin = Utils.castView(view, R.id.tv_wx_ulogin, "field 'tvWxUlogin'", TextView.class);
    view2131231817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sina_ulogin, "field 'tvSinaUlogin' and method 'OnClick'");
    target.tvSinaUlogin = Utils.castView(view, R.id.tv_sina_ulogin, "field 'tvSinaUlogin'", TextView.class);
    view2131231725 = view;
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
    ULoginActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so even if a step below fails this
    // instance counts as unbound.
    this.target = null;

    target.ivBackUlogin = null;
    target.etPhoneUlogin = null;
    target.etPswUlogin = null;
    target.tvUlogin = null;
    target.tvRegistUlogin = null;
    target.tvFindPswUlogin = null;
    target.tvQqUlogin = null;
    target.tvWxUlogin = null;
    target.tvSinaUlogin = null;

    // Listeners are removed through this class's own references, because the target's fields were
    // nulled above.
    view2131230938.setOnClickListener(null);
    view2131230938 = null;
    view2131231779.setOnClickListener(null);
    view2131231779 = null;
    view2131231673.setOnClickListener(null);
    view2131231673 = null;
    view2131231485.setOnClickListener(null);
    view2131231485 = null;
    view2131231668.setOnClickListener(null);
    view2131231668 = null;
    view2131231817.setOnClickListener(null);
    view2131231817 = null;
    view2131231725.setOnClickListener(null);
    view2131231725 = null;
  }
}
