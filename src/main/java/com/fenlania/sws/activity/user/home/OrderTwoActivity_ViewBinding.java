/*
 * Binds OrderTwoActivity's eighteen view fields and wires nine of them to the activity's single
 * OnClick method. The constructor walks the layout from the given root. Plain lookups serve the
 * inputs, the play icon and the labels. The clickable rows and buttons get a lookup, a cast and a
 * listener, and each is also kept in a private field here. unbind may run once: it nulls every
 * activity field, then uses the private copies to detach each listener.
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

public class OrderTwoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is null after unbind, which is how a repeated unbind is detected.
   */
  private OrderTwoActivity target;

  /**
   * First of nine private copies of the clickable views, one per listener, so unbind can detach
   * listeners after the activity fields are cleared.
   */
  private View lvRecorderView;

  private View lvPlayView;

  private View tvDelPlayView;

  private View tvSetTimeOrderTwoView;

  private View tvSetLongTimeOrderTwoView;

  private View lvRecorderMsgOrderTwoView;

  private View lvPlayMsgOrderTwoView;

  private View tvDelPlayMsgOrderTwoView;

  private View tvNextOrderTwoView;

  @UiThread
  public OrderTwoActivity_ViewBinding(OrderTwoActivity target) {
    // Root is the window decor view, so ids anywhere in the activity's hierarchy are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderTwoActivity_ViewBinding(final OrderTwoActivity target, View source) {
    this.target = target;

    View view;
    // Non-clickable views use findRequiredViewAsType, which looks up and casts in one call. It
    // fails if the id is missing or the view has another type.
    target.etOrderTwo = Utils.findRequiredViewAsType(source, R.id.et_order_two, "field 'etOrderTwo'", EditText.class);
    // Each required view throws when absent, with this description naming the field and, for
    // clickable ones, the OnClick method.
    view = Utils.findRequiredView(source, R.id.lv_Recorder, "field 'lvRecorder' and method 'OnClick'");
    // castView reuses the view already found, so the same object goes to the activity field and to
    // lvRecorderView.
    target.lvRecorder = Utils.castView(view, R.id.lv_Recorder, "field 'lvRecorder'", LinearLayout.class);
    lvRecorderView = view;
    // Each listener is a separate DebouncingOnClickListener, but all of them forward to
    // target.OnClick. The view passed in is the only thing that tells the recorder row from the
    // play row or the next button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The icon and label of the play row are bound as separate fields; only the row itself takes
    // clicks.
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
    // The delete label gets its own listener, so a tap on it reaches OnClick with tvDelPlay rather
    // than lvPlay.
    view = Utils.findRequiredView(source, R.id.tv_del_play, "field 'tvDelPlay' and method 'OnClick'");
    target.tvDelPlay = Utils.castView(view, R.id.tv_del_play, "field 'tvDelPlay'", TextView.class);
    tvDelPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The time display is a plain field; only its set button beside it is clickable.
    target.tvTimeOrderTwo = Utils.findRequiredViewAsType(source, R.id.tv_time_order_two, "field 'tvTimeOrderTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_set_time_order_two, "field 'tvSetTimeOrderTwo' and method 'OnClick'");
    target.tvSetTimeOrderTwo = Utils.castView(view, R.id.tv_set_time_order_two, "field 'tvSetTimeOrderTwo'", TextView.class);
    tvSetTimeOrderTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Same pairing as the time row: the label is bound plainly and the set button with a listener.
    target.tvLongTimeOrderTwo = Utils.findRequiredViewAsType(source, R.id.tv_long_time_order_two, "field 'tvLongTimeOrderTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_set_long_time_order_two, "field 'tvSetLongTimeOrderTwo' and method 'OnClick'");
    target.tvSetLongTimeOrderTwo = Utils.castView(view, R.id.tv_set_long_time_order_two, "field 'tvSetLongTimeOrderTwo'", TextView.class);
    tvSetLongTimeOrderTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The three text inputs are bound without any listener.
    target.etNumberOrderTwo = Utils.findRequiredViewAsType(source, R.id.et_number_order_two, "field 'etNumberOrderTwo'", EditText.class);
    target.etVolunteersNumberOrderTwo = Utils.findRequiredViewAsType(source, R.id.et_volunteers_number_order_two, "field 'etVolunteersNumberOrderTwo'", EditText.class);
    target.etMsgOrderTwo = Utils.findRequiredViewAsType(source, R.id.et_msg_order_two, "field 'etMsgOrderTwo'", EditText.class);
    // A second recorder, play and delete trio, for the message part, follows the same pattern as
    // the first with its own ids and private view fields.
    view = Utils.findRequiredView(source, R.id.lv_Recorder_msg_order_two, "field 'lvRecorderMsgOrderTwo' and method 'OnClick'");
    target.lvRecorderMsgOrderTwo = Utils.castView(view, R.id.lv_Recorder_msg_order_two, "field 'lvRecorderMsgOrderTwo'", LinearLayout.class);
    lvRecorderMsgOrderTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_play_msg_order_two, "field 'lvPlayMsgOrderTwo' and method 'OnClick'");
    target.lvPlayMsgOrderTwo = Utils.castView(view, R.id.lv_play_msg_order_two, "field 'lvPlayMsgOrderTwo'", LinearLayout.class);
    lvPlayMsgOrderTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del_play_msg_order_two, "field 'tvDelPlayMsgOrderTwo' and method 'OnClick'");
    target.tvDelPlayMsgOrderTwo = Utils.castView(view, R.id.tv_del_play_msg_order_two, "field 'tvDelPlayMsgOrderTwo'", TextView.class);
    tvDelPlayMsgOrderTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Container bound without a listener.
    target.lvMoreOrderTwo = Utils.findRequiredViewAsType(source, R.id.lv_more_order_two, "field 'lvMoreOrderTwo'", LinearLayout.class);
    // The next button is the ninth and last clickable view bound.
    view = Utils.findRequiredView(source, R.id.tv_next_order_two, "field 'tvNextOrderTwo' and method 'OnClick'");
    target.tvNextOrderTwo = Utils.castView(view, R.id.tv_next_order_two, "field 'tvNextOrderTwo'", TextView.class);
    tvNextOrderTwoView = view;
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
    OrderTwoActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the guard above trips on any later call.
    this.target = null;

    // Nulling the activity fields drops its references to the views, in the same order they were
    // bound.
    target.etOrderTwo = null;
    target.lvRecorder = null;
    target.ivPlay = null;
    target.tvPlay = null;
    target.lvPlay = null;
    target.tvDelPlay = null;
    target.tvTimeOrderTwo = null;
    target.tvSetTimeOrderTwo = null;
    target.tvLongTimeOrderTwo = null;
    target.tvSetLongTimeOrderTwo = null;
    target.etNumberOrderTwo = null;
    target.etVolunteersNumberOrderTwo = null;
    target.etMsgOrderTwo = null;
    target.lvRecorderMsgOrderTwo = null;
    target.lvPlayMsgOrderTwo = null;
    target.tvDelPlayMsgOrderTwo = null;
    target.lvMoreOrderTwo = null;
    target.tvNextOrderTwo = null;

    // Listeners are removed through the private copies, since the activity fields are already
    // null. Each copy is then cleared too.
    lvRecorderView.setOnClickListener(null);
    lvRecorderView = null;
    lvPlayView.setOnClickListener(null);
    lvPlayView = null;
    tvDelPlayView.setOnClickListener(null);
    tvDelPlayView = null;
    tvSetTimeOrderTwoView.setOnClickListener(null);
    tvSetTimeOrderTwoView = null;
    tvSetLongTimeOrderTwoView.setOnClickListener(null);
    tvSetLongTimeOrderTwoView = null;
    lvRecorderMsgOrderTwoView.setOnClickListener(null);
    lvRecorderMsgOrderTwoView = null;
    lvPlayMsgOrderTwoView.setOnClickListener(null);
    lvPlayMsgOrderTwoView = null;
    tvDelPlayMsgOrderTwoView.setOnClickListener(null);
    tvDelPlayMsgOrderTwoView = null;
    tvNextOrderTwoView.setOnClickListener(null);
    tvNextOrderTwoView = null;
  }
}
