/*
 * Attaches LoginBindActivity to its layout. The constructor looks up the two text fields, the
 * password field and both buttons by id and assigns them to the activity's fields. It also sends
 * both buttons' taps to the activity's OnClick through butterknife's DebouncingOnClickListener.
 * unbind clears the fields and the listeners, and it can succeed only once, because target is
 * nulled first.
 */
package com.fenlania.sws.activity.user.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class LoginBindActivity_ViewBinding implements Unbinder {
  private LoginBindActivity target;

  private View tvGetCodeLoginBindView;
  private View tvLoginBindView;

  @UiThread
  public LoginBindActivity_ViewBinding(LoginBindActivity target) {
    // This overload uses the activity's window decor view as the search root, so it only works
    // after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginBindActivity_ViewBinding(final LoginBindActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view makes the lookup fail straight away, with an error built
    // from the quoted field description.
    target.etPhoneLoginBind = Utils.findRequiredViewAsType(source, R.id.et_phone_login_bind, "field 'etPhoneLoginBind'", EditText.class);
    target.etCodeLoginBind = Utils.findRequiredViewAsType(source, R.id.et_code_login_bind, "field 'etCodeLoginBind'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code_login_bind, "field 'tvGetCodeLoginBind' and method 'OnClick'");
    target.tvGetCodeLoginBind = Utils.castView(view, R.id.tv_get_code_login_bind, "field 'tvGetCodeLoginBind'", TextView.class);
    // The button is also held here so that its listener can be removed in unbind after the
    // activity's own field is nulled.
    tvGetCodeLoginBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.etPswLoginBind = Utils.findRequiredViewAsType(source, R.id.et_psw_login_bind, "field 'etPswLoginBind'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login_bind, "field 'tvLoginBind' and method 'OnClick'");
    target.tvLoginBind = Utils.castView(view, R.id.tv_login_bind, "field 'tvLoginBind'", TextView.class);
    tvLoginBindView = view;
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
    LoginBindActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneLoginBind = null;
    target.etCodeLoginBind = null;
    target.tvGetCodeLoginBind = null;
    target.etPswLoginBind = null;
    target.tvLoginBind = null;

    // With the listeners removed, no tap can reach OnClick after the activity's views have been
    // released.
    tvGetCodeLoginBindView.setOnClickListener(null);
    tvGetCodeLoginBindView = null;
    tvLoginBindView.setOnClickListener(null);
    tvLoginBindView = null;
  }
}
