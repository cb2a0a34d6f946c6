/*
 * Connects the eight view fields of a MyServiceAdapter.ViewHolder (one ImageView and seven
 * TextViews) to views in a row layout, and later disconnects them. ButterKnife.bind in the
 * holder's constructor finds this class by the holder's class name and runs its constructor, which
 * fills each field by id. unbind nulls the same eight fields and may be called only once.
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

public class MyServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyServiceAdapter.ViewHolder target;

  @UiThread
  public MyServiceAdapter$ViewHolder_ViewBinding(MyServiceAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing from
    // source or the view has the wrong type, so a layout lacking any of these ids fails when the
    // holder is created.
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
    MyServiceAdapter.ViewHolder target = this.target;
    // target is cleared first, so a repeated unbind fails here rather than touching the holder
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
