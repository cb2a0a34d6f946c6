/*
 * Connects ComplaintsActivity to its layout. It looks up the reason field and submit button by id,
 * stores them in the activity's fields, and routes button clicks to OnClick until unbind clears
 * everything.
 */
package com.fenlania.sws.activity.user.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class ComplaintsActivity_ViewBinding implements Unbinder {
  private ComplaintsActivity target;

  private View tvCommnetComplantsView;

  @UiThread
  public ComplaintsActivity_ViewBinding(ComplaintsActivity target) {
    // Without an explicit root, views are searched under the decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintsActivity_ViewBinding(final ComplaintsActivity target, View source) {
    this.target = target;

    View view;
    target.etCommnetComplants = Utils.findRequiredViewAsType(source, R.id.et_commnet_complants, "field 'etCommnetComplants'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commnet_complants, "field 'tvCommnetComplants' and method 'OnClick'");
    target.tvCommnetComplants = Utils.castView(view, R.id.tv_commnet_complants, "field 'tvCommnetComplants'", TextView.class);
    tvCommnetComplantsView = view;
    // The debouncing listener drops rapid repeat clicks before they reach OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintsActivity target = this.target;
    // Unbinding twice fails loudly because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCommnetComplants = null;
    target.tvCommnetComplants = null;

    // Removing the listener stops a later click from calling into a released activity.
    tvCommnetComplantsView.setOnClickListener(null);
    tvCommnetComplantsView = null;
  }
}
