/*
 * Connects the four TextView fields of a MsgAdapter.ViewHolder to views inside a row layout, and
 * later disconnects them. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's class name and calls its constructor, which fills each field by its id. unbind nulls
 * the same fields and may run only once.
 */
package com.fenlania.sws.adapter.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class MsgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MsgAdapter.ViewHolder target;

  @UiThread
  public MsgAdapter$ViewHolder_ViewBinding(MsgAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if the id is missing from
    // source or the view is not a TextView, so the row layout must contain all four ids.
    target.tvTitleMsg = Utils.findRequiredViewAsType(source, R.id.tv_title_msg, "field 'tvTitleMsg'", TextView.class);
    target.tvDeleteMsg = Utils.findRequiredViewAsType(source, R.id.tv_delete_msg, "field 'tvDeleteMsg'", TextView.class);
    target.tvContentMsg = Utils.findRequiredViewAsType(source, R.id.tv_content_msg, "field 'tvContentMsg'", TextView.class);
    target.tvTimeMsg = Utils.findRequiredViewAsType(source, R.id.tv_time_msg, "field 'tvTimeMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleMsg = null;
    target.tvDeleteMsg = null;
    target.tvContentMsg = null;
    target.tvTimeMsg = null;
  }
}
