/*
 * Looks up the eight views of one service-provider row, a head image and seven text views, by
 * resource id and stores them into a ServiceAdapter.ViewHolder. unbind nulls all of them. The
 * constructor is annotated to run on the UI thread, and unbind may run only once.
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

public class ServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceAdapter.ViewHolder target;

  @UiThread
  public ServiceAdapter$ViewHolder_ViewBinding(ServiceAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the inflated row lacks that id or the view has another type, and it
    // names the field in the message. The row layout and these fields must therefore change
    // together.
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
    ServiceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any repeated unbind fail at the null check
    // rather than succeed silently.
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
