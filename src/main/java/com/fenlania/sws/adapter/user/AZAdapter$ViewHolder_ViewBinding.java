/*
 * Puts the text view of an adapter_a row into an AZAdapter.ViewHolder and clears it on unbind;
 * ButterKnife.bind in the holder finds this class by the holder's binary name plus _ViewBinding.
 */
package com.fenlania.sws.adapter.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class AZAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AZAdapter.ViewHolder target;

  @UiThread
  public AZAdapter$ViewHolder_ViewBinding(AZAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if tv_adapter is missing or is not a TextView; the quoted text names the field in
    // that error.
    target.tvAdapter = Utils.findRequiredViewAsType(source, R.id.tv_adapter, "field 'tvAdapter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AZAdapter.ViewHolder target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAdapter = null;
  }
}
