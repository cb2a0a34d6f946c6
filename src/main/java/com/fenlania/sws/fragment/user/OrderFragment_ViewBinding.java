/*
 * Fills OrderFragment's three @BindView fields from the inflated layout and clears them again when
 * OrderFragment calls unbind from onDestroyView.
 */
package com.fenlania.sws.fragment.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class OrderFragment_ViewBinding implements Unbinder {
    private OrderFragment target;

    @UiThread
    public OrderFragment_ViewBinding(OrderFragment target, View source) {
        this.target = target;

        target.rvVorder = Utils.findRequiredViewAsType(source, R.id.rv_vorder, "field 'rvVorder'", RecyclerView.class);
        target.refreshVorder = Utils.findRequiredViewAsType(source, R.id.refresh_vorder, "field 'refreshVorder'", TwinklingRefreshLayout.class);
        target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvVorder = null;
        target.refreshVorder = null;
        target.tvNull = null;
    }
}
