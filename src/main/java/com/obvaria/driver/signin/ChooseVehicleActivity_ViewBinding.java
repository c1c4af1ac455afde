/*
 * Binds the two ChooseVehicleActivity view fields to views in a source layout and clears them
 * again on unbind, following the ButterKnife binding pattern.
 */
package com.obvaria.driver.signin;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import dark.AppToolbar;

import id.idi.faceliveness.R;
import butterknife.internal.Utils;

public class ChooseVehicleActivity_ViewBinding implements Unbinder {
    private ChooseVehicleActivity target;

    public ChooseVehicleActivity_ViewBinding(ChooseVehicleActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id has no view or the view is of the wrong type,
        // and names the quoted field in its message.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, 2131365319, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AppToolbar.class);
    }

    @Override public void unbind() {
        ChooseVehicleActivity target = this.target;
        // A second unbind fails at once instead of doing nothing; the target is cleared before its
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.toolbarTitle = null;
        target.toolbar = null;
    }
}
