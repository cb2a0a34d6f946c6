/*
 * Connects AddEditMeetAdsActivity's input field and button to views found by id, and forwards
 * button clicks to its OnClick method; unbind undoes all of this. Every lookup is required and
 * fails when its id is absent, so the layout must be in place before construction, and unbind may
 * run only once.
 */
package com.fenlania.sws.activity.user.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class AddEditMeetAdsActivity_ViewBinding implements Unbinder {
  private AddEditMeetAdsActivity target;

  private View tvAddEdidMeetAdsView;

  @UiThread
  public AddEditMeetAdsActivity_ViewBinding(AddEditMeetAdsActivity target) {
    // The window's decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEditMeetAdsActivity_ViewBinding(final AddEditMeetAdsActivity target, View source) {
    this.target = target;

    View view;
    target.etAddEdidMeetAds = Utils.findRequiredViewAsType(source, R.id.et_add_edid_meet_ads, "field 'etAddEdidMeetAds'", EditText.class);
    // The button view is kept in a field so that unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.tv_add_edid_meet_ads, "field 'tvAddEdidMeetAds' and method 'OnClick'");
    target.tvAddEdidMeetAds = Utils.castView(view, R.id.tv_add_edid_meet_ads, "field 'tvAddEdidMeetAds'", TextView.class);
    tvAddEdidMeetAdsView = view;
    // The debouncing listener drops further clicks until the main thread has handled the first
    // one, on top of the activity's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEditMeetAdsActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAddEdidMeetAds = null;
    target.tvAddEdidMeetAds = null;

    // Clearing the listener releases the anonymous listener's reference to the activity.
    tvAddEdidMeetAdsView.setOnClickListener(null);
    tvAddEdidMeetAdsView = null;
  }
}
