/*
 * Fills PopTime's annotated view fields by looking up each id in the inflated layout and casting
 * it to the declared type. It also clears those fields again when unbound.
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

public class PopTime_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings were already cleared.
   */
  private PopTime target;

  /**
   * Each required lookup searches source for the id and throws if the view is absent or of another
   * type, naming the field from the description string in the message.
   */
  @UiThread
  public PopTime_ViewBinding(PopTime target, View source) {
    this.target = target;

    // Order of assignment does not matter; each field is set independently from its own id.
    target.tvCancelTime = Utils.findRequiredViewAsType(source, R.id.tv_cancel_time, "field 'tvCancelTime'", TextView.class);
    target.tvConfirmTime = Utils.findRequiredViewAsType(source, R.id.tv_confirm_time, "field 'tvConfirmTime'", TextView.class);
    target.tvYearUpTime = Utils.findRequiredViewAsType(source, R.id.tv_year_up_time, "field 'tvYearUpTime'", TextView.class);
    target.tvYearTime = Utils.findRequiredViewAsType(source, R.id.tv_year_time, "field 'tvYearTime'", TextView.class);
    target.tvYearDownTime = Utils.findRequiredViewAsType(source, R.id.tv_year_down_time, "field 'tvYearDownTime'", TextView.class);
    target.lvYearTime = Utils.findRequiredViewAsType(source, R.id.lv_year_time, "field 'lvYearTime'", LinearLayout.class);
    target.tvMonthUpTime = Utils.findRequiredViewAsType(source, R.id.tv_month_up_time, "field 'tvMonthUpTime'", TextView.class);
    target.tvMonthTime = Utils.findRequiredViewAsType(source, R.id.tv_month_time, "field 'tvMonthTime'", TextView.class);
    target.tvMonthDownTime = Utils.findRequiredViewAsType(source, R.id.tv_month_down_time, "field 'tvMonthDownTime'", TextView.class);
    target.lvMonthTime = Utils.findRequiredViewAsType(source, R.id.lv_month_time, "field 'lvMonthTime'", LinearLayout.class);
    target.tvDayUpTime = Utils.findRequiredViewAsType(source, R.id.tv_day_up_time, "field 'tvDayUpTime'", TextView.class);
    target.tvDayTime = Utils.findRequiredViewAsType(source, R.id.tv_day_time, "field 'tvDayTime'", TextView.class);
    target.tvDayDownTime = Utils.findRequiredViewAsType(source, R.id.tv_day_down_time, "field 'tvDayDownTime'", TextView.class);
    target.lvDayTime = Utils.findRequiredViewAsType(source, R.id.lv_day_time, "field 'lvDayTime'", LinearLayout.class);
    target.tvHoursUpTime = Utils.findRequiredViewAsType(source, R.id.tv_hours_up_time, "field 'tvHoursUpTime'", TextView.class);
    target.tvHoursTime = Utils.findRequiredViewAsType(source, R.id.tv_hours_time, "field 'tvHoursTime'", TextView.class);
    target.tvHoursDownTime = Utils.findRequiredViewAsType(source, R.id.tv_hours_down_time, "field 'tvHoursDownTime'", TextView.class);
    target.lvHoursTime = Utils.findRequiredViewAsType(source, R.id.lv_hours_time, "field 'lvHoursTime'", LinearLayout.class);
    target.tvMentieUpTime = Utils.findRequiredViewAsType(source, R.id.tv_mentie_up_time, "field 'tvMentieUpTime'", TextView.class);
    target.tvMentieTime = Utils.findRequiredViewAsType(source, R.id.tv_mentie_time, "field 'tvMentieTime'", TextView.class);
    target.tvMentieDownTime = Utils.findRequiredViewAsType(source, R.id.tv_mentie_down_time, "field 'tvMentieDownTime'", TextView.class);
    target.lvMentieTime = Utils.findRequiredViewAsType(source, R.id.lv_mentie_time, "field 'lvMentieTime'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopTime target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means the guard above catches any repeat call.
    this.target = null;

    // Nulling every view field leaves the popup holding no references into the layout.
    target.tvCancelTime = null;
    target.tvConfirmTime = null;
    target.tvYearUpTime = null;
    target.tvYearTime = null;
    target.tvYearDownTime = null;
    target.lvYearTime = null;
    target.tvMonthUpTime = null;
    target.tvMonthTime = null;
    target.tvMonthDownTime = null;
    target.lvMonthTime = null;
    target.tvDayUpTime = null;
    target.tvDayTime = null;
    target.tvDayDownTime = null;
    target.lvDayTime = null;
    target.tvHoursUpTime = null;
    target.tvHoursTime = null;
    target.tvHoursDownTime = null;
    target.lvHoursTime = null;
    target.tvMentieUpTime = null;
    target.tvMentieTime = null;
    target.tvMentieDownTime = null;
    target.lvMentieTime = null;
  }
}
