/*
 * Connects VOrderFragment's list, refresh layout and empty-state text to views by resource id,
 * with no click handling. unbind nulls those three fields and may be called only once, because a
 * second call throws IllegalStateException.
 */
package com.fenlania.sws.fragment.volunteers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class VOrderFragment_ViewBinding implements Unbinder {
    private VOrderFragment target;

    @UiThread
    public VOrderFragment_ViewBinding(VOrderFragment target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing from the layout or the view has a different type.
        target.rvVorder = Utils.findRequiredViewAsType(source, R.id.rv_vorder, "field 'rvVorder'", RecyclerView.class);
        target.refreshVorder = Utils.findRequiredViewAsType(source, R.id.refresh_vorder, "field 'refreshVorder'", TwinklingRefreshLayout.class);
        target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VOrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target is what makes a repeat unbind throw.
        this.target = null;

        target.rvVorder = null;
        target.refreshVorder = null;
        target.tvNull = null;
    }
}
