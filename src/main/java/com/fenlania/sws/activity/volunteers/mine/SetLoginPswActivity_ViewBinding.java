/*
 * Connects SetLoginPswActivity's four view fields to the views in its layout and routes clicks on
 * the two buttons to its OnClick method. The constructor finds each view by id and stores it into
 * the activity's field. It also keeps the two clickable views so that unbind can later detach
 * their listeners and clear every field it set.
 */
package com.fenlania.sws.activity.volunteers.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class SetLoginPswActivity_ViewBinding implements Unbinder {
  private SetLoginPswActivity target;

  private View tvGetCodeClickView;
  private View tvSetClickView;

  @UiThread
  public SetLoginPswActivity_ViewBinding(SetLoginPswActivity target) {
    // Uses the window's decor view as the root, so all four ids are looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetLoginPswActivity_ViewBinding(final SetLoginPswActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type; the
    // description string names the field in that message.
    target.etCodeSetLoginPsw = Utils.findRequiredViewAsType(source, R.id.et_code_set_login_psw, "field 'etCodeSetLoginPsw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code_set_login_psw, "field 'tvGetCodeSetLoginPsw' and method 'OnClick'");
    target.tvGetCodeSetLoginPsw = Utils.castView(view, R.id.tv_get_code_set_login_psw, "field 'tvGetCodeSetLoginPsw'", TextView.class);
    // Kept so that unbind can remove this listener later.
    tvGetCodeClickView = view;
    // DebouncingOnClickListener adds its own guard against repeated taps, which runs before
    // OnClick's isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.etSetLoginPsw = Utils.findRequiredViewAsType(source, R.id.et_psw_set_login_psw, "field 'etSetLoginPsw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_set_login_psw, "field 'tvSetLoginPsw' and method 'OnClick'");
    target.tvSetLoginPsw = Utils.castView(view, R.id.tv_set_login_psw, "field 'tvSetLoginPsw'", TextView.class);
    tvSetClickView = view;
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
    SetLoginPswActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so any later use of them inside the
    // activity hits null.
    target.etCodeSetLoginPsw = null;
    target.tvGetCodeSetLoginPsw = null;
    target.etSetLoginPsw = null;
    target.tvSetLoginPsw = null;

    // Detaching the listeners drops their references to the target.
    tvGetCodeClickView.setOnClickListener(null);
    tvGetCodeClickView = null;
    tvSetClickView.setOnClickListener(null);
    tvSetClickView = null;
  }
}
