/*
 * Finds MyServiceActivity's five views by id and routes taps on its two tab texts to its OnClick.
 * Each tab text is cast to TextView, kept for later cleanup, and given a debouncing listener that
 * forwards the clicked view. unbind clears every field and both listeners, and throws if called
 * twice.
 */
package com.fenlania.sws.activity.user.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class MyServiceActivity_ViewBinding implements Unbinder {
    private MyServiceActivity target;

    /**
     * Kept only so unbind can remove the listeners after the target's fields are nulled.
     */
    private View collectionClickView;
    private View meClickView;

    @UiThread
    public MyServiceActivity_ViewBinding(MyServiceActivity target) {
        // The window's decor view is the search root, so this needs the activity's content already
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyServiceActivity_ViewBinding(final MyServiceActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_collection_my_service, "field 'tvCollectionMyService' and method 'OnClick'");
        target.tvCollectionMyService = Utils.castView(view, R.id.tv_collection_my_service, "field 'tvCollectionMyService'", TextView.class);
        collectionClickView = view;
        // The debouncing wrapper drops rapid repeat clicks; OnClick's isFastClick check filters
        // again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });

        target.viewCollectionMyService = Utils.findRequiredView(source, R.id.view_collection_my_service, "field 'viewCollectionMyService'");
        view = Utils.findRequiredView(source, R.id.tv_me_my_service, "field 'tvMeMyService' and method 'OnClick'");
        target.tvMeMyService = Utils.castView(view, R.id.tv_me_my_service, "field 'tvMeMyService'", TextView.class);
        meClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });

        target.viewMeMyService = Utils.findRequiredView(source, R.id.view_me_my_service, "field 'viewMeMyService'");
        // Found and cast in one step since the pager has no click listener.
        target.vpMyService = Utils.findRequiredViewAsType(source, R.id.vp_my_service, "field 'vpMyService'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyServiceActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCollectionMyService = null;
        target.viewCollectionMyService = null;
        target.tvMeMyService = null;
        target.viewMeMyService = null;
        target.vpMyService = null;

        // Each listener captures the final target parameter, so detaching it releases that
        // reference held by the views.
        collectionClickView.setOnClickListener(null);
        collectionClickView = null;
        meClickView.setOnClickListener(null);
        meClickView = null;
    }
}
