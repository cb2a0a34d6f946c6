/*
 * Shows a full-screen popup asking for a cancellation reason. Confirming with empty text opens a
 * PopPrompt and keeps this popup open. Confirming with text hides the keyboard, dismisses, then
 * passes the text to the listener. The other button and any touch reaching the root view dismiss
 * without calling the listener.
 */
package com.fenlania.sws.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.sws.R;

public class PopVCancel extends PopupWindow {


    /**
     * The popup shows itself at the end of construction; context is captured by the handlers for
     * the prompt and the input service.
     */
    public PopVCancel(Context context, setOnDialogClickListener onDialogClickListener) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pw_cancel, null);
        ButterKnife.bind(this, view);


        tvSureCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input returns early: no dismiss and no callback.
                if (TextUtils.isEmpty(etWhyCancel.getText().toString())) {
                    new PopPrompt(context, "请输入取消理由");
                    return;
                }

                // The keyboard is hidden using the edit field's window token before the window
                // goes away.
                InputMethodManager imm = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(etWhyCancel.getWindowToken(), 0);
                }
                dismiss();
                // The text is read after dismiss; the view objects remain in memory so the value
                // is still there.
                onDialogClickListener.onClick(view, etWhyCancel.getText().toString());
            }
        });

        tvWaitCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(etWhyCancel.getWindowToken(), 0);
                }
                dismiss();
            }
        });
        setContentView(view);
        // 设置宽度
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置高度
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置可触
        this.setFocusable(true);
        // 设置背景色
        this.setBackgroundDrawable(new ColorDrawable(0x50000000));
        //设置动画
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        showAtLocation(view, Gravity.CENTER, 0, 0);
        // Touches not consumed by a child reach the root and close the popup with no callback;
        // returning true consumes them.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }

    /**
     * Called only when the entered reason is non-empty.
     */
    public interface setOnDialogClickListener {
        void onClick(View view, String reason);
    }

    @BindView(R.id.et_why_cancel)
    EditText etWhyCancel;
    @BindView(R.id.tv_sure_cancel)
    TextView tvSureCancel;
    @BindView(R.id.tv_wait_cancel)
    TextView tvWaitCancel;
}
