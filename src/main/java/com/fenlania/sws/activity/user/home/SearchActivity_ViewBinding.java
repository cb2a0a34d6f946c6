/*
 * Connects SearchActivity's views to its fields. The back icon and the search text get click
 * listeners that call OnClick. The input, list, refresh layout and empty-state text are only
 * looked up and cast. unbind clears all six fields and detaches both listeners, and may be called
 * only once.
 */
package com.fenlania.sws.activity.user.home;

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

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Raw views for the two clickable items, kept so unbind can detach their listeners regardless of
   * the activity fields.
   */
  private View ivBackVsearchView;

  private View tvVsearchView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Searches from the decor view, covering the whole window's hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the id is missing, naming both the field and the click
    // method that need it.
    view = Utils.findRequiredView(source, R.id.iv_back_vsearch, "field 'ivBackVsearch' and method 'OnClick'");
    target.ivBackVsearch = Utils.castView(view, R.id.iv_back_vsearch, "field 'ivBackVsearch'", ImageView.class);
    ivBackVsearchView = view;
    // The debouncing listener drops a second click delivered before the first was handled; OnClick
    // then applies its own isFastClick check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and type check in one step, because no listener needs
    // the raw view.
    target.etVsearch = Utils.findRequiredViewAsType(source, R.id.et_vsearch, "field 'etVsearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_vsearch, "field 'tvVsearch' and method 'OnClick'");
    target.tvVsearch = Utils.castView(view, R.id.tv_vsearch, "field 'tvVsearch'", TextView.class);
    tvVsearchView = view;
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
    SearchActivity target = this.target;
    // Clearing target first makes any second call throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackVsearch = null;
    target.etVsearch = null;
    target.tvVsearch = null;
    target.rvVsearch = null;
    target.refreshVsearch = null;
    target.tvNull = null;

    // Removing the listeners releases the anonymous classes that hold the activity, so the views
    // no longer reference it.
    ivBackVsearchView.setOnClickListener(null);
    ivBackVsearchView = null;
    tvVsearchView.setOnClickListener(null);
    tvVsearchView = null;
  }
}
