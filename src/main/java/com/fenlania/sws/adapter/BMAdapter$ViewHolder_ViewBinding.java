/*
 * Fills the three view fields of a BMAdapter.ViewHolder from the row view it inflated, and fails
 * at once if the adapter_bm layout lacks any of the ids. The root is always passed in, because a
 * holder is bound to its own item view. unbind nulls the fields and marks itself spent, so a
 * second call throws IllegalStateException.
 */
package com.fenlania.sws.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

/**
 * Binds the avatar, name and time views of one adapter_bm row.
 */
public class BMAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BMAdapter.ViewHolder target;

  @UiThread
  public BMAdapter$ViewHolder_ViewBinding(BMAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivHeadBm = Utils.findRequiredViewAsType(source, R.id.iv_head_bm, "field 'ivHeadBm'", ImageView.class);
    target.tvNameBm = Utils.findRequiredViewAsType(source, R.id.tv_name_bm, "field 'tvNameBm'", TextView.class);
    target.tvTimeBm = Utils.findRequiredViewAsType(source, R.id.tv_time_bm, "field 'tvTimeBm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BMAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadBm = null;
    target.tvNameBm = null;
    target.tvTimeBm = null;
  }
}
