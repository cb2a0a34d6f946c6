/*
 * Generated ButterKnife binder that ButterKnife.bind creates for WithMoneyActivity. It finds the
 * amount field and the submit view in the decor view, stores them in the activity's fields and
 * routes submit clicks to OnClick. unbind undoes all of this.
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

public class WithMoneyActivity_ViewBinding implements Unbinder {
  private WithMoneyActivity target;

  private View tvWithMoneyView;

  @UiThread
  public WithMoneyActivity_ViewBinding(WithMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithMoneyActivity_ViewBinding(final WithMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.etMoneyWithMoney = Utils.findRequiredViewAsType(source, R.id.et_money_with_money, "field 'etMoneyWithMoney'", EditText.class);
    // findRequiredView throws if the layout lacks the view, so both ids must exist in
    // activity_with_money.
    view = Utils.findRequiredView(source, R.id.tv_with_money, "field 'tvWithMoney' and method 'OnClick'");
    target.tvWithMoney = Utils.castView(view, R.id.tv_with_money, "field 'tvWithMoney'", TextView.class);
    tvWithMoneyView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread.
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
    WithMoneyActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMoneyWithMoney = null;
    target.tvWithMoney = null;

    tvWithMoneyView.setOnClickListener(null);
    tvWithMoneyView = null;
  }
}
