/*
 * Copies the password field, custom keyboard, close icon and amount label of a PwPay from the
 * source view into its fields, and nulls them on unbind. PasswordEditText and CustomerKeyboard are
 * app classes, so the layout must declare those classes or subclasses of them under these ids, or
 * the checked casts throw.
 */
package com.fenlania.sws.popupwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;
import com.fenlania.sws.utils.keyboard.CustomerKeyboard;
import com.fenlania.sws.utils.keyboard.PasswordEditText;

public class PwPay_ViewBinding implements Unbinder {
  private PwPay target;

  @UiThread
  public PwPay_ViewBinding(PwPay target, View source) {
    this.target = target;

    target.editextPay = Utils.findRequiredViewAsType(source, R.id.editext_pay, "field 'editextPay'", PasswordEditText.class);
    // If this binding fails, no keyboard listener can be set later in PwPay, because the popup's
    // constructor never gets past ButterKnife.bind.
    target.payPasswordPay = Utils.findRequiredViewAsType(source, R.id.payPassword_pay, "field 'payPasswordPay'", CustomerKeyboard.class);
    target.ivClosePay = Utils.findRequiredViewAsType(source, R.id.iv_close_pay, "field 'ivClosePay'", ImageView.class);
    target.tvMoneyPayPw = Utils.findRequiredViewAsType(source, R.id.tv_money_pay_pw, "field 'tvMoneyPayPw'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PwPay target = this.target;
    // Throws on a second unbind; target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editextPay = null;
    target.payPasswordPay = null;
    target.ivClosePay = null;
    target.tvMoneyPayPw = null;
  }
}
