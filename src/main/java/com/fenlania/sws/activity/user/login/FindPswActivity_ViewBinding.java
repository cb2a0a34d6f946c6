/*
 * Attaches FindPswActivity to its layout. The constructor finds each bound view by id in the given
 * root view and stores it in the activity's field. It also routes taps on both buttons to the
 * activity's OnClick through butterknife's DebouncingOnClickListener. unbind undoes all of this,
 * and only once: it clears target first, so a second call throws IllegalStateException.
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

public class FindPswActivity_ViewBinding implements Unbinder {
  private FindPswActivity target;

  private View tvGetCodeVfindpswView;
  private View tvVfindpswView;

  @UiThread
  public FindPswActivity_ViewBinding(FindPswActivity target) {
    // The single-argument form searches the activity's decor view, so the content view must
    // already be set when it is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPswActivity_ViewBinding(final FindPswActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout or has the wrong type, butterknife's Utils fails with a
    // message that uses the quoted field description.
    target.etPhoneVfindpsw = Utils.findRequiredViewAsType(source, R.id.et_phone_vfindpsw, "field 'etPhoneVfindpsw'", EditText.class);
    target.etCodeVfindpsw = Utils.findRequiredViewAsType(source, R.id.et_code_vfindpsw, "field 'etCodeVfindpsw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code_vfindpsw, "field 'tvGetCodeVfindpsw' and method 'OnClick'");
    target.tvGetCodeVfindpsw = Utils.castView(view, R.id.tv_get_code_vfindpsw, "field 'tvGetCodeVfindpsw'", TextView.class);
    // The clickable view is kept in this object as well, so unbind can still detach its listener
    // after clearing the activity's fields.
    tvGetCodeVfindpswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.etPswVfindpsw = Utils.findRequiredViewAsType(source, R.id.et_psw_vfindpsw, "field 'etPswVfindpsw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_vfindpsw, "field 'tvVfindpsw' and method 'OnClick'");
    target.tvVfindpsw = Utils.castView(view, R.id.tv_vfindpsw, "field 'tvVfindpsw'", TextView.class);
    tvVfindpswView = view;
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
    FindPswActivity target = this.target;
    // Reading target into a local and then clearing the field makes a second unbind fail at once
    // instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneVfindpsw = null;
    target.etCodeVfindpsw = null;
    target.tvGetCodeVfindpsw = null;
    target.etPswVfindpsw = null;
    target.tvVfindpsw = null;

    // Detaching the listeners stops later taps from calling OnClick on an activity whose view
    // fields are now null.
    tvGetCodeVfindpswView.setOnClickListener(null);
    tvGetCodeVfindpswView = null;
    tvVfindpswView.setOnClickListener(null);
    tvVfindpswView = null;
  }
}
