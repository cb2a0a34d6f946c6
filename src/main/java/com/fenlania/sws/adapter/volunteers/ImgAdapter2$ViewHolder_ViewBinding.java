package com.fenlania.sws.adapter.volunteers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

/**
 * Binds the picture, the add tile and the delete badge of one adapter_img2 cell.
 */
public class ImgAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private ImgAdapter2.ViewHolder target;

  @UiThread
  public ImgAdapter2$ViewHolder_ViewBinding(ImgAdapter2.ViewHolder target, View source) {
    this.target = target;

    target.ivImgImg2 = Utils.findRequiredViewAsType(source, R.id.iv_img_img2, "field 'ivImgImg2'", ImageView.class);
    target.ivDefultImg = Utils.findRequiredViewAsType(source, R.id.iv_defult_img, "field 'ivDefultImg'", ImageView.class);
    target.ivDeleteImg = Utils.findRequiredViewAsType(source, R.id.iv_delete_img, "field 'ivDeleteImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImgAdapter2.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImgImg2 = null;
    target.ivDefultImg = null;
    target.ivDeleteImg = null;
  }
}
