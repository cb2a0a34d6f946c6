/*
 * Binds VMyActiviActivity's views and routes clicks on its four tab text views to its OnClick
 * method, then undoes both on unbind. Each clickable tab is looked up once, cast into its field,
 * kept in a private reference and given a DebouncingOnClickListener. The underline views and the
 * pager are only looked up. The kept references let unbind remove the listeners after the
 * activity's fields have been nulled.
 */
package com.fenlania.sws.activity.volunteers.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class VMyActiviActivity_ViewBinding implements Unbinder {
  private VMyActiviActivity target;

  /**
   * Held only so unbind can detach the click listeners; the activity's own fields are nulled
   * before that step and cannot be used for it.
   */
  private View startTabView;
  private View endTabView;
  private View doingTabView;
  private View checkTabView;

  @UiThread
  public VMyActiviActivity_ViewBinding(VMyActiviActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VMyActiviActivity_ViewBinding(final VMyActiviActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing id reports that both
    // bindings failed.
    view = Utils.findRequiredView(source, R.id.tv_start_my_activi, "field 'tvStartMyActivi' and method 'OnClick'");
    // castView checks the found view against TextView and fails with the field name if the view is
    // another class.
    target.tvStartMyActivi = Utils.castView(view, R.id.tv_start_my_activi, "field 'tvStartMyActivi'", TextView.class);
    startTabView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on any debounced view until
    // the main thread has handled the current one. doClick then forwards the tapped view to
    // OnClick, whose switch on the view id picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.viewStartMyActivi = Utils.findRequiredView(source, R.id.view_start_my_activi, "field 'viewStartMyActivi'");
    view = Utils.findRequiredView(source, R.id.tv_end_my_activi, "field 'tvEndMyActivi' and method 'OnClick'");
    target.tvEndMyActivi = Utils.castView(view, R.id.tv_end_my_activi, "field 'tvEndMyActivi'", TextView.class);
    endTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.viewEndMyActivi = Utils.findRequiredView(source, R.id.view_end_my_activi, "field 'viewEndMyActivi'");
    target.vpMyActivi = Utils.findRequiredViewAsType(source, R.id.vp_my_activi, "field 'vpMyActivi'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_doing_my_activi, "field 'tvDoingMyActivi' and method 'OnClick'");
    target.tvDoingMyActivi = Utils.castView(view, R.id.tv_doing_my_activi, "field 'tvDoingMyActivi'", TextView.class);
    doingTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.viewDoingMyActivi = Utils.findRequiredView(source, R.id.view_doing_my_activi, "field 'viewDoingMyActivi'");
    view = Utils.findRequiredView(source, R.id.tv_check_my_activi, "field 'tvCheckMyActivi' and method 'OnClick'");
    target.tvCheckMyActivi = Utils.castView(view, R.id.tv_check_my_activi, "field 'tvCheckMyActivi'", TextView.class);
    checkTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.viewCheckMyActivii = Utils.findRequiredView(source, R.id.view_check_my_activii, "field 'viewCheckMyActivii'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VMyActiviActivity target = this.target;
    // As in the other binding, clearing target first makes a second unbind throw rather than run
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartMyActivi = null;
    target.viewStartMyActivi = null;
    target.tvEndMyActivi = null;
    target.viewEndMyActivi = null;
    target.vpMyActivi = null;
    target.tvDoingMyActivi = null;
    target.viewDoingMyActivi = null;
    target.tvCheckMyActivi = null;
    target.viewCheckMyActivii = null;

    // Removing each listener drops its reference to the activity, and the kept view reference is
    // then cleared as well.
    startTabView.setOnClickListener(null);
    startTabView = null;
    endTabView.setOnClickListener(null);
    endTabView = null;
    doingTabView.setOnClickListener(null);
    doingTabView = null;
    checkTabView.setOnClickListener(null);
    checkTabView = null;
  }
}
