/*
 * Looks up the two role TextViews under the given root, stores them in LoginActivity's fields and
 * attaches debounced listeners that forward to OnClick; unbind reverses all of that. Construction
 * must follow setContentView, because a required view that is not found raises an exception.
 * unbind may run only once.
 */
package com.fenlania.sws.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

/**
 * Binds the two role buttons of LoginActivity and routes their clicks to target.OnClick.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewUserLogin;

  private View viewVolunteerLogin;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The activity's decor view is the root, so the ids are searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_user_login, "field 'tvUserLogin' and method 'OnClick'");
    target.tvUserLogin = Utils.castView(view, R.id.tv_user_login, "field 'tvUserLogin'", TextView.class);
    // Kept so that unbind can remove the listener after the target field is cleared.
    viewUserLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_volunteer_login, "field 'tvVolunteerLogin' and method 'OnClick'");
    target.tvVolunteerLogin = Utils.castView(view, R.id.tv_volunteer_login, "field 'tvVolunteerLogin'", TextView.class);
    viewVolunteerLogin = view;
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
    LoginActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserLogin = null;
    target.tvVolunteerLogin = null;

    // Removing the listeners keeps late clicks from reaching a released activity.
    viewUserLogin.setOnClickListener(null);
    viewUserLogin = null;
    viewVolunteerLogin.setOnClickListener(null);
    viewVolunteerLogin = null;
  }
}
