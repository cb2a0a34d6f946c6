/*
 * Assigns seven of SelectActivity's view fields by looking up their ids in the layout. No
 * listeners are attached here, because SelectActivity sets its own in code. unbind nulls the same
 * fields and throws if it is called a second time.
 */
package com.fenlania.sws.activity.user.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class SelectActivity_ViewBinding implements Unbinder {
    private SelectActivity target;

    @UiThread
    public SelectActivity_ViewBinding(SelectActivity target) {
        // Uses the window's decor view as the root, so the whole activity layout is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectActivity_ViewBinding(SelectActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view is not a TextView
        // or RecyclerView as expected.
        target.tvDefultSelect = Utils.findRequiredViewAsType(source, R.id.tv_defult_select, "field 'tvDefultSelect'", TextView.class);
        target.tvIntegerSelect = Utils.findRequiredViewAsType(source, R.id.tv_integer_select, "field 'tvIntegerSelect'", TextView.class);
        target.tvNumberSelect = Utils.findRequiredViewAsType(source, R.id.tv_number_select, "field 'tvNumberSelect'", TextView.class);
        target.tvScoreSelect = Utils.findRequiredViewAsType(source, R.id.tv_score_select, "field 'tvScoreSelect'", TextView.class);
        target.rvSelect = Utils.findRequiredViewAsType(source, R.id.rv_select, "field 'rvSelect'", RecyclerView.class);
        target.tvRechangeSelect = Utils.findRequiredViewAsType(source, R.id.tv_rechange_select, "field 'tvRechangeSelect'", TextView.class);
        target.tvConfirmSelect = Utils.findRequiredViewAsType(source, R.id.tv_confirm_select, "field 'tvConfirmSelect'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectActivity target = this.target;
        // Clearing target first makes any later unbind call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDefultSelect = null;
        target.tvIntegerSelect = null;
        target.tvNumberSelect = null;
        target.tvScoreSelect = null;
        target.rvSelect = null;
        target.tvRechangeSelect = null;
        target.tvConfirmSelect = null;
    }
}
