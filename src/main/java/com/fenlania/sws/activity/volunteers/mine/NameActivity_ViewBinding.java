/*
 * Wires NameActivity's views when ButterKnife.bind(this) runs: it finds the input and the submit
 * text in the layout, stores them in the activity's fields, and routes clicks on the submit text
 * to OnClick. unbind() reverses this exactly once.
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

public class NameActivity_ViewBinding implements Unbinder {
  private NameActivity target;

  private View view2131231591;

  @UiThread
  public NameActivity_ViewBinding(NameActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NameActivity_ViewBinding(final NameActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // Fails at bind time if the layout lacks this id, rather than later on a click.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'OnClick'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    // Kept so unbind() can detach the click listener from the same view.
    view2131231591 = view;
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
    NameActivity target = this.target;
    // Clearing target first makes a second unbind() throw instead of touching already-cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.tvName = null;

    view2131231591.setOnClickListener(null);
    view2131231591 = null;
  }
}
