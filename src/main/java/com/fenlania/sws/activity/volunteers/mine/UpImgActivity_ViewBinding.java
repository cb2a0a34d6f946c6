/*
 * Fills UpImgActivity's RecyclerView and upload button fields from a root view and forwards taps
 * on the button to the activity's OnClick. unbind nulls those fields, detaches the listener and
 * throws if called twice.
 */
package com.fenlania.sws.activity.volunteers.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class UpImgActivity_ViewBinding implements Unbinder {
  private UpImgActivity target;

  /**
   * Held so unbind can remove the click listener after the activity's field is cleared.
   */
  private View tvUpImgView;

  @UiThread
  public UpImgActivity_ViewBinding(UpImgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpImgActivity_ViewBinding(final UpImgActivity target, View source) {
    this.target = target;

    View view;
    target.rvUpImg = Utils.findRequiredViewAsType(source, R.id.rv_up_img, "field 'rvUpImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_up_img, "field 'tvUpImg' and method 'OnClick'");
    target.tvUpImg = Utils.castView(view, R.id.tv_up_img, "field 'tvUpImg'", TextView.class);
    tvUpImgView = view;
    // DebouncingOnClickListener makes ButterKnife drop taps that come before the previous one has
    // been handled.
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
    UpImgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvUpImg = null;
    target.tvUpImg = null;

    tvUpImgView.setOnClickListener(null);
    tvUpImgView = null;
  }
}
