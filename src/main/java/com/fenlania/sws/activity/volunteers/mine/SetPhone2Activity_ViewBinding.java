/*
 * Wires SetPhone2Activity's two text fields and two buttons to the layout and routes both button
 * clicks to OnClick. Each lookup by id throws with the quoted field description when the view is
 * missing or has the wrong type. The two clickable views are kept so unbind can remove their
 * listeners. unbind nulls every field it set and throws if called a second time.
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

public class SetPhone2Activity_ViewBinding implements Unbinder {
  private SetPhone2Activity target;

  private View view2131231496;

  private View view2131231715;

  @UiThread
  public SetPhone2Activity_ViewBinding(SetPhone2Activity target) {
    // Uses the decor view of the activity's window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPhone2Activity_ViewBinding(final SetPhone2Activity target, View source) {
    this.target = target;

    View view;
    // The two EditText fields are only looked up and cast, because neither has a click handler.
    target.etPhoneSetPhone2 = Utils.findRequiredViewAsType(source, R.id.et_phone_set_phone2, "field 'etPhoneSetPhone2'", EditText.class);
    target.etCodeSetPhone2 = Utils.findRequiredViewAsType(source, R.id.et_code_set_phone2, "field 'etCodeSetPhone2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code_set_phone2, "field 'tvGetCodeSetPhone2' and method 'OnClick'");
    target.tvGetCodeSetPhone2 = Utils.castView(view, R.id.tv_get_code_set_phone2, "field 'tvGetCodeSetPhone2'", TextView.class);
    view2131231496 = view;
    // This debouncing listener does not forward clicks that arrive before it re-enables itself, on
    // top of OnClick's own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_phone2, "field 'tvSetPhone2' and method 'OnClick'");
    target.tvSetPhone2 = Utils.castView(view, R.id.tv_set_phone2, "field 'tvSetPhone2'", TextView.class);
    view2131231715 = view;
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
    SetPhone2Activity target = this.target;
    // The target is cleared first, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneSetPhone2 = null;
    target.etCodeSetPhone2 = null;
    target.tvGetCodeSetPhone2 = null;
    target.tvSetPhone2 = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // at the activity.
    view2131231496.setOnClickListener(null);
    view2131231496 = null;
    view2131231715.setOnClickListener(null);
    view2131231715 = null;
  }
}
