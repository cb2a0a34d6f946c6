/*
 * Shows a centred, full-screen confirmation popup from layout pw_dialogm80. When the stored
 * "userType" is 0, it restyles the confirm background and the cancel text colour; PwPrice instead
 * restyles on 1. Confirm dismisses and then notifies the listener, and cancel only dismisses. The
 * title and message keep the text from the layout, and no root touch listener is set, so touches
 * elsewhere in the window are ignored.
 */
package com.fenlania.sws.popupwindow;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.sws.R;
import com.fenlania.sws.utils.SharedPreferenceUtil;

public class PwStartService extends PopupWindow {
    @BindView(R.id.tv_title_dialog)
    TextView tvTitleDialog;
    @BindView(R.id.tv_msg_dialog)
    TextView tvMsgDialog;
    @BindView(R.id.tv_cancel_dialog)
    TextView tvCancelDialog;
    @BindView(R.id.tv_confirm_dialog)
    TextView tvConfirmDialog;

    public PwStartService(Context context, final setOnDialogClickListener onDialogClick) {
        super(context);
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mLayoutInflater.inflate(R.layout.pw_dialogm80, null);
        ButterKnife.bind(this, view);
        // For example, userType 1 skips this block and keeps the layout's default colours.
        if (SharedPreferenceUtil.getIntData("userType") == 0){
            tvConfirmDialog.setBackgroundDrawable(ContextCompat.getDrawable(context,R.drawable.bg_blue_right_bottom_8));
            tvCancelDialog.setTextColor(ContextCompat.getColor(context,R.color.themeColor));
        }
        tvConfirmDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // Shown immediately, centred. Only the two buttons, or the back key that the background
        // drawable enables, close it.
        showAtLocation(view, Gravity.CENTER, 0, 0);
    }


    /**
     * Called only for the confirm button, with the tapped view.
     */
    public interface setOnDialogClickListener {
        public void onClick(View view);

    }


}
