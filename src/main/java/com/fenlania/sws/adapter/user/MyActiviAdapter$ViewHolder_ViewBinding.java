/*
 * Connects the eight view fields of a MyActiviAdapter.ViewHolder (one RoundImageView2, one
 * ImageView and six TextViews) to views in a row layout, and later disconnects them.
 * ButterKnife.bind in the holder's constructor finds this class by the holder's class name and
 * runs its constructor, which looks up each field by id. unbind nulls the same eight fields and
 * may be called once.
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
import com.fenlania.sws.view.RoundImageView2;

public class MyActiviAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyActiviAdapter.ViewHolder target;

  @UiThread
  public MyActiviAdapter$ViewHolder_ViewBinding(MyActiviAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent from
    // source or the view has another type; this first field needs a RoundImageView2 in the layout,
    // not a plain ImageView.
    target.ivImgVactivi = Utils.findRequiredViewAsType(source, R.id.iv_img_vactivi, "field 'ivImgVactivi'", RoundImageView2.class);
    target.ivTypeVactivi = Utils.findRequiredViewAsType(source, R.id.iv_type_vactivi, "field 'ivTypeVactivi'", ImageView.class);
    target.tvTitleVactivi = Utils.findRequiredViewAsType(source, R.id.tv_title_vactivi, "field 'tvTitleVactivi'", TextView.class);
    target.tvContentVactivi = Utils.findRequiredViewAsType(source, R.id.tv_content_vactivi, "field 'tvContentVactivi'", TextView.class);
    target.tvStartTimeVactivi = Utils.findRequiredViewAsType(source, R.id.tv_start_time_vactivi, "field 'tvStartTimeVactivi'", TextView.class);
    target.tvEndTimeVactivi = Utils.findRequiredViewAsType(source, R.id.tv_end_time_vactivi, "field 'tvEndTimeVactivi'", TextView.class);
    target.tvPeopleVactivi = Utils.findRequiredViewAsType(source, R.id.tv_people_vactivi, "field 'tvPeopleVactivi'", TextView.class);
    target.tvAddressVactivi = Utils.findRequiredViewAsType(source, R.id.tv_address_vactivi, "field 'tvAddressVactivi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActiviAdapter.ViewHolder target = this.target;
    // Clearing target before nulling the fields makes any later unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImgVactivi = null;
    target.ivTypeVactivi = null;
    target.tvTitleVactivi = null;
    target.tvContentVactivi = null;
    target.tvStartTimeVactivi = null;
    target.tvEndTimeVactivi = null;
    target.tvPeopleVactivi = null;
    target.tvAddressVactivi = null;
  }
}
