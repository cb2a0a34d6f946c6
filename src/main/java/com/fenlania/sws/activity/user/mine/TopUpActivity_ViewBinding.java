/*
 * Connects TopUpActivity's annotated fields to views found by id, and routes clicks on the WeChat
 * row, Alipay row and pay button into its OnClick method. The constructor needs the layout already
 * in the window, and unbind detaches everything exactly once, throwing if it is called again.
 */
package com.fenlania.sws.activity.user.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class TopUpActivity_ViewBinding implements Unbinder {
  private TopUpActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners later.
   */
  private View lvWxPayTopUpView;

  private View lvAliPayTopUpView;

  private View tvPayTopUpView;

  @UiThread
  public TopUpActivity_ViewBinding(TopUpActivity target) {
    // The one-argument form searches the activity window's decor view, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopUpActivity_ViewBinding(final TopUpActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the quoted field if the id is missing or the view has
    // another type.
    target.rvTopUp = Utils.findRequiredViewAsType(source, R.id.rv_top_up, "field 'rvTopUp'", RecyclerView.class);
    target.ivWxPayTopUp = Utils.findRequiredViewAsType(source, R.id.iv_wx_pay_top_up, "field 'ivWxPayTopUp'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.lv_wx_pay_top_up, "field 'lvWxPayTopUp' and method 'OnClick'");
    target.lvWxPayTopUp = Utils.castView(view, R.id.lv_wx_pay_top_up, "field 'lvWxPayTopUp'", LinearLayout.class);
    lvWxPayTopUpView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, then passes the clicked view to OnClick, whose switch tells the rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivAliPayTopUp = Utils.findRequiredViewAsType(source, R.id.iv_ali_pay_top_up, "field 'ivAliPayTopUp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lv_ali_pay_top_up, "field 'lvAliPayTopUp' and method 'OnClick'");
    target.lvAliPayTopUp = Utils.castView(view, R.id.lv_ali_pay_top_up, "field 'lvAliPayTopUp'", LinearLayout.class);
    lvAliPayTopUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_top_up, "field 'tvPayTopUp' and method 'OnClick'");
    target.tvPayTopUp = Utils.castView(view, R.id.tv_pay_top_up, "field 'tvPayTopUp'", TextView.class);
    tvPayTopUpView = view;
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
    TopUpActivity target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of working on
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTopUp = null;
    target.ivWxPayTopUp = null;
    target.lvWxPayTopUp = null;
    target.ivAliPayTopUp = null;
    target.lvAliPayTopUp = null;
    target.tvPayTopUp = null;

    // Removing the listeners stops these views from holding callbacks into the activity after
    // unbinding.
    lvWxPayTopUpView.setOnClickListener(null);
    lvWxPayTopUpView = null;
    lvAliPayTopUpView.setOnClickListener(null);
    lvAliPayTopUpView = null;
    tvPayTopUpView.setOnClickListener(null);
    tvPayTopUpView = null;
  }
}
