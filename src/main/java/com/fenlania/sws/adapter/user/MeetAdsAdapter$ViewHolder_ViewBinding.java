/*
 * Fills a MeetAdsAdapter.ViewHolder from an adapter_meet_ads row with its three text views and its
 * LinearLayout, and nulls them again in unbind. The holder's ButterKnife.bind call runs the
 * constructor here, so the two steps happen once per created row.
 */
package com.fenlania.sws.adapter.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class MeetAdsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MeetAdsAdapter.ViewHolder target;

  @UiThread
  public MeetAdsAdapter$ViewHolder_ViewBinding(MeetAdsAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws with the field name, so all four ids must be in the
    // row layout.
    target.tvMeetAdsItem = Utils.findRequiredViewAsType(source, R.id.tv_meet_ads_item, "field 'tvMeetAdsItem'", TextView.class);
    target.tvEditMeetAdsItem = Utils.findRequiredViewAsType(source, R.id.tv_edit_meet_ads_item, "field 'tvEditMeetAdsItem'", TextView.class);
    target.tvDelMeetAdsItem = Utils.findRequiredViewAsType(source, R.id.tv_del_meet_ads_item, "field 'tvDelMeetAdsItem'", TextView.class);
    target.lvMeetAdsItem = Utils.findRequiredViewAsType(source, R.id.lv_meet_ads_item, "field 'lvMeetAdsItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetAdsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind throw instead of clearing the holder
    // twice.
    this.target = null;

    target.tvMeetAdsItem = null;
    target.tvEditMeetAdsItem = null;
    target.tvDelMeetAdsItem = null;
    target.lvMeetAdsItem = null;
  }
}
