/*
 * Binds tabVtwo and vpVtwo for VTwoFragment. Both views are required, so a missing id or a wrong
 * view type throws while the binding is constructed. unbind clears both fields once and throws
 * IllegalStateException if called again.
 */
package com.fenlania.sws.fragment.volunteers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class VTwoFragment_ViewBinding implements Unbinder {
  private VTwoFragment target;

  @UiThread
  public VTwoFragment_ViewBinding(VTwoFragment target, View source) {
    this.target = target;

    target.tabVtwo = Utils.findRequiredViewAsType(source, R.id.tab_vtwo, "field 'tabVtwo'", TabLayout.class);
    target.vpVtwo = Utils.findRequiredViewAsType(source, R.id.vp_vtwo, "field 'vpVtwo'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first is what makes a second unbind call hit the exception above.
    this.target = null;

    target.tabVtwo = null;
    target.vpVtwo = null;
  }
}
