/*
 * Generated ButterKnife binder for WithMoneySuccessActivity. It finds the confirm view in the
 * decor view, stores it in the activity's field and forwards its debounced clicks to OnClick;
 * unbind clears both.
 */
package com.fenlania.sws.activity.volunteers.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class WithMoneySuccessActivity_ViewBinding implements Unbinder {
  private WithMoneySuccessActivity target;

  /**
   * Kept so unbind can still remove the click listener after the activity's field is nulled.
   */
  private View tvComfiemView;

  @UiThread
  public WithMoneySuccessActivity_ViewBinding(WithMoneySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithMoneySuccessActivity_ViewBinding(final WithMoneySuccessActivity target, View source) {
    this.target = target;

    View view;
    // Throws if activity_with_money_success has no view with this id.
    view = Utils.findRequiredView(source, R.id.tv_comfiem_withmoney_success, "field 'tvComfiemWithmoneySuccess' and method 'OnClick'");
    target.tvComfiemWithmoneySuccess = Utils.castView(view, R.id.tv_comfiem_withmoney_success, "field 'tvComfiemWithmoneySuccess'", TextView.class);
    tvComfiemView = view;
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
    WithMoneySuccessActivity target = this.target;
    // Throws on a second call, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComfiemWithmoneySuccess = null;

    tvComfiemView.setOnClickListener(null);
    tvComfiemView = null;
  }
}
