/*
 * Attaches the tv_option_answer text view of an inflated option row to
 * AnswerAdapter.OptionAdapter.ViewHolder, and detaches it on unbind. The constructor looks the
 * view up once and fails if the id is absent. unbind nulls its target reference before the field,
 * so a second call throws instead of clearing twice.
 */
package com.fenlania.sws.adapter.volunteers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

/**
 * Binds the option text of one adapter_answer_option row.
 */
public class AnswerAdapter$OptionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AnswerAdapter.OptionAdapter.ViewHolder target;

  @UiThread
  public AnswerAdapter$OptionAdapter$ViewHolder_ViewBinding(AnswerAdapter.OptionAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvOptionAnswer = Utils.findRequiredViewAsType(source, R.id.tv_option_answer, "field 'tvOptionAnswer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerAdapter.OptionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOptionAnswer = null;
  }
}
