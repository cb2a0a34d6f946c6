/*
 * Shows a full-screen, dimmed date picker PopupWindow for a birthday, reusing a time layout whose
 * hour and minute columns it hides. The year, month and day fields hold the current choice. Each
 * up or down button changes one field, keeps the day within the chosen month's length through
 * getDays, and rewrites the affected labels with formatTime. Confirm passes the three values to
 * the listener without dismissing; cancel dismisses without any callback. A year, month or day of
 * zero on entry hides that column.
 */
package com.fenlania.sws.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.sws.R;
import com.fenlania.sws.utils.SharedPreferenceUtil;

public class PopBirthday extends PopupWindow {

    @BindView(R.id.tv_title_time)
    TextView tvTitleTime;
    @BindView(R.id.tv_year_up_time)
    TextView tvYearUpTime;
    @BindView(R.id.tv_year_time)
    TextView tvYearTime;
    @BindView(R.id.tv_year_down_time)
    TextView tvYearDownTime;
    @BindView(R.id.tv_month_up_time)
    TextView tvMonthUpTime;
    @BindView(R.id.tv_month_time)
    TextView tvMonthTime;
    @BindView(R.id.tv_month_down_time)
    TextView tvMonthDownTime;
    @BindView(R.id.tv_day_up_time)
    TextView tvDayUpTime;
    @BindView(R.id.tv_day_time)
    TextView tvDayTime;
    @BindView(R.id.tv_day_down_time)
    TextView tvDayDownTime;
    @BindView(R.id.tv_hours_up_time)
    TextView tvHoursUpTime;
    @BindView(R.id.tv_hours_time)
    TextView tvHoursTime;
    @BindView(R.id.tv_hours_down_time)
    TextView tvHoursDownTime;
    @BindView(R.id.tv_mentie_up_time)
    TextView tvMentieUpTime;
    @BindView(R.id.tv_mentie_time)
    TextView tvMentieTime;
    @BindView(R.id.tv_mentie_down_time)
    TextView tvMentieDownTime;
    @BindView(R.id.tv_cancel_time)
    TextView tvCancelTime;
    @BindView(R.id.tv_confirm_time)
    TextView tvConfirmTime;
    @BindView(R.id.lv_year_time)
    LinearLayout lvYearTime;
    @BindView(R.id.lv_month_time)
    LinearLayout lvMonthTime;
    @BindView(R.id.lv_day_time)
    LinearLayout lvDayTime;
    @BindView(R.id.lv_hours_time)
    LinearLayout lvHoursTime;
    @BindView(R.id.lv_mentie_time)
    LinearLayout lvMentieTime;

    /**
     * The current selection, seeded from the constructor and changed only by the arrow handlers;
     * confirm reads the values as they stand.
     */
    int year = 0;
    int month = 0;
    int day = 0;

    /**
     * The arrows behave like a calendar only when month is 1 to 12 and day is 1 to the month's
     * length. The listener must be non-null, because confirm calls it without a check.
     */
    public PopBirthday(final Context context, int year, int month, int day, final setOnDialogClickListener onDialogClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pw_time, null);
        ButterKnife.bind(this, view);

        // The orange backgrounds are applied when the stored "userType" int is 1, a different
        // value from the 0 that the other popups here test.
        if (SharedPreferenceUtil.getIntData("userType") == 1) {
            tvYearTime.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_orange_corner_max));
            tvMonthTime.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_orange_corner_max));
            tvDayTime.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_orange_corner_max));
            tvHoursTime.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_orange_corner_max));
            tvMentieTime.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_orange_corner_max));
        }
        lvHoursTime.setVisibility(View.GONE);
        lvMentieTime.setVisibility(View.GONE);
        tvTitleTime.setText("选择生日");

        this.year = year;
        this.month = month;
        this.day = day;

        // A zero value hides its column, but the field stays 0 and is still reported on confirm.
        if (this.year == 0){
            lvYearTime.setVisibility(View.GONE);
        }
        if (this.month == 0){
            lvMonthTime.setVisibility(View.GONE);
        }
        if (this.day == 0) {
            lvDayTime.setVisibility(View.GONE);
        }

        tvYearTime.setText(this.year + "年");
        tvMonthTime.setText(this.month + "月");
        tvDayTime.setText(this.day + "日");

        tvYearUpTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopBirthday.this.year++;
                // Only February's length depends on the year, so only then can a year change
                // shorten the month. For example, 29 February 2024 moved up to 2025 gets 28 from
                // getDays, and the day drops to 28.
                if (PopBirthday.this.month == 2 && PopBirthday.this.day > getDays(PopBirthday.this.year, PopBirthday.this.month)){
                    PopBirthday.this.day = getDays(PopBirthday.this.year, PopBirthday.this.month);
                    tvDayTime.setText(formatTime(PopBirthday.this.day) + "日");
                }
                tvYearTime.setText(formatTime(PopBirthday.this.year) + "年");
            }
        });
        tvYearDownTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopBirthday.this.year--;
                // The same clamp going down: 29 February 2000 moved to 1999 drops the day to 28.
                if (PopBirthday.this.month == 2 && PopBirthday.this.day > getDays(PopBirthday.this.year, PopBirthday.this.month)){
                    PopBirthday.this.day = getDays(PopBirthday.this.year, PopBirthday.this.month);
                    tvDayTime.setText(formatTime(PopBirthday.this.day) + "日");
                }
                tvYearTime.setText(formatTime(PopBirthday.this.year) + "年");
            }
        });

        tvMonthUpTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The month wraps from 12 to 1 without changing the year.
                if (PopBirthday.this.month == 12) {
                    PopBirthday.this.month = 1;
                }else {
                    PopBirthday.this.month++;
                }

                // Clamps the day to the new month's length; for example, 31 January moved to
                // February 2023 becomes 28. The day label is rewritten only when this clamp
                // happens.
                if (PopBirthday.this.day > getDays(PopBirthday.this.year, PopBirthday.this.month)){
                    PopBirthday.this.day = getDays(PopBirthday.this.year, PopBirthday.this.month);
                    tvDayTime.setText(formatTime(PopBirthday.this.day) + "日");
                }

                tvMonthTime.setText(formatTime(PopBirthday.this.month) + "月");
            }
        });
        tvMonthDownTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The month wraps from 1 back to 12, again leaving the year unchanged. The clamp
                // below then handles cases such as 31 March moving down to 28 or 29 February.
                if (PopBirthday.this.month == 1) {
                    PopBirthday.this.month = 12;
                }else {
                    PopBirthday.this.month--;
                }

                if (PopBirthday.this.day > getDays(PopBirthday.this.year, PopBirthday.this.month)){
                    PopBirthday.this.day = getDays(PopBirthday.this.year, PopBirthday.this.month);
                    tvDayTime.setText(formatTime(PopBirthday.this.day) + "日");
                }
                tvMonthTime.setText(formatTime(PopBirthday.this.month) + "月");
            }
        });

        tvDayUpTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopBirthday.this.day++;
                // The day wraps past the month's end back to 1; for example, 30 April up gives 1,
                // not 31, and the month does not advance.
                if (PopBirthday.this.day > getDays(PopBirthday.this.year, PopBirthday.this.month)){
                    PopBirthday.this.day = 1;
                }

                tvDayTime.setText(formatTime(PopBirthday.this.day) + "日");
            }
        });
        tvDayDownTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopBirthday.this.day--;
                // Below 1 the day wraps to the month's last day; for example, 1 February 2024 down
                // gives 29.
                if (PopBirthday.this.day < 1){
                    PopBirthday.this.day = getDays(PopBirthday.this.year, PopBirthday.this.month);
                }
                tvDayTime.setText(formatTime(PopBirthday.this.day) + "日");
            }
        });
        tvCancelTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvConfirmTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does not dismiss. The listener receives the values and must close the popup
                // itself if it should go away.
                onDialogClick.onClick(v, PopBirthday.this.year, PopBirthday.this.month,PopBirthday.this.day);
            }
        });

        setContentView(view);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        //设置可取
        setFocusable(true);
        //设置背景
        setBackgroundDrawable(new ColorDrawable(0x50000000));
        //设置动画效果
        setAnimationStyle(R.style.pupopWindowAnimation);
        showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Returns the month's length, with 29 days for February in a Gregorian leap year: 2024 and
     * 2000 are leap years, but 1900 is not, since it divides by 100 but not by 400. A month
     * outside 1 to 12 falls through the switch and returns 0.
     */
    private int getDays(int year, int month) {
        int monthDay = 0;//定义天

        boolean isLeapYear = false;//闰年
        if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)){
            isLeapYear = true;//满足四年一闰，百年不闰，400年再闰则为闰年
        }

        switch (month){
            //大月
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                monthDay = 31;
                break;
            //小月
            case 4:
            case 6:
            case 9:
            case 11:
                monthDay = 30;
                break;
            //闰年2月&非闰年2月
            case 2:
                monthDay = isLeapYear ? 29 : 28;
                break;
        }
        return monthDay;
    }

    /**
     * Pads single-digit values with a leading zero for the labels; for example, 7 becomes "07" and
     * 12 stays "12".
     */
    private String formatTime(int time) {
        if (time < 10){
            return "0" + time;
        }else {
            return time + "";
        }
    }

    /**
     * Receives the clicked confirm view together with the chosen year, month and day.
     */
    public interface setOnDialogClickListener {
        void onClick(View v, int year, int month, int day);
    }

}
