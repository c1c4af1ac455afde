/*
 * A WebView set up in every constructor with JavaScript, DOM storage, UTF-8 default text and a
 * plain WebChromeClient. Its WebViewClient hands each URL navigation to the click listener and
 * cancels the load, so link navigations are reported rather than followed.
 */
package dark;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A WebView with JavaScript and DOM storage enabled that hands every URL it is asked to load
 * to the HTML button click listener instead of loading it.
 */
public final class HtmlWebView extends WebView {
    /**
     * Must be set before the page navigates, because the client invokes it without a null check.
     */
    public Function1<? super String, Unit> htmlButtonClickListener;

    public final void setOnHtmlButtonClicked(Function1<? super String, Unit> onHtmlButtonClicked) {
        this.htmlButtonClickListener = onHtmlButtonClicked;
    }

    @SuppressWarnings("unchecked")
    public final Function1<String, Unit> getHtmlButtonClickListener() {
        Function1<? super String, Unit> function1 = this.htmlButtonClickListener;

        return (Function1<String, Unit>) function1;
    }

    public HtmlWebView(Context context) {
        super(context);
        init();
    }

    @SuppressWarnings("Unused")
    public HtmlWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressWarnings("Unused")
    public HtmlWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The client is installed at construction, so any client set later replaces this URL handling.
     */
    private void init() {
        configureSettings();
        setupClient();
        setupChromeClient();
    }

    private void setupClient() {
        super.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The URL is passed to the listener as given, whatever its scheme.
                HtmlWebView.this.getHtmlButtonClickListener().invoke(url);

                // Returning true tells the WebView the host has handled the URL, so the WebView
                // does not load it.
                return true;
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureSettings() {
        WebSettings settings = super.getSettings();
        settings.setJavaScriptEnabled(true);
        // This charset is used when a page does not declare one.
        settings.setDefaultTextEncodingName("utf-8");
        settings.setDomStorageEnabled(true);
    }

    private void setupChromeClient() {
        super.setWebChromeClient(new WebChromeClient());
    }
}
