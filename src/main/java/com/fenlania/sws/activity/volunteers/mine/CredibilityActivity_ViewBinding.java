/*
 * Connects CredibilityActivity's two TextView fields to views looked up by ID, and unbind sets
 * them back to null; there are no listeners to detach.
 */
package com.fenlania.sws.activity.volunteers.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class CredibilityActivity_ViewBinding implements Unbinder {
    private CredibilityActivity target;

    @UiThread
    public CredibilityActivity_ViewBinding(CredibilityActivity target) {
        // Uses the window's decor view as the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CredibilityActivity_ViewBinding(CredibilityActivity target, View source) {
        this.target = target;

        // Each lookup throws if the ID is absent or is not a TextView, so a layout mismatch fails
        // at bind time rather than later.
        target.tvNumberCredibilty = Utils.findRequiredViewAsType(source, R.id.tv_number_credibilty, "field 'tvNumberCredibilty'", TextView.class);
        target.tvContentCredibilty = Utils.findRequiredViewAsType(source, R.id.tv_content_credibilty, "field 'tvContentCredibilty'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CredibilityActivity target = this.target;
        // Unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNumberCredibilty = null;
        target.tvContentCredibilty = null;
    }
}
