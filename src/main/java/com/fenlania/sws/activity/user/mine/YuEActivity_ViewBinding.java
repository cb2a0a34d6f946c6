/*
 * Binds the four text views of a YuEActivity to its fields and sends taps on the details and
 * top-up views to its OnClick. The switch there therefore only ever sees those two ids, and the
 * two money views get no listener. Views come from the given source, or from the window's decor
 * view in the one-argument constructor. A missing or mistyped view makes the lookup throw. unbind
 * nulls the fields and removes both listeners, and a second call throws.
 */
package com.fenlania.sws.activity.user.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class YuEActivity_ViewBinding implements Unbinder {
  private YuEActivity target;

  /**
   * Kept only so unbind can detach the click listener; the next field does the same.
   */
  private View view2131231458;

  private View view2131231768;

  @UiThread
  public YuEActivity_ViewBinding(YuEActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YuEActivity_ViewBinding(final YuEActivity target, View source) {
    this.target = target;

    View view;
    target.tvMoneyYue = Utils.findRequiredViewAsType(source, R.id.tv_money_yue, "field 'tvMoneyYue'", TextView.class);
    target.tvWithMoneyYue = Utils.findRequiredViewAsType(source, R.id.tv_with_money_yue, "field 'tvWithMoneyYue'", TextView.class);
    // The view is looked up once as a plain View, so one object fills the field and receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_details_yue, "field 'tvDetailsYue' and method 'OnClick'");
    target.tvDetailsYue = Utils.castView(view, R.id.tv_details_yue, "field 'tvDetailsYue'", TextView.class);
    view2131231458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_up_yue, "field 'tvTopUpYue' and method 'OnClick'");
    target.tvTopUpYue = Utils.castView(view, R.id.tv_top_up_yue, "field 'tvTopUpYue'", TextView.class);
    view2131231768 = view;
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
    YuEActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoneyYue = null;
    target.tvWithMoneyYue = null;
    target.tvDetailsYue = null;
    target.tvTopUpYue = null;

    // The listeners hold the activity, so they are cleared along with the view references.
    view2131231458.setOnClickListener(null);
    view2131231458 = null;
    view2131231768.setOnClickListener(null);
    view2131231768 = null;
  }
}
