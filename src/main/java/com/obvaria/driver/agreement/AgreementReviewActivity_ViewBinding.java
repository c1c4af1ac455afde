/*
 * Assigns the review activity's title text, toolbar and agreement WebView from the given view,
 * throwing if any of them is missing or of the wrong type. On unbind it sets all three fields to
 * null.
 */
package com.obvaria.driver.agreement;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;

import dark.AppToolbar;

import id.idi.faceliveness.R;
import butterknife.internal.Utils;

public class AgreementReviewActivity_ViewBinding implements Unbinder {
    private AgreementReviewActivity target;

    public AgreementReviewActivity_ViewBinding(AgreementReviewActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has a different type; the
        // string names the field in that error message.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AppToolbar.class);
        target.webviewAgreement = Utils.findRequiredViewAsType(source, R.id.webview_agreement, "field 'webviewAgreement'", WebView.class);
    }

    @Override
    public void unbind() {
        AgreementReviewActivity target = this.target;
        // Because target is cleared on the first call, a second unbind throws instead of touching
        // the already released views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.toolbarTitle = null;
            target.toolbar = null;
            target.webviewAgreement = null;
        }
    }
}
