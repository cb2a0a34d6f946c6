/*
 * Finds the nine views of one evaluation row and stores them into a
 * ServicerDetailsAdapter.ViewHolder: a head image, the name, time and content text views, and five
 * star images. unbind nulls them all. Binding happens once in the constructor, and unbind may be
 * called only once.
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

public class ServicerDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServicerDetailsAdapter.ViewHolder target;

  @UiThread
  public ServicerDetailsAdapter$ViewHolder_ViewBinding(ServicerDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here and names the field, so the row layout
    // must contain every one of these ids.
    target.ivHeadEvelate = Utils.findRequiredViewAsType(source, R.id.iv_head_evelate, "field 'ivHeadEvelate'", ImageView.class);
    target.tvNameEvelate = Utils.findRequiredViewAsType(source, R.id.tv_name_evelate, "field 'tvNameEvelate'", TextView.class);
    target.tvTimeEvelate = Utils.findRequiredViewAsType(source, R.id.tv_time_evelate, "field 'tvTimeEvelate'", TextView.class);
    // The five stars are separate fields, and setStar in the adapter sets each one by name. Adding
    // or removing a star means changing both this list and the unbind below.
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
    ServicerDetailsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before its fields, so a second unbind hits the check above.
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
