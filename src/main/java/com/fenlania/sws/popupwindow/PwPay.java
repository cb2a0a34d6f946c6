/*
 * Shows a payment password popup from layout pw_pay, anchored at the bottom. Keys on the custom
 * keyboard append digits to the password field, and the delete key removes the last one. When the
 * field reports it is full, the popup dismisses and passes the password to the callback given to
 * the constructor. The close icon dismisses without any callback.
 */
package com.fenlania.sws.popupwindow;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.sws.R;
import com.fenlania.sws.utils.keyboard.CustomerKeyboard;
import com.fenlania.sws.utils.keyboard.PasswordEditText;

public class PwPay extends PopupWindow {
    @BindView(R.id.iv_close_pay)
    ImageView ivClosePay;
    @BindView(R.id.editext_pay)
    PasswordEditText editextPay;
    @BindView(R.id.payPassword_pay)
    CustomerKeyboard payPasswordPay;
    @BindView(R.id.tv_money_pay_pw)
    TextView tvMoneyPayPw;
    CallBack callBack;

    public PwPay(Context context, String money, final CallBack callBack) {
        super(context);
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mLayoutInflater.inflate(R.layout.pw_pay, null);
        ButterKnife.bind(this, view);
        // The amount is shown as passed with only the suffix added, for example "25.00" becomes
        // "25.00元"; no rounding or formatting happens.
        tvMoneyPayPw.setText(money+"元");
        ivClosePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The keyboard and the field are linked only through this listener. The keyboard holds no
        // text of its own; it just reports key presses.
        payPasswordPay.setOnCustomerKeyboardClickListener(new CustomerKeyboard.CustomerKeyboardClickListener() {
            /**
             * 点击时执行的动作
             * @param number 点击事件返回的数字
             */
            @Override
            public void click(String number) {
                editextPay.addPassword(number);
            }

            /**
             * 删除字符的动作
             */
            @Override
            public void delete() {
                editextPay.deleteLastPassword();

            }
        });

        // How many characters count as full is decided inside PasswordEditText, not here.
        editextPay.setPasswordFullListener(new PasswordEditText.PasswordFullListener() {
            @Override
            public void PasswordFullListener(String password) {             //监听返回输入框中的密码数字，进行相关处理
                dismiss();
                // callBack here is the final constructor parameter, which shadows the field of the
                // same name.
                callBack.callBack(password);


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
        // Shown at the bottom, centred horizontally. No touch listener is set on the root view, so
        // by touch only the close icon or a full password closes it.
        showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    /**
     * Stores into the field. The full-password listener above calls the constructor argument
     * instead, so this setter does not change what is called.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Receives the complete password string from the field.
     */
    public interface CallBack {
        public void callBack(String result);

    }


}
