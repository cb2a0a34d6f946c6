/*
 * Connects UserHomeActivity's annotated fields to views found by id in its window, and routes
 * clicks on the back icon and the "more" text into the activity's onClick. The other ten fields
 * are plain lookups without listeners. Each lookup fails fast if a required view is missing or has
 * the wrong type, so a layout change surfaces at binding time rather than later. unbind clears
 * every field and listener exactly once, and a second call throws.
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

public class UserHomeActivity_ViewBinding implements Unbinder {
  private UserHomeActivity target;

  /**
   * Only the two clickable views are stored, because unbind needs them to remove their listeners.
   */
  private View ivBackUserHomeView;

  private View tvEvelateMoreUserHomeView;

  @UiThread
  public UserHomeActivity_ViewBinding(UserHomeActivity target) {
    // Searches the decor view of the activity's window, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserHomeActivity_ViewBinding(final UserHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method if the id is
    // missing, and castView throws the same way on a type mismatch.
    view = Utils.findRequiredView(source, R.id.iv_back_user_home, "field 'ivBackUserHome' and method 'onClick'");
    target.ivBackUserHome = Utils.castView(view, R.id.iv_back_user_home, "field 'ivBackUserHome'", ImageView.class);
    ivBackUserHomeView = view;
    // The debouncing listener drops repeat clicks until the main thread has handled the first,
    // then calls onClick with the view so its switch can branch on the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These lookups throw in the same way but register no listeners.
    target.ivHeadUserHome = Utils.findRequiredViewAsType(source, R.id.iv_head_user_home, "field 'ivHeadUserHome'", ImageView.class);
    target.tvNameUserHome = Utils.findRequiredViewAsType(source, R.id.tv_name_user_home, "field 'tvNameUserHome'", TextView.class);
    target.tvTypeUserHome = Utils.findRequiredViewAsType(source, R.id.tv_type_user_home, "field 'tvTypeUserHome'", TextView.class);
    target.tvNumberUserHome = Utils.findRequiredViewAsType(source, R.id.tv_number_user_home, "field 'tvNumberUserHome'", TextView.class);
    target.tvIntegerUserHome = Utils.findRequiredViewAsType(source, R.id.tv_integer_user_home, "field 'tvIntegerUserHome'", TextView.class);
    target.tvScoreUserHome = Utils.findRequiredViewAsType(source, R.id.tv_score_user_home, "field 'tvScoreUserHome'", TextView.class);
    target.tvHistoryUserHome = Utils.findRequiredViewAsType(source, R.id.tv_history_user_home, "field 'tvHistoryUserHome'", TextView.class);
    target.rvImgUserHome = Utils.findRequiredViewAsType(source, R.id.rv_img_user_home, "field 'rvImgUserHome'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_evelate_more_user_home, "field 'tvEvelateMoreUserHome' and method 'onClick'");
    target.tvEvelateMoreUserHome = Utils.castView(view, R.id.tv_evelate_more_user_home, "field 'tvEvelateMoreUserHome'", TextView.class);
    tvEvelateMoreUserHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvEvelateUserHome = Utils.findRequiredViewAsType(source, R.id.lv_evelate_user_home, "field 'lvEvelateUserHome'", LinearLayout.class);
    target.rvEvelateUserHome = Utils.findRequiredViewAsType(source, R.id.rv_evelate_user_home, "field 'rvEvelateUserHome'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserHomeActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity keeps no references to the views after
    // unbinding.
    target.ivBackUserHome = null;
    target.ivHeadUserHome = null;
    target.tvNameUserHome = null;
    target.tvTypeUserHome = null;
    target.tvNumberUserHome = null;
    target.tvIntegerUserHome = null;
    target.tvScoreUserHome = null;
    target.tvHistoryUserHome = null;
    target.rvImgUserHome = null;
    target.tvEvelateMoreUserHome = null;
    target.lvEvelateUserHome = null;
    target.rvEvelateUserHome = null;

    // Listeners are removed before the stored views are dropped, so the views stop calling back
    // into the activity.
    ivBackUserHomeView.setOnClickListener(null);
    ivBackUserHomeView = null;
    tvEvelateMoreUserHomeView.setOnClickListener(null);
    tvEvelateMoreUserHomeView = null;
  }
}
