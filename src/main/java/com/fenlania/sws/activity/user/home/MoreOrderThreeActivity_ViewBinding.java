/*
 * Looks up the views of a MoreOrderThreeActivity layout under a given root and stores sixteen of
 * them in the activity's fields. It attaches a debounced click listener to fifteen views, and
 * every one of those listeners passes the clicked view to the activity's single OnClick method.
 * Each clicked view is also kept in a private field of this binder so that unbind can detach its
 * listener later. Construction must happen after the activity's content view is set, because every
 * lookup is required and fails on a missing view. unbind may run once, and it clears both the
 * activity's fields and the listeners.
 */
package com.fenlania.sws.activity.user.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

/**
 * Holds the bound activity and the fifteen views that have listeners. target becomes null after
 * unbind, and that is how a second unbind is detected.
 */
public class MoreOrderThreeActivity_ViewBinding implements Unbinder {
    private MoreOrderThreeActivity target;
    /**
     * These view fields exist only so that unbind can remove their listeners. Each one pairs with
     * one listener set in the two-argument constructor.
     */
    private View view2131231785;
    private View view2131231783;
    private View view2131231470;
    private View view2131230999;
    private View view2131231819;
    private View view2131231780;
    private View view2131231402;
    private View view2131231023;
    private View view2131231057;
    private View view2131231455;
    private View view2131230944;
    private View view2131230977;
    private View view2131231607;
    private View view2131231605;
    private View view2131231416;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's window can be
     * found, including views outside the content layout.
     */
    @UiThread
    public MoreOrderThreeActivity_ViewBinding(MoreOrderThreeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoreOrderThreeActivity_ViewBinding(final MoreOrderThreeActivity target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a listener, and copied into its own
        // view field before it is reassigned.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_un_need_car_more_order_three, "field 'tvUnNeedCarMoreOrderThree' and method 'OnClick'");
        target.tvUnNeedCarMoreOrderThree = Utils.castView(view, R.id.tv_un_need_car_more_order_three, "field 'tvUnNeedCarMoreOrderThree'", TextView.class);
        view2131231785 = view;
        // DebouncingOnClickListener drops clicks on any debounced view until a task posted on the
        // main thread re-enables it, so a rapid double tap reaches OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_un_need_bx_more_order_three, "field 'tvUnNeedBxMoreOrderThree' and method 'OnClick'");
        target.tvUnNeedBxMoreOrderThree = Utils.castView(view, R.id.tv_un_need_bx_more_order_three, "field 'tvUnNeedBxMoreOrderThree'", TextView.class);
        view2131231783 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_edit_msg_more_order_three, "field 'tvEditMsgMoreOrderThree' and method 'OnClick'");
        target.tvEditMsgMoreOrderThree = Utils.castView(view, R.id.tv_edit_msg_more_order_three, "field 'tvEditMsgMoreOrderThree'", TextView.class);
        view2131231470 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The text input and the rules text get no listener and need no retained view, so each is
        // looked up and type-checked in one call.
        target.etContentMoreOrderThree = Utils.findRequiredViewAsType(source, R.id.et_content_more_order_three, "field 'etContentMoreOrderThree'", EditText.class);
        target.tvRulesMoreOrderThree = Utils.findRequiredViewAsType(source, R.id.tv_rules_more_order_three, "field 'tvRulesMoreOrderThree'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_xiyi_more_order_three, "field 'ivXiyiMoreOrderThree' and method 'OnClick'");
        target.ivXiyiMoreOrderThree = Utils.castView(view, R.id.iv_xiyi_more_order_three, "field 'ivXiyiMoreOrderThree'", ImageView.class);
        view2131230999 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xiyi_more_order_three, "field 'tvXiyiMoreOrderThree' and method 'OnClick'");
        target.tvXiyiMoreOrderThree = Utils.castView(view, R.id.tv_xiyi_more_order_three, "field 'tvXiyiMoreOrderThree'", TextView.class);
        view2131231819 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_un_confirm_more_order_three, "field 'tvUnConfirmMoreOrderThree' and method 'OnClick'");
        target.tvUnConfirmMoreOrderThree = Utils.castView(view, R.id.tv_un_confirm_more_order_three, "field 'tvUnConfirmMoreOrderThree'", TextView.class);
        view2131231780 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_comment_more_order_three, "field 'tvCommentMoreOrderThree' and method 'OnClick'");
        target.tvCommentMoreOrderThree = Utils.castView(view, R.id.tv_comment_more_order_three, "field 'tvCommentMoreOrderThree'", TextView.class);
        view2131231402 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // lvRecorder, like lvPlay below, is bound as a LinearLayout, so the listener sits on the
        // whole layout rather than on one of its children.
        view = Utils.findRequiredView(source, R.id.lv_Recorder, "field 'lvRecorder' and method 'OnClick'");
        target.lvRecorder = Utils.castView(view, R.id.lv_Recorder, "field 'lvRecorder'", LinearLayout.class);
        view2131231023 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Bound as fields only, with no listener and no retained view.
        target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
        target.tvPlay = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tvPlay'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lv_play, "field 'lvPlay' and method 'OnClick'");
        target.lvPlay = Utils.castView(view, R.id.lv_play, "field 'lvPlay'", LinearLayout.class);
        view2131231057 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_del_play, "field 'tvDelPlay' and method 'OnClick'");
        target.tvDelPlay = Utils.castView(view, R.id.tv_del_play, "field 'tvDelPlay'", TextView.class);
        view2131231455 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_car_more_order_three, "field 'ivCarMoreOrderThree' and method 'OnClick'");
        target.ivCarMoreOrderThree = Utils.castView(view, R.id.iv_car_more_order_three, "field 'ivCarMoreOrderThree'", ImageView.class);
        view2131230944 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_need_bx_more_order_three, "field 'ivNeedBxMoreOrderThree' and method 'OnClick'");
        target.ivNeedBxMoreOrderThree = Utils.castView(view, R.id.iv_need_bx_more_order_three, "field 'ivNeedBxMoreOrderThree'", ImageView.class);
        view2131230977 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // These three views get a listener but no activity field. For that reason the description
        // string names only the method, and the view is kept only in this binder so that unbind
        // can clear it.
        view = Utils.findRequiredView(source, R.id.tv_need_car_more_order_three, "method 'OnClick'");
        view2131231607 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_need_bx_more_order_three, "method 'OnClick'");
        view2131231605 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm_more_order_three, "method 'OnClick'");
        view2131231416 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    /**
     * Must run at most once. The target is read and set to null first, so a second call finds null
     * and throws instead of touching the views again.
     */
    @Override
    @CallSuper
    public void unbind() {
        MoreOrderThreeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields means the activity no longer holds its views after
        // unbind.
        target.tvUnNeedCarMoreOrderThree = null;
        target.tvUnNeedBxMoreOrderThree = null;
        target.tvEditMsgMoreOrderThree = null;
        target.etContentMoreOrderThree = null;
        target.tvRulesMoreOrderThree = null;
        target.ivXiyiMoreOrderThree = null;
        target.tvXiyiMoreOrderThree = null;
        target.tvUnConfirmMoreOrderThree = null;
        target.tvCommentMoreOrderThree = null;
        target.lvRecorder = null;
        target.ivPlay = null;
        target.tvPlay = null;
        target.lvPlay = null;
        target.tvDelPlay = null;
        target.ivCarMoreOrderThree = null;
        target.ivNeedBxMoreOrderThree = null;

        // Each listener captures the activity, so clearing it stops the retained view from keeping
        // the activity reachable. The view field is then nulled so this binder drops the view as
        // well.
        view2131231785.setOnClickListener(null);
        view2131231785 = null;
        view2131231783.setOnClickListener(null);
        view2131231783 = null;
        view2131231470.setOnClickListener(null);
        view2131231470 = null;
        view2131230999.setOnClickListener(null);
        view2131230999 = null;
        view2131231819.setOnClickListener(null);
        view2131231819 = null;
        view2131231780.setOnClickListener(null);
        view2131231780 = null;
        view2131231402.setOnClickListener(null);
        view2131231402 = null;
        view2131231023.setOnClickListener(null);
        view2131231023 = null;
        view2131231057.setOnClickListener(null);
        view2131231057 = null;
        view2131231455.setOnClickListener(null);
        view2131231455 = null;
        view2131230944.setOnClickListener(null);
        view2131230944 = null;
        view2131230977.setOnClickListener(null);
        view2131230977 = null;
        view2131231607.setOnClickListener(null);
        view2131231607 = null;
        view2131231605.setOnClickListener(null);
        view2131231605 = null;
        view2131231416.setOnClickListener(null);
        view2131231416 = null;
    }
}
