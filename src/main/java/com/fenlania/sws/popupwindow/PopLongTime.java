/*
 * Lets the user pick a duration in hours and minutes from a full-screen popup and passes it to a
 * callback. The constructor reuses the date-time layout, hides its year, month and day columns,
 * and seeds two int counters from the given strings. It then wires the arrow labels to step the
 * hours through 0 to 23 and the minutes by 5 through 0 to 55, wrapping at both ends. Confirm
 * reports the total minutes and the zero-padded parts before closing; cancel only closes.
 */
package com.fenlania.sws.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.sws.R;

public class PopLongTime extends PopupWindow {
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
    @BindView(R.id.tv_title_time)
    TextView tvTitleTime;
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

    /**
     * Current selection, changed by the arrow handlers and read when confirm is pressed.
     */
    int hours = 0;
    int mentie = 0;

    /**
     * hours1 and mentie1 must parse as integers, or Integer.valueOf throws NumberFormatException.
     * Minute presses follow the 0, 5, …, 55 cycle when mentie1 is a multiple of 5 in that range,
     * because the wrap checks compare exactly with 0 and 55.
     */
    public PopLongTime(Context context, String hours1,String mentie1, setOnDialogClickListener onDialogClick) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = inflater.inflate(R.layout.pw_time, null);

        ButterKnife.bind(this, mView);

        // only hours and minutes are picked here
        lvYearTime.setVisibility(View.GONE);
        lvMonthTime.setVisibility(View.GONE);
        lvDayTime.setVisibility(View.GONE);
        tvTitleTime.setText("选择服务时长");

        hours = Integer.valueOf(hours1);
        mentie = Integer.valueOf(mentie1);

        // The first display shows the strings as given, so "7" appears unpadded until the first
        // press reformats it through formatTime.
        tvHoursTime.setText(hours1 + "时");
        tvMentieTime.setText(mentie1 + "分");

        tvHoursUpTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps forward: pressing up at 23 shows 00.
                hours++;
                if (hours > 23) {
                    hours = 0;
                }
                tvHoursTime.setText(formatTime(hours) + "时");
            }
        });
        tvHoursDownTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps backward: pressing down at 0 shows 23.
                hours--;
                if (hours < 0) {
                    hours = 23;
                }
                tvHoursTime.setText(formatTime(hours) + "时");
            }
        });
        tvMentieUpTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 55 the next step is 0; otherwise it adds 5, so 50 becomes 55.
                if (mentie == 55) {
                    mentie = 0;
                } else {
                    mentie += 5;
                }
                tvMentieTime.setText(formatTime(mentie) + "分");
            }
        });
        tvMentieDownTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 0 the previous step is 55; otherwise it subtracts 5.
                if (mentie == 0) {
                    mentie = 55;
                } else {
                    mentie -= 5;
                }
                tvMentieTime.setText(formatTime(mentie) + "分");
            }
        });

        tvCancelTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvConfirmTime.setOnClickListener(new View.OnClickListener() {
            // Example: hours 1 and mentie 30 give the callback "90", "01" and "30".
            @Override
            public void onClick(View v) {
                // total duration in minutes, then the formatted hours and minutes
                onDialogClick.onClick(v, ((hours * 60) + mentie) +"" , formatTime(hours), formatTime(mentie));
                // Closes only after the listener has returned.
                dismiss();
            }
        });

        //设置弹出窗体的View
        this.setContentView(mView);
        //设置弹出窗体的宽
        this.setWidth(LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x50000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        // Shown from inside the constructor, so constructing an instance also displays it.
        showAtLocation(mView, Gravity.CENTER, 0, 0);
    }

    /**
     * Adds a leading zero below 10: 5 becomes "05", while 12 stays "12".
     */
    private String formatTime(int time) {
        return time < 10 ? "0" + time : time + "";
    }

    /**
     * time is the total in minutes as a decimal string; hours and mentie are the two-digit parts.
     */
    public interface setOnDialogClickListener {
        void onClick(View view, String time, String hours, String mentie);
    }
}
