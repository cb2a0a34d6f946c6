/*
 * Fills a GetOrderVolAdapter.ViewHolder with the eight views of an adapter_my_service row, and
 * clears them again in unbind. ButterKnife.bind in the holder's constructor is what runs this
 * constructor, so every id below must exist in that layout.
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

public class GetOrderVolAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. The first unbind sets it to null, so a second call is caught.
   */
  private GetOrderVolAdapter.ViewHolder target;

  @UiThread
  public GetOrderVolAdapter$ViewHolder_ViewBinding(GetOrderVolAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the field name in its message if the id is absent or the view is not
    // the stated type, so a layout mismatch fails while the row is created.
    target.ivHeadMyService = Utils.findRequiredViewAsType(source, R.id.iv_head_my_service, "field 'ivHeadMyService'", ImageView.class);
    target.tvNameMyService = Utils.findRequiredViewAsType(source, R.id.tv_name_my_service, "field 'tvNameMyService'", TextView.class);
    target.tvSexMyService = Utils.findRequiredViewAsType(source, R.id.tv_sex_my_service, "field 'tvSexMyService'", TextView.class);
    target.tvAgeMyService = Utils.findRequiredViewAsType(source, R.id.tv_age_my_service, "field 'tvAgeMyService'", TextView.class);
    target.tvScoreMyService = Utils.findRequiredViewAsType(source, R.id.tv_score_my_service, "field 'tvScoreMyService'", TextView.class);
    target.tvEvelatenumMyService = Utils.findRequiredViewAsType(source, R.id.tv_evelatenum_my_service, "field 'tvEvelatenumMyService'", TextView.class);
    target.tvServicenumMyService = Utils.findRequiredViewAsType(source, R.id.tv_servicenum_my_service, "field 'tvServicenumMyService'", TextView.class);
    target.tvServiceTypeMyService = Utils.findRequiredViewAsType(source, R.id.tv_service_type_my_service, "field 'tvServiceTypeMyService'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetOrderVolAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping these references lets the holder release the row's views.
    this.target = null;

    target.ivHeadMyService = null;
    target.tvNameMyService = null;
    target.tvSexMyService = null;
    target.tvAgeMyService = null;
    target.tvScoreMyService = null;
    target.tvEvelatenumMyService = null;
    target.tvServicenumMyService = null;
    target.tvServiceTypeMyService = null;
  }
}
