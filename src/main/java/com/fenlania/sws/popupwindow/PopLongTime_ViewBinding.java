/*
 * Binds the twelve views that PopLongTime uses from the date-time layout, and clears them on
 * unbind. The year, month and day layouts are bound only so PopLongTime can hide them. Because
 * every lookup is required, the layout must still contain those ids even though this popup never
 * shows them. unbind releases every field and cannot be repeated.
 */
package com.fenlania.sws.popupwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class PopLongTime_ViewBinding implements Unbinder {
  private PopLongTime target;

  @UiThread
  public PopLongTime_ViewBinding(PopLongTime target, View source) {
    // Storing the target before the lookups lets unbind clear exactly the instance that was filled
    // here.
    this.target = target;

    target.tvCancelTime = Utils.findRequiredViewAsType(source, R.id.tv_cancel_time, "field 'tvCancelTime'", TextView.class);
    target.tvConfirmTime = Utils.findRequiredViewAsType(source, R.id.tv_confirm_time, "field 'tvConfirmTime'", TextView.class);
    target.lvYearTime = Utils.findRequiredViewAsType(source, R.id.lv_year_time, "field 'lvYearTime'", LinearLayout.class);
    target.lvMonthTime = Utils.findRequiredViewAsType(source, R.id.lv_month_time, "field 'lvMonthTime'", LinearLayout.class);
    target.lvDayTime = Utils.findRequiredViewAsType(source, R.id.lv_day_time, "field 'lvDayTime'", LinearLayout.class);
    target.tvHoursUpTime = Utils.findRequiredViewAsType(source, R.id.tv_hours_up_time, "field 'tvHoursUpTime'", TextView.class);
    target.tvHoursTime = Utils.findRequiredViewAsType(source, R.id.tv_hours_time, "field 'tvHoursTime'", TextView.class);
    target.tvHoursDownTime = Utils.findRequiredViewAsType(source, R.id.tv_hours_down_time, "field 'tvHoursDownTime'", TextView.class);
    target.tvMentieUpTime = Utils.findRequiredViewAsType(source, R.id.tv_mentie_up_time, "field 'tvMentieUpTime'", TextView.class);
    target.tvMentieTime = Utils.findRequiredViewAsType(source, R.id.tv_mentie_time, "field 'tvMentieTime'", TextView.class);
    target.tvMentieDownTime = Utils.findRequiredViewAsType(source, R.id.tv_mentie_down_time, "field 'tvMentieDownTime'", TextView.class);
    // Every lookup throws at once if the id is missing or has another view type, and the message
    // names the field.
    target.tvTitleTime = Utils.findRequiredViewAsType(source, R.id.tv_title_time, "field 'tvTitleTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopLongTime target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind call fails the check above.
    this.target = null;

    // Nulling the fields stops the PopLongTime instance from keeping the inflated views reachable.
    target.tvCancelTime = null;
    target.tvConfirmTime = null;
    target.lvYearTime = null;
    target.lvMonthTime = null;
    target.lvDayTime = null;
    target.tvHoursUpTime = null;
    target.tvHoursTime = null;
    target.tvHoursDownTime = null;
    target.tvMentieUpTime = null;
    target.tvMentieTime = null;
    target.tvMentieDownTime = null;
    target.tvTitleTime = null;
  }
}
