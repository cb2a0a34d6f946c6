/*
 * Finds MyActiviActivity's nine views by id and routes clicks on the four tab texts to its
 * OnClick. Each clickable view is looked up once, cast to TextView for the field, kept in its own
 * field, and given a DebouncingOnClickListener that forwards the clicked view. unbind nulls every
 * target field and removes the four listeners; calling it twice throws.
 */
package com.fenlania.sws.activity.user.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class MyActiviActivity_ViewBinding implements Unbinder {
    private MyActiviActivity target;

    /**
     * These four references exist only so unbind can detach the listeners after the target fields
     * have been cleared.
     */
    private View startClickView;
    private View endClickView;
    private View doingClickView;
    private View checkClickView;

    @UiThread
    public MyActiviActivity_ViewBinding(MyActiviActivity target) {
        // The decor view is the search root, so the activity's content must already be in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyActiviActivity_ViewBinding(final MyActiviActivity target, View source) {
        this.target = target;

        View view;
        // A single lookup serves both the field and the click listener; the description names both
        // so a failure message points at each use.
        view = Utils.findRequiredView(source, R.id.tv_start_my_activi, "field 'tvStartMyActivi' and method 'OnClick'");
        target.tvStartMyActivi = Utils.castView(view, R.id.tv_start_my_activi, "field 'tvStartMyActivi'", TextView.class);
        startClickView = view;
        // ButterKnife's debouncing wrapper suppresses rapid repeated clicks before they reach
        // OnClick. OnClick's own isFastClick check adds a second filter on top.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Forwarding the clicked view lets the single OnClick tell the tabs apart by id.
                target.OnClick(clickedView);
            }
        });

        // Underline views are plain Views and need no cast.
        target.viewStartMyActivi = Utils.findRequiredView(source, R.id.view_start_my_activi, "field 'viewStartMyActivi'");
        view = Utils.findRequiredView(source, R.id.tv_end_my_activi, "field 'tvEndMyActivi' and method 'OnClick'");
        target.tvEndMyActivi = Utils.castView(view, R.id.tv_end_my_activi, "field 'tvEndMyActivi'", TextView.class);
        endClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });

        target.viewEndMyActivi = Utils.findRequiredView(source, R.id.view_end_my_activi, "field 'viewEndMyActivi'");
        // The pager is not clickable, so it is found and cast in one step without a listener.
        target.vpMyActivi = Utils.findRequiredViewAsType(source, R.id.vp_my_activi, "field 'vpMyActivi'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.tv_doing_my_activi, "field 'tvDoingMyActivi' and method 'OnClick'");
        target.tvDoingMyActivi = Utils.castView(view, R.id.tv_doing_my_activi, "field 'tvDoingMyActivi'", TextView.class);
        doingClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });

        target.viewDoingMyActivi = Utils.findRequiredView(source, R.id.view_doing_my_activi, "field 'viewDoingMyActivi'");
        view = Utils.findRequiredView(source, R.id.tv_check_my_activi, "field 'tvCheckMyActivi' and method 'OnClick'");
        target.tvCheckMyActivi = Utils.castView(view, R.id.tv_check_my_activi, "field 'tvCheckMyActivi'", TextView.class);
        checkClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });

        target.viewCheckMyActivii = Utils.findRequiredView(source, R.id.view_check_my_activii, "field 'viewCheckMyActivii'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MyActiviActivity target = this.target;
        // Clearing target first makes a repeated unbind detectable.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStartMyActivi = null;
        target.viewStartMyActivi = null;
        target.tvEndMyActivi = null;
        target.viewEndMyActivi = null;
        target.vpMyActivi = null;
        target.tvDoingMyActivi = null;
        target.viewDoingMyActivi = null;
        target.tvCheckMyActivi = null;
        target.viewCheckMyActivii = null;

        // Each anonymous listener holds the final target parameter. Removing the listeners stops
        // the views from keeping the activity reachable.
        startClickView.setOnClickListener(null);
        startClickView = null;
        endClickView.setOnClickListener(null);
        endClickView = null;
        doingClickView.setOnClickListener(null);
        doingClickView = null;
        checkClickView.setOnClickListener(null);
        checkClickView = null;
    }
}
