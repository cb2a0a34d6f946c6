/*
 * Wires the three text views of a notice row into a VNoticeAdapter.ViewHolder, and clears them
 * again on unbind.
 */
package com.fenlania.sws.adapter.volunteers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class VNoticeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VNoticeAdapter.ViewHolder target;

  @UiThread
  public VNoticeAdapter$ViewHolder_ViewBinding(VNoticeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is absent under source or
    // the view found is not a TextView.
    target.tvTitleNotice = Utils.findRequiredViewAsType(source, R.id.tv_title_notice, "field 'tvTitleNotice'", TextView.class);
    target.tvContentNotice = Utils.findRequiredViewAsType(source, R.id.tv_content_notice, "field 'tvContentNotice'", TextView.class);
    target.tvTimeNotice = Utils.findRequiredViewAsType(source, R.id.tv_time_notice, "field 'tvTimeNotice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VNoticeAdapter.ViewHolder target = this.target;
    // The target doubles as a flag: once it is null, a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleNotice = null;
    target.tvContentNotice = null;
    target.tvTimeNotice = null;
  }
}
