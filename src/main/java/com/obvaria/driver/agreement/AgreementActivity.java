/*
 * Shows an agreement page in a full-screen WebView and lets a ConsentViewState drive it through
 * the StatusCallback methods. onCreate injects dependencies, inflates the data-bound layout, binds
 * views and configures the WebView before it starts the view state. The view state then calls back
 * here to load a resource URL, load a given URL, or move to the main screen. The Back key is
 * swallowed, and SSL errors and main-frame load errors are handled inside the WebView client.
 */
package com.obvaria.driver.agreement;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.R;
import com.obvaria.driver.home.MainActivity;

import dark.BaseDriverActivity;
import dark.ConsentViewState;
import dark.DriverProfilePrefs;
import dark.AgreementService;
import dark.FcmTokenStore;
import dark.FirebaseConfigService;
import dark.ResourceTextProvider;
import dark.StatusCallback;
import androidx.appcompat.app.AlertDialog;
import dark.VehicleTypeHelper;
import androidx.databinding.DataBindingUtil;
import javax.inject.Inject;
import butterknife.ButterKnife;
import dark.AgreementBindingBase;

public class AgreementActivity extends BaseDriverActivity implements StatusCallback {

    /**
     * Filled by ButterKnife.bind in onCreate and null before that call, so every WebView setup
     * step must run after it.
     */
    @BindView(R.id.webview_agreement)
    WebView webViewAgreement;
    /**
     * The injected fields are set by the inject call in onCreate and passed into ConsentViewState
     * soon after, so injection must come first or the view state receives nulls.
     */
    @Inject
    public AgreementService agreementService;
    @Inject
    public VehicleTypeHelper goDriverConfig;
    @Inject
    public FirebaseConfigService firebaseConfigService;
    @Inject
    public DriverProfilePrefs driverProfileService;
    @Inject
    public FcmTokenStore pendingJobPreferences;

    private AgreementBindingBase binding;

    public static Intent createIntent(Context context) {
        return new Intent(context, AgreementActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((GoDriverApp) getApplication()).getAppComponent().inject(this);

        // The binding must exist before setupToolbar, which reads binding.toolbar.
        binding = DataBindingUtil.setContentView(this, 2131558430);
        ResourceTextProvider textProvider = new ResourceTextProvider(getResources());

        // Receives this activity as its StatusCallback, so the view state's results arrive in
        // openMainScreen, onReset, onError and loadSecondaryPage.
        ConsentViewState viewState = new ConsentViewState(this, agreementService,
                goDriverConfig, pendingJobPreferences,
                driverProfileService, firebaseConfigService);

        binding.setViewModel(textProvider);
        binding.setViewState(viewState);

        setUnbinder(ButterKnife.bind(this));

        setupToolbar();
        configureWebSettings();
        configureWebViewClient();

        // Started last, so any page the view state loads through the callbacks goes into a WebView
        // whose settings and clients are already in place.
        viewState.start();
    }

    @Override
    public void openMainScreen() {
        startActivity(MainActivity.createIntent(this));
        // Finishing removes the agreement screen from the task, so Back from the main screen does
        // not return here.
        finish();
    }

    @Override
    public void onReset() {
        // Loads a URL taken from a string resource, as loadSecondaryPage does with a different
        // resource.
        webViewAgreement.loadUrl(getString(2131888717));
    }

    @Override
    public void onError(String url) {
        // Despite the name, the given string is loaded as a URL; no error page is shown here.
        webViewAgreement.loadUrl(url);
    }

    @Override
    public void loadSecondaryPage() {
        webViewAgreement.loadUrl(getString(2131888716));
    }

    @Override
    public void onBackPressed() {
        // No op
    }

    private void configureWebViewClient() {
        // A color value of 0 is fully transparent in ARGB, so the layout behind the WebView shows
        // until the page paints.
        webViewAgreement.setBackgroundColor(0);
        webViewAgreement.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops loading the page that has the certificate error. The dialog
                // only informs the user, and its button just dismisses it with no retry.
                handler.cancel();
                new AlertDialog.Builder(AgreementActivity.this)
                        .setMessage(getString(2131887808))
                        .setTitle(getString(2131887809))
                        .setPositiveButton("OK", new android.content.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Replaces the WebView content with a plain ERROR page, discarding the failed
                // page.
                view.loadData("ERROR", "text/html", "UTF-8");
            }

            // Errors for subframes and subresources get no action, so a failed image or script
            // leaves the current page in place.
            @Override
            @TargetApi(Build.VERSION_CODES.M)
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // For the main frame, the request-based callback delegates to the older overload,
                // so both paths show the same error page.
                if (request.isForMainFrame()) {
                    onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
                }
            }
        });
        webViewAgreement.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebSettings() {
        WebSettings settings = webViewAgreement.getSettings();
        // JavaScript and DOM storage (localStorage and sessionStorage) are both enabled for every
        // page loaded in this WebView.
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setDomStorageEnabled(true);
    }

    private void setupToolbar() {
        // Uses the toolbar view nested in the binding's included layout as the support action bar.
        setSupportActionBar(binding.toolbar.toolbar);
    }
}
