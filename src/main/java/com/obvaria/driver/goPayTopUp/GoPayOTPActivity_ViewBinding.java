/*
 * Binds the activity's four OTP fields and its toolbar from a source view, and clears them again.
 * The constructor looks each id up with findRequiredViewAsType, which throws when a view is
 * missing or has another type. unbind nulls the target first, so a second call throws "Bindings
 * already cleared."; it then drops every view reference so the activity no longer holds the views.
 */
package com.obvaria.driver.goPayTopUp;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import dark.AppToolbar;

import id.idi.faceliveness.R;
import butterknife.internal.Utils;

public class GoPayOTPActivity_ViewBinding implements Unbinder {
    private GoPayOTPActivity target;

    public GoPayOTPActivity_ViewBinding(GoPayOTPActivity target, View source) {
        this.target = target;

        target.edit_otp1 = Utils.findRequiredViewAsType(source, R.id.edit_otp1, "field 'edit_otp1'", EditText.class);
        target.edit_otp2 = Utils.findRequiredViewAsType(source, R.id.edit_otp2, "field 'edit_otp2'", EditText.class);
        target.edit_otp3 = Utils.findRequiredViewAsType(source, R.id.edit_otp3, "field 'edit_otp3'", EditText.class);
        target.edit_otp4 = Utils.findRequiredViewAsType(source, R.id.edit_otp4, "field 'edit_otp4'", EditText.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AppToolbar.class);
    }

    @Override
    public void unbind() {
        GoPayOTPActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edit_otp1 = null;
        target.edit_otp2 = null;
        target.edit_otp3 = null;
        target.edit_otp4 = null;
        target.toolbar = null;
    }
}
