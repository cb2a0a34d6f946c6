/*
 * Shows a share panel from layout pw_share, anchored at the bottom, with three share buttons and a
 * cancel button. Each share button dismisses and then forwards the tapped view to the same
 * listener, which must tell the buttons apart by view or id. Cancel only dismisses. When the
 * stored "userType" is 0, the cancel button's background is tinted with themeColor.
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

public class SharePop extends PopupWindow {
    @BindView(R.id.tv_qq_share)
    TextView tvQqShare;
    @BindView(R.id.tv_wx_share)
    TextView tvWxShare;
    @BindView(R.id.tv_sina_share)
    TextView tvSinaShare;
    @BindView(R.id.tv_cancel_share)
    TextView tvCancelShare;

    public SharePop(Context context, final setOnDialogClickListener clickListener) {
        super(context);
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mLayoutInflater.inflate(R.layout.pw_share, null);
        ButterKnife.bind(this, view);

        // Only userType 0 changes the colour; for example, 1 keeps the layout's own background.
        if (SharedPreferenceUtil.getIntData("userType") == 0) {
            tvCancelShare.setBackgroundColor(ContextCompat.getColor(context, R.color.themeColor));
        }

        // The same pattern repeats for all three share buttons, so the listener sees, for example,
        // tvQqShare itself as v.
        tvQqShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                clickListener.onClick(v);
            }
        });

        tvWxShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                clickListener.onClick(v);
            }
        });

        tvSinaShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                clickListener.onClick(v);
            }
        });

        tvCancelShare.setOnClickListener(new View.OnClickListener() {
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
        // Anchored at the bottom. No root touch listener is set, so taps away from the buttons do
        // not close the panel.
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Receives the tapped view for the three share buttons, never for cancel.
     */
    public interface setOnDialogClickListener {
        public void onClick(View view);

    }


}
