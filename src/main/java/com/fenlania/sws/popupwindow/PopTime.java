/*
 * Shows a full-screen popup for picking a date and time by stepping year, month, day, hour and
 * minute up or down, and hands the result to a listener on confirm. The constructor does all the
 * work. It inflates the layout and binds the views, then parses the five starting strings into the
 * int fields. It wires click handlers that change those fields and redraw their labels, then shows
 * itself centred. All handlers share the five fields, and the month handlers pull the day back
 * into range with getDays. formatTime zero-pads values for both the labels and the listener.
 */
package com.fenlania.sws.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.sws.R;

public class PopTime extends PopupWindow {
    @BindView(R.id.tv_cancel_time)
    TextView tvCancelTime;
    @BindView(R.id.tv_confirm_time)
    TextView tvConfirmTime;
    @BindView(R.id.tv_year_up_time)
    TextView tvYearUpTime;
    @BindView(R.id.tv_year_time)
    TextView tvYearTime;
    @BindView(R.id.tv_year_down_time)
    TextView tvYearDownTime;
    @BindView(R.id.lv_year_time)
    LinearLayout lvYearTime;
    @BindView(R.id.tv_month_up_time)
    TextView tvMonthUpTime;
    @BindView(R.id.tv_month_time)
    TextView tvMonthTime;
    @BindView(R.id.tv_month_down_time)
    TextView tvMonthDownTime;
    @BindView(R.id.lv_month_time)
    LinearLayout lvMonthTime;
    @BindView(R.id.tv_day_up_time)
    TextView tvDayUpTime;
    @BindView(R.id.tv_day_time)
    TextView tvDayTime;
    @BindView(R.id.tv_day_down_time)
    TextView tvDayDownTime;
    @BindView(R.id.lv_day_time)
    LinearLayout lvDayTime;
    @BindView(R.id.tv_hours_up_time)
    TextView tvHoursUpTime;
    @BindView(R.id.tv_hours_time)
    TextView tvHoursTime;
    @BindView(R.id.tv_hours_down_time)
    TextView tvHoursDownTime;
    @BindView(R.id.lv_hours_time)
    LinearLayout lvHoursTime;
    @BindView(R.id.tv_mentie_up_time)
    TextView tvMentieUpTime;
    @BindView(R.id.tv_mentie_time)
    TextView tvMentieTime;
    @BindView(R.id.tv_mentie_down_time)
    TextView tvMentieDownTime;
    @BindView(R.id.lv_mentie_time)
    LinearLayout lvMentieTime;
    /**
     * Current selection, overwritten from the constructor arguments; every step handler reads and
     * writes these, and confirm reports them.
     */
    int year = 0;
    int month = 0;
    int day = 0;
    int hours = 0;
    int mentie = 0;

    /**
     * Returns the number of days in a month using the Gregorian leap rule, so 2000 gives 29 for
     * February but 1900 gives 28 (divisible by 100, not by 400); a month outside 1..12 matches no
     * case and returns 0.
     */
    private int getDays(int year, int month) {
        boolean isLeap = (((year % 4 == 0) && (year % 100 != 0)) || (year % 400 == 0));
        int lastDays = 0;
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                lastDays = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                lastDays = 30;
                break;
            case 2:
                if (isLeap) {
                    lastDays = 29;
                } else {
                    lastDays = 28;
                }
                break;
        }
        return lastDays;
    }

    /**
     * All five strings must parse as integers or Integer.valueOf throws NumberFormatException; the
     * popup shows itself at the end, so callers only construct it.
     */
    public PopTime(Context context, String time_year
            , String time_month, String time_1, String time_2, String time_3, setOnDialogClickListener onDialogClickListener) {
        super(context);
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pw_time, null);
        // Binding must come before any use of the tv fields below, which stay null until then.
        ButterKnife.bind(this, view);

        year = Integer.valueOf(time_year);
        month = Integer.valueOf(time_month);
        day = Integer.valueOf(time_1);
        hours = Integer.valueOf(time_2);
        mentie = Integer.valueOf(time_3);

        // The initial labels use the raw strings, so "5" shows unpadded until that value is first
        // stepped.
        tvYearTime.setText(time_year + "年");
        tvMonthTime.setText(time_month + "月");
        tvDayTime.setText(time_1 + "日");
        tvHoursTime.setText(time_2 + "时");
        tvMentieTime.setText(time_3 + "分");
        tvYearUpTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The year has no lower or upper limit here and changing it does not re-check the
                // day.
                year = year + 1;
                tvYearTime.setText(formatTime(year) + "年");
            }
        });
        tvYearDownTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                year = year - 1;
                tvYearTime.setText(formatTime(year) + "年");
            }
        });
        tvMonthUpTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Month wraps 12 to 1 going up.
                if (month == 12) {
                    month = 1;
                } else {
                    month = month + 1;
                }
                // Pulls the day back to the new month's length, e.g. day 31 stepping from March to
                // April becomes 30 and the day label is redrawn.
                if (day > getDays(year, month)){
                    day = getDays(year, month);
                    tvDayTime.setText(formatTime(day) + "日");
                }
                tvMonthTime.setText(formatTime(month) + "月");
            }
        });
        tvMonthDownTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Month wraps 1 to 12 going down; the same day clamp follows.
                if (month == 1) {
                    month = 12;
                } else {
                    month = month - 1;
                }
                if (day > getDays(year, month)){
                    day = getDays(year, month);
                    tvDayTime.setText(formatTime(day) + "日");
                }
                tvMonthTime.setText(formatTime(month) + "月");
            }
        });
        tvDayUpTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                day = day + 1;
                // Stepping past the month's last day wraps to 1, e.g. 28 February in a non-leap
                // year goes to 1.
                if (day > getDays(year, month)) {
                    day = 1;
                }
                tvDayTime.setText(formatTime(day) + "日");
            }
        });
        tvDayDownTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                day = day - 1;
                // Stepping below 1 wraps to the last day of the current month.
                if (day < 1) {
                    day = getDays(year, month);
                }
                tvDayTime.setText(formatTime(day) + "日");
            }
        });
        tvHoursUpTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hours = hours + 1;
                // Hours cycle through 0..23 in both directions.
                if (hours > 23) {
                    hours = 0;
                }
                tvHoursTime.setText(formatTime(hours) + "时");
            }
        });
        tvHoursDownTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hours = hours - 1;
                if (hours < 0) {
                    hours = 23;
                }
                tvHoursTime.setText(formatTime(hours) + "时");
            }
        });
        tvMentieUpTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Minutes move in steps of five and wrap by subtracting 60, so 55 goes to 0 and a
                // starting 58 goes to 3.
                mentie = mentie + 5;
                if (mentie >= 60) {
                    mentie = mentie - 60;
                }
                tvMentieTime.setText(formatTime(mentie) + "分");
            }
        });
        tvMentieDownTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mentie = mentie - 5;
                // Going down from 0 gives -5, then 55; a starting 3 gives 58.
                if (mentie < 0) {
                    mentie = mentie + 60;
                }
                tvMentieTime.setText(formatTime(mentie) + "分");
            }
        });

        tvCancelTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tvConfirmTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Arguments go in the order year, month, day, hour, minute, each zero-padded by
                // formatTime; the popup closes after the listener returns.
                onDialogClickListener.onClick(view, formatTime(year), formatTime(month), formatTime(day)
                , formatTime(hours), formatTime(mentie));
                dismiss();
            }
        });

        // Full-size window with a translucent dark background; focusable so it takes input while
        // shown.
        setContentView(view);
        // 设置宽度
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置高度
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置可触
        this.setFocusable(true);
        // 设置背景色
        this.setBackgroundDrawable(new ColorDrawable(0x50000000));
        //设置动画
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        // Shown straight away, centred, with no offset.
        showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Pads values below 10 with a leading zero, e.g. 7 becomes "07" while 12 stays "12".
     */
    private String formatTime(int i) {
        if (i < 10) {
            return "0" + i;
        }
        return i + "";
    }

    /**
     * Receives the picked values as strings in the order year, month, day, hour, minute.
     */
    public interface setOnDialogClickListener {
        void onClick(View view, String time_1, String time_2, String time_3, String time_4, String time_5);
    }
}
