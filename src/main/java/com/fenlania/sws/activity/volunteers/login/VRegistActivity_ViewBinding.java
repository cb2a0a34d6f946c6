/*
 * Connects VRegistActivity to its layout. The constructor finds each bound field by id under the
 * source view, assigns it, and points both buttons at the activity's single OnClick method through
 * debouncing listeners. unbind reverses this: it nulls the fields and removes the listeners. It
 * works once; a second call throws.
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

public class VRegistActivity_ViewBinding implements Unbinder {
  private VRegistActivity target;

  private View tvGetCodeVregistView;
  private View tvVregistView;

  @UiThread
  public VRegistActivity_ViewBinding(VRegistActivity target) {
    // Uses the window's decor view as the root, so every id in the whole activity layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VRegistActivity_ViewBinding(final VRegistActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or has the wrong type, this throws IllegalStateException, and the
    // quoted field description appears in the message.
    target.etPhoneVregist = Utils.findRequiredViewAsType(source, R.id.et_phone_vregist, "field 'etPhoneVregist'", EditText.class);
    target.etCodeVregist = Utils.findRequiredViewAsType(source, R.id.et_code_vregist, "field 'etCodeVregist'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code_vregist, "field 'tvGetCodeVregist' and method 'OnClick'");
    target.tvGetCodeVregist = Utils.castView(view, R.id.tv_get_code_vregist, "field 'tvGetCodeVregist'", TextView.class);
    // The view is kept in a field so unbind can later remove its click listener.
    tvGetCodeVregistView = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until the
    // main thread next processes its queue. This is in addition to the isFastClick check in
    // OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.etPswVregist = Utils.findRequiredViewAsType(source, R.id.et_psw_vregist, "field 'etPswVregist'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_vregist, "field 'tvVregist' and method 'OnClick'");
    target.tvVregist = Utils.castView(view, R.id.tv_vregist, "field 'tvVregist'", TextView.class);
    tvVregistView = view;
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
    VRegistActivity target = this.target;
    // A null target means unbind has already run, so a repeated call fails here instead of hitting
    // null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneVregist = null;
    target.etCodeVregist = null;
    target.tvGetCodeVregist = null;
    target.etPswVregist = null;
    target.tvVregist = null;

    // Removing the listeners stops late clicks from reaching an activity whose fields are now
    // null.
    tvGetCodeVregistView.setOnClickListener(null);
    tvGetCodeVregistView = null;
    tvVregistView.setOnClickListener(null);
    tvVregistView = null;
  }
}
