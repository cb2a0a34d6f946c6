/*
 * Connects a PopSelectService to its inflated layout. The constructor finds each required view
 * under source by id, casts it to the declared type and writes it into the popup's matching field,
 * so those fields are non-null once ButterKnife.bind returns. unbind sets all eight fields back to
 * null and drops its reference to the popup, and a second unbind throws.
 */
package com.fenlania.sws.popupwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class PopSelectService_ViewBinding implements Unbinder {
    /**
     * Held until unbind. It is null afterwards, which is how a repeated unbind is detected.
     */
    private PopSelectService target;

    @UiThread
    public PopSelectService_ViewBinding(PopSelectService target, View source) {
        this.target = target;

        // The quoted text names the field in the error raised when the layout lacks the id or the
        // view has a different type.
        target.tvDefultSelectServicePw = Utils.findRequiredViewAsType(source, R.id.tv_defult_select_service_pw, "field 'tvDefultSelectServicePw'", TextView.class);
        target.tvIntegerSelectServicePw = Utils.findRequiredViewAsType(source, R.id.tv_integer_select_service_pw, "field 'tvIntegerSelectServicePw'", TextView.class);
        target.tvNumberSelectServicePw = Utils.findRequiredViewAsType(source, R.id.tv_number_select_service_pw, "field 'tvNumberSelectServicePw'", TextView.class);
        target.tvScoreSelectServicePw = Utils.findRequiredViewAsType(source, R.id.tv_score_select_service_pw, "field 'tvScoreSelectServicePw'", TextView.class);
        target.rvSelectServicePw = Utils.findRequiredViewAsType(source, R.id.rv_select_service_pw, "field 'rvSelectServicePw'", RecyclerView.class);
        target.tvRechangeSelectServicePw = Utils.findRequiredViewAsType(source, R.id.tv_rechange_select_service_pw, "field 'tvRechangeSelectServicePw'", TextView.class);
        target.tvConfirmSelectServicePw = Utils.findRequiredViewAsType(source, R.id.tv_confirm_select_service_pw, "field 'tvConfirmSelectServicePw'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local so this.target can be cleared before the popup's fields are
        // nulled.
        PopSelectService target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDefultSelectServicePw = null;
        target.tvIntegerSelectServicePw = null;
        target.tvNumberSelectServicePw = null;
        target.tvScoreSelectServicePw = null;
        target.rvSelectServicePw = null;
        target.tvRechangeSelectServicePw = null;
        target.tvConfirmSelectServicePw = null;
        target.progressBar = null;
    }
}
