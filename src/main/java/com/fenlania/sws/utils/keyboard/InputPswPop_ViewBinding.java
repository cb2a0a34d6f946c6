/*
 * Looks up InputPswPop's five bound views in the inflated view by id, casting each to its field's
 * type, and unbind sets those fields back to null. The binding keeps its target only until unbind,
 * and a second unbind throws.
 */
package com.fenlania.sws.utils.keyboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

/**
 * Fills InputPswPop's close icon, amount and fee lines, password box and keypad by id.
 */
public class InputPswPop_ViewBinding implements Unbinder {
  private InputPswPop target;

  @UiThread
  public InputPswPop_ViewBinding(InputPswPop target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and names the field in the message, so a mismatched layout fails at bind time, not at
    // first use.
    target.ivCloseInputPsw = Utils.findRequiredViewAsType(source, R.id.iv_close_input_psw, "field 'ivCloseInputPsw'", ImageView.class);
    target.tvMoneyInputPsw = Utils.findRequiredViewAsType(source, R.id.tv_money_input_psw, "field 'tvMoneyInputPsw'", TextView.class);
    target.tvFeeInputPsw = Utils.findRequiredViewAsType(source, R.id.tv_fee_input_psw, "field 'tvFeeInputPsw'", TextView.class);
    target.etPswInputPsw = Utils.findRequiredViewAsType(source, R.id.et_psw_input_psw, "field 'etPswInputPsw'", PasswordEditText.class);
    target.keyboardInputPsw = Utils.findRequiredViewAsType(source, R.id.keyboard_input_psw, "field 'keyboardInputPsw'", CustomerKeyboard.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputPswPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCloseInputPsw = null;
    target.tvMoneyInputPsw = null;
    target.tvFeeInputPsw = null;
    target.etPswInputPsw = null;
    target.keyboardInputPsw = null;
  }
}
