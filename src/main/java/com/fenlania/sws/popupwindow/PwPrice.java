/*
 * Shows a centred, full-screen price confirmation popup from layout pw_price that displays the
 * given price string. Before wiring, it reads a stored int "userType" through SharedPreferenceUtil
 * to choose styling. Confirm dismisses and passes the tapped view to the listener. Cancel, and
 * touches on the root that no clickable child takes, only dismiss.
 */
package com.fenlania.sws.popupwindow;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.sws.R;
import com.fenlania.sws.utils.SharedPreferenceUtil;

public class PwPrice extends PopupWindow {
    @BindView(R.id.tv_price_pw)
    TextView tvPricePw;
    @BindView(R.id.tv_cancel_price_pw)
    TextView tvCancelPricePw;
    @BindView(R.id.tv_confirm_price_pw)
    TextView tvConfirmPricePw;

    public PwPrice(Context context, String price, final setOnDialogClickListener onDialogClick) {
        super(context);
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mLayoutInflater.inflate(R.layout.pw_price, null);
        ButterKnife.bind(this, view);
        // Only userType 1 restyles: the cancel text colour and the confirm background change. For
        // example, 0 or any other value leaves the layout's own look.
        if (SharedPreferenceUtil.getIntData("userType") == 1) {
            tvCancelPricePw.setTextColor(ContextCompat.getColor(context, R.color.themeColor_volunteers));
            tvConfirmPricePw.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_btn_right_bottom_8));
        }

        // The price is shown exactly as given, with no unit or formatting added.
        tvPricePw.setText(price);

        tvConfirmPricePw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onDialogClick.onClick(v);
            }
        });
        tvCancelPricePw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // 导入布局
        setContentView(view);
        setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        setHeight(ActionBar.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // 如果不设置PopupWindow的背景，无论是点击外部区域还是Back键，PopupWindow都不会消失
        // 如果没有下面这段代码，上面的设置都不能适用
        setBackgroundDrawable(new ColorDrawable(0x50000000));
        // 设置动画
        setAnimationStyle(R.style.pupopWindowAnimation);
        // Shown immediately, centred with no offset.
        showAtLocation(view, Gravity.CENTER, 0, 0);
        // Dismisses and consumes any touch that the cancel and confirm buttons do not take.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }


    /**
     * Called only for the confirm button.
     */
    public interface setOnDialogClickListener {
        public void onClick(View view);

    }


}
