/*
 * Wires an activity's order-details layout to the activity: it looks up each view by resource id,
 * stores it in a field of the activity, and gives fourteen of those views a click listener that
 * forwards to the activity's single OnClick method. Construction does all the lookups and listener
 * setup in one pass. unbind undoes both halves: it nulls every activity field and detaches every
 * listener. The two must pair: one construction, then at most one unbind, after which this object
 * holds no references.
 */
package com.fenlania.sws.activity.volunteers.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

/**
 * Implements Unbinder so the owner can release all view references through one call, usually when
 * the activity is destroyed.
 */
public class VOrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It stays non-null from construction until unbind, and
     * unbind uses a null here to detect a second call.
     */
    private VOrderDetailsActivity target;

    /**
     * Holds each view that received a click listener, kept apart from the activity fields so
     * unbind can still reach the views after it has nulled the activity's copies.
     */
    private View ivHeadClickView;
    private View lvPleyContentClickView;
    private View tvPayMoneyClickView;
    private View lvPlayRemakeClickView;
    private View tvAddMoneyClickView;
    private View tvCancelClickView;
    private View tvCallClickView;
    private View tvStartClickView;
    private View tvGetOrderClickView;
    private View tvCompleteClickView;
    private View tvRefuseClickView;
    private View tvAcceptClickView;
    private View tvVolLookClickView;
    private View lvPlayMoreClickView;

    /**
     * Uses the window's decor view as the search root, so every id in the content view can be
     * found. It must run after the activity has set its content view, or the required lookups
     * throw.
     */
    @UiThread
    public VOrderDetailsActivity_ViewBinding(VOrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lets the caller pass any root view. Each lookup below is required, so a layout missing one
     * of these ids stops construction with an exception that names the field.
     */
    @UiThread
    public VOrderDetailsActivity_ViewBinding(final VOrderDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the view under source and casts it. It throws
        // IllegalStateException if the id is absent or the view is not the given class, and the
        // quoted text goes into that message.
        target.tvCompleteTimeVorderDetails = Utils.findRequiredViewAsType(source, R.id.tv_complete_time_vorder_details, "field 'tvCompleteTimeVorderDetails'", TextView.class);
        target.lvCompleteVorderDetails = Utils.findRequiredViewAsType(source, R.id.lv_complete_vorder_details, "field 'lvCompleteVorderDetails'", LinearLayout.class);
        // Reused scratch variable for the views that need both a field and a click listener.
        View view;
        // Clickable views take two steps: findRequiredView fetches the untyped view for the
        // listener, and castView then checks its type for the field. The message mentions both
        // field and method, so a failure points at either binding.
        view = Utils.findRequiredView(source, R.id.iv_head_vorder_details, "field 'ivHeadVorderDetails' and method 'OnClick'");
        target.ivHeadVorderDetails = Utils.castView(view, R.id.iv_head_vorder_details, "field 'ivHeadVorderDetails'", ImageView.class);
        // The untyped reference kept here is what unbind later clears, independent of the
        // activity's field.
        ivHeadClickView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still pending on the main thread. Rapid double taps therefore reach OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view routes to this same method, so the activity must tell
                // sources apart by v's id. Changing an id in the layout without updating that
                // switch silently disables the action.
                target.OnClick(v);
            }
        });
        // Plain display views get only a field and no listener. They are filled in layout search
        // order, not in any order the activity depends on.
        target.tvNameVorderDetails = Utils.findRequiredViewAsType(source, R.id.tv_name_vorder_details, "field 'tvNameVorderDetails'", TextView.class);
        target.ivSexVorderDetails = Utils.findRequiredViewAsType(source, R.id.iv_sex_vorder_details, "field 'ivSexVorderDetails'", ImageView.class);
        target.tvMsgVorderDetails = Utils.findRequiredViewAsType(source, R.id.tv_msg_vorder_details, "field 'tvMsgVorderDetails'", TextView.class);
        target.tvCreateTimeVorderDetails = Utils.findRequiredViewAsType(source, R.id.tv_create_time_vorder_details, "field 'tvCreateTimeVorderDetails'", TextView.class);
        target.tvMoneyVorderDetails = Utils.findRequiredViewAsType(source, R.id.tv_money_vorder_details, "field 'tvMoneyVorderDetails'", TextView.class);
        target.tvTypeVorderDetails = Utils.findRequiredViewAsType(source, R.id.tv_type_vorder_details, "field 'tvTypeVorderDetails'", TextView.class);
        target.tvCityVorderDetails = Utils.findRequiredViewAsType(source, R.id.tv_city_vorder_details, "field 'tvCityVorderDetails'", TextView.class);
        target.tvAdsVorderDetails = Utils.findRequiredViewAsType(source, R.id.tv_ads_vorder_details, "field 'tvAdsVorderDetails'", TextView.class);
        target.tvContentVorderDetails = Utils.findRequiredViewAsType(source, R.id.tv_content_vorder_details, "field 'tvContentVorderDetails'", TextView.class);
        // Same find, cast, store and listen pattern as the head image. Only the id, field and
        // click-view holder differ.
        view = Utils.findRequiredView(source, R.id.lv_pley_content_vorder_details, "field 'lvPleyContentVorderDetails' and method 'OnClick'");
        target.lvPleyContentVorderDetails = Utils.castView(view, R.id.lv_pley_content_vorder_details, "field 'lvPleyContentVorderDetails'", LinearLayout.class);
        lvPleyContentClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.tvStartTimeVorderDetails = Utils.findRequiredViewAsType(source, R.id.tv_start_time_vorder_details, "field 'tvStartTimeVorderDetails'", TextView.class);
        target.tvLongTimeVorderDetails = Utils.findRequiredViewAsType(source, R.id.tv_long_time_vorder_details, "field 'tvLongTimeVorderDetails'", TextView.class);
        // Another clickable text view. Its click also lands in OnClick, distinguished only by its
        // id.
        view = Utils.findRequiredView(source, R.id.tv_pay_money_vorder_details, "field 'tvPayMoneyVorderDetails' and method 'OnClick'");
        target.tvPayMoneyVorderDetails = Utils.castView(view, R.id.tv_pay_money_vorder_details, "field 'tvPayMoneyVorderDetails'", TextView.class);
        tvPayMoneyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.tvAdditionalVorderDetails = Utils.findRequiredViewAsType(source, R.id.tv_additional_vorder_details, "field 'tvAdditionalVorderDetails'", TextView.class);
        target.tvInsuranceVorderDetails = Utils.findRequiredViewAsType(source, R.id.tv_insurance_vorder_details, "field 'tvInsuranceVorderDetails'", TextView.class);
        target.tvRemakeVorderDetails = Utils.findRequiredViewAsType(source, R.id.tv_remake_vorder_details, "field 'tvRemakeVorderDetails'", TextView.class);
        // Bound as a LinearLayout, so the whole row, not just its text, receives the click.
        view = Utils.findRequiredView(source, R.id.lv_play_remake_vorder_details, "field 'lvPlayRemakeVorderDetails' and method 'OnClick'");
        target.lvPlayRemakeVorderDetails = Utils.castView(view, R.id.lv_play_remake_vorder_details, "field 'lvPlayRemakeVorderDetails'", LinearLayout.class);
        lvPlayRemakeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // The add-money control is clickable here, while the list at rv_add_money_vorder_details
        // is bound later as a plain field.
        view = Utils.findRequiredView(source, R.id.tv_add_money_vorder_details, "field 'tvAddMoneyVorderDetails' and method 'OnClick'");
        target.tvAddMoneyVorderDetails = Utils.castView(view, R.id.tv_add_money_vorder_details, "field 'tvAddMoneyVorderDetails'", TextView.class);
        tvAddMoneyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.lvCompleteBottomVorderDetails = Utils.findRequiredViewAsType(source, R.id.lv_complete_bottom_vorder_details, "field 'lvCompleteBottomVorderDetails'", LinearLayout.class);
        // Cancel, call, start, get-order, complete, refuse and accept follow in sequence. Each is
        // a separate listener, but all share the one OnClick entry point.
        view = Utils.findRequiredView(source, R.id.tv_cancel_vorder_details, "field 'tvCancelVorderDetails' and method 'OnClick'");
        target.tvCancelVorderDetails = Utils.castView(view, R.id.tv_cancel_vorder_details, "field 'tvCancelVorderDetails'", TextView.class);
        tvCancelClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_call_vorder_details, "field 'tvCallVorderDetails' and method 'OnClick'");
        target.tvCallVorderDetails = Utils.castView(view, R.id.tv_call_vorder_details, "field 'tvCallVorderDetails'", TextView.class);
        tvCallClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_start_vorder_details, "field 'tvStartVorderDetails' and method 'OnClick'");
        target.tvStartVorderDetails = Utils.castView(view, R.id.tv_start_vorder_details, "field 'tvStartVorderDetails'", TextView.class);
        tvStartClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.lvStartVorderDetails = Utils.findRequiredViewAsType(source, R.id.lv_start_vorder_details, "field 'lvStartVorderDetails'", LinearLayout.class);
        // Bound after lv_start_vorder_details. The order matters only for which field is already
        // set if a later lookup throws.
        view = Utils.findRequiredView(source, R.id.tv_get_order_vorder_details, "field 'tvGetOrderVorderDetails' and method 'OnClick'");
        target.tvGetOrderVorderDetails = Utils.castView(view, R.id.tv_get_order_vorder_details, "field 'tvGetOrderVorderDetails'", TextView.class);
        tvGetOrderClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_complete_vorder_details, "field 'tvCompleteVorderDetails' and method 'OnClick'");
        target.tvCompleteVorderDetails = Utils.castView(view, R.id.tv_complete_vorder_details, "field 'tvCompleteVorderDetails'", TextView.class);
        tvCompleteClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_refuse_vorder_details, "field 'tvRefuseVorderDetails' and method 'OnClick'");
        target.tvRefuseVorderDetails = Utils.castView(view, R.id.tv_refuse_vorder_details, "field 'tvRefuseVorderDetails'", TextView.class);
        tvRefuseClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // Last of the action buttons. Showing or hiding these is left to the activity, since this
        // class only binds them.
        view = Utils.findRequiredView(source, R.id.tv_accept_vorder_details, "field 'tvAcceptVorderDetails' and method 'OnClick'");
        target.tvAcceptVorderDetails = Utils.castView(view, R.id.tv_accept_vorder_details, "field 'tvAcceptVorderDetails'", TextView.class);
        tvAcceptClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // These text views sit inside the clickable rows bound earlier, but get no listener
        // themselves. A tap on them is handled by the enclosing row's listener unless they consume
        // clicks.
        target.tvPleyContentVorderDetails = Utils.findRequiredViewAsType(source, R.id.tv_pley_content_vorder_details, "field 'tvPleyContentVorderDetails'", TextView.class);
        target.tvPlayRemakeVorderDetails = Utils.findRequiredViewAsType(source, R.id.tv_play_remake_vorder_details, "field 'tvPlayRemakeVorderDetails'", TextView.class);
        // Only the RecyclerView reference is assigned. No adapter or layout manager is set here,
        // so the activity must supply both before it shows items.
        target.rvAddMoneyVorderDetails = Utils.findRequiredViewAsType(source, R.id.rv_add_money_vorder_details, "field 'rvAddMoneyVorderDetails'", RecyclerView.class);
        target.tvVolNumOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_vol_num_order_details, "field 'tvVolNumOrderDetails'", TextView.class);
        // Ids in this group end in order_details rather than vorder_details. They must match the
        // layout exactly, or construction throws here.
        view = Utils.findRequiredView(source, R.id.tv_vol_look_order_details, "field 'tvVolLookOrderDetails' and method 'OnClick'");
        target.tvVolLookOrderDetails = Utils.castView(view, R.id.tv_vol_look_order_details, "field 'tvVolLookOrderDetails'", TextView.class);
        tvVolLookClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.lvVolOrderDetails = Utils.findRequiredViewAsType(source, R.id.lv_vol_order_details, "field 'lvVolOrderDetails'", LinearLayout.class);
        target.tvPeopleNumMoreOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_people_num_more_order_details, "field 'tvPeopleNumMoreOrderDetails'", TextView.class);
        target.tvVolNumMoreOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_vol_num_more_order_details, "field 'tvVolNumMoreOrderDetails'", TextView.class);
        target.tvContentMoreOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_content_more_order_details, "field 'tvContentMoreOrderDetails'", TextView.class);
        target.tvPlayMoreOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_play_more_order_details, "field 'tvPlayMoreOrderDetails'", TextView.class);
        // Last clickable view. Its holder is the fourteenth listener unbind removes.
        view = Utils.findRequiredView(source, R.id.lv_play_more_order_details, "field 'lvPlayMoreOrderDetails' and method 'OnClick'");
        target.lvPlayMoreOrderDetails = Utils.castView(view, R.id.lv_play_more_order_details, "field 'lvPlayMoreOrderDetails'", LinearLayout.class);
        lvPlayMoreClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.lvMoreOrderDetails = Utils.findRequiredViewAsType(source, R.id.lv_more_order_details, "field 'lvMoreOrderDetails'", LinearLayout.class);
        // If any earlier lookup threw, fields set before it stay assigned on the activity and no
        // unbind will clear them, because construction never finished.
        target.tvSendAdsVorderDetails = Utils.findRequiredViewAsType(source, R.id.tv_send_ads_vorder_details, "field 'tvSendAdsVorderDetails'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VOrderDetailsActivity target = this.target;
        // A second call fails loudly instead of silently re-clearing. Callers must unbind exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the field work means that even if a later step throws, the next
        // unbind still reports the bindings as cleared.
        this.target = null;

        // Nulling each field drops the activity's hold on the view tree, so a destroyed activity
        // does not keep its views alive. Code touching these fields afterward gets a
        // NullPointerException.
        target.tvCompleteTimeVorderDetails = null;
        target.lvCompleteVorderDetails = null;
        target.ivHeadVorderDetails = null;
        target.tvNameVorderDetails = null;
        target.ivSexVorderDetails = null;
        target.tvMsgVorderDetails = null;
        target.tvCreateTimeVorderDetails = null;
        target.tvMoneyVorderDetails = null;
        target.tvTypeVorderDetails = null;
        target.tvCityVorderDetails = null;
        target.tvAdsVorderDetails = null;
        target.tvContentVorderDetails = null;
        target.lvPleyContentVorderDetails = null;
        target.tvStartTimeVorderDetails = null;
        target.tvLongTimeVorderDetails = null;
        target.tvPayMoneyVorderDetails = null;
        target.tvAdditionalVorderDetails = null;
        target.tvInsuranceVorderDetails = null;
        target.tvRemakeVorderDetails = null;
        target.lvPlayRemakeVorderDetails = null;
        target.tvAddMoneyVorderDetails = null;
        target.lvCompleteBottomVorderDetails = null;
        target.tvCancelVorderDetails = null;
        target.tvCallVorderDetails = null;
        target.tvStartVorderDetails = null;
        target.lvStartVorderDetails = null;
        target.tvGetOrderVorderDetails = null;
        target.tvCompleteVorderDetails = null;
        target.tvRefuseVorderDetails = null;
        target.tvAcceptVorderDetails = null;
        target.tvPleyContentVorderDetails = null;
        target.tvPlayRemakeVorderDetails = null;
        target.rvAddMoneyVorderDetails = null;
        target.tvVolNumOrderDetails = null;
        target.tvVolLookOrderDetails = null;
        target.lvVolOrderDetails = null;
        target.tvPeopleNumMoreOrderDetails = null;
        target.tvVolNumMoreOrderDetails = null;
        target.tvContentMoreOrderDetails = null;
        target.tvPlayMoreOrderDetails = null;
        target.lvPlayMoreOrderDetails = null;
        target.lvMoreOrderDetails = null;
        target.tvSendAdsVorderDetails = null;

        // Removing each listener breaks the path from view back to activity through the anonymous
        // listener's captured target. Each holder is then nulled, so this object keeps no views
        // either.
        ivHeadClickView.setOnClickListener(null);
        ivHeadClickView = null;
        lvPleyContentClickView.setOnClickListener(null);
        lvPleyContentClickView = null;
        tvPayMoneyClickView.setOnClickListener(null);
        tvPayMoneyClickView = null;
        lvPlayRemakeClickView.setOnClickListener(null);
        lvPlayRemakeClickView = null;
        tvAddMoneyClickView.setOnClickListener(null);
        tvAddMoneyClickView = null;
        tvCancelClickView.setOnClickListener(null);
        tvCancelClickView = null;
        tvCallClickView.setOnClickListener(null);
        tvCallClickView = null;
        tvStartClickView.setOnClickListener(null);
        tvStartClickView = null;
        tvGetOrderClickView.setOnClickListener(null);
        tvGetOrderClickView = null;
        tvCompleteClickView.setOnClickListener(null);
        tvCompleteClickView = null;
        tvRefuseClickView.setOnClickListener(null);
        tvRefuseClickView = null;
        tvAcceptClickView.setOnClickListener(null);
        tvAcceptClickView = null;
        tvVolLookClickView.setOnClickListener(null);
        tvVolLookClickView = null;
        lvPlayMoreClickView.setOnClickListener(null);
        // After this point both the activity fields and this binding are empty. A new binding must
        // be constructed to use the views again.
        lvPlayMoreClickView = null;
    }
}
