/*
 * Looks up the agreement WebView in the given view and assigns it to the activity's field,
 * throwing if it is missing or of another type, and clears the field again on unbind.
 */
package com.obvaria.driver.agreement;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import id.idi.faceliveness.R;
import butterknife.internal.Utils;


public class AgreementActivity_ViewBinding implements Unbinder {
    private AgreementActivity target;

    public AgreementActivity_ViewBinding(AgreementActivity target, View source) {
        this.target = target;

        target.webViewAgreement = Utils.findRequiredViewAsType(source, R.id.webview_agreement, "field 'webViewAgreement'", WebView.class);
    }

    @Override
    public void unbind() {
        AgreementActivity target = this.target;
        // Because target is nulled on the first unbind, a second unbind throws, so callers must
        // unbind only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.webViewAgreement = null;
        }
    }
}
