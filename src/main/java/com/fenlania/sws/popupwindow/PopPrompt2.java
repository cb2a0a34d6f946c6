/*
 * Shows a full-screen translucent prompt with a title, a message line and one button. The
 * constructor fills the three labels and applies a different button background when the stored
 * userType is 0. It then shows the window at once. Pressing the button closes the popup first and
 * then calls the given listener.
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

public class PopPrompt2 extends PopupWindow {
    @BindView(R.id.tv_title_prompt)
    TextView tvTitlePrompt;
    @BindView(R.id.tv_btn_prompt)
    TextView tvBtnPrompt;
    @BindView(R.id.tv_msg_prompt)
    TextView tvMsgPrompt;

    /**
     * onDialogClick is used when the button is pressed, so it must not be null.
     */
    public PopPrompt2(Context context, String title, String msg, String btnText, setOnDialogClickListener onDialogClick) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = inflater.inflate(R.layout.pw_prompt2, null);

        ButterKnife.bind(this, mView);

        // When the int stored under "userType" is 0, the button gets the bg_blue_corner_pop_8
        // drawable; for other values the layout's background stays.
        if (SharedPreferenceUtil.getIntData("userType") == 0) {
            tvBtnPrompt.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_blue_corner_pop_8));
        }
        tvTitlePrompt.setText(title);
        tvMsgPrompt.setText(msg);
        tvBtnPrompt.setText(btnText);

        tvBtnPrompt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is already closed when the listener runs.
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
        // Displayed straight away, with no isShowing check, centred over the window of its own
        // content view.
        showAtLocation(mView, Gravity.CENTER, 0, 0);
    }


    public interface setOnDialogClickListener {
        void onClick(View view);
    }
}
