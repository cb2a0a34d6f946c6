/*
 * Connects the five view fields of RegistActivity to their layout views and sends clicks on the
 * two text buttons to RegistActivity.OnClick. unbind undoes all of this and may run only once.
 */
package com.fenlania.sws.activity.user.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.sws.R;

public class RegistActivity_ViewBinding implements Unbinder {
    private RegistActivity target;

    private View view2131231498;
    private View view2131231803;

    @UiThread
    public RegistActivity_ViewBinding(RegistActivity target) {
        // With no explicit root, views are looked up under the decor view of the activity's
        // window, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegistActivity_ViewBinding(final RegistActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view has another type. A layout
        // mismatch therefore fails here instead of leaving a null field.
        target.etPhoneVregist = Utils.findRequiredViewAsType(source, R.id.et_phone_vregist, "field 'etPhoneVregist'", EditText.class);
        target.etCodeVregist = Utils.findRequiredViewAsType(source, R.id.et_code_vregist, "field 'etCodeVregist'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_get_code_vregist, "field 'tvGetCodeVregist' and method 'OnClick'");
        target.tvGetCodeVregist = Utils.castView(view, R.id.tv_get_code_vregist, "field 'tvGetCodeVregist'", TextView.class);
        // The clickable view is kept so that unbind can later detach its listener.
        view2131231498 = view;
        // DebouncingOnClickListener filters out rapid repeat clicks before passing the clicked
        // view to OnClick, which then switches on the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.etPswVregist = Utils.findRequiredViewAsType(source, R.id.et_psw_vregist, "field 'etPswVregist'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_vregist, "field 'tvVregist' and method 'OnClick'");
        target.tvVregist = Utils.castView(view, R.id.tv_vregist, "field 'tvVregist'", TextView.class);
        view2131231803 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RegistActivity target = this.target;
        // target is cleared first, so a second call to unbind throws instead of working on fields
        // that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhoneVregist = null;
        target.etCodeVregist = null;
        target.tvGetCodeVregist = null;
        target.etPswVregist = null;
        target.tvVregist = null;

        view2131231498.setOnClickListener(null);
        view2131231498 = null;
        view2131231803.setOnClickListener(null);
        view2131231803 = null;
    }
}
