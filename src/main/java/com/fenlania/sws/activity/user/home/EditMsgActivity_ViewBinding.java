/*
 * Binds EditMsgActivity's RecyclerView and confirm button by id and routes button clicks to its
 * OnClick method; unbind reverses this. Both lookups are required, so the layout must contain both
 * ids before construction, and a second unbind throws.
 */
package com.fenlania.sws.activity.user.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class EditMsgActivity_ViewBinding implements Unbinder {
  private EditMsgActivity target;

  private View tvEditMsgView;

  @UiThread
  public EditMsgActivity_ViewBinding(EditMsgActivity target) {
    // The decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditMsgActivity_ViewBinding(final EditMsgActivity target, View source) {
    this.target = target;

    View view;
    target.rvEditMsg = Utils.findRequiredViewAsType(source, R.id.rv_edit_msg, "field 'rvEditMsg'", RecyclerView.class);
    // One lookup serves both the button field and the click handler, and the view is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_edit_msg, "field 'tvEditMsg' and method 'OnClick'");
    target.tvEditMsg = Utils.castView(view, R.id.tv_edit_msg, "field 'tvEditMsg'", TextView.class);
    tvEditMsgView = view;
    // Click forwarding is debounced, so a second tap before the main thread has handled the first
    // is dropped.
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
    EditMsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be collected after unbinding.
    target.rvEditMsg = null;
    target.tvEditMsg = null;

    // Removing the listener drops its reference to the activity.
    tvEditMsgView.setOnClickListener(null);
    tvEditMsgView = null;
  }
}
