/*
 * Fills the four text views of a VMsgAdapter.ViewHolder from an inflated row by id. In unbind it
 * nulls the stored holder and then each field, so a second unbind is rejected.
 */
package com.fenlania.sws.adapter.volunteers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class VMsgAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * This is null once unbind has run, which is what the check in unbind tests.
     */
    private VMsgAdapter.ViewHolder target;

    @UiThread
    public VMsgAdapter$ViewHolder_ViewBinding(VMsgAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvTitleMsg = Utils.findRequiredViewAsType(source, R.id.tv_title_msg, "field 'tvTitleMsg'", TextView.class);
        // The delete view is bound like the others. VMsgAdapter attaches its click handler to this
        // view.
        target.tvDeleteMsg = Utils.findRequiredViewAsType(source, R.id.tv_delete_msg, "field 'tvDeleteMsg'", TextView.class);
        target.tvContentMsg = Utils.findRequiredViewAsType(source, R.id.tv_content_msg, "field 'tvContentMsg'", TextView.class);
        target.tvTimeMsg = Utils.findRequiredViewAsType(source, R.id.tv_time_msg, "field 'tvTimeMsg'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VMsgAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleMsg = null;
        target.tvDeleteMsg = null;
        target.tvContentMsg = null;
        target.tvTimeMsg = null;
    }
}
