/*
 * Connects VCompleteActivity's grid and its cancel and confirm texts to views in the layout. Both
 * clicks go to the same OnClick, which tells them apart by view id. unbind clears the fields and
 * both listeners and may run only once.
 */
package com.fenlania.sws.activity.volunteers.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class VCompleteActivity_ViewBinding implements Unbinder {
    private VCompleteActivity target;

    /**
     * Both clickable views are held here so unbind can remove their listeners after the activity's
     * fields are nulled.
     */
    private View tvCancleVcompleteView;
    private View tvConfirmVcompleteView;

    @UiThread
    public VCompleteActivity_ViewBinding(VCompleteActivity target) {
        // Looks up views under the decor view, so the layout must already be in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VCompleteActivity_ViewBinding(final VCompleteActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the id is absent or the view has another type, instead of
        // leaving a null field.
        target.rvVcomplete = Utils.findRequiredViewAsType(source, R.id.rv_vcomplete, "field 'rvVcomplete'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancle_vcomplete, "field 'tvCancleVcomplete' and method 'OnClick'");
        target.tvCancleVcomplete = Utils.castView(view, R.id.tv_cancle_vcomplete, "field 'tvCancleVcomplete'", TextView.class);
        tvCancleVcompleteView = view;
        // Debounced listener that forwards to OnClick, which also runs its own fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm_vcomplete, "field 'tvConfirmVcomplete' and method 'OnClick'");
        target.tvConfirmVcomplete = Utils.castView(view, R.id.tv_confirm_vcomplete, "field 'tvConfirmVcomplete'", TextView.class);
        tvConfirmVcompleteView = view;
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
        VCompleteActivity target = this.target;
        // Calling unbind twice throws, since target is cleared on first use.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvVcomplete = null;
        target.tvCancleVcomplete = null;
        target.tvConfirmVcomplete = null;

        // Detaching the listeners releases the anonymous classes' hold on the activity.
        tvCancleVcompleteView.setOnClickListener(null);
        tvCancleVcompleteView = null;
        tvConfirmVcompleteView.setOnClickListener(null);
        tvConfirmVcompleteView = null;
    }
}
