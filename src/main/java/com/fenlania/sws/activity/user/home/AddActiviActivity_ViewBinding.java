/*
 * Wires AddActiviActivity's annotated fields and its click method. The constructor finds each
 * bound view under the given root, which is the window's decor view by default, and fills the
 * eleven fields. Each of the four clickable views gets a debouncing listener that forwards to
 * OnClick. unbind clears the fields and the listeners and may run only once: a second call throws
 * IllegalStateException.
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

public class AddActiviActivity_ViewBinding implements Unbinder {
  private AddActiviActivity target;

  /**
   * Held only so that unbind can detach their click listeners.
   */
  private View btnAddActiviView;
  private View lvPlayView;
  private View tvDelPlayView;
  private View lvRecorderView;

  @UiThread
  public AddActiviActivity_ViewBinding(AddActiviActivity target) {
    // Searches from the decor view, so every bound id must be in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddActiviActivity_ViewBinding(final AddActiviActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or has the wrong type, so the layout
    // and the field types must match.
    target.etNameAddActivi = Utils.findRequiredViewAsType(source, R.id.et_name_add_activi, "field 'etNameAddActivi'", EditText.class);
    target.etPhoneAddActivi = Utils.findRequiredViewAsType(source, R.id.et_phone_add_activi, "field 'etPhoneAddActivi'", EditText.class);
    target.etAgeAddActivi = Utils.findRequiredViewAsType(source, R.id.et_age_add_activi, "field 'etAgeAddActivi'", EditText.class);
    target.etCardAddActivi = Utils.findRequiredViewAsType(source, R.id.et_card_add_activi, "field 'etCardAddActivi'", EditText.class);
    target.etMsgAddActivi = Utils.findRequiredViewAsType(source, R.id.et_msg_add_activi, "field 'etMsgAddActivi'", EditText.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.tvPlay = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tvPlay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_activi, "field 'btnAddActivi' and method 'OnClick'");
    target.btnAddActivi = Utils.castView(view, R.id.btn_add_activi, "field 'btnAddActivi'", TextView.class);
    btnAddActiviView = view;
    // The debouncing listener drops further clicks while one is being handled, on top of the
    // isFastClick check inside OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_play, "field 'lvPlay' and method 'OnClick'");
    target.lvPlay = Utils.castView(view, R.id.lv_play, "field 'lvPlay'", LinearLayout.class);
    lvPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del_play, "field 'tvDelPlay' and method 'OnClick'");
    target.tvDelPlay = Utils.castView(view, R.id.tv_del_play, "field 'tvDelPlay'", TextView.class);
    tvDelPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_Recorder, "field 'lvRecorder' and method 'OnClick'");
    target.lvRecorder = Utils.castView(view, R.id.lv_Recorder, "field 'lvRecorder'", LinearLayout.class);
    lvRecorderView = view;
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
    // target is cleared first, so a repeated unbind throws instead of clearing twice.
    AddActiviActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNameAddActivi = null;
    target.etPhoneAddActivi = null;
    target.etAgeAddActivi = null;
    target.etCardAddActivi = null;
    target.etMsgAddActivi = null;
    target.ivPlay = null;
    target.tvPlay = null;
    target.btnAddActivi = null;
    target.lvPlay = null;
    target.tvDelPlay = null;
    target.lvRecorder = null;

    // Detaching the listeners removes the views' references to the activity through the forwarding
    // callbacks.
    btnAddActiviView.setOnClickListener(null);
    btnAddActiviView = null;
    lvPlayView.setOnClickListener(null);
    lvPlayView = null;
    tvDelPlayView.setOnClickListener(null);
    tvDelPlayView = null;
    lvRecorderView.setOnClickListener(null);
    lvRecorderView = null;
  }
}
