/*
 * Connects SearchServiceActivity's fields to the views in its layout, looked up by id. The back
 * and search buttons are wired to the activity's OnClick method. unbind reverses all of this: it
 * nulls the fields and detaches the two click listeners, which is why those two views are also
 * kept in fields here. A binding can be unbound only once, and a second call throws.
 */
package com.fenlania.sws.activity.user.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class SearchServiceActivity_ViewBinding implements Unbinder {
    private SearchServiceActivity target;

    /**
     * Holds the back button so unbind can remove its listener. The next field does the same for
     * the search button.
     */
    private View view2131230935;
    private View view2131231687;

    @UiThread
    public SearchServiceActivity_ViewBinding(SearchServiceActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchServiceActivity_ViewBinding(final SearchServiceActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has the wrong type. The quoted description names
        // the field in that error.
        target.rvSearchService = Utils.findRequiredViewAsType(source, R.id.rv_search_service, "field 'rvSearchService'", RecyclerView.class);
        target.refreshSearchService = Utils.findRequiredViewAsType(source, R.id.refresh_search_service, "field 'refreshSearchService'", TwinklingRefreshLayout.class);
        // Found untyped first and then cast, because the same view also needs the click listener
        // below.
        view = Utils.findRequiredView(source, R.id.iv_back_search_service, "field 'ivBackSearchService' and method 'OnClick'");
        target.ivBackSearchService = Utils.castView(view, R.id.iv_back_search_service, "field 'ivBackSearchService'", ImageView.class);
        view2131230935 = view;
        // Forwards taps to the activity's OnClick, which tells the two buttons apart by view id.
        // ButterKnife's debouncing listener drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.etSearchService = Utils.findRequiredViewAsType(source, R.id.et_search_service, "field 'etSearchService'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_search_service, "field 'tvSearchService' and method 'OnClick'");
        target.tvSearchService = Utils.castView(view, R.id.tv_search_service, "field 'tvSearchService'", TextView.class);
        view2131231687 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchServiceActivity target = this.target;
        // Clearing target first makes any later unbind call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSearchService = null;
        target.refreshSearchService = null;
        target.ivBackSearchService = null;
        target.etSearchService = null;
        target.tvSearchService = null;
        target.tvNull = null;

        // Removing the listeners drops the references the anonymous listeners hold to the
        // activity.
        view2131230935.setOnClickListener(null);
        view2131230935 = null;
        view2131231687.setOnClickListener(null);
        view2131231687 = null;
    }
}
