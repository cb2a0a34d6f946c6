/*
 * Shows a full-screen translucent prompt with a title and a single button. One constructor takes
 * the button text and a listener; the button closes the popup and then notifies the listener. The
 * other constructor uses a fixed button label and only closes the popup. Both change the button
 * background when the stored userType is 0, and both show the window from the constructor.
 */
package com.fenlania.sws.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.sws.R;
import com.fenlania.sws.utils.SharedPreferenceUtil;

public class PopPrompt extends PopupWindow {
    @BindView(R.id.tv_title_prompt)
    TextView tvTitlePrompt;
    @BindView(R.id.tv_btn_prompt)
    TextView tvBtnPrompt;

    /**
     * onDialogClick is called on each button press, so passing null would throw when the button is
     * tapped.
     */
    public PopPrompt(Context context, String title, String btnText, setOnDialogClickListener onDialogClick) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = inflater.inflate(R.layout.pw_prompt, null);

        ButterKnife.bind(this, mView);

        // When the int stored under "userType" is 0, the button gets the bg_blue_corner_pop_8
        // drawable; for any other value the layout's own background stays.
        if (SharedPreferenceUtil.getIntData("userType") == 0) {
            tvBtnPrompt.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_blue_corner_pop_8));
        }
        tvTitlePrompt.setText(title);
        tvBtnPrompt.setText(btnText);

        tvBtnPrompt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the window is already closed when the listener runs.
                dismiss();
                onDialogClick.onClick(v);
            }
        });

        //设置弹出窗体的View
        this.setContentView(mView);
        //设置弹出窗体的宽
        this.setWidth(LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x50000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        // A new instance has not been shown yet, so this check passes and the popup appears at
        // once.
        if (!isShowing()) {
            showAtLocation(mView, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Variant with no listener and a fixed button label; the button only closes the popup.
     */
    public PopPrompt(Context context, String title) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = inflater.inflate(R.layout.pw_prompt, null);

        ButterKnife.bind(this, mView);

        // Same userType rule as the other constructor, so both variants style the button alike.
        if (SharedPreferenceUtil.getIntData("userType") == 0) {
            tvBtnPrompt.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_blue_corner_pop_8));
        }
        tvTitlePrompt.setText(title);
        tvBtnPrompt.setText("确认");

        tvBtnPrompt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No callback: the caller gets no notice when this prompt is closed.
                dismiss();
            }
        });

        //设置弹出窗体的View
        this.setContentView(mView);
        //设置弹出窗体的宽
        this.setWidth(LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x50000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        // As in the other constructor, a new instance is not showing yet, so it is displayed here.
        if (!isShowing()) {
            showAtLocation(mView, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Implemented by callers of the four-argument constructor; it receives the tapped button view.
     */
    public interface setOnDialogClickListener {
        void onClick(View view);
    }
}
