/*
 * Connects MainActivity to its layout. The constructors copy the main_layout frame and the
 * activity_main container into the activity's fields. They also attach one click listener to each
 * of ly1 to ly4, and each listener forwards the clicked view to the activity's OnClick, which can
 * branch on its id. unbind reverses all of this and may run only once, after which the activity's
 * fields are null.
 */
package com.fenlania.sws.activity.user.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind; a null value here is how unbind detects
     * that it has already run.
     */
    private MainActivity target;

    /**
     * Kept only so unbind can detach the listener later; the activity itself holds no field for
     * these four views.
     */
    private View ly1View;
    private View ly2View;
    private View ly3View;
    private View ly4View;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up in the
        // activity's whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", FrameLayout.class);
        target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
        View view;
        // If the layout lacks ly1, this throws an exception that names "method 'OnClick'" instead
        // of returning null.
        view = Utils.findRequiredView(source, R.id.ly1, "method 'OnClick'");
        ly1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly2, "method 'OnClick'");
        ly2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly3, "method 'OnClick'");
        ly3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly4, "method 'OnClick'");
        ly4View = view;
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
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainLayout = null;
        target.activityMain = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so views that
        // outlive it no longer keep it reachable.
        ly1View.setOnClickListener(null);
        ly1View = null;
        ly2View.setOnClickListener(null);
        ly2View = null;
        ly3View.setOnClickListener(null);
        ly3View = null;
        ly4View.setOnClickListener(null);
        ly4View = null;
    }
}
