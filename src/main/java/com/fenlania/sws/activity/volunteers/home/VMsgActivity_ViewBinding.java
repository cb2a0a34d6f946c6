/*
 * Connects VMsgActivity's annotated fields to views found under a source view and sends clicks on
 * the look-notice and clear buttons to the activity's OnClick. The one-argument constructor uses
 * the window's decor view as that source. unbind reverses the work: it nulls every bound field,
 * detaches both click listeners and throws if it is called a second time.
 */
package com.fenlania.sws.activity.volunteers.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class VMsgActivity_ViewBinding implements Unbinder {
  private VMsgActivity target;

  /**
   * Holds the tv_look_notice_msg view so unbind can detach its click listener.
   */
  private View view2131231541;

  /**
   * Holds the tv_clear_msg view for the same reason.
   */
  private View view2131231395;

  @UiThread
  public VMsgActivity_ViewBinding(VMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VMsgActivity_ViewBinding(final VMsgActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field if the id is absent from the
    // layout or the view has another type.
    target.tvNoticeMsg = Utils.findRequiredViewAsType(source, R.id.tv_notice_msg, "field 'tvNoticeMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_look_notice_msg, "field 'tvLookNoticeMsg' and method 'OnClick'");
    target.tvLookNoticeMsg = Utils.castView(view, R.id.tv_look_notice_msg, "field 'tvLookNoticeMsg'", TextView.class);
    view2131231541 = view;
    // The debouncing listener ignores clicks that arrive right after another click; the activity's
    // isFastClick check adds a second guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_msg, "field 'tvClearMsg' and method 'OnClick'");
    target.tvClearMsg = Utils.castView(view, R.id.tv_clear_msg, "field 'tvClearMsg'", TextView.class);
    view2131231395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'rvMsg'", RecyclerView.class);
    target.refreshMsg = Utils.findRequiredViewAsType(source, R.id.refresh_msg, "field 'refreshMsg'", TwinklingRefreshLayout.class);
    target.tvNoticeTitleMsg = Utils.findRequiredViewAsType(source, R.id.tv_notice_title_msg, "field 'tvNoticeTitleMsg'", TextView.class);
    target.lvMsgV = Utils.findRequiredViewAsType(source, R.id.lv_msg_v, "field 'lvMsgV'", LinearLayout.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VMsgActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching fields that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoticeMsg = null;
    target.tvLookNoticeMsg = null;
    target.tvClearMsg = null;
    target.rvMsg = null;
    target.refreshMsg = null;
    target.tvNoticeTitleMsg = null;
    target.lvMsgV = null;
    target.tvNull = null;

    // Detaching the listeners stops the views from keeping a reference to the activity through the
    // click callbacks.
    view2131231541.setOnClickListener(null);
    view2131231541 = null;
    view2131231395.setOnClickListener(null);
    view2131231395 = null;
  }
}
