/*
 * Connects VActiviActivity's fields to its layout and routes clicks on the city, national and
 * filter tabs to OnClick. The constructor looks up each view in turn and keeps the three clickable
 * views in fields of their own. unbind nulls the activity's seven view fields, removes the three
 * listeners and refuses a second call.
 */
package com.fenlania.sws.activity.volunteers.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class VActiviActivity_ViewBinding implements Unbinder {
    private VActiviActivity target;

    private View cityActiviView;
    private View nationalActiviView;
    private View checkActiviView;

    @UiThread
    public VActiviActivity_ViewBinding(VActiviActivity target) {
        // When no source view is supplied, the window's decor view is the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VActiviActivity_ViewBinding(final VActiviActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from the layout, and its message names
        // the field. A layout without any of these views therefore fails at bind time, not at
        // first use.
        view = Utils.findRequiredView(source, R.id.tv_city_activi, "field 'tvCityActivi' and method 'OnClick'");
        target.tvCityActivi = Utils.castView(view, R.id.tv_city_activi, "field 'tvCityActivi'", TextView.class);
        cityActiviView = view;
        // All three tabs share one handler, and OnClick tells them apart by view id. The
        // debouncing listener drops quick repeats before they reach it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The underline views are held as plain View fields, so no cast is needed.
        target.viewCityActivi = Utils.findRequiredView(source, R.id.view_city_activi, "field 'viewCityActivi'");
        view = Utils.findRequiredView(source, R.id.tv_national_activi, "field 'tvNationalActivi' and method 'OnClick'");
        target.tvNationalActivi = Utils.castView(view, R.id.tv_national_activi, "field 'tvNationalActivi'", TextView.class);
        nationalActiviView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.viewNationalActivi = Utils.findRequiredView(source, R.id.view_national_activi, "field 'viewNationalActivi'");
        view = Utils.findRequiredView(source, R.id.tv_check_activi, "field 'tvCheckActivi' and method 'OnClick'");
        target.tvCheckActivi = Utils.castView(view, R.id.tv_check_activi, "field 'tvCheckActivi'", TextView.class);
        checkActiviView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.viewCheckActivi = Utils.findRequiredView(source, R.id.view_check_activi, "field 'viewCheckActivi'");
        // The pager is cast to ViewPager and has no click listener.
        target.vpActivi = Utils.findRequiredViewAsType(source, R.id.vp_activi, "field 'vpActivi'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VActiviActivity target = this.target;
        // The first call nulls target, so calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCityActivi = null;
        target.viewCityActivi = null;
        target.tvNationalActivi = null;
        target.viewNationalActivi = null;
        target.tvCheckActivi = null;
        target.viewCheckActivi = null;
        target.vpActivi = null;

        // Each stored clickable view loses its listener, so it no longer refers to the activity
        // through the anonymous class.
        cityActiviView.setOnClickListener(null);
        cityActiviView = null;
        nationalActiviView.setOnClickListener(null);
        nationalActiviView = null;
        checkActiviView.setOnClickListener(null);
        checkActiviView = null;
    }
}
