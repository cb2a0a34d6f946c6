/*
 * Connects FiveFragment to its layout. The constructor finds the three clickable views by id,
 * failing if any is missing, and routes their clicks to the fragment's OnClick through debouncing
 * listeners. The views are kept so unbind can remove those listeners and drop every reference.
 * unbind may run only once; a second call throws.
 */
package com.fenlania.sws.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class FiveFragment_ViewBinding implements Unbinder {
    private FiveFragment target;

    private View viewAlipay;
    private View viewPic1;
    private View viewPic2;

    @UiThread
    public FiveFragment_ViewBinding(final FiveFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_alipay, "method 'OnClick'");
        viewAlipay = view;
        // DebouncingOnClickListener ignores clicks that arrive too close together. A quick double
        // tap therefore doesn't start two pickers or two payments.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pic1, "method 'OnClick'");
        viewPic1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pic2, "method 'OnClick'");
        viewPic2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // A null target means unbind already ran, so it fails at once instead of touching views
        // that have already been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Each listener is removed before its reference is dropped, so the view no longer calls
        // back into the fragment.
        viewAlipay.setOnClickListener(null);
        viewAlipay = null;
        viewPic1.setOnClickListener(null);
        viewPic1 = null;
        viewPic2.setOnClickListener(null);
        viewPic2 = null;
    }
}
