/*
 * Binds OneFragment's layout: it looks up each view by id, stores it into the fragment's field,
 * and routes ten clickable views to the fragment's OnClick. The constructor does all lookups and
 * listener setup in one pass over the source view. It keeps its own reference to each clickable
 * view so that unbind can later remove the listeners. Calling unbind sets every fragment field and
 * stored view to null and drops the fragment reference, so a second call fails.
 */
package com.fenlania.sws.fragment.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class OneFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only until unbind, where it is set to null. That null value is what marks
   * the binding as cleared.
   */
  private OneFragment target;

  /**
   * These fields hold only the clickable views, one per OnClick id. The binding needs them because
   * the fragment's own fields are nulled before the listeners are removed.
   */
  private View tvLocationMainView;
  private View tvMsgMainView;
  private View tvLookNoticeMainView;
  private View tvNowSingeOrderMainView;
  private View tvNowMoreOrderMainView;
  private View tvLookActiveMainView;
  private View ivLocationMainView;
  private View lvNowSingeOrderMainView;
  private View lvNowMoreOrderMainView;
  private View lvLookActiveMainView;

  /**
   * Runs on the UI thread. A missing id or a view of the wrong type makes the lookup throw, so the
   * layout must contain every id bound here.
   */
  @UiThread
  public OneFragment_ViewBinding(final OneFragment target, View source) {
    this.target = target;

    View view;
    // Each clickable view follows the same steps: find the view, cast it into the fragment field,
    // keep it locally, then attach a debounced listener that forwards to OnClick.
    view = Utils.findRequiredView(source, R.id.tv_location_main, "field 'tvLocationMain' and method 'OnClick'");
    target.tvLocationMain = Utils.castView(view, R.id.tv_location_main, "field 'tvLocationMain'", TextView.class);
    tvLocationMainView = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled. Every such click is passed to OnClick, which then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_msg_main, "field 'tvMsgMain' and method 'OnClick'");
    target.tvMsgMain = Utils.castView(view, R.id.tv_msg_main, "field 'tvMsgMain'", ImageView.class);
    tvMsgMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // Display-only views are found and cast in one step. No local reference is kept, because they
    // have no listener to remove.
    target.tvOrderNumMain = Utils.findRequiredViewAsType(source, R.id.tv_order_num_main, "field 'tvOrderNumMain'", TextView.class);
    target.tvOrdermonyMain = Utils.findRequiredViewAsType(source, R.id.tv_ordermony_main, "field 'tvOrdermonyMain'", TextView.class);
    target.tvNoticeMain = Utils.findRequiredViewAsType(source, R.id.tv_notice_main, "field 'tvNoticeMain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_look_notice_main, "field 'tvLookNoticeMain' and method 'OnClick'");
    target.tvLookNoticeMain = Utils.castView(view, R.id.tv_look_notice_main, "field 'tvLookNoticeMain'", TextView.class);
    tvLookNoticeMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.tvSingeOrderMain = Utils.findRequiredViewAsType(source, R.id.tv_singe_order_main, "field 'tvSingeOrderMain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_now_singe_order_main, "field 'tvNowSingeOrderMain' and method 'OnClick'");
    target.tvNowSingeOrderMain = Utils.castView(view, R.id.tv_now_singe_order_main, "field 'tvNowSingeOrderMain'", TextView.class);
    tvNowSingeOrderMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.tvMoreOrderMain = Utils.findRequiredViewAsType(source, R.id.tv_more_order_main, "field 'tvMoreOrderMain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_now_more_order_main, "field 'tvNowMoreOrderMain' and method 'OnClick'");
    target.tvNowMoreOrderMain = Utils.castView(view, R.id.tv_now_more_order_main, "field 'tvNowMoreOrderMain'", TextView.class);
    tvNowMoreOrderMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.tvActiveMain = Utils.findRequiredViewAsType(source, R.id.tv_active_main, "field 'tvActiveMain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_look_active_main, "field 'tvLookActiveMain' and method 'OnClick'");
    target.tvLookActiveMain = Utils.castView(view, R.id.tv_look_active_main, "field 'tvLookActiveMain'", TextView.class);
    tvLookActiveMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.tvNoticeTitleMain = Utils.findRequiredViewAsType(source, R.id.tv_notice_title_main, "field 'tvNoticeTitleMain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_location_main, "field 'ivLocationMain' and method 'OnClick'");
    target.ivLocationMain = Utils.castView(view, R.id.iv_location_main, "field 'ivLocationMain'", ImageView.class);
    ivLocationMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // The refresh layout is bound like the other display views. Its pull listener is set later in
    // OneFragment.initView.
    target.refreshOne = Utils.findRequiredViewAsType(source, R.id.refresh_one, "field 'refreshOne'", TwinklingRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.lv_now_singe_order_main, "field 'lvNowSingeOrderMain' and method 'OnClick'");
    target.lvNowSingeOrderMain = Utils.castView(view, R.id.lv_now_singe_order_main, "field 'lvNowSingeOrderMain'", LinearLayout.class);
    lvNowSingeOrderMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_now_more_order_main, "field 'lvNowMoreOrderMain' and method 'OnClick'");
    target.lvNowMoreOrderMain = Utils.castView(view, R.id.lv_now_more_order_main, "field 'lvNowMoreOrderMain'", LinearLayout.class);
    lvNowMoreOrderMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_look_active_main, "field 'lvLookActiveMain' and method 'OnClick'");
    target.lvLookActiveMain = Utils.castView(view, R.id.lv_look_active_main, "field 'lvLookActiveMain'", LinearLayout.class);
    lvLookActiveMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.tvUserNumberOne = Utils.findRequiredViewAsType(source, R.id.tv_user_number_one, "field 'tvUserNumberOne'", TextView.class);
    target.tvVolNumberOne = Utils.findRequiredViewAsType(source, R.id.tv_vol_number_one, "field 'tvVolNumberOne'", TextView.class);
  }

  /**
   * Marked CallSuper, so any subclass override must call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    OneFragment target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these fields to null is what the fragment's null checks on tvOrderNumMain and
    // refreshOne rely on for replies that arrive late.
    target.tvLocationMain = null;
    target.tvMsgMain = null;
    target.tvOrderNumMain = null;
    target.tvOrdermonyMain = null;
    target.tvNoticeMain = null;
    target.tvLookNoticeMain = null;
    target.tvSingeOrderMain = null;
    target.tvNowSingeOrderMain = null;
    target.tvMoreOrderMain = null;
    target.tvNowMoreOrderMain = null;
    target.tvActiveMain = null;
    target.tvLookActiveMain = null;
    target.tvNoticeTitleMain = null;
    target.ivLocationMain = null;
    target.refreshOne = null;
    target.lvNowSingeOrderMain = null;
    target.lvNowMoreOrderMain = null;
    target.lvLookActiveMain = null;
    target.tvUserNumberOne = null;
    target.tvVolNumberOne = null;

    // Removing each listener breaks the link from the view back to this binding and the fragment.
    // The stored reference is then dropped.
    tvLocationMainView.setOnClickListener(null);
    tvLocationMainView = null;
    tvMsgMainView.setOnClickListener(null);
    tvMsgMainView = null;
    tvLookNoticeMainView.setOnClickListener(null);
    tvLookNoticeMainView = null;
    tvNowSingeOrderMainView.setOnClickListener(null);
    tvNowSingeOrderMainView = null;
    tvNowMoreOrderMainView.setOnClickListener(null);
    tvNowMoreOrderMainView = null;
    tvLookActiveMainView.setOnClickListener(null);
    tvLookActiveMainView = null;
    ivLocationMainView.setOnClickListener(null);
    ivLocationMainView = null;
    lvNowSingeOrderMainView.setOnClickListener(null);
    lvNowSingeOrderMainView = null;
    lvNowMoreOrderMainView.setOnClickListener(null);
    lvNowMoreOrderMainView = null;
    lvLookActiveMainView.setOnClickListener(null);
    lvLookActiveMainView = null;
  }
}
