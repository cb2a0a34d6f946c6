/*
 * Binds DonationsPayActivity's amount field and pay button to its layout and routes pay button
 * clicks to OnClick. The constructor looks up both views and keeps the button's view separately,
 * so that unbind can remove its listener. unbind also nulls both fields and throws if it is called
 * twice.
 */
package com.fenlania.sws.activity.volunteers.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class DonationsPayActivity_ViewBinding implements Unbinder {
    private DonationsPayActivity target;

    private View tvDonationsPayView;

    @UiThread
    public DonationsPayActivity_ViewBinding(DonationsPayActivity target) {
        // With no source view given, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DonationsPayActivity_ViewBinding(final DonationsPayActivity target, View source) {
        this.target = target;

        View view;
        target.etMoneyDonationsPay = Utils.findRequiredViewAsType(source, R.id.et_money_donations_pay, "field 'etMoneyDonationsPay'", EditText.class);
        // The lookup error names both the field and the OnClick method, because this one view
        // serves both.
        view = Utils.findRequiredView(source, R.id.tv_donations_pay, "field 'tvDonationsPay' and method 'OnClick'");
        target.tvDonationsPay = Utils.castView(view, R.id.tv_donations_pay, "field 'tvDonationsPay'", TextView.class);
        tvDonationsPayView = view;
        // Quick repeat clicks are suppressed here before they reach OnClick.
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
        DonationsPayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etMoneyDonationsPay = null;
        target.tvDonationsPay = null;

        // Clearing the listener releases the anonymous class's hold on the activity.
        tvDonationsPayView.setOnClickListener(null);
        tvDonationsPayView = null;
    }
}
