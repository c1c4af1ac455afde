/*
 * Wires the OK button to onClickOk through ButterKnife's DebouncingOnClickListener, which drops
 * rapid repeat clicks. The button is kept so that unbind can remove the listener. After unbind the
 * target is null, the button no longer calls into the activity, and a second unbind throws
 * IllegalStateException.
 */
package com.obvaria.driver.goPayTopUp;

import android.view.View;

import butterknife.Unbinder;


import id.idi.faceliveness.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GoPayTopUpActivity_ViewBinding implements Unbinder {
    private GoPayTopUpActivity target;

    private View button;

    public GoPayTopUpActivity_ViewBinding(final GoPayTopUpActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ok_button, "method 'onClickOk'");
        button = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickOk();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        button.setOnClickListener(null);
        button = null;
    }
}
