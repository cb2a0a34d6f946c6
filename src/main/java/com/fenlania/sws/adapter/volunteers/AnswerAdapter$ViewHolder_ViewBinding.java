/*
 * Connects a question row's two text views and its nested option RecyclerView to
 * AnswerAdapter.ViewHolder, and disconnects all three on unbind. Every lookup is required, so a
 * layout missing any of the three ids fails at construction rather than at first use.
 */
package com.fenlania.sws.adapter.volunteers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

/**
 * Binds the title, text and option list of one adapter_answer row.
 */
public class AnswerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AnswerAdapter.ViewHolder target;

  @UiThread
  public AnswerAdapter$ViewHolder_ViewBinding(AnswerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitleAnswer = Utils.findRequiredViewAsType(source, R.id.tv_title_answer, "field 'tvTitleAnswer'", TextView.class);
    target.tvContentAnswer = Utils.findRequiredViewAsType(source, R.id.tv_content_answer, "field 'tvContentAnswer'", TextView.class);
    target.rvOptionAnswer = Utils.findRequiredViewAsType(source, R.id.rv_option_answer, "field 'rvOptionAnswer'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerAdapter.ViewHolder target = this.target;
    // Reading the target into a local and nulling the field first makes unbind single-use: a
    // repeat call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleAnswer = null;
    target.tvContentAnswer = null;
    target.rvOptionAnswer = null;
  }
}
