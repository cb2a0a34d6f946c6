/*
 * Connects BindWithActivity's annotated fields to views found by ID and routes clicks on the
 * submit view to its OnClick method; unbind reverses both and may run only once.
 */
package com.fenlania.sws.activity.volunteers.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class BindWithActivity_ViewBinding implements Unbinder {
    private BindWithActivity target;

    private View tvBindWithView;

    @UiThread
    public BindWithActivity_ViewBinding(BindWithActivity target) {
        // Without an explicit root, views are looked up from the window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindWithActivity_ViewBinding(final BindWithActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is missing or the view has the wrong type; the
        // quoted text names the field in that error.
        target.etCardBindWith = Utils.findRequiredViewAsType(source, R.id.et_card_bind_with, "field 'etCardBindWith'", EditText.class);
        target.etNameBindWith = Utils.findRequiredViewAsType(source, R.id.et_name_bind_with, "field 'etNameBindWith'", EditText.class);
        target.etPhoneBindWith = Utils.findRequiredViewAsType(source, R.id.et_phone_bind_with, "field 'etPhoneBindWith'", EditText.class);
        target.etPayPswBindWith = Utils.findRequiredViewAsType(source, R.id.et_pay_psw_bind_with, "field 'etPayPswBindWith'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_bind_with, "field 'tvBindWith' and method 'OnClick'");
        target.tvBindWith = Utils.castView(view, R.id.tv_bind_with, "field 'tvBindWith'", TextView.class);
        // Kept so that unbind can remove the click listener later.
        tvBindWithView = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // released, on top of the activity's own isFastClick check.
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
        BindWithActivity target = this.target;
        // A second unbind fails loudly instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etCardBindWith = null;
        target.etNameBindWith = null;
        target.etPhoneBindWith = null;
        target.etPayPswBindWith = null;
        target.tvBindWith = null;

        tvBindWithView.setOnClickListener(null);
        tvBindWithView = null;
    }
}
