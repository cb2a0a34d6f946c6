/*
 * Binds OrderSuccessActivity's single clickable text view. The constructor finds it under the
 * given root, stores it in the activity field and routes its clicks to OnClick. unbind reverses
 * this exactly once, clearing both the field and the listener.
 */
package com.fenlania.sws.activity.user.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class OrderSuccessActivity_ViewBinding implements Unbinder {
  private OrderSuccessActivity target;

  private View lvLookOrderSuccessView;

  @UiThread
  public OrderSuccessActivity_ViewBinding(OrderSuccessActivity target) {
    // Uses the window's decor view as root, so the whole activity hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSuccessActivity_ViewBinding(final OrderSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description, naming the field and the click method, if the layout lacks the
    // id.
    view = Utils.findRequiredView(source, R.id.lv_look_order_success, "field 'lvLookOrderSuccess' and method 'OnClick'");
    target.lvLookOrderSuccess = Utils.castView(view, R.id.lv_look_order_success, "field 'lvLookOrderSuccess'", TextView.class);
    // Kept separately so unbind can still remove the listener after the activity field has been
    // nulled.
    lvLookOrderSuccessView = view;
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
    OrderSuccessActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvLookOrderSuccess = null;

    lvLookOrderSuccessView.setOnClickListener(null);
    lvLookOrderSuccessView = null;
  }
}
