/*
 * Shows a full-screen, centered popup with three mutually exclusive option views plus a reset and
 * a confirm button, and reports the chosen option number to a callback. The constructor inflates
 * the layout, binds the views with ButterKnife, switches to the blue theme when the stored user
 * type is 0, then highlights the starting option through initCheck. Option taps only update check
 * and repaint. Nothing reaches the listener until reset or confirm, and both of those dismiss
 * first. The popup shows itself at the end of the constructor, so creating it is enough to display
 * it.
 */
package com.fenlania.sws.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.sws.R;
import com.fenlania.sws.utils.SharedPreferenceUtil;

public class PopSelect extends PopupWindow {

    @BindView(R.id.tv_all_select)
    TextView tvAllSelect;
    @BindView(R.id.tv_charge_select)
    TextView tvChargeSelect;
    @BindView(R.id.tv_free_select)
    TextView tvFreeSelect;
    @BindView(R.id.tv_rechange_select)
    TextView tvRechangeSelect;
    @BindView(R.id.tv_confirm_select)
    TextView tvConfirmSelect;

    /**
     * Selected option: 1, 2 and 3 match the three option views. Any other value, such as the
     * default 0, leaves none highlighted.
     */
    int check = 0;
    /**
     * Text color resource for unselected options. It is replaced with R.color.themeColor when user
     * type is 0, which must happen before the first initCheck call.
     */
    int color = R.color.themeColor_volunteers;

    /**
     * The listener must be non-null, because reset and confirm call it without a check.
     */
    public PopSelect(final Context context, int check, final OnDialogClickListener listener) {
        super(context);

        //绑定布局
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.pw_select, null);
        ButterKnife.bind(this, view);


        // The theme switch runs before initCheck so that the starting text colors already use the
        // chosen color.
        if (SharedPreferenceUtil.getIntData("userType") == 0) {
            color = R.color.themeColor;
            tvRechangeSelect.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_blue_corner_max));
            tvConfirmSelect.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_blue_corner_max));
            tvAllSelect.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.select_blue_round));
            tvChargeSelect.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.select_blue_round));
            tvFreeSelect.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.select_blue_round));


        }


        this.check = check;
        initCheck(context, this.check);

        // Option listeners only move the highlight, and the value is reported later by confirm.
        tvAllSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopSelect.this.check = 1;
                initCheck(context, PopSelect.this.check);
            }
        });

        tvChargeSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopSelect.this.check = 2;
                initCheck(context, PopSelect.this.check);

            }
        });

        tvFreeSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopSelect.this.check = 3;
                initCheck(context, PopSelect.this.check);

            }
        });

        tvRechangeSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset goes back to option 1 and reports it at once. The highlight steps below
                // give the same result as initCheck(context, 1).
                dismiss();
                tvAllSelect.setSelected(true);
                tvAllSelect.setTextColor(ContextCompat.getColor(context, R.color.white));
                tvChargeSelect.setSelected(false);
                tvChargeSelect.setTextColor(ContextCompat.getColor(context, color));
                tvFreeSelect.setSelected(false);
                tvFreeSelect.setTextColor(ContextCompat.getColor(context, color));

                PopSelect.this.check = 1;
                listener.onDialogClick(v, PopSelect.this.check);

            }
        });

        tvConfirmSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm reports whatever check holds, which is still the constructor value, for
                // example 0, if no option was tapped.
                dismiss();
                listener.onDialogClick(v, PopSelect.this.check);

            }
        });


        //设置弹出窗体的View

        this.setContentView(view);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可获取焦点
        this.setFocusable(true);
        //设置弹出窗体背景和动画效果
        this.setBackgroundDrawable(new ColorDrawable(0x30000000));
        this.setAnimationStyle(R.style.pupopWindowAnimation);

        // Any touch that reaches the root view dismisses without calling the listener. Returning
        // true consumes the event.
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });

        // Shown centered with no offset as the last constructor step.
        showAtLocation(view, Gravity.CENTER, 0, 0);

    }

    /**
     * The option whose number equals c becomes selected with white text, and the others are
     * unselected with color. For example, c = 2 selects only the second view, and c = 0 selects
     * none.
     */
    private void initCheck(Context cntext, int c) {
        tvAllSelect.setSelected(c == 1);
        tvAllSelect.setTextColor(ContextCompat.getColor(cntext, c == 1 ? R.color.white : color));

        tvChargeSelect.setSelected(c == 2);
        tvChargeSelect.setTextColor(ContextCompat.getColor(cntext, c == 2 ? R.color.white : color));

        tvFreeSelect.setSelected(c == 3);
        tvFreeSelect.setTextColor(ContextCompat.getColor(cntext, c == 3 ? R.color.white : color));
    }


    /**
     * Receives the clicked button and the option number: 1 after reset, otherwise the last tapped
     * option or the constructor value.
     */
    public interface OnDialogClickListener {
        void onDialogClick(View v, int check);
    }
}
