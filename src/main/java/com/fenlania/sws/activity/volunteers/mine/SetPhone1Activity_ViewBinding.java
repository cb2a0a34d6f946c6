/*
 * Connects SetPhone1Activity's three fields to the views in its layout and routes clicks on both
 * buttons to its OnClick method. The constructor looks up each view by id, failing with the quoted
 * description if a view is missing. It keeps the two clickable views so unbind can detach their
 * listeners. unbind clears the fields and listeners and may run only once.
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

public class SetPhone1Activity_ViewBinding implements Unbinder {
  private SetPhone1Activity target;

  private View view2131231495;

  private View view2131231714;

  @UiThread
  public SetPhone1Activity_ViewBinding(SetPhone1Activity target) {
    // With no explicit root, views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPhone1Activity_ViewBinding(final SetPhone1Activity target, View source) {
    this.target = target;

    View view;
    target.etCodeSetPhone1 = Utils.findRequiredViewAsType(source, R.id.et_code_set_phone1, "field 'etCodeSetPhone1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code_set_phone1, "field 'tvGetCodeSetPhone1' and method 'OnClick'");
    target.tvGetCodeSetPhone1 = Utils.castView(view, R.id.tv_get_code_set_phone1, "field 'tvGetCodeSetPhone1'", TextView.class);
    view2131231495 = view;
    // This debouncing listener ignores clicks that arrive before it re-enables itself, which adds
    // to OnClick's own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_phone1, "field 'tvSetPhone1' and method 'OnClick'");
    target.tvSetPhone1 = Utils.castView(view, R.id.tv_set_phone1, "field 'tvSetPhone1'", TextView.class);
    view2131231714 = view;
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
    SetPhone1Activity target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCodeSetPhone1 = null;
    target.tvGetCodeSetPhone1 = null;
    target.tvSetPhone1 = null;

    // Listeners are removed before the references are dropped, so the buttons no longer point back
    // at the activity.
    view2131231495.setOnClickListener(null);
    view2131231495 = null;
    view2131231714.setOnClickListener(null);
    view2131231714 = null;
  }
}
