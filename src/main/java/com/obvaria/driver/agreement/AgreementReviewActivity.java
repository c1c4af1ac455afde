/*
 * A screen with a toolbar and a WebView. It is injected from the application's component, binds
 * its views, sets its title and loads a page whose address comes from a string resource.
 * createIntent carries no extras, so the screen needs no input.
 */
package com.obvaria.driver.agreement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.R;

import dark.AppToolbar;
import dark.BaseDriverActivity;
import dark.FeatureToggles2;
import dark.VehicleTypeHelper;
import butterknife.BindView;
import javax.inject.Inject;
import butterknife.ButterKnife;

/**
 * Shows the agreement the driver has accepted, read-only, in a WebView under the toolbar.
 */
public class AgreementReviewActivity extends BaseDriverActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    AppToolbar toolbar;
    @BindView(R.id.webview_agreement)
    WebView webviewAgreement;
    @Inject
    public VehicleTypeHelper goDriverConfig;
    @Inject
    public FeatureToggles2 firebaseConfigService;

    public static Intent createIntent(Context context) {
        return new Intent(context, AgreementReviewActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((GoDriverApp) getApplication()).getAppComponent().inject(this);
        setContentView(R.layout.activity_agreement_review);
        // Binding must follow setContentView, because the bound views are looked up in that
        // layout. The returned unbinder is passed to the base activity.
        setUnbinder(ButterKnife.bind(this));
        // The bound toolbar becomes the action bar, and its title view gets this screen's title.
        setSupportActionBar(toolbar);
        toolbarTitle.setText(R.string.agreement_review_title);
        // getString resolves the address for the current configuration, so a localised value of
        // the resource is used when one exists.
        webviewAgreement.loadUrl(getString(2131888717));
    }
}
