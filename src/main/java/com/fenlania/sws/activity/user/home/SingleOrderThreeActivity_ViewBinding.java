/*
 * Binds SingleOrderThreeActivity's fields to views under a source view, and attaches debouncing
 * click listeners that all forward to the single target.OnClick(View) handler, which must tell the
 * views apart by id. Views come in three kinds: bound to a field and clicked, bound to a field
 * only, or clicked only with no field. unbind clears all twenty fields, detaches all fourteen
 * listeners, and throws if called a second time.
 */
package com.fenlania.sws.activity.user.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class SingleOrderThreeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind; the null value is how a repeated unbind is
   * detected.
   */
  private SingleOrderThreeActivity target;

  /**
   * One field per clickable view, fourteen in all, kept only so unbind can remove each listener.
   */
  private View tvUnNeedCarSingleOrderThreeView;

  private View tvUnNeedBxSingleOrderThreeView;

  private View ivXiyiSingleOrderThreeView;

  private View tvXiyiSingleOrderThreeView;

  private View tvUnConfirmSingleOrderThreeView;

  private View tvCommentSingleOrderThreeView;

  private View lvRecorderView;

  private View lvPlayView;

  private View tvDelPlayView;

  private View ivCarSingleOrderThreeView;

  private View ivNeedBxSingleOrderThreeView;

  private View tvNeedCarSingleOrderThreeView;

  private View tvNeedBxSingleOrderThreeView;

  private View tvConfirmSingleOrderThreeView;

  /**
   * Looks up views under the window's decor view, so setContentView must already have run.
   */
  @UiThread
  public SingleOrderThreeActivity_ViewBinding(SingleOrderThreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing or the view has the wrong type, naming the field or
   * method in the message. One missing view therefore stops binding at that point.
   */
  @UiThread
  public SingleOrderThreeActivity_ViewBinding(final SingleOrderThreeActivity target, View source) {
    this.target = target;

    View view;
    // The pattern for a clicked field view: find it, cast and assign it to the field, keep it for
    // unbind, then attach a listener forwarding to OnClick.
    view = Utils.findRequiredView(source, R.id.tv_un_need_car_single_order_three, "field 'tvUnNeedCarSingleOrderThree' and method 'OnClick'");
    target.tvUnNeedCarSingleOrderThree = Utils.castView(view, R.id.tv_un_need_car_single_order_three, "field 'tvUnNeedCarSingleOrderThree'", TextView.class);
    tvUnNeedCarSingleOrderThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_un_need_bx_single_order_three, "field 'tvUnNeedBxSingleOrderThree' and method 'OnClick'");
    target.tvUnNeedBxSingleOrderThree = Utils.castView(view, R.id.tv_un_need_bx_single_order_three, "field 'tvUnNeedBxSingleOrderThree'", TextView.class);
    tvUnNeedBxSingleOrderThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Two EditTexts and four TextViews are bound as fields only. They get no listener and appear
    // only in the field-clearing part of unbind.
    target.etCardSingleOrderThree = Utils.findRequiredViewAsType(source, R.id.et_card_single_order_three, "field 'etCardSingleOrderThree'", EditText.class);
    target.etContentSingleOrderThree = Utils.findRequiredViewAsType(source, R.id.et_content_single_order_three, "field 'etContentSingleOrderThree'", EditText.class);
    target.tvPriceSingleOrderThree = Utils.findRequiredViewAsType(source, R.id.tv_price_single_order_three, "field 'tvPriceSingleOrderThree'", TextView.class);
    target.tvZkSingleOrderThree = Utils.findRequiredViewAsType(source, R.id.tv_zk_single_order_three, "field 'tvZkSingleOrderThree'", TextView.class);
    target.tvPriceGlSingleOrderThree = Utils.findRequiredViewAsType(source, R.id.tv_price_gl_single_order_three, "field 'tvPriceGlSingleOrderThree'", TextView.class);
    target.tvRulesSingleOrderThree = Utils.findRequiredViewAsType(source, R.id.tv_rules_single_order_three, "field 'tvRulesSingleOrderThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_xiyi_single_order_three, "field 'ivXiyiSingleOrderThree' and method 'OnClick'");
    target.ivXiyiSingleOrderThree = Utils.castView(view, R.id.iv_xiyi_single_order_three, "field 'ivXiyiSingleOrderThree'", ImageView.class);
    ivXiyiSingleOrderThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xiyi_single_order_three, "field 'tvXiyiSingleOrderThree' and method 'OnClick'");
    target.tvXiyiSingleOrderThree = Utils.castView(view, R.id.tv_xiyi_single_order_three, "field 'tvXiyiSingleOrderThree'", TextView.class);
    tvXiyiSingleOrderThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_un_confirm_single_order_three, "field 'tvUnConfirmSingleOrderThree' and method 'OnClick'");
    target.tvUnConfirmSingleOrderThree = Utils.castView(view, R.id.tv_un_confirm_single_order_three, "field 'tvUnConfirmSingleOrderThree'", TextView.class);
    tvUnConfirmSingleOrderThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_single_order_three, "field 'tvCommentSingleOrderThree' and method 'OnClick'");
    target.tvCommentSingleOrderThree = Utils.castView(view, R.id.tv_comment_single_order_three, "field 'tvCommentSingleOrderThree'", TextView.class);
    tvCommentSingleOrderThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // A field-only layout with no click handling.
    target.lvCardSingleOrderThree = Utils.findRequiredViewAsType(source, R.id.lv_card_single_order_three, "field 'lvCardSingleOrderThree'", LinearLayout.class);
    // The id lv_Recorder uses mixed case and must match the layout resource exactly.
    view = Utils.findRequiredView(source, R.id.lv_Recorder, "field 'lvRecorder' and method 'OnClick'");
    target.lvRecorder = Utils.castView(view, R.id.lv_Recorder, "field 'lvRecorder'", LinearLayout.class);
    lvRecorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Two more field-only views, bound between the clickable lv_Recorder and lv_play.
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.tvPlay = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tvPlay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_play, "field 'lvPlay' and method 'OnClick'");
    target.lvPlay = Utils.castView(view, R.id.lv_play, "field 'lvPlay'", LinearLayout.class);
    lvPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The clickable views from here through ivNeedBxSingleOrderThree all share the same OnClick
    // handler, so OnClick's id switch must cover each one.
    view = Utils.findRequiredView(source, R.id.tv_del_play, "field 'tvDelPlay' and method 'OnClick'");
    target.tvDelPlay = Utils.castView(view, R.id.tv_del_play, "field 'tvDelPlay'", TextView.class);
    tvDelPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_car_single_order_three, "field 'ivCarSingleOrderThree' and method 'OnClick'");
    target.ivCarSingleOrderThree = Utils.castView(view, R.id.iv_car_single_order_three, "field 'ivCarSingleOrderThree'", ImageView.class);
    ivCarSingleOrderThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_need_bx_single_order_three, "field 'ivNeedBxSingleOrderThree' and method 'OnClick'");
    target.ivNeedBxSingleOrderThree = Utils.castView(view, R.id.iv_need_bx_single_order_three, "field 'ivNeedBxSingleOrderThree'", ImageView.class);
    ivNeedBxSingleOrderThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Three views have no activity field and are bound for clicks only. The description says just
    // "method 'OnClick'", and this binding's own field is their only kept reference.
    view = Utils.findRequiredView(source, R.id.tv_need_car_single_order_three, "method 'OnClick'");
    tvNeedCarSingleOrderThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_need_bx_single_order_three, "method 'OnClick'");
    tvNeedBxSingleOrderThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_single_order_three, "method 'OnClick'");
    tvConfirmSingleOrderThreeView = view;
    // The last listener attached; tvConfirmSingleOrderThree, like the other click-only views, is
    // reachable only through the binding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * target is set to null before any clearing, so a second call fails at the check instead of
   * touching nulled fields. The twenty activity fields are cleared, then the fourteen listeners
   * are removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    SingleOrderThreeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from keeping views after unbinding; the three
    // click-only views have no field to clear.
    target.tvUnNeedCarSingleOrderThree = null;
    target.tvUnNeedBxSingleOrderThree = null;
    target.etCardSingleOrderThree = null;
    target.etContentSingleOrderThree = null;
    target.tvPriceSingleOrderThree = null;
    target.tvZkSingleOrderThree = null;
    target.tvPriceGlSingleOrderThree = null;
    target.tvRulesSingleOrderThree = null;
    target.ivXiyiSingleOrderThree = null;
    target.tvXiyiSingleOrderThree = null;
    target.tvUnConfirmSingleOrderThree = null;
    target.tvCommentSingleOrderThree = null;
    target.lvCardSingleOrderThree = null;
    target.lvRecorder = null;
    target.ivPlay = null;
    target.tvPlay = null;
    target.lvPlay = null;
    target.tvDelPlay = null;
    target.ivCarSingleOrderThree = null;
    target.ivNeedBxSingleOrderThree = null;

    // Each listener is set to null and then the kept view is dropped. This releases the anonymous
    // listeners, which hold the activity as target.
    tvUnNeedCarSingleOrderThreeView.setOnClickListener(null);
    tvUnNeedCarSingleOrderThreeView = null;
    tvUnNeedBxSingleOrderThreeView.setOnClickListener(null);
    tvUnNeedBxSingleOrderThreeView = null;
    ivXiyiSingleOrderThreeView.setOnClickListener(null);
    ivXiyiSingleOrderThreeView = null;
    tvXiyiSingleOrderThreeView.setOnClickListener(null);
    tvXiyiSingleOrderThreeView = null;
    tvUnConfirmSingleOrderThreeView.setOnClickListener(null);
    tvUnConfirmSingleOrderThreeView = null;
    tvCommentSingleOrderThreeView.setOnClickListener(null);
    tvCommentSingleOrderThreeView = null;
    lvRecorderView.setOnClickListener(null);
    lvRecorderView = null;
    lvPlayView.setOnClickListener(null);
    lvPlayView = null;
    tvDelPlayView.setOnClickListener(null);
    tvDelPlayView = null;
    ivCarSingleOrderThreeView.setOnClickListener(null);
    ivCarSingleOrderThreeView = null;
    ivNeedBxSingleOrderThreeView.setOnClickListener(null);
    ivNeedBxSingleOrderThreeView = null;
    // The click-only views are released only here, since they never had an activity field.
    tvNeedCarSingleOrderThreeView.setOnClickListener(null);
    tvNeedCarSingleOrderThreeView = null;
    tvNeedBxSingleOrderThreeView.setOnClickListener(null);
    tvNeedBxSingleOrderThreeView = null;
    tvConfirmSingleOrderThreeView.setOnClickListener(null);
    tvConfirmSingleOrderThreeView = null;
  }
}
