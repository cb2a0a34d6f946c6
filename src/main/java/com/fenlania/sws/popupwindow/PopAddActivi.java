/*
 * Shows a full-screen, dimmed PopupWindow with a single message and cancel and confirm buttons,
 * bound from its own layout by ButterKnife. When "userType" is 0, the confirm and cancel buttons
 * take the theme styling, as in the message dialog. Cancel only dismisses. Confirm calls the
 * listener first and dismisses afterwards, so the popup is still showing while the listener runs.
 * Building the object shows the window at once.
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

public class PopAddActivi extends PopupWindow {

    @BindView(R.id.tv_msg_add_activi)
    TextView tvMsgAddActivi;
    @BindView(R.id.tv_cancel_add_activi)
    TextView tvCancelAddActivi;
    @BindView(R.id.tv_confirm_add_activi)
    TextView tvConfirmAddActivi;

    /**
     * Only the message is set here; the button labels come from the layout. onDialogClick must be
     * non-null.
     */
    public PopAddActivi(Context context, String msg, final setOnDialogClickListener onDialogClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pw_add_activi, null);
        ButterKnife.bind(this, view);

        // This styling is applied only when the stored "userType" int is 0.
        if (SharedPreferenceUtil.getIntData("userType") == 0) {
            tvConfirmAddActivi.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_blue_right_bottom_8));
            tvCancelAddActivi.setTextColor(ContextCompat.getColor(context, R.color.themeColor));
        }

        tvMsgAddActivi.setText(msg);

        tvCancelAddActivi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvConfirmAddActivi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the listener throws, dismiss is never reached and the popup stays open.
                onDialogClick.onClick(v);
                dismiss();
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

    public interface setOnDialogClickListener {
        void onClick(View v);
    }

}
