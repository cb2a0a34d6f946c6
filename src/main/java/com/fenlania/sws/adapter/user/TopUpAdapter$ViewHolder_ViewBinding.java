/*
 * Connects a TopUpAdapter.ViewHolder to its row views. The constructor looks up the amount text,
 * the bonus text and the container by id in source and stores them in the holder, and unbind sets
 * the same three fields back to null.
 */
package com.fenlania.sws.adapter.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class TopUpAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TopUpAdapter.ViewHolder target;

  @UiThread
  public TopUpAdapter$ViewHolder_ViewBinding(TopUpAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvMoneyTopUp = Utils.findRequiredViewAsType(source, R.id.tv_money_top_up, "field 'tvMoneyTopUp'", TextView.class);
    target.tvSendTopUp = Utils.findRequiredViewAsType(source, R.id.tv_send_top_up, "field 'tvSendTopUp'", TextView.class);
    target.lvTopUp = Utils.findRequiredViewAsType(source, R.id.lv_top_up, "field 'lvTopUp'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopUpAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws rather than clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoneyTopUp = null;
    target.tvSendTopUp = null;
    target.lvTopUp = null;
  }
}
