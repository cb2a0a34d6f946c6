/*
 * Binds ServiceCenterActivity's three menu rows by id into the activity's TextView fields and
 * attaches one DebouncingOnClickListener to each, all forwarding to OnClick. Each bound view is
 * also held privately so unbind() can detach its listener. unbind() must be called at most once; a
 * second call throws.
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

public class ServiceCenterActivity_ViewBinding implements Unbinder {
  private ServiceCenterActivity target;

  private View view2131231365;

  private View view2131231484;

  private View view2131231327;

  @UiThread
  public ServiceCenterActivity_ViewBinding(ServiceCenterActivity target) {
    // The one-argument form searches from the window's decor view, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceCenterActivity_ViewBinding(final ServiceCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, and castView throws if the view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_call_service_center, "field 'tvCallServiceCenter' and method 'OnClick'");
    target.tvCallServiceCenter = Utils.castView(view, R.id.tv_call_service_center, "field 'tvCallServiceCenter'", TextView.class);
    view2131231365 = view;
    // The listener forwards the clicked view itself, which OnClick uses to pick the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feed_back_service_center, "field 'tvFeedBackServiceCenter' and method 'OnClick'");
    target.tvFeedBackServiceCenter = Utils.castView(view, R.id.tv_feed_back_service_center, "field 'tvFeedBackServiceCenter'", TextView.class);
    view2131231484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aboue_us_service_center, "field 'tvAboueUsServiceCenter' and method 'OnClick'");
    target.tvAboueUsServiceCenter = Utils.castView(view, R.id.tv_aboue_us_service_center, "field 'tvAboueUsServiceCenter'", TextView.class);
    view2131231327 = view;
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
    ServiceCenterActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated call fails on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCallServiceCenter = null;
    target.tvFeedBackServiceCenter = null;
    target.tvAboueUsServiceCenter = null;

    // Each stored view has its listener removed and is then forgotten, so no row still refers to
    // the activity.
    view2131231365.setOnClickListener(null);
    view2131231365 = null;
    view2131231484.setOnClickListener(null);
    view2131231484 = null;
    view2131231327.setOnClickListener(null);
    view2131231327 = null;
  }
}
