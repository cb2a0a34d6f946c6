/*
 * Binds RealActivity's two RecyclerViews and its next TextView from the layout and forwards clicks
 * on that TextView to target.OnClick. unbind may run once: it nulls the three fields and removes
 * the listener, and a second call throws IllegalStateException.
 */
package com.fenlania.sws.activity.user.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class RealActivity_ViewBinding implements Unbinder {
    private RealActivity target;

    /**
     * Kept only so unbind can remove the click listener from this view.
     */
    private View view2131231609;

    @UiThread
    public RealActivity_ViewBinding(RealActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RealActivity_ViewBinding(final RealActivity target, View source) {
        this.target = target;

        View view;
        target.rvCardUreal = Utils.findRequiredViewAsType(source, R.id.rv_card_ureal, "field 'rvCardUreal'", RecyclerView.class);
        target.rvDisabilityUreal = Utils.findRequiredViewAsType(source, R.id.rv_disability_ureal, "field 'rvDisabilityUreal'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_nexe_ureal, "field 'tvNexeUreal' and method 'OnClick'");
        target.tvNexeUreal = Utils.castView(view, R.id.tv_nexe_ureal, "field 'tvNexeUreal'", TextView.class);
        view2131231609 = view;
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
        RealActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCardUreal = null;
        target.rvDisabilityUreal = null;
        target.tvNexeUreal = null;

        // The listener captures target, so removing it stops the view from keeping the activity
        // reachable after unbind.
        view2131231609.setOnClickListener(null);
        view2131231609 = null;
    }
}
