package com.fenlania.sws.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

/**
 * Binds the picture, the add tile and the delete badge of one adapter_real cell.
 */
public class RealAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RealAdapter.ViewHolder target;

  @UiThread
  public RealAdapter$ViewHolder_ViewBinding(RealAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivImgReal = Utils.findRequiredViewAsType(source, R.id.iv_img_real, "field 'ivImgReal'", ImageView.class);
    target.ivDefultImg = Utils.findRequiredViewAsType(source, R.id.iv_defult_img, "field 'ivDefultImg'", ImageView.class);
    target.ivDeleteImg = Utils.findRequiredViewAsType(source, R.id.iv_delete_img, "field 'ivDeleteImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImgReal = null;
    target.ivDefultImg = null;
    target.ivDeleteImg = null;
  }
}
