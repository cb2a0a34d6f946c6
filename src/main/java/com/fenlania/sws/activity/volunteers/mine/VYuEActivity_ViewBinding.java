/*
 * Wires VYuEActivity's four text views. tvMoneyYue is only looked up, while the withdraw, details
 * and top-up views also get click listeners that call the activity's OnClick with the clicked
 * view. The clicked views are kept in fields so that unbind can remove their listeners. unbind may
 * run once, and it clears both the fields and the listeners.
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

public class VYuEActivity_ViewBinding implements Unbinder {
  private VYuEActivity target;

  private View withMoneyYueClickView;
  private View detailsYueClickView;
  private View topUpYueClickView;

  @UiThread
  public VYuEActivity_ViewBinding(VYuEActivity target) {
    // The decor view serves as the root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VYuEActivity_ViewBinding(final VYuEActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted field name if the id is absent or the view is not a TextView.
    target.tvMoneyYue = Utils.findRequiredViewAsType(source, R.id.tv_money_yue, "field 'tvMoneyYue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_with_money_yue, "field 'tvWithMoneyYue' and method 'OnClick'");
    target.tvWithMoneyYue = Utils.castView(view, R.id.tv_with_money_yue, "field 'tvWithMoneyYue'", TextView.class);
    withMoneyYueClickView = view;
    // Passes the view itself, which OnClick then switches on by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_details_yue, "field 'tvDetailsYue' and method 'OnClick'");
    target.tvDetailsYue = Utils.castView(view, R.id.tv_details_yue, "field 'tvDetailsYue'", TextView.class);
    detailsYueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_up_yue, "field 'tvTopUpYue' and method 'OnClick'");
    target.tvTopUpYue = Utils.castView(view, R.id.tv_top_up_yue, "field 'tvTopUpYue'", TextView.class);
    topUpYueClickView = view;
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
    VYuEActivity target = this.target;
    // target is null after the first unbind, so a repeat call fails here rather than touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoneyYue = null;
    target.tvWithMoneyYue = null;
    target.tvDetailsYue = null;
    target.tvTopUpYue = null;

    // Removing the listeners drops the views' references back to the activity.
    withMoneyYueClickView.setOnClickListener(null);
    withMoneyYueClickView = null;
    detailsYueClickView.setOnClickListener(null);
    detailsYueClickView = null;
    topUpYueClickView.setOnClickListener(null);
    topUpYueClickView = null;
  }
}
