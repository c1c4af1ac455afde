package com.obvaria.driver.agreement;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;

import dark.AppToolbar;
import dark.ViewFinder;

import id.idi.faceliveness.R;

public class AgreementReviewActivity_ViewBinding implements Unbinder {
    private AgreementReviewActivity target;

    public AgreementReviewActivity_ViewBinding(AgreementReviewActivity target, View source) {
        this.target = target;

        // All three views are required, and a missing one throws during binding.
        target.toolbarTitle = ViewFinder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'", AppToolbar.class);
        target.webviewAgreement = ViewFinder.findRequiredView(source, R.id.webview_agreement, "field 'webviewAgreement'", WebView.class);
    }

    @Override
    public void unbind() {
        // Unbinding works once only: a second call throws. Nulling the fields stops the activity
        // from holding views after unbind.
        AgreementReviewActivity target = this.target;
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
