/*
 * Shows one web page: onCreate inflates the layout through data binding, sets up the toolbar, the
 * WebView's settings and a progress listener, then loads the URL from the intent's "web_url"
 * extra. The binding field is set once in onCreate and every helper reads it, so a helper called
 * before that throws UninitializedPropertyAccessException. The title comes from the "web_title"
 * extra, and the up button leaves through onBackPressed. loadUrl and setupToolbar are protected,
 * so subclasses can change how the page loads or how the toolbar is set up.
 */
package dark;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class WebViewActivity3 extends BaseDriverActivity {
    public static final Companion Companion = new Companion(null);
    protected InsuranceBinding binding;

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; this overload only forwards to the private constructor
         * so the static field can create the single instance.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Throws UninitializedPropertyAccessException if read before onCreate assigns the binding; the
     * progress listener reads the binding through this method.
     */
    protected final InsuranceBinding getBinding() {
        InsuranceBinding insuranceBinding = this.binding;
        if (insuranceBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        return insuranceBinding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding viewBinding = DataBindingUtil.setContentView((Activity) this, 2131558505);
        Intrinsics.checkExpressionValueIsNotNull(viewBinding, "DataBindingUtil.setConte…layout.activity_web_view)");
        // The cast fails with a ClassCastException if the layout's binding is not an
        // InsuranceBinding.
        binding = (InsuranceBinding) viewBinding;
        // Settings and the chrome client are installed before loadUrl so JavaScript, DOM storage
        // and the progress bar are already in effect for the first page load.
        setupToolbar();
        setupWebSettings();
        setupWebChromeClient();
        String stringExtra = getIntent().getStringExtra("web_url");
        // A missing "web_url" extra makes this throw IllegalStateException, so the activity must
        // be started with it.
        Intrinsics.checkExpressionValueIsNotNull(stringExtra, "intent.getStringExtra(We…tivity.IntentKey.WEB_URL)");
        loadUrl(stringExtra);
    }

    protected void loadUrl(String url) {
        InsuranceBinding insuranceBinding = this.binding;
        if (insuranceBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        insuranceBinding.webView.loadUrl(url);
    }

    protected void setupToolbar() {
        InsuranceBinding insuranceBinding = this.binding;
        if (insuranceBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Without a webViewHolder the support action bar is set to null, and the null check below
        // covers the case where no action bar exists.
        setSupportActionBar(insuranceBinding.webViewHolder != null ? insuranceBinding.webViewHolder.toolbar : null);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        InsuranceBinding insuranceBinding2 = this.binding;
        if (insuranceBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        InsuranceBinding binding2 = insuranceBinding2;
        // No holder means no title is set; a missing "web_title" extra becomes an empty title.
        if (insuranceBinding2.webViewHolder == null) {
            return;
        }
        String stringExtra = getIntent().getStringExtra("web_title");
        binding2.webViewHolder.setTitle(stringExtra == null ? "" : stringExtra);
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    private final void setupWebSettings() {
        InsuranceBinding insuranceBinding = this.binding;
        if (insuranceBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        WebView webView = insuranceBinding.webView;
        Intrinsics.checkExpressionValueIsNotNull(webView, "binding.webViewFrame");
        WebSettings settings = webView.getSettings();
        Intrinsics.checkExpressionValueIsNotNull(settings, "binding.webViewFrame.settings");
        settings.setJavaScriptEnabled(true);
        InsuranceBinding insuranceBinding2 = this.binding;
        if (insuranceBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        WebView webView2 = insuranceBinding2.webView;
        Intrinsics.checkExpressionValueIsNotNull(webView2, "binding.webViewFrame");
        WebSettings frameSettings = webView2.getSettings();
        frameSettings.setJavaScriptEnabled(true);
        // The UTF-8 default applies only to pages that declare no encoding of their own; DOM
        // storage lets the page use localStorage and sessionStorage.
        frameSettings.setDefaultTextEncodingName("utf-8");
        frameSettings.setDomStorageEnabled(true);
    }

    private final void setupWebChromeClient() {
        InsuranceBinding insuranceBinding = this.binding;
        if (insuranceBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        WebView webView = insuranceBinding.webView;
        Intrinsics.checkExpressionValueIsNotNull(webView, "binding.webViewFrame");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Below 100 the bar is shown with the current value, and at 100 it is set to GONE
                // so it takes no space; for example 40 shows the bar at 40, and a later 100
                // removes it.
                if (newProgress < 100) {
                    ProgressBar progressBar = WebViewActivity3.this.getBinding().progressBar;
                    Intrinsics.checkExpressionValueIsNotNull(progressBar, "binding.progress");
                    progressBar.setVisibility(0);
                    ProgressBar progressBar2 = WebViewActivity3.this.getBinding().progressBar;
                    Intrinsics.checkExpressionValueIsNotNull(progressBar2, "binding.progress");
                    progressBar2.setProgress(newProgress);
                } else {
                    ProgressBar progressBar = WebViewActivity3.this.getBinding().progressBar;
                    Intrinsics.checkExpressionValueIsNotNull(progressBar, "binding.progress");
                    progressBar.setVisibility(8);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) item is handled; any other item returns false without reaching the
        // superclass.
        if (item.getItemId() != android.R.id.home) {
            return false;
        }
        onBackPressed();
        return true;
    }
}
