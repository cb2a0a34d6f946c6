/*
 * ButterKnife binding for BMListActivity. The constructors look up the list and empty-state views
 * by id and assign them to the activity's fields, and unbind clears them again. The one-argument
 * constructor searches the window's decor view.
 */
package com.fenlania.sws.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class BMListActivity_ViewBinding implements Unbinder {
  private BMListActivity target;

  @UiThread
  public BMListActivity_ViewBinding(BMListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BMListActivity_ViewBinding(BMListActivity target, View source) {
    this.target = target;

    target.rvBmlist = Utils.findRequiredViewAsType(source, R.id.rv_bmlist, "field 'rvBmlist'", RecyclerView.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BMListActivity target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBmlist = null;
    target.tvNull = null;
  }
}
