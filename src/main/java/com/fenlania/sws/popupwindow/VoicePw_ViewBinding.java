/*
 * Implements ButterKnife's Unbinder for a VoicePw. It fills the popup's cancel and confirm
 * TextView fields from the source view by id, and unbind() clears those fields and the target
 * reference.
 */
package com.fenlania.sws.popupwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class VoicePw_ViewBinding implements Unbinder {
    private VoicePw target;

    @UiThread
    public VoicePw_ViewBinding(VoicePw target, View source) {
        this.target = target;

        // If either id is missing or is not a TextView, the lookup throws, so construction fails
        // before the popup uses the fields.
        target.tvCancelVoicePw = Utils.findRequiredViewAsType(source, R.id.tv_cancel_voice_pw, "field 'tvCancelVoicePw'", TextView.class);
        target.tvConfirmVoicePw = Utils.findRequiredViewAsType(source, R.id.tv_confirm_voice_pw, "field 'tvConfirmVoicePw'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VoicePw target = this.target;
        // The target is nulled first, so any repeated unbind() call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCancelVoicePw = null;
        target.tvConfirmVoicePw = null;
    }
}
