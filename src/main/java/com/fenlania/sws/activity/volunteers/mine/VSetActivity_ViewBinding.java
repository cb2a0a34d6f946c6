/*
 * Wires VSetActivity's views by looking up three views in a root view and storing them in the
 * activity's fields. Clicks on the cache row and on the logout text are routed to the activity's
 * OnClick. unbind reverses this and may be called only once.
 */
package com.fenlania.sws.activity.volunteers.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class VSetActivity_ViewBinding implements Unbinder {
  private VSetActivity target;

  private View lvCacheClearSetClickView;
  private View tvOutLoginSetClickView;

  @UiThread
  public VSetActivity_ViewBinding(VSetActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VSetActivity_ViewBinding(final VSetActivity target, View source) {
    this.target = target;

    View view;
    target.tvCacheSizeSet = Utils.findRequiredViewAsType(source, R.id.tv_cache_size_set, "field 'tvCacheSizeSet'", TextView.class);
    // findRequiredView throws if the id is missing from the layout, and the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.lv_cache_clear_set, "field 'lvCacheClearSet' and method 'OnClick'");
    target.lvCacheClearSet = Utils.castView(view, R.id.lv_cache_clear_set, "field 'lvCacheClearSet'", LinearLayout.class);
    lvCacheClearSetClickView = view;
    // DebouncingOnClickListener ignores a click that arrives while a previous one is still pending
    // in the same frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_out_login_set, "field 'tvOutLoginSet' and method 'OnClick'");
    target.tvOutLoginSet = Utils.castView(view, R.id.tv_out_login_set, "field 'tvOutLoginSet'", TextView.class);
    tvOutLoginSetClickView = view;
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
    VSetActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCacheSizeSet = null;
    target.lvCacheClearSet = null;
    target.tvOutLoginSet = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    lvCacheClearSetClickView.setOnClickListener(null);
    lvCacheClearSetClickView = null;
    tvOutLoginSetClickView.setOnClickListener(null);
    tvOutLoginSetClickView = null;
  }
}
