/*
 * Binds the views of a date-time picker layout to the fields of a PopBirthday instance, and later
 * releases them. The constructor looks up each view by id in the inflated source view and assigns
 * it to the matching field on the target. unbind clears those same fields and drops its own
 * reference to the target. Binding has to finish before the target touches any of these fields,
 * and unbind can succeed only once per binding object.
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

public class PopBirthday_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the same instance later; it becomes null on unbind, and that null is
   * what marks the binding as cleared.
   */
  private PopBirthday target;

  @UiThread
  public PopBirthday_ViewBinding(PopBirthday target, View source) {
    this.target = target;

    target.tvCancelTime = Utils.findRequiredViewAsType(source, R.id.tv_cancel_time, "field 'tvCancelTime'", TextView.class);
    target.tvConfirmTime = Utils.findRequiredViewAsType(source, R.id.tv_confirm_time, "field 'tvConfirmTime'", TextView.class);
    // The bindings come in groups of four per column (year, month, day, hours, mentie): an up
    // label, a current-value label, a down label and a LinearLayout for that column.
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
    // The title label sits outside the column groups and is bound last.
    target.tvTitleTime = Utils.findRequiredViewAsType(source, R.id.tv_title_time, "field 'tvTitleTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopBirthday target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means any later unbind call fails the check above,
    // not repeating the work.
    this.target = null;

    // Nulling every bound field keeps the target object from holding references to the inflated
    // views after unbinding.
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
    target.tvTitleTime = null;
  }
}
