/*
 * Binds TwoFragment's messages label, tab bar and pager by id. A tap on the label goes to OnClick
 * through a debouncing listener. unbind clears the fields and detaches that listener.
 */
package com.fenlania.sws.fragment.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class TwoFragment_ViewBinding implements Unbinder {
  private TwoFragment target;

  /**
   * Keeps the messages label so unbind can detach its click listener after the fragment's fields
   * are cleared.
   */
  private View view2131231584;

  @UiThread
  public TwoFragment_ViewBinding(final TwoFragment target, View source) {
    this.target = target;

    View view;
    // The label is needed both as the typed field and as the owner of the listener, so it is found
    // first and then cast.
    view = Utils.findRequiredView(source, R.id.tv_msg_two, "field 'tvMsgTwo' and method 'OnClick'");
    target.tvMsgTwo = Utils.castView(view, R.id.tv_msg_two, "field 'tvMsgTwo'", TextView.class);
    view2131231584 = view;
    // Every tap on the label goes to OnClick, which always opens MsgActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tabTwo = Utils.findRequiredViewAsType(source, R.id.tab_two, "field 'tabTwo'", TabLayout.class);
    target.vpTwo = Utils.findRequiredViewAsType(source, R.id.vp_two, "field 'vpTwo'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TwoFragment target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsgTwo = null;
    target.tabTwo = null;
    target.vpTwo = null;

    // The stored label loses its listener, so it no longer holds the fragment through it.
    view2131231584.setOnClickListener(null);
    view2131231584 = null;
  }
}
