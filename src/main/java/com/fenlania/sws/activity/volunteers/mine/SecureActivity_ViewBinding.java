/*
 * Binds SecureActivity's four menu rows: each is looked up by id, cast to TextView, stored in the
 * activity's field and kept in a private field of its own. A DebouncingOnClickListener on each
 * forwards clicks to the activity's single OnClick method. unbind() clears the activity fields,
 * then detaches and forgets each listener, and it may be called only once.
 */
package com.fenlania.sws.activity.volunteers.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class SecureActivity_ViewBinding implements Unbinder {
  private SecureActivity target;

  private View view2131231531;

  private View view2131231357;

  private View view2131231643;

  private View view2131231811;

  @UiThread
  public SecureActivity_ViewBinding(SecureActivity target) {
    // Looks every view up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecureActivity_ViewBinding(final SecureActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view that is not a TextView makes binding fail with an exception naming
    // the field, so layout changes show up when the screen opens.
    view = Utils.findRequiredView(source, R.id.tv_login_psw_secure, "field 'tvLoginPswSecure' and method 'OnClick'");
    target.tvLoginPswSecure = Utils.castView(view, R.id.tv_login_psw_secure, "field 'tvLoginPswSecure'", TextView.class);
    // Each row's view is held here only so unbind() can remove its listener later.
    view2131231531 = view;
    // Every row forwards to the same OnClick, which tells rows apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind_phone_secure, "field 'tvBindPhoneSecure' and method 'OnClick'");
    target.tvBindPhoneSecure = Utils.castView(view, R.id.tv_bind_phone_secure, "field 'tvBindPhoneSecure'", TextView.class);
    view2131231357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_psw_secure, "field 'tvPayPswSecure' and method 'OnClick'");
    target.tvPayPswSecure = Utils.castView(view, R.id.tv_pay_psw_secure, "field 'tvPayPswSecure'", TextView.class);
    view2131231643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // This row is bound even though onCreate may later hide it; a hidden row receives no clicks.
    view = Utils.findRequiredView(source, R.id.tv_with_phone_secure, "field 'tvWithPhoneSecure' and method 'OnClick'");
    target.tvWithPhoneSecure = Utils.castView(view, R.id.tv_with_phone_secure, "field 'tvWithPhoneSecure'", TextView.class);
    view2131231811 = view;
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
    SecureActivity target = this.target;
    // Reusing an Unbinder after unbind() throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoginPswSecure = null;
    target.tvBindPhoneSecure = null;
    target.tvPayPswSecure = null;
    target.tvWithPhoneSecure = null;

    // Removing the listeners drops the anonymous classes' reference to the activity held through
    // the row views.
    view2131231531.setOnClickListener(null);
    view2131231531 = null;
    view2131231357.setOnClickListener(null);
    view2131231357 = null;
    view2131231643.setOnClickListener(null);
    view2131231643 = null;
    view2131231811.setOnClickListener(null);
    view2131231811 = null;
  }
}
