/*
 * Activity that shows a titled web page. Callers build the launch intent with
 * Companion.createIntent. onCreate reads the title and URL extras back, binds the views, enables
 * JavaScript and DOM storage, and loads the page. A WebChromeClient forwards loading progress to
 * the indicator, which hides itself at 100. The close icon finishes the activity, and the
 * overridden finish plays the slide-out animation.
 */
package dark;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class WebViewActivity2 extends BaseDriverActivity {

    /**
     * Kotlin companion holder; its DefaultConstructorMarker constructor just calls the private
     * one.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * The four view fields stay null until bindViews runs in onCreate; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private WebView webView;
    private LinearProgressIndicator progressBar;
    private TextView pageTitle;
    private AppCompatImageView closeView;

    /**
     * Hook for the WebChromeClient to forward progress changes to the outer scope.
     */
    public static final void setProgressOf(WebViewActivity2 activity, int value) {
        // Static bridge that lets the anonymous chrome client call the private updateProgress,
        // which needs bindViews to have run.
        activity.updateProgress(value);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResourceIds3.LayoutIds.layout7f0d006a);
        // bindViews must run before configureWebView and setupChromeClient, because both read
        // webView and would otherwise throw.
        enterAnimation();
        bindViews();
        configureWebView();
        setupChromeClient();

        // These keys match the ones createIntent writes; a missing extra comes back null and is
        // passed on as is.
        String title = getIntent().getStringExtra("webViewTitle");
        String url = getIntent().getStringExtra("webViewUrl");

        TextView tv = pageTitle;
        if (tv == null) Intrinsics.throwUninitializedPropertyAccessException("pageTitle");
        tv.setText((CharSequence) title);

        WebView wv = webView;
        if (wv == null) Intrinsics.throwUninitializedPropertyAccessException("webView");
        wv.loadUrl(url);

        AppCompatImageView iv = closeView;
        if (iv == null) Intrinsics.throwUninitializedPropertyAccessException("closeView");
        // Tapping close calls finish, which also plays the exit animation.
        iv.setOnClickListener((android.view.View.OnClickListener) new android.view.View.OnClickListener() {
            @Override
            public final void onClick(android.view.View it) {
                WebViewActivity2.this.finish();
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is overridden right after super.finish so that it applies to this
        // closing; 0 means the activity being revealed gets no animation.
        exitAnimation();
    }

    private final void enterAnimation() {
        // Passing 0 for the exit animation leaves the previous activity without an animation while
        // this one enters.
        overridePendingTransition(AppResourceIds3.AnimIds.anim7f01000f, 0);
    }

    private final void exitAnimation() {
        overridePendingTransition(0, AppResourceIds3.AnimIds.anim7f01000e);
    }

    private final void configureWebView() {
        WebView wv = webView;
        if (wv == null) Intrinsics.throwUninitializedPropertyAccessException("webView");
        WebSettings ws = wv.getSettings();
        Intrinsics.checkNotNullExpressionValue((Object) ws, "webView.settings");
        ws.setJavaScriptEnabled(true);

        WebView wv2 = webView;
        if (wv2 == null) Intrinsics.throwUninitializedPropertyAccessException("webView");
        // The second settings read adds UTF-8 as the default text encoding and enables DOM
        // storage, which page scripts using web storage need.
        WebSettings s2 = wv2.getSettings();
        s2.setJavaScriptEnabled(true);
        s2.setDefaultTextEncodingName("utf-8");
        s2.setDomStorageEnabled(true);
    }

    private final void bindViews() {
        // Each lookup asserts the view is not null and casts it, so a layout missing one of these
        // ids, or using another view type, fails here with NullPointerException or
        // ClassCastException.
        View found = findViewById(AppResourceIds3.ViewIds.id7f0a0f6a);
        Intrinsics.checkNotNullExpressionValue((Object) found, "findViewById(R.id.webView)");
        webView = (WebView) found;

        View pb = findViewById(AppResourceIds3.ViewIds.id7f0a09ee);
        Intrinsics.checkNotNullExpressionValue((Object) pb, "findViewById(R.id.progressBar)");
        progressBar = (LinearProgressIndicator) pb;

        View title = findViewById(AppResourceIds3.ViewIds.id7f0a0da1);
        Intrinsics.checkNotNullExpressionValue((Object) title, "findViewById(R.id.title)");
        pageTitle = (TextView) title;

        View close = findViewById(AppResourceIds3.ViewIds.id7f0a026c);
        Intrinsics.checkNotNullExpressionValue((Object) close, "findViewById(R.id.closeView)");
        closeView = (AppCompatImageView) close;
    }

    private final void setupChromeClient() {
        WebView wv = webView;
        if (wv == null) Intrinsics.throwUninitializedPropertyAccessException("webView");
        wv.setWebChromeClient((WebChromeClient) new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView wv, int newProgress) {
                super.onProgressChanged(wv, newProgress);
                // Every progress report, from 0 to 100, goes to updateProgress on the activity.
                WebViewActivity2.setProgressOf(WebViewActivity2.this, newProgress);
            }
        });
    }

    private final void updateProgress(int value) {
        LinearProgressIndicator pb = progressBar;
        if (pb == null) Intrinsics.throwUninitializedPropertyAccessException("progressBar");
        pb.setProgress(value);
        // At 100 the bar is set to GONE (8), and nothing here makes it visible again for later
        // loads in the same activity.
        if (value == 100) {
            LinearProgressIndicator pb2 = progressBar;
            if (pb2 == null) Intrinsics.throwUninitializedPropertyAccessException("progressBar");
            pb2.setVisibility(8);
        }
    }

    public static final class Companion {
        private Companion() {}

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Puts the title and URL under the keys onCreate reads; either value may be null.
         */
        public final Intent createIntent(Context context, String title, String url) {
            Intent intent = new Intent(context, WebViewActivity2.class);
            intent.putExtra("webViewTitle", title);
            intent.putExtra("webViewUrl", url);
            return intent;
        }
    }
}
