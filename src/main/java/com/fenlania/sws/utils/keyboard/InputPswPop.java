/*
 * Inflates pw_input_psw, binds its views with ButterKnife and wires the keypad to the password
 * box: digit presses call addPassword, delete calls deleteLastPassword, and the box's full
 * listener hands the six digits to the caller's CallBack. The close icon only dismisses, so
 * CallBack never runs in that case. All setup and showing happen inside the constructor, so
 * creating an instance is all a caller does.
 */
package com.fenlania.sws.utils.keyboard;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.sws.R;

/**
 * Bottom-anchored withdrawal password popup built on pw_input_psw: the amount and fee lines, a
 * six-digit PasswordEditText and the CustomerKeyboard. The constructor shows it. Once six digits
 * are in, the popup closes and callBack receives the password.
 */
public class InputPswPop extends PopupWindow {
    @BindView(R.id.iv_close_input_psw)
    ImageView ivCloseInputPsw;
    @BindView(R.id.tv_money_input_psw)
    TextView tvMoneyInputPsw;
    @BindView(R.id.tv_fee_input_psw)
    TextView tvFeeInputPsw;
    @BindView(R.id.et_psw_input_psw)
    PasswordEditText etPswInputPsw;
    @BindView(R.id.keyboard_input_psw)
    CustomerKeyboard keyboardInputPsw;

    public InputPswPop(Context context, String money, String fee, final CallBack callBack) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pw_input_psw, null);
        // Binding has to come before the field uses below, because the annotated fields are null
        // until bind fills them.
        ButterKnife.bind(this, view);
        tvMoneyInputPsw.setText(money + "元");
        tvFeeInputPsw.setText("手续费: " + fee + "元");
        ivCloseInputPsw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        keyboardInputPsw.setOnCustomerKeyboardClickListener(new CustomerKeyboard.CustomerKeyboardClickListener() {
            @Override
            public void click(String number) {
                etPswInputPsw.addPassword(number);
            }

            @Override
            public void delete() {
                etPswInputPsw.deleteLastPassword();
            }
        });

        etPswInputPsw.setPasswordFullListener(new PasswordEditText.PasswordFullListener() {
            @Override
            public void PasswordFullListener(String password) {
                // Closes first, so the callback may open another popup.
                dismiss();
                callBack.callBack(password);
            }
        });

        // The content view and window settings must all be in place before showAtLocation, which
        // reads them when it opens the window.
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the popup receive touches and the back key while it is shown.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x50000000));
        setAnimationStyle(R.style.pupopWindowAnimation);
        showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public interface CallBack {
        void callBack(String password);
    }
}
