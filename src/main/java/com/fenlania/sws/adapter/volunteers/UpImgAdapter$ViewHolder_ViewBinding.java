/*
 * Links the three ImageViews of a certificate cell (picture, add tile and delete badge) to
 * UpImgAdapter.ViewHolder, and unlinks them on unbind. Each lookup is required, so the cell layout
 * must contain all three ids. unbind clears the target first and throws if it is called again.
 */
package com.fenlania.sws.adapter.volunteers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

/**
 * Binds the picture, the add tile and the delete badge of one adapter_up_img cell.
 */
public class UpImgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UpImgAdapter.ViewHolder target;

  @UiThread
  public UpImgAdapter$ViewHolder_ViewBinding(UpImgAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivImgUpImg = Utils.findRequiredViewAsType(source, R.id.iv_img_up_img, "field 'ivImgUpImg'", ImageView.class);
    target.ivDefultImg = Utils.findRequiredViewAsType(source, R.id.iv_defult_img, "field 'ivDefultImg'", ImageView.class);
    target.ivDeleteImg = Utils.findRequiredViewAsType(source, R.id.iv_delete_img, "field 'ivDeleteImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpImgAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All three fields are nulled, so the holder no longer references the cell's views after
    // unbind.
    target.ivImgUpImg = null;
    target.ivDefultImg = null;
    target.ivDeleteImg = null;
  }
}
