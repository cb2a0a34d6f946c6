/*
 * Shows a full-screen, dimmed PopupWindow with one hint message and one confirm button, finding
 * its two views with findViewById rather than ButterKnife. Pressing confirm dismisses the window
 * and then notifies the listener if one was given. There is no cancel button.
 */
package com.fenlania.sws.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenlania.sws.R;

public class DialogHint extends PopupWindow {

    /**
     * Takes the confirm label first, then the hint text. onDialogClick may be null for a hint that
     * only needs closing.
     */
    public DialogHint(Context context, String confirm, String hint, final setOnHintDialogClickListener onDialogClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pw_dialog_hint, null);

        TextView tvConfirm  = (TextView) view.findViewById(R.id.tv_dialogHint_confirm);
        TextView tvMsg  = (TextView) view.findViewById(R.id.tv_dialogHint_msg);

        tvConfirm.setText(confirm);
        tvMsg.setText(hint);

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                // The null check makes the listener optional, unlike the other popups here, whose
                // confirm handlers call it without a check.
                if (onDialogClick != null){
                    onDialogClick.onClick(v);
                }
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
    }

    public interface setOnHintDialogClickListener {
        void onClick(View v);
    }

}
