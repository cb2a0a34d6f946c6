/*
 * Connects PerfectRealActivity's view fields to the views of a layout and sends clicks to its
 * single OnClick method, then undoes both in unbind. The constructor looks up twenty-four views
 * under the given root and stores each into the activity. For thirteen of them it also keeps the
 * view in a private field and installs a click listener that forwards to target.OnClick. unbind
 * may run once after construction: it nulls the activity's fields, detaches the thirteen listeners
 * and drops its own references, so the views and the activity can be released together.
 */
package com.fenlania.sws.activity.user.login;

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

/**
 * Holds the activity only between construction and unbind; a null target marks the binding as
 * already cleared.
 */
public class PerfectRealActivity_ViewBinding implements Unbinder {
    private PerfectRealActivity target;

    /**
     * Each of these thirteen fields keeps one view that received a click listener, so unbind can
     * remove that listener again; the other eleven bound views need no such reference.
     */
    private View view2131231543;
    private View view2131231812;
    private View view2131231823;
    private View view2131231567;
    private View view2131231443;
    private View view2131231503;
    private View view2131231491;
    private View view2131231353;
    private View view2131231000;
    private View view2131231820;
    private View view2131231417;
    private View view2131231781;
    private View view2131231403;

    /**
     * Uses the activity window's decor view as the search root, so every id must be found
     * somewhere in the activity's current content; call it after the content view has been set.
     */
    @UiThread
    public PerfectRealActivity_ViewBinding(PerfectRealActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in source order; the first id that is absent or of the wrong type stops the
     * constructor with an exception, and fields assigned before it stay assigned. Any root that
     * contains all twenty-four ids can be passed as source.
     */
    @UiThread
    public PerfectRealActivity_ViewBinding(final PerfectRealActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType both finds the view by id and casts it to EditText; the quoted
        // text is only used to name the field in the error message when the lookup fails.
        target.etNamePrefectReal = Utils.findRequiredViewAsType(source, R.id.et_name_prefect_real, "field 'etNamePrefectReal'", EditText.class);
        target.etCardPrefectReal = Utils.findRequiredViewAsType(source, R.id.et_card_prefect_real, "field 'etCardPrefectReal'", EditText.class);
        target.etDisPrefectReal = Utils.findRequiredViewAsType(source, R.id.et_dis_prefect_real, "field 'etDisPrefectReal'", EditText.class);
        // Clickable views are first found as a plain View so the same reference can be cast into
        // the typed field, kept for unbind and given a listener; the description names both the
        // field and the method for error messages.
        view = Utils.findRequiredView(source, R.id.tv_man_prefect_real, "field 'tvManPrefectReal' and method 'OnClick'");
        target.tvManPrefectReal = Utils.castView(view, R.id.tv_man_prefect_real, "field 'tvManPrefectReal'", TextView.class);
        view2131231543 = view;
        // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before calling
        // doClick. doClick passes the clicked view on unchanged, and all thirteen listeners call
        // the same OnClick, so any per-view behaviour has to be decided there from the view it
        // receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Same find, cast, keep and listen steps as the view above; each clickable view repeats
        // these four steps with its own id and field.
        view = Utils.findRequiredView(source, R.id.tv_woman_prefect_real, "field 'tvWomanPrefectReal' and method 'OnClick'");
        target.tvWomanPrefectReal = Utils.castView(view, R.id.tv_woman_prefect_real, "field 'tvWomanPrefectReal'", TextView.class);
        view2131231812 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_year_prefect_real, "field 'tvYearPrefectReal' and method 'OnClick'");
        target.tvYearPrefectReal = Utils.castView(view, R.id.tv_year_prefect_real, "field 'tvYearPrefectReal'", TextView.class);
        view2131231823 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_month_prefect_real, "field 'tvMonthPrefectReal' and method 'OnClick'");
        target.tvMonthPrefectReal = Utils.castView(view, R.id.tv_month_prefect_real, "field 'tvMonthPrefectReal'", TextView.class);
        view2131231567 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_day_prefect_real, "field 'tvDayPrefectReal' and method 'OnClick'");
        target.tvDayPrefectReal = Utils.castView(view, R.id.tv_day_prefect_real, "field 'tvDayPrefectReal'", TextView.class);
        view2131231443 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Views without a click handler are bound in one call and get no listener or stored
        // reference; unbind only has to null their activity field.
        target.tvAgePrefectReal = Utils.findRequiredViewAsType(source, R.id.tv_age_prefect_real, "field 'tvAgePrefectReal'", TextView.class);
        target.etAdsPrefectReal = Utils.findRequiredViewAsType(source, R.id.et_ads_prefect_real, "field 'etAdsPrefectReal'", EditText.class);
        target.etPhonePrefectReal = Utils.findRequiredViewAsType(source, R.id.et_phone_prefect_real, "field 'etPhonePrefectReal'", EditText.class);
        target.etNameOtherPrefectReal = Utils.findRequiredViewAsType(source, R.id.et_name_other_prefect_real, "field 'etNameOtherPrefectReal'", EditText.class);
        target.etLinkOtherPrefectReal = Utils.findRequiredViewAsType(source, R.id.et_link_other_prefect_real, "field 'etLinkOtherPrefectReal'", EditText.class);
        target.etPhoneOtherPrefectReal = Utils.findRequiredViewAsType(source, R.id.et_phone_other_prefect_real, "field 'etPhoneOtherPrefectReal'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_good_prefect_real, "field 'tvGoodPrefectReal' and method 'OnClick'");
        target.tvGoodPrefectReal = Utils.castView(view, R.id.tv_good_prefect_real, "field 'tvGoodPrefectReal'", TextView.class);
        view2131231503 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_general_prefect_real, "field 'tvGeneralPrefectReal' and method 'OnClick'");
        target.tvGeneralPrefectReal = Utils.castView(view, R.id.tv_general_prefect_real, "field 'tvGeneralPrefectReal'", TextView.class);
        view2131231491 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bad_prefect_real, "field 'tvBadPrefectReal' and method 'OnClick'");
        target.tvBadPrefectReal = Utils.castView(view, R.id.tv_bad_prefect_real, "field 'tvBadPrefectReal'", TextView.class);
        view2131231353 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.etHistoryPrefectReal = Utils.findRequiredViewAsType(source, R.id.et_history_prefect_real, "field 'etHistoryPrefectReal'", EditText.class);
        // Bound as a RecyclerView only; no adapter or layout manager is set here, so the activity
        // has to do that itself after binding.
        target.rvPrefectReal = Utils.findRequiredViewAsType(source, R.id.rv_prefect_real, "field 'rvPrefectReal'", RecyclerView.class);
        // This image view and the text view after it are separate click sources for the same
        // OnClick handler; the cast means the layout view with this id must be an ImageView or a
        // subclass of it.
        view = Utils.findRequiredView(source, R.id.iv_xiyi_prefect_real, "field 'ivXiyiPrefectReal' and method 'OnClick'");
        target.ivXiyiPrefectReal = Utils.castView(view, R.id.iv_xiyi_prefect_real, "field 'ivXiyiPrefectReal'", ImageView.class);
        view2131231000 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xiyi_prefect_real, "field 'tvXiyiPrefectReal' and method 'OnClick'");
        target.tvXiyiPrefectReal = Utils.castView(view, R.id.tv_xiyi_prefect_real, "field 'tvXiyiPrefectReal'", TextView.class);
        view2131231820 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm_prefect_real, "field 'tvConfirmPrefectReal' and method 'OnClick'");
        target.tvConfirmPrefectReal = Utils.castView(view, R.id.tv_confirm_prefect_real, "field 'tvConfirmPrefectReal'", TextView.class);
        view2131231417 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_un_confirm_prefect_real, "field 'tvUnConfirmPrefectReal' and method 'OnClick'");
        target.tvUnConfirmPrefectReal = Utils.castView(view, R.id.tv_un_confirm_prefect_real, "field 'tvUnConfirmPrefectReal'", TextView.class);
        view2131231781 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Last clickable view; its reference is the thirteenth one cleared in unbind.
        view = Utils.findRequiredView(source, R.id.tv_comment_prefect_real, "field 'tvCommentPrefectReal' and method 'OnClick'");
        target.tvCommentPrefectReal = Utils.castView(view, R.id.tv_comment_prefect_real, "field 'tvCommentPrefectReal'", TextView.class);
        view2131231403 = view;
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
        PerfectRealActivity target = this.target;
        // A second call finds target null and throws instead of touching views that were already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field work, so a repeat call is rejected even if a later step here
        // fails.
        this.target = null;

        // Nulls every one of the twenty-four view fields assigned in the constructor, so the
        // activity holds no views from the layout after unbind.
        target.etNamePrefectReal = null;
        target.etCardPrefectReal = null;
        target.etDisPrefectReal = null;
        target.tvManPrefectReal = null;
        target.tvWomanPrefectReal = null;
        target.tvYearPrefectReal = null;
        target.tvMonthPrefectReal = null;
        target.tvDayPrefectReal = null;
        target.tvAgePrefectReal = null;
        target.etAdsPrefectReal = null;
        target.etPhonePrefectReal = null;
        target.etNameOtherPrefectReal = null;
        target.etLinkOtherPrefectReal = null;
        target.etPhoneOtherPrefectReal = null;
        target.tvGoodPrefectReal = null;
        target.tvGeneralPrefectReal = null;
        target.tvBadPrefectReal = null;
        target.etHistoryPrefectReal = null;
        target.rvPrefectReal = null;
        target.ivXiyiPrefectReal = null;
        target.tvXiyiPrefectReal = null;
        target.tvConfirmPrefectReal = null;
        target.tvUnConfirmPrefectReal = null;
        target.tvCommentPrefectReal = null;

        // Each listener is removed before the reference is dropped; the anonymous listeners
        // capture the final target parameter, so leaving them on the views would keep the activity
        // reachable through the view tree.
        view2131231543.setOnClickListener(null);
        view2131231543 = null;
        view2131231812.setOnClickListener(null);
        view2131231812 = null;
        view2131231823.setOnClickListener(null);
        view2131231823 = null;
        view2131231567.setOnClickListener(null);
        view2131231567 = null;
        view2131231443.setOnClickListener(null);
        view2131231443 = null;
        view2131231503.setOnClickListener(null);
        view2131231503 = null;
        view2131231491.setOnClickListener(null);
        view2131231491 = null;
        view2131231353.setOnClickListener(null);
        view2131231353 = null;
        view2131231000.setOnClickListener(null);
        view2131231000 = null;
        view2131231820.setOnClickListener(null);
        view2131231820 = null;
        view2131231417.setOnClickListener(null);
        view2131231417 = null;
        view2131231781.setOnClickListener(null);
        view2131231781 = null;
        view2131231403.setOnClickListener(null);
        view2131231403 = null;
    }
}
