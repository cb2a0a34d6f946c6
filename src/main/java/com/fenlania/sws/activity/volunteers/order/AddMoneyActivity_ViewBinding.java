/*
 * Wires AddMoneyActivity's annotated fields to views in its layout and routes clicks on the submit
 * text to its OnClick method. unbind reverses this. Every lookup is required, so a missing id
 * fails at bind time instead of leaving a null field.
 */
package com.fenlania.sws.activity.volunteers.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class AddMoneyActivity_ViewBinding implements Unbinder {
    private AddMoneyActivity target;

    /**
     * The clickable view is kept here so unbind can detach its listener after the activity's field
     * has been cleared.
     */
    private View tvCommentAddMoneyView;

    @UiThread
    public AddMoneyActivity_ViewBinding(AddMoneyActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddMoneyActivity_ViewBinding(final AddMoneyActivity target, View source) {
        this.target = target;

        View view;
        target.textViewAddMoney = Utils.findRequiredViewAsType(source, R.id.textView_add_money, "field 'textViewAddMoney'", TextView.class);
        target.etAddMoney = Utils.findRequiredViewAsType(source, R.id.et_add_money, "field 'etAddMoney'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_comment_add_money, "field 'tvCommentAddMoney' and method 'OnClick'");
        target.tvCommentAddMoney = Utils.castView(view, R.id.tv_comment_add_money, "field 'tvCommentAddMoney'", TextView.class);
        tvCommentAddMoneyView = view;
        // The debouncing listener forwards to OnClick, which applies its own fast-click check as
        // well.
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
        AddMoneyActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewAddMoney = null;
        target.etAddMoney = null;
        target.tvCommentAddMoney = null;

        // Clearing the listener drops the anonymous class's reference to the activity.
        tvCommentAddMoneyView.setOnClickListener(null);
        tvCommentAddMoneyView = null;
    }
}
