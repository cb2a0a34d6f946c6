/*
 * Finds IntegerActivity's two text views by id and assigns them to its fields, then clears them
 * again on unbind. The one-argument constructor searches from the window's decor view, and a
 * missing view or one of the wrong type makes the lookup fail.
 */
package com.fenlania.sws.activity.user.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class IntegerActivity_ViewBinding implements Unbinder {
    private IntegerActivity target;

    @UiThread
    public IntegerActivity_ViewBinding(IntegerActivity target) {
        // Uses the whole window as the search root, so this must run after the activity's layout
        // is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IntegerActivity_ViewBinding(IntegerActivity target, View source) {
        this.target = target;

        target.tvMoneyInteger = Utils.findRequiredViewAsType(source, R.id.tv_money_integer, "field 'tvMoneyInteger'", TextView.class);
        target.tvMsgInteger = Utils.findRequiredViewAsType(source, R.id.tv_msg_integer, "field 'tvMsgInteger'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IntegerActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMoneyInteger = null;
        target.tvMsgInteger = null;
    }
}
