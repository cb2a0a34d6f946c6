/*
 * Connects VOneFragment's fields to views in an inflated layout by resource id and routes clicks
 * on eight of those views to its OnClick method. The constructor looks up each id, checks the
 * view's type and assigns it to the matching field on the fragment. For the clickable views it
 * also keeps a reference here so the listener can be detached later. unbind reverses all of this
 * once: it nulls the nineteen fragment fields, removes the eight listeners and drops its own
 * references.
 */
package com.fenlania.sws.fragment.volunteers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.fenlania.sws.R;
import com.fenlania.sws.view.AutoScrollTextView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class VOneFragment_ViewBinding implements Unbinder {
    /**
     * Doubles as a once-only flag: unbind sets it to null, and a later call finds null and throws.
     */
    private VOneFragment target;

    /**
     * The eight clickable views are held only so unbind can remove their listeners.
     */
    private View tvLocationMainView;
    private View tvMsgMainView;
    private View tvLookNoticeMainView;
    private View lvLookNoticeMainView;
    private View tvLookActiveMainView;
    private View lvLookActiveMainView;
    private View tvNowDonationsMainView;
    private View ivLocationMainView;

    @UiThread
    public VOneFragment_ViewBinding(final VOneFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is missing from the layout, and the description names
        // both the field and the OnClick method that depend on it.
        view = Utils.findRequiredView(source, R.id.tv_location_main, "field 'tvLocationMain' and method 'OnClick'");
        // castView checks that the found view is a TextView before it is assigned to the field.
        target.tvLocationMain = Utils.castView(view, R.id.tv_location_main, "field 'tvLocationMain'", TextView.class);
        tvLocationMainView = view;
        // The debouncing listener ignores rapid repeated clicks before forwarding a click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every clickable view forwards to the same OnClick, which picks the action by the
                // clicked view's id.
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_msg_main, "field 'tvMsgMain' and method 'OnClick'");
        target.tvMsgMain = Utils.castView(view, R.id.tv_msg_main, "field 'tvMsgMain'", ImageView.class);
        tvMsgMainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        // Views without a click action use findRequiredViewAsType, which finds the view and checks
        // its type in one call.
        target.tvOrderNumMain = Utils.findRequiredViewAsType(source, R.id.tv_order_num_main, "field 'tvOrderNumMain'", TextView.class);
        target.tvOrdermonyMain = Utils.findRequiredViewAsType(source, R.id.tv_ordermony_main, "field 'tvOrdermonyMain'", TextView.class);
        target.tvNoticeMain = Utils.findRequiredViewAsType(source, R.id.tv_notice_main, "field 'tvNoticeMain'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_look_notice_main, "field 'tvLookNoticeMain' and method 'OnClick'");
        target.tvLookNoticeMain = Utils.castView(view, R.id.tv_look_notice_main, "field 'tvLookNoticeMain'", TextView.class);
        tvLookNoticeMainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.tvActiveMain = Utils.findRequiredViewAsType(source, R.id.tv_active_main, "field 'tvActiveMain'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_look_active_main, "field 'tvLookActiveMain' and method 'OnClick'");
        target.tvLookActiveMain = Utils.castView(view, R.id.tv_look_active_main, "field 'tvLookActiveMain'", TextView.class);
        tvLookActiveMainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.tvDonationsMain = Utils.findRequiredViewAsType(source, R.id.tv_donations_main, "field 'tvDonationsMain'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_now_donations_main, "field 'tvNowDonationsMain' and method 'OnClick'");
        target.tvNowDonationsMain = Utils.castView(view, R.id.tv_now_donations_main, "field 'tvNowDonationsMain'", TextView.class);
        tvNowDonationsMainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.tvNoticeTitleMain = Utils.findRequiredViewAsType(source, R.id.tv_notice_title_main, "field 'tvNoticeTitleMain'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_location_main, "field 'ivLocationMain' and method 'OnClick'");
        target.ivLocationMain = Utils.castView(view, R.id.iv_location_main, "field 'ivLocationMain'", ImageView.class);
        ivLocationMainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.refreshOneV = Utils.findRequiredViewAsType(source, R.id.refresh_one_v, "field 'refreshOneV'", TwinklingRefreshLayout.class);
        target.tvScrollMain = Utils.findRequiredViewAsType(source, R.id.tv_scroll_main, "field 'tvScrollMain'", AutoScrollTextView.class);
        view = Utils.findRequiredView(source, R.id.lv_look_notice_main, "field 'lvLookNoticeMain' and method 'OnClick'");
        target.lvLookNoticeMain = Utils.castView(view, R.id.lv_look_notice_main, "field 'lvLookNoticeMain'", LinearLayout.class);
        lvLookNoticeMainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.lv_look_active_main, "field 'lvLookActiveMain' and method 'OnClick'");
        target.lvLookActiveMain = Utils.castView(view, R.id.lv_look_active_main, "field 'lvLookActiveMain'", LinearLayout.class);
        lvLookActiveMainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.tvUserNumberOne = Utils.findRequiredViewAsType(source, R.id.tv_user_number_one, "field 'tvUserNumberOne'", TextView.class);
        target.tvVolNumberOne = Utils.findRequiredViewAsType(source, R.id.tv_vol_number_one, "field 'tvVolNumberOne'", TextView.class);
        target.videoOne = Utils.findRequiredViewAsType(source, R.id.video_one, "field 'videoOne'", JzvdStd.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VOneFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the field nulling so the binding no longer holds the
        // fragment.
        this.target = null;

        target.tvLocationMain = null;
        target.tvMsgMain = null;
        target.tvOrderNumMain = null;
        target.tvOrdermonyMain = null;
        target.tvNoticeMain = null;
        target.tvLookNoticeMain = null;
        target.tvActiveMain = null;
        target.tvLookActiveMain = null;
        target.tvDonationsMain = null;
        target.tvNowDonationsMain = null;
        target.tvNoticeTitleMain = null;
        target.ivLocationMain = null;
        target.refreshOneV = null;
        target.tvScrollMain = null;
        target.lvLookNoticeMain = null;
        target.lvLookActiveMain = null;
        target.tvUserNumberOne = null;
        target.tvVolNumberOne = null;
        target.videoOne = null;

        // Removing each listener drops the anonymous class that holds the fragment, then the view
        // reference itself is dropped.
        tvLocationMainView.setOnClickListener(null);
        tvLocationMainView = null;
        tvMsgMainView.setOnClickListener(null);
        tvMsgMainView = null;
        tvLookNoticeMainView.setOnClickListener(null);
        tvLookNoticeMainView = null;
        tvLookActiveMainView.setOnClickListener(null);
        tvLookActiveMainView = null;
        tvNowDonationsMainView.setOnClickListener(null);
        tvNowDonationsMainView = null;
        ivLocationMainView.setOnClickListener(null);
        ivLocationMainView = null;
        lvLookNoticeMainView.setOnClickListener(null);
        lvLookNoticeMainView = null;
        lvLookActiveMainView.setOnClickListener(null);
        lvLookActiveMainView = null;
    }
}
