/*
 * Connects a VFindPswActivity to its layout. The constructor finds the phone, code and password
 * fields and the two clickable text views under the given root, and assigns them to the activity.
 * Both clickable views forward debounced clicks to the activity's single OnClick, which tells them
 * apart by id. The clickable views are also kept here so that unbind can detach their listeners
 * after nulling the activity's fields. unbind may run only once.
 */
package com.fenlania.sws.activity.volunteers.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class VFindPswActivity_ViewBinding implements Unbinder {
  private VFindPswActivity target;

  private View view2131231497;

  private View view2131231796;

  @UiThread
  public VFindPswActivity_ViewBinding(VFindPswActivity target) {
    // Binds against the window's decor view, which requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VFindPswActivity_ViewBinding(final VFindPswActivity target, View source) {
    this.target = target;

    View view;
    target.etPhoneVfindpsw = Utils.findRequiredViewAsType(source, R.id.et_phone_vfindpsw, "field 'etPhoneVfindpsw'", EditText.class);
    target.etCodeVfindpsw = Utils.findRequiredViewAsType(source, R.id.et_code_vfindpsw, "field 'etCodeVfindpsw'", EditText.class);
    // findRequiredView throws with a message naming the field and method if the id is missing, and
    // castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_get_code_vfindpsw, "field 'tvGetCodeVfindpsw' and method 'OnClick'");
    target.tvGetCodeVfindpsw = Utils.castView(view, R.id.tv_get_code_vfindpsw, "field 'tvGetCodeVfindpsw'", TextView.class);
    view2131231497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.etPswVfindpsw = Utils.findRequiredViewAsType(source, R.id.et_psw_vfindpsw, "field 'etPswVfindpsw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_vfindpsw, "field 'tvVfindpsw' and method 'OnClick'");
    target.tvVfindpsw = Utils.castView(view, R.id.tv_vfindpsw, "field 'tvVfindpsw'", TextView.class);
    view2131231796 = view;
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
    VFindPswActivity target = this.target;
    // A repeated unbind throws here rather than calling setOnClickListener on view fields that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneVfindpsw = null;
    target.etCodeVfindpsw = null;
    target.tvGetCodeVfindpsw = null;
    target.etPswVfindpsw = null;
    target.tvVfindpsw = null;

    // Detaching the listeners releases the anonymous classes that hold the activity.
    view2131231497.setOnClickListener(null);
    view2131231497 = null;
    view2131231796.setOnClickListener(null);
    view2131231796 = null;
  }
}
