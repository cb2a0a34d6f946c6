/*
 * Connects a SetWithActivity to its layout: the constructor looks up each required view by id in a
 * root view and stores it in the activity's fields. It also routes taps on the two clickable text
 * views to the activity's OnClick, and unbind reverses all of this. Construction must come before
 * unbind, and unbind may run only once.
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

public class SetWithActivity_ViewBinding implements Unbinder {
  private SetWithActivity target;

  /**
   * Kept apart from the activity's field so unbind can still detach the listener after that field
   * is nulled.
   */
  private View tvBindSetWithView;

  private View tvUnbindSetWithView;

  @UiThread
  public SetWithActivity_ViewBinding(SetWithActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetWithActivity_ViewBinding(final SetWithActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // the method in that error.
    view = Utils.findRequiredView(source, R.id.tv_bind_set_with, "field 'tvBindSetWith' and method 'OnClick'");
    target.tvBindSetWith = Utils.castView(view, R.id.tv_bind_set_with, "field 'tvBindSetWith'", TextView.class);
    tvBindSetWithView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.lvBindSetWith = Utils.findRequiredViewAsType(source, R.id.lv_bind_set_with, "field 'lvBindSetWith'", LinearLayout.class);
    target.tvNameSetWith = Utils.findRequiredViewAsType(source, R.id.tv_name_set_with, "field 'tvNameSetWith'", TextView.class);
    target.tvCardSetWith = Utils.findRequiredViewAsType(source, R.id.tv_card_set_with, "field 'tvCardSetWith'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_unbind_set_with, "field 'tvUnbindSetWith' and method 'OnClick'");
    target.tvUnbindSetWith = Utils.castView(view, R.id.tv_unbind_set_with, "field 'tvUnbindSetWith'", TextView.class);
    tvUnbindSetWithView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.lvUnbindSetWith = Utils.findRequiredViewAsType(source, R.id.lv_unbind_set_with, "field 'lvUnbindSetWith'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetWithActivity target = this.target;
    // A second call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBindSetWith = null;
    target.lvBindSetWith = null;
    target.tvNameSetWith = null;
    target.tvCardSetWith = null;
    target.tvUnbindSetWith = null;
    target.lvUnbindSetWith = null;

    tvBindSetWithView.setOnClickListener(null);
    tvBindSetWithView = null;
    tvUnbindSetWithView.setOnClickListener(null);
    tvUnbindSetWithView = null;
  }
}
