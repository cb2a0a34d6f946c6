/*
 * Shows a full-screen popup from layout pw_complete. It puts the caller's msg in the message view
 * and the caller's txt on the cancel button. The close icon only dismisses. Cancel and confirm
 * both dismiss and then pass the tapped view to the same listener, so the listener must compare
 * the view or its id to tell them apart. Touches on the root that no clickable child takes also
 * dismiss. All of this, including showing, happens in the constructor.
 */
package com.fenlania.sws.popupwindow;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.sws.R;

public class PwOrderComplte extends PopupWindow {
    @BindView(R.id.iv_close_complete_pw)
    ImageView ivCloseCompletePw;
    @BindView(R.id.tv_msg_complete_pw)
    TextView tvMsgCompletePw;
    @BindView(R.id.tv_cancel_complete_pw)
    TextView tvCancelCompletePw;
    @BindView(R.id.tv_confirm_complete_pw)
    TextView tvConfirmCompletePw;

    public PwOrderComplte(Context context, String msg, String txt, final setOnDialogClickListener onDialogClick) {
        super(context);
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mLayoutInflater.inflate(R.layout.pw_complete, null);
        ButterKnife.bind(this, view);

        tvMsgCompletePw.setText(msg);
        // txt relabels the cancel button only; the confirm button keeps the text from the layout.
        tvCancelCompletePw.setText(txt);
        ivCloseCompletePw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
        // Here cancel also notifies the listener. For example, checking v.getId() ==
        // R.id.tv_cancel_complete_pw separates it from confirm.
        tvCancelCompletePw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onDialogClick.onClick(v);

            }
        });
        tvConfirmCompletePw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onDialogClick.onClick(v);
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
        // Touches that land outside the close icon and the two buttons reach this listener, which
        // dismisses and consumes them.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }


    /**
     * Receives the tapped view for both the cancel and the confirm button.
     */
    public interface setOnDialogClickListener {
        public void onClick(View view);

    }


}
