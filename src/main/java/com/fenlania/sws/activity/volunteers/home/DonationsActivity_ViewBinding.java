/*
 * Connects DonationsActivity's annotated fields to views in its layout and wires the pay button to
 * the activity's OnClick. The constructor looks up each view in the source view, casts it to the
 * field's type, and keeps the pay button in a field of its own. unbind later clears those fields
 * and the listener, and it may run only once for each binding.
 */
package com.fenlania.sws.activity.volunteers.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class DonationsActivity_ViewBinding implements Unbinder {
    private DonationsActivity target;

    private View tvPayDonationsView;

    @UiThread
    public DonationsActivity_ViewBinding(DonationsActivity target) {
        // Without a source view, the activity window's decor view is searched, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DonationsActivity_ViewBinding(final DonationsActivity target, View source) {
        this.target = target;

        View view;
        target.ivImgDonations = Utils.findRequiredViewAsType(source, R.id.iv_img_donations, "field 'ivImgDonations'", ImageView.class);
        target.tvTitleDonations = Utils.findRequiredViewAsType(source, R.id.tv_title_donations, "field 'tvTitleDonations'", TextView.class);
        target.tvContentDonations = Utils.findRequiredViewAsType(source, R.id.tv_content_donations, "field 'tvContentDonations'", TextView.class);
        // The pay view is fetched untyped first because it serves both as the field and as the
        // click source; the error text names both uses.
        view = Utils.findRequiredView(source, R.id.tv_pay_donations, "field 'tvPayDonations' and method 'OnClick'");
        target.tvPayDonations = Utils.castView(view, R.id.tv_pay_donations, "field 'tvPayDonations'", TextView.class);
        tvPayDonationsView = view;
        // The debouncing listener forwards the click to OnClick and suppresses repeats that arrive
        // in quick succession.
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
        DonationsActivity target = this.target;
        // The first call nulls target, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImgDonations = null;
        target.tvTitleDonations = null;
        target.tvContentDonations = null;
        target.tvPayDonations = null;

        // Removing the listener drops the anonymous class's hold on the activity.
        tvPayDonationsView.setOnClickListener(null);
        tvPayDonationsView = null;
    }
}
