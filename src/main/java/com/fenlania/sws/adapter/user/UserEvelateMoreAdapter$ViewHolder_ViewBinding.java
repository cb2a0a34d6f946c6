/*
 * Fills the view fields of UserEvelateMoreAdapter.ViewHolder from an inflated row and empties them
 * again. The constructor looks up each of the nine views by its resource id inside source and
 * stores it on the holder. unbind releases them. ButterKnife.bind in the holder's constructor
 * creates this object, so lookup runs once per holder, and unbind may run at most once after that.
 */
package com.fenlania.sws.adapter.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class UserEvelateMoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserEvelateMoreAdapter.ViewHolder target;

  @UiThread
  public UserEvelateMoreAdapter$ViewHolder_ViewBinding(UserEvelateMoreAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the layout lacks that id or the view
    // has another type, so the row layout must contain all nine ids.
    target.ivHeadEvelate = Utils.findRequiredViewAsType(source, R.id.iv_head_evelate, "field 'ivHeadEvelate'", ImageView.class);
    target.tvNameEvelate = Utils.findRequiredViewAsType(source, R.id.tv_name_evelate, "field 'tvNameEvelate'", TextView.class);
    target.tvTimeEvelate = Utils.findRequiredViewAsType(source, R.id.tv_time_evelate, "field 'tvTimeEvelate'", TextView.class);
    target.ivStar1Evelate = Utils.findRequiredViewAsType(source, R.id.iv_star1_evelate, "field 'ivStar1Evelate'", ImageView.class);
    target.ivStar2Evelate = Utils.findRequiredViewAsType(source, R.id.iv_star2_evelate, "field 'ivStar2Evelate'", ImageView.class);
    target.ivStar3Evelate = Utils.findRequiredViewAsType(source, R.id.iv_star3_evelate, "field 'ivStar3Evelate'", ImageView.class);
    target.ivStar4Evelate = Utils.findRequiredViewAsType(source, R.id.iv_star4_evelate, "field 'ivStar4Evelate'", ImageView.class);
    target.ivStar5Evelate = Utils.findRequiredViewAsType(source, R.id.iv_star5_evelate, "field 'ivStar5Evelate'", ImageView.class);
    target.tvContentEvelate = Utils.findRequiredViewAsType(source, R.id.tv_content_evelate, "field 'tvContentEvelate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserEvelateMoreAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadEvelate = null;
    target.tvNameEvelate = null;
    target.tvTimeEvelate = null;
    target.ivStar1Evelate = null;
    target.ivStar2Evelate = null;
    target.ivStar3Evelate = null;
    target.ivStar4Evelate = null;
    target.ivStar5Evelate = null;
    target.tvContentEvelate = null;
  }
}
