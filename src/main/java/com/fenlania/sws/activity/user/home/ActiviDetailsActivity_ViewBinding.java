/*
 * Connects ActiviDetailsActivity's annotated fields to views in its layout, sends clicks on three
 * of those views to its OnClick method, and releases all of them in unbind. Each lookup fails with
 * a message naming the field if the id is missing or the view has the wrong type. The three click
 * targets are also kept in private fields so unbind can remove their listeners. unbind can succeed
 * only once for each binding object.
 */
package com.fenlania.sws.activity.user.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class ActiviDetailsActivity_ViewBinding implements Unbinder {

    /**
     * Holds the activity until unbind; null marks the bindings as cleared.
     */
    private ActiviDetailsActivity target;

    @UiThread
    public ActiviDetailsActivity_ViewBinding(ActiviDetailsActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set
        // when this binding is created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActiviDetailsActivity_ViewBinding(final ActiviDetailsActivity target, View source) {
        this.target = target;

        target.ivImgVactiviDetails = Utils.findRequiredViewAsType(source, R.id.iv_img_vactivi_details, "field 'ivImgVactiviDetails'", ImageView.class);
        target.tvTitleVactiviDetails = Utils.findRequiredViewAsType(source, R.id.tv_title_vactivi_details, "field 'tvTitleVactiviDetails'", TextView.class);
        target.tvStartTimeVactiviDetails = Utils.findRequiredViewAsType(source, R.id.tv_start_time_vactivi_details, "field 'tvStartTimeVactiviDetails'", TextView.class);
        target.tvEndTimeVactiviDetails = Utils.findRequiredViewAsType(source, R.id.tv_end_time_vactivi_details, "field 'tvEndTimeVactiviDetails'", TextView.class);
        target.tvPeopleVactiviDetails = Utils.findRequiredViewAsType(source, R.id.tv_people_vactivi_details, "field 'tvPeopleVactiviDetails'", TextView.class);
        target.tvTownVactiviDetails = Utils.findRequiredViewAsType(source, R.id.tv_town_vactivi_details, "field 'tvTownVactiviDetails'", TextView.class);
        target.tvAdsVactiviDetails = Utils.findRequiredViewAsType(source, R.id.tv_ads_vactivi_details, "field 'tvAdsVactiviDetails'", TextView.class);
        target.tvMoneyVactiviDetails = Utils.findRequiredViewAsType(source, R.id.tv_money_vactivi_details, "field 'tvMoneyVactiviDetails'", TextView.class);
        target.tvPromptVactiviDetails = Utils.findRequiredViewAsType(source, R.id.tv_prompt_vactivi_details, "field 'tvPromptVactiviDetails'", TextView.class);
        target.tvInstructionsVactiviDetails = Utils.findRequiredViewAsType(source, R.id.tv_instructions_vactivi_details, "field 'tvInstructionsVactiviDetails'", TextView.class);
        target.webViewVactiviDetails = Utils.findRequiredViewAsType(source, R.id.webView_vactivi_details, "field 'webViewVactiviDetails'", WebView.class);
        View view;
        // The view is looked up once, then cast for the field, and the same view also gets the
        // click listener. The failure message names both the field and the method.
        view = Utils.findRequiredView(source, R.id.tv_sing_up_vactivi_details, "field 'tvSingUpVactiviDetails' and method 'OnClick'");
        target.tvSingUpVactiviDetails = Utils.castView(view, R.id.tv_sing_up_vactivi_details, "field 'tvSingUpVactiviDetails'", TextView.class);
        singUpView = view;
        // This listener ignores further clicks until the current one has been handled, then
        // forwards the view so OnClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more_bm_user_vactivi_details, "field 'tvMoreBmUserVactiviDetails' and method 'OnClick'");
        target.tvMoreBmUserVactiviDetails = Utils.castView(view, R.id.tv_more_bm_user_vactivi_details, "field 'tvMoreBmUserVactiviDetails'", TextView.class);
        moreBmUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // The list containers and their wrapper layouts are bound without listeners; only the
        // three text views are clickable here.
        target.rvBmUserVactiviDetails = Utils.findRequiredViewAsType(source, R.id.rv_bm_user_vactivi_details, "field 'rvBmUserVactiviDetails'", RecyclerView.class);
        target.lvBmUserVactiviDetails = Utils.findRequiredViewAsType(source, R.id.lv_bm_user_vactivi_details, "field 'lvBmUserVactiviDetails'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_more_bm_vol_vactivi_details, "field 'tvMoreBmVolVactiviDetails' and method 'OnClick'");
        target.tvMoreBmVolVactiviDetails = Utils.castView(view, R.id.tv_more_bm_vol_vactivi_details, "field 'tvMoreBmVolVactiviDetails'", TextView.class);
        moreBmVolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.rvBmVolVactiviDetails = Utils.findRequiredViewAsType(source, R.id.rv_bm_vol_vactivi_details, "field 'rvBmVolVactiviDetails'", RecyclerView.class);
        target.lvBmVolVactiviDetails = Utils.findRequiredViewAsType(source, R.id.lv_bm_vol_vactivi_details, "field 'lvBmVolVactiviDetails'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActiviDetailsActivity target = this.target;
        // A second call throws instead of clearing fields that have already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views so they can be
        // collected.
        target.ivImgVactiviDetails = null;
        target.tvTitleVactiviDetails = null;
        target.tvStartTimeVactiviDetails = null;
        target.tvEndTimeVactiviDetails = null;
        target.tvPeopleVactiviDetails = null;
        target.tvTownVactiviDetails = null;
        target.tvAdsVactiviDetails = null;
        target.tvMoneyVactiviDetails = null;
        target.tvPromptVactiviDetails = null;
        target.tvInstructionsVactiviDetails = null;
        target.webViewVactiviDetails = null;
        target.tvSingUpVactiviDetails = null;
        target.tvMoreBmUserVactiviDetails = null;
        target.rvBmUserVactiviDetails = null;
        target.lvBmUserVactiviDetails = null;
        target.tvMoreBmVolVactiviDetails = null;
        target.rvBmVolVactiviDetails = null;
        target.lvBmVolVactiviDetails = null;

        // Removing the listeners stops these views from calling back into the activity after
        // unbinding.
        singUpView.setOnClickListener(null);
        singUpView = null;
        moreBmUserView.setOnClickListener(null);
        moreBmUserView = null;
        moreBmVolView.setOnClickListener(null);
        moreBmVolView = null;
    }

    /**
     * These fields are kept only so unbind can reach the three clickable views.
     */
    private View singUpView;
    private View moreBmUserView;
    private View moreBmVolView;
}
