/*
 * Connects a UserEvelateAdapter.ViewHolder to the nine views of one comment row: an avatar image,
 * the name, time and content texts, and five star images. The constructor looks each one up by id
 * in source and assigns it to the matching holder field, and unbind nulls the same nine fields.
 * Each look-up is a required one, so the row layout must contain every id with a view of the
 * stated type.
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

public class UserEvelateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserEvelateAdapter.ViewHolder target;

  @UiThread
  public UserEvelateAdapter$ViewHolder_ViewBinding(UserEvelateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivHeadEvelate = Utils.findRequiredViewAsType(source, R.id.iv_head_evelate, "field 'ivHeadEvelate'", ImageView.class);
    target.tvNameEvelate = Utils.findRequiredViewAsType(source, R.id.tv_name_evelate, "field 'tvNameEvelate'", TextView.class);
    target.tvTimeEvelate = Utils.findRequiredViewAsType(source, R.id.tv_time_evelate, "field 'tvTimeEvelate'", TextView.class);
    // The five star fields are set one by one in order, and setStar in the adapter relies on all
    // five being present.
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
    UserEvelateAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of clearing again.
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
