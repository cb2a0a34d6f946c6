/*
 * Connects a VSearchActivity to its layout. The constructor finds six views under the given root
 * and writes them into the activity's fields. It also routes clicks on the back icon and on the
 * search text view to the activity's single OnClick. unbind undoes all of this and may run only
 * once per binding.
 */
package com.fenlania.sws.activity.volunteers.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class VSearchActivity_ViewBinding implements Unbinder {
  private VSearchActivity target;

  private View view2131230941;

  private View view2131231804;

  @UiThread
  public VSearchActivity_ViewBinding(VSearchActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VSearchActivity_ViewBinding(final VSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string only feeds that
    // error message. The view is also kept in a field so that unbind can later detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back_vsearch, "field 'ivBackVsearch' and method 'OnClick'");
    target.ivBackVsearch = Utils.castView(view, R.id.iv_back_vsearch, "field 'ivBackVsearch'", ImageView.class);
    view2131230941 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending.
    // Both clickable views forward to the same OnClick, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.etVsearch = Utils.findRequiredViewAsType(source, R.id.et_vsearch, "field 'etVsearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_vsearch, "field 'tvVsearch' and method 'OnClick'");
    target.tvVsearch = Utils.castView(view, R.id.tv_vsearch, "field 'tvVsearch'", TextView.class);
    view2131231804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rvVsearch = Utils.findRequiredViewAsType(source, R.id.rv_vsearch, "field 'rvVsearch'", RecyclerView.class);
    target.refreshVsearch = Utils.findRequiredViewAsType(source, R.id.refresh_vsearch, "field 'refreshVsearch'", TwinklingRefreshLayout.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VSearchActivity target = this.target;
    // A second unbind fails fast here instead of calling setOnClickListener on view fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackVsearch = null;
    target.etVsearch = null;
    target.tvVsearch = null;
    target.rvVsearch = null;
    target.refreshVsearch = null;
    target.tvNull = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    view2131230941.setOnClickListener(null);
    view2131230941 = null;
    view2131231804.setOnClickListener(null);
    view2131231804 = null;
  }
}
