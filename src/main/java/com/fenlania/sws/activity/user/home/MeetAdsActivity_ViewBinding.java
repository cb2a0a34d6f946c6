/*
 * Connects MeetAdsActivity to its layout. The constructors fill the activity's six view fields and
 * route clicks on the edit, delete and current-address views to its single OnClick, which switches
 * on the view id. unbind clears those fields and listeners, and it throws if called a second time.
 */
package com.fenlania.sws.activity.user.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MeetAdsActivity_ViewBinding implements Unbinder {
    private MeetAdsActivity target;

    /**
     * Held separately so unbind can still remove the listeners after the activity's own fields
     * have been set to null.
     */
    private View tvEditMeetAdsView;
    private View tvDelMeetAdsView;
    private View lvMeetAdsView;

    @UiThread
    public MeetAdsActivity_ViewBinding(MeetAdsActivity target) {
        // The decor view serves as the root, so the ids are searched across the activity's whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MeetAdsActivity_ViewBinding(final MeetAdsActivity target, View source) {
        this.target = target;

        target.tvMeetAds = Utils.findRequiredViewAsType(source, R.id.tv_meet_ads, "field 'tvMeetAds'", TextView.class);
        View view;
        // One lookup serves both the field and the listener, and the description names both uses
        // so that a missing id reports each of them.
        view = Utils.findRequiredView(source, R.id.tv_edit_meet_ads, "field 'tvEditMeetAds' and method 'OnClick'");
        // castView throws an exception naming the field if the found view is not a TextView.
        target.tvEditMeetAds = Utils.castView(view, R.id.tv_edit_meet_ads, "field 'tvEditMeetAds'", TextView.class);
        tvEditMeetAdsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_del_meet_ads, "field 'tvDelMeetAds' and method 'OnClick'");
        target.tvDelMeetAds = Utils.castView(view, R.id.tv_del_meet_ads, "field 'tvDelMeetAds'", TextView.class);
        tvDelMeetAdsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lv_meet_ads, "field 'lvMeetAds' and method 'OnClick'");
        target.lvMeetAds = Utils.castView(view, R.id.lv_meet_ads, "field 'lvMeetAds'", LinearLayout.class);
        lvMeetAdsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The list and refresh layout only get fields and no listener here; row clicks reach the
        // activity through MeetAdsAdapter instead.
        target.rvMeetAds = Utils.findRequiredViewAsType(source, R.id.rv_meet_ads, "field 'rvMeetAds'", RecyclerView.class);
        target.refreshMeetAds = Utils.findRequiredViewAsType(source, R.id.refresh_meet_ads, "field 'refreshMeetAds'", TwinklingRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MeetAdsActivity target = this.target;
        // A second call throws instead of doing nothing, because target was already set to null by
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMeetAds = null;
        target.tvEditMeetAds = null;
        target.tvDelMeetAds = null;
        target.lvMeetAds = null;
        target.rvMeetAds = null;
        target.refreshMeetAds = null;

        // Removing the listeners stops the views from keeping the activity reachable through the
        // anonymous classes.
        tvEditMeetAdsView.setOnClickListener(null);
        tvEditMeetAdsView = null;
        tvDelMeetAdsView.setOnClickListener(null);
        tvDelMeetAdsView = null;
        lvMeetAdsView.setOnClickListener(null);
        lvMeetAdsView = null;
    }
}
