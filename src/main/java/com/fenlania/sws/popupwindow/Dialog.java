/*
 * Builds and at once shows a full-screen, dimmed PopupWindow with a title, a message, a cancel
 * button and a confirm button. The views come from one layout, and ButterKnife binds them into the
 * four fields. Both constructors follow the same steps: inflate, bind, apply the "userType"
 * colours, fill the texts, wire the buttons, then set up the window and show it centred. Cancel
 * only dismisses; confirm dismisses and then passes the click to the caller's listener. Building
 * the object is what displays it, so callers never call show themselves.
 */
package com.fenlania.sws.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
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

public class Dialog extends PopupWindow {

    @BindView(R.id.tv_title_dialog)
    TextView tvTitleDialog;
    @BindView(R.id.tv_msg_dialog)
    TextView tvMsgDialog;
    @BindView(R.id.tv_cancel_dialog)
    TextView tvCancelDialog;
    @BindView(R.id.tv_confirm_dialog)
    TextView tvConfirmDialog;

    /**
     * Leaves the cancel button with the layout's own label. The listener must be non-null, because
     * confirm calls it without a check.
     */
    public Dialog(final Context context, String title, String msg, String confirm, final setOnDialogClickListener onDialogClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pw_dialog, null);
        // Fills the @BindView fields through the generated Dialog_ViewBinding, so every field
        // access below depends on this running first; a missing or mistyped view in the layout
        // fails here.
        ButterKnife.bind(this, view);

        // Recolours the cancel text and the confirm background only when the stored "userType" int
        // is 0; any other value keeps the layout's default styling.
        if (SharedPreferenceUtil.getIntData("userType") == 0) {
            tvCancelDialog.setTextColor(ContextCompat.getColor(context, R.color.themeColor));
            tvConfirmDialog.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_blue_right_bottom_8));
        }

        // A null or empty title hides the title view, so the message stands alone. The title text
        // is still set below.
        if (TextUtils.isEmpty(title)) {
            tvTitleDialog.setVisibility(View.GONE);
        }

        tvTitleDialog.setText(title);
        tvMsgDialog.setText(msg);
        tvConfirmDialog.setText(confirm);
        tvConfirmDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before calling back, so the listener runs with this popup already
                // closing.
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

        // MATCH_PARENT width and height make the window cover the screen, and the translucent
        // black ColorDrawable dims everything around the layout.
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

    /**
     * Same as the other constructor, except that it also sets the cancel button's label from
     * cancel.
     */
    public Dialog(final Context context, String title, String msg, String cancel, String confirm, final setOnDialogClickListener onDialogClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pw_dialog, null);
        ButterKnife.bind(this, view);

        if (SharedPreferenceUtil.getIntData("userType") == 0) {
            tvConfirmDialog.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_blue_right_bottom_8));
            tvCancelDialog.setTextColor(ContextCompat.getColor(context, R.color.themeColor));
        }

        if (TextUtils.isEmpty(title)) {
            tvTitleDialog.setVisibility(View.GONE);
        }

        tvTitleDialog.setText(title);
        tvMsgDialog.setText(msg);
        tvCancelDialog.setText(cancel);
        tvConfirmDialog.setText(confirm);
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
