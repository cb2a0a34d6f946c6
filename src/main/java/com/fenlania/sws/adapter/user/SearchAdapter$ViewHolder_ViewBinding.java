/*
 * Binds a search result row holder. The constructor finds nine views by resource id in the row and
 * stores them in the holder: the first as a RoundImageView2, the second as an ImageView and the
 * rest as TextViews. Unbind clears them again. A missing id or a view of another type makes the
 * lookup throw with the field's name in the message, and a second unbind throws because the target
 * reference is already gone.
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

public class SearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchAdapter.ViewHolder target;

  @UiThread
  public SearchAdapter$ViewHolder_ViewBinding(SearchAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivImgVactivi = Utils.findRequiredViewAsType(source, R.id.iv_img_vactivi, "field 'ivImgVactivi'", RoundImageView2.class);
    target.ivTypeVactivi = Utils.findRequiredViewAsType(source, R.id.iv_type_vactivi, "field 'ivTypeVactivi'", ImageView.class);
    target.tvTitleVactivi = Utils.findRequiredViewAsType(source, R.id.tv_title_vactivi, "field 'tvTitleVactivi'", TextView.class);
    target.tvContentVactivi = Utils.findRequiredViewAsType(source, R.id.tv_content_vactivi, "field 'tvContentVactivi'", TextView.class);
    target.tvStartTimeVactivi = Utils.findRequiredViewAsType(source, R.id.tv_start_time_vactivi, "field 'tvStartTimeVactivi'", TextView.class);
    target.tvEndTimeVactivi = Utils.findRequiredViewAsType(source, R.id.tv_end_time_vactivi, "field 'tvEndTimeVactivi'", TextView.class);
    target.tvPeopleVactivi = Utils.findRequiredViewAsType(source, R.id.tv_people_vactivi, "field 'tvPeopleVactivi'", TextView.class);
    target.tvMoneyVactivi = Utils.findRequiredViewAsType(source, R.id.tv_money_vactivi, "field 'tvMoneyVactivi'", TextView.class);
    target.tvAddressVactivi = Utils.findRequiredViewAsType(source, R.id.tv_address_vactivi, "field 'tvAddressVactivi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields is what turns a repeated unbind into the
    // exception above.
    this.target = null;

    // After this the holder keeps no references to the row's views.
    target.ivImgVactivi = null;
    target.ivTypeVactivi = null;
    target.tvTitleVactivi = null;
    target.tvContentVactivi = null;
    target.tvStartTimeVactivi = null;
    target.tvEndTimeVactivi = null;
    target.tvPeopleVactivi = null;
    target.tvMoneyVactivi = null;
    target.tvAddressVactivi = null;
  }
}
