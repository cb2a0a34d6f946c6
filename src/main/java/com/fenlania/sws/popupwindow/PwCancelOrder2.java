/*
 * Builds and at once shows a full-screen confirmation popup from layout pw_dialog3, so creating an
 * instance is what displays it. The confirm button dismisses and then hands the tapped view to the
 * caller's listener. The cancel button only dismisses. Any touch that reaches the root view
 * without being taken by a clickable child also dismisses.
 */
package com.fenlania.sws.popupwindow;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.sws.R;

public class PwCancelOrder2 extends PopupWindow {
    @BindView(R.id.tv_cancel_dialog)
    TextView tvCancelDialog;
    @BindView(R.id.tv_confirm_dialog)
    TextView tvConfirmDialog;

    public PwCancelOrder2(Context context, final setOnDialogClickListener onDialogClick) {
        super(context);
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mLayoutInflater.inflate(R.layout.pw_dialog3, null);
        // ButterKnife.bind must come before the listeners below, because tvCancelDialog and
        // tvConfirmDialog stay null until it fills them; if the layout lacks either id, it throws
        // here.
        ButterKnife.bind(this, view);
        tvConfirmDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss first, so the popup is already closed when the listener runs, even if
                // the listener throws.
                dismiss();
                onDialogClick.onClick(v);
            }
        });
        tvCancelDialog.setOnClickListener(new View.OnClickListener() {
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
        // Shown from inside the constructor, centred with no offset.
        showAtLocation(view, Gravity.CENTER, 0, 0);
        // Clickable children consume their own touches, so this listener only sees touches on the
        // rest of the layout. It dismisses on the first such event and returns true to consume it.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }


    /**
     * Called only for the confirm button, with the tapped view.
     */
    public interface setOnDialogClickListener {
        public void onClick(View view);

    }


}
