/*
 * A FormWidget holding one WebView, which is built in the constructor and added as its child. The
 * client reports page starts and finishes as loading changes, but only when the listener is a
 * ChatCallbacks.Listener. It turns every link tap into onSearch with the URL's last path segment,
 * returning true so that the web view itself never navigates. setFieldError loads its content just
 * as setFieldValue does.
 */
package dark;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Default content of a result card: the answer's body in a web view. A tapped link asks the
 * listener for the linked answer, whose body then replaces this one.
 */
public class FormUi extends FormWidget {

    public interface FieldListener {
        void onSearch(FormWidget formWidget, String query, Integer idx);

        void showAnswer(String dataId);
    }

    private final WebView webView;

    public FormUi(Context context) {
        super(context);
        webView = new WebView(context);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (listener instanceof ChatCallbacks.Listener) {
                    ((ChatCallbacks.Listener) listener).onLoadingChanged(true);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (listener instanceof ChatCallbacks.Listener) {
                    ((ChatCallbacks.Listener) listener).onLoadingChanged(false);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (listener != null) {
                    // The last path segment is null for a URL with no path, and is passed on as
                    // is; the index is always null here.
                    listener.onSearch(FormUi.this, Uri.parse(url).getLastPathSegment(), null);
                }
                return true;
            }
        });
        addView(webView);
    }

    @Override
    public void setFieldError(String value, String fieldName, String error) {
        setFieldValue(value, fieldName, error);
    }

    @Override
    public void setFieldValue(String value, String fieldName, String contentValue) {
        // Loads value as the page, with fieldName as its MIME type and contentValue as its
        // encoding, and with no base or history URL.
        webView.loadDataWithBaseURL(null, value, fieldName, contentValue, null);
    }
}
