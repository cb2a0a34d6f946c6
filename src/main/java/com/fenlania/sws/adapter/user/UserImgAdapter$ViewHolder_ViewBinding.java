/*
 * Fills and clears the single RoundImageView field of UserImgAdapter.ViewHolder. The constructor
 * finds iv_img inside source and stores it on the holder, and it fails if the view is missing or
 * is not a RoundImageView. unbind nulls the field and throws if called a second time.
 */
package com.fenlania.sws.adapter.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;
import com.fenlania.sws.view.RoundImageView;

public class UserImgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserImgAdapter.ViewHolder target;

  @UiThread
  public UserImgAdapter$ViewHolder_ViewBinding(UserImgAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RoundImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserImgAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
  }
}
