/*
 * Fills ServiceDetailsActivity's view fields from a root view and routes clicks on five of those
 * views to the activity's OnClick method. The constructor looks each id up and type-checks it,
 * keeping the five clickable views in its own fields so their listeners can be detached later.
 * unbind reverses all of this: it clears the target's view fields and the listeners, and it may
 * run only once.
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

public class ServiceDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private ServiceDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listeners attached in the constructor.
   */
  private View ivBackClickView;
  private View tvMoreClickView;
  private View lvCollentionClickView;
  private View tvServiceClickView;
  private View tvCallClickView;

  @UiThread
  public ServiceDetailsActivity_ViewBinding(ServiceDetailsActivity target) {
    // Searches the window's decor view, so the layout must already be in the window when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceDetailsActivity_ViewBinding(final ServiceDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, with a message naming the field and method;
    // castView then checks the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back_service_details, "field 'ivBackServiceDetails' and method 'OnClick'");
    target.ivBackServiceDetails = Utils.castView(view, R.id.iv_back_service_details, "field 'ivBackServiceDetails'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener drops a click that follows another debounced click before the main
    // thread resets it; the activity's isFastClick check applies on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // Views with no click handler are looked up and cast in one call.
    target.ivHeadServiceDetails = Utils.findRequiredViewAsType(source, R.id.iv_head_service_details, "field 'ivHeadServiceDetails'", ImageView.class);
    target.tvNameServiceDetails = Utils.findRequiredViewAsType(source, R.id.tv_name_service_details, "field 'tvNameServiceDetails'", TextView.class);
    target.tvTypeServiceDetails = Utils.findRequiredViewAsType(source, R.id.tv_type_service_details, "field 'tvTypeServiceDetails'", TextView.class);
    target.tvNumberServiceDetails = Utils.findRequiredViewAsType(source, R.id.tv_number_service_details, "field 'tvNumberServiceDetails'", TextView.class);
    target.tvIntegerServiceDetails = Utils.findRequiredViewAsType(source, R.id.tv_integer_service_details, "field 'tvIntegerServiceDetails'", TextView.class);
    target.tvScoreServiceDetails = Utils.findRequiredViewAsType(source, R.id.tv_score_service_details, "field 'tvScoreServiceDetails'", TextView.class);
    target.tvInfoServiceDetails = Utils.findRequiredViewAsType(source, R.id.tv_info_service_details, "field 'tvInfoServiceDetails'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_service_details, "field 'tvMoreServiceDetails' and method 'OnClick'");
    target.tvMoreServiceDetails = Utils.castView(view, R.id.tv_more_service_details, "field 'tvMoreServiceDetails'", TextView.class);
    tvMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // The list, icon and text views here get no listener and so need no stored reference.
    target.rvServiceDetails = Utils.findRequiredViewAsType(source, R.id.rv_service_details, "field 'rvServiceDetails'", RecyclerView.class);
    target.ivCollentionServiceDetails = Utils.findRequiredViewAsType(source, R.id.iv_collention_service_details, "field 'ivCollentionServiceDetails'", ImageView.class);
    target.tvCollentionServiceDetails = Utils.findRequiredViewAsType(source, R.id.tv_collention_service_details, "field 'tvCollentionServiceDetails'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_collention_service_details, "field 'lvCollentionServiceDetails' and method 'OnClick'");
    target.lvCollentionServiceDetails = Utils.castView(view, R.id.lv_collention_service_details, "field 'lvCollentionServiceDetails'", LinearLayout.class);
    lvCollentionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_details, "field 'tvServiceDetails' and method 'OnClick'");
    target.tvServiceDetails = Utils.castView(view, R.id.tv_service_details, "field 'tvServiceDetails'", TextView.class);
    tvServiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.lvBottomServiceDetails = Utils.findRequiredViewAsType(source, R.id.lv_bottom_service_details, "field 'lvBottomServiceDetails'", LinearLayout.class);
    target.lvServiceDetails = Utils.findRequiredViewAsType(source, R.id.lv_service_details, "field 'lvServiceDetails'", LinearLayout.class);
    // The call button, like the other clickable views, forwards into the same OnClick switch,
    // which picks the branch by view id.
    view = Utils.findRequiredView(source, R.id.tv_call_service_details, "field 'tvCallServiceDetails' and method 'OnClick'");
    target.tvCallServiceDetails = Utils.castView(view, R.id.tv_call_service_details, "field 'tvCallServiceDetails'", TextView.class);
    tvCallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceDetailsActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above trips on any later call.
    this.target = null;

    // After this, activity code that reads these fields sees null instead of the old views.
    target.ivBackServiceDetails = null;
    target.ivHeadServiceDetails = null;
    target.tvNameServiceDetails = null;
    target.tvTypeServiceDetails = null;
    target.tvNumberServiceDetails = null;
    target.tvIntegerServiceDetails = null;
    target.tvScoreServiceDetails = null;
    target.tvInfoServiceDetails = null;
    target.tvMoreServiceDetails = null;
    target.rvServiceDetails = null;
    target.ivCollentionServiceDetails = null;
    target.tvCollentionServiceDetails = null;
    target.lvCollentionServiceDetails = null;
    target.tvServiceDetails = null;
    target.lvBottomServiceDetails = null;
    target.lvServiceDetails = null;
    target.tvCallServiceDetails = null;

    // Removing each listener drops the anonymous class's reference to the activity held by the
    // view.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvMoreClickView.setOnClickListener(null);
    tvMoreClickView = null;
    lvCollentionClickView.setOnClickListener(null);
    lvCollentionClickView = null;
    tvServiceClickView.setOnClickListener(null);
    tvServiceClickView = null;
    tvCallClickView.setOnClickListener(null);
    tvCallClickView = null;
  }
}
