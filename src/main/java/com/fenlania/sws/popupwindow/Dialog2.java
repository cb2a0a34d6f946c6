/*
 * Shows a full-screen, dimmed PopupWindow with a title and two buttons, bound by ButterKnife from
 * its own layout. Both cancel and confirm dismiss the window and then pass the clicked view to the
 * same listener, so the caller tells them apart by the view, for example by its id. It applies no
 * "userType" styling, and any touch that reaches the root view dismisses the window.
 */
package com.fenlania.sws.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.sws.R;

public class Dialog2 extends PopupWindow {

    @BindView(R.id.tv_title_dialog)
    TextView tvTitleDialog;
    @BindView(R.id.tv_cancel_dialog)
    TextView tvCancelDialog;
    @BindView(R.id.tv_confirm_dialog)
    TextView tvConfirmDialog;

    /**
     * The listener must be non-null, because both buttons call it without a check.
     */
    public Dialog2(final Context context, String title, String cancel, String confirm, final setOnDialogClickListener onDialogClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pw_dialog2, null);
        ButterKnife.bind(this, view);

        tvTitleDialog.setText(title);
        tvCancelDialog.setText(cancel);
        tvConfirmDialog.setText(confirm);

        tvConfirmDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onDialogClick.onClick(v);
            }
        });
        // Cancel also reports to the listener, so a listener that acts without checking v.getId()
        // reacts to cancel as well.
        tvCancelDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onDialogClick.onClick(v);
            }
        });

        setContentView(view);
        // 设置宽度为 ViewGroup.LayoutParams.MATCH_PARENT
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // 设置高度为 ViewGroup.LayoutParams.MATCH_PARENT
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // 设置该布局可被获得
        setFocusable(true);
        // 设置背景
        setBackgroundDrawable(new ColorDrawable(0x50000000));
        // 设置动画效果
        setAnimationStyle(R.style.pupopWindowAnimation);

        // 设置菜单显示的位置 出现在指定座标系的中央
        showAtLocation(view, Gravity.CENTER, 0, 0);

        // 设置Listener to dismiss the popupwindow as
        // click the outside region.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch. Touches on the buttons, which are clickable,
                // are taken by them and never reach this root listener.
                dismiss();
                return true;
            }
        });
    }

    public interface setOnDialogClickListener {
        void onClick(View v);
    }

}
