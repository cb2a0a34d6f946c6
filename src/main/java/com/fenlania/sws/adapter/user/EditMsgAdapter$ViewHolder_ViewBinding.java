/*
 * Puts the title text and the two input fields of an adapter_edit_msg row into an
 * EditMsgAdapter.ViewHolder and removes them on unbind. ButterKnife.bind finds this class by the
 * holder's binary name plus _ViewBinding.
 */
package com.fenlania.sws.adapter.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class EditMsgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EditMsgAdapter.ViewHolder target;

  @UiThread
  public EditMsgAdapter$ViewHolder_ViewBinding(EditMsgAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitleEditMsg = Utils.findRequiredViewAsType(source, R.id.tv_title_edit_msg, "field 'tvTitleEditMsg'", TextView.class);
    // Both inputs must be EditText; a missing id or another view type throws, with the field name
    // in the message.
    target.etNameEditMsg = Utils.findRequiredViewAsType(source, R.id.et_name_edit_msg, "field 'etNameEditMsg'", EditText.class);
    target.etCardEditMsg = Utils.findRequiredViewAsType(source, R.id.et_card_edit_msg, "field 'etCardEditMsg'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditMsgAdapter.ViewHolder target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleEditMsg = null;
    target.etNameEditMsg = null;
    target.etCardEditMsg = null;
  }
}
