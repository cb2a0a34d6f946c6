/*
 * Binds MsgActivity's seven view fields from a root view, and sends taps on the look-notice and
 * clear views through debounced listeners to the activity's OnClick. Those two views are kept here
 * so that unbind, which may run only once, can detach their listeners after nulling the activity's
 * fields.
 */
package com.fenlania.sws.activity.user.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MsgActivity_ViewBinding implements Unbinder {
    private MsgActivity target;
    private View view2131231541;
    private View view2131231395;

    @UiThread
    public MsgActivity_ViewBinding(MsgActivity target) {
        // The decor view root lets lookups reach any view in the activity's window. Call this only
        // after the content view is set, because every lookup here is required.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MsgActivity_ViewBinding(final MsgActivity target, View source) {
        this.target = target;

        View view;
        target.tvNoticeMsg = Utils.findRequiredViewAsType(source, R.id.tv_notice_msg, "field 'tvNoticeMsg'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_look_notice_msg, "field 'tvLookNoticeMsg' and method 'OnClick'");
        target.tvLookNoticeMsg = Utils.castView(view, R.id.tv_look_notice_msg, "field 'tvLookNoticeMsg'", TextView.class);
        view2131231541 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_clear_msg, "field 'tvClearMsg' and method 'OnClick'");
        target.tvClearMsg = Utils.castView(view, R.id.tv_clear_msg, "field 'tvClearMsg'", TextView.class);
        view2131231395 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // refresh_msg is cast to TwinklingRefreshLayout, so the layout must declare that class for
        // this id.
        target.rvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'rvMsg'", RecyclerView.class);
        target.refreshMsg = Utils.findRequiredViewAsType(source, R.id.refresh_msg, "field 'refreshMsg'", TwinklingRefreshLayout.class);
        target.tvNoticeTitleMsg = Utils.findRequiredViewAsType(source, R.id.tv_notice_title_msg, "field 'tvNoticeTitleMsg'", TextView.class);
        target.lvMsg = Utils.findRequiredViewAsType(source, R.id.lv_msg, "field 'lvMsg'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MsgActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNoticeMsg = null;
        target.tvLookNoticeMsg = null;
        target.tvClearMsg = null;
        target.rvMsg = null;
        target.refreshMsg = null;
        target.tvNoticeTitleMsg = null;
        target.lvMsg = null;

        // Clearing each listener removes the view's path back to the activity through the
        // listener's captured target.
        view2131231541.setOnClickListener(null);
        view2131231541 = null;
        view2131231395.setOnClickListener(null);
        view2131231395 = null;
    }
}
