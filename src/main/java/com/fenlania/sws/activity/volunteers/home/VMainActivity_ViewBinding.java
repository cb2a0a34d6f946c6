/*
 * Binds VMainActivity's two layout fields by id and sends clicks on the ly1, ly2 and ly3
 * containers to its OnClick through debounced listeners. Lookups start from the window's decor
 * view unless a root view is passed in. unbind nulls the fields, detaches the three listeners and
 * clears the target, and it throws if called a second time.
 */
package com.fenlania.sws.activity.volunteers.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class VMainActivity_ViewBinding implements Unbinder {
  private VMainActivity target;

  private View ly1View;
  private View ly2View;
  private View ly3View;

  @UiThread
  public VMainActivity_ViewBinding(VMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VMainActivity_ViewBinding(final VMainActivity target, View source) {
    this.target = target;

    View view;
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", FrameLayout.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
    // The three tab containers have no field on the activity, so their views are kept only here
    // for unbind to detach the listeners later.
    view = Utils.findRequiredView(source, R.id.ly1, "method 'OnClick'");
    ly1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly2, "method 'OnClick'");
    ly2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly3, "method 'OnClick'");
    ly3View = view;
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
    VMainActivity target = this.target;
    // The target is nulled before the clearing steps, so any second unbind call fails at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLayout = null;
    target.activityMain = null;

    ly1View.setOnClickListener(null);
    ly1View = null;
    ly2View.setOnClickListener(null);
    ly2View = null;
    ly3View.setOnClickListener(null);
    ly3View = null;
  }
}
