/*
 * Holds the views of a layout in which a toolbar, a progress bar and a web view sit in a relative
 * layout, along with a DocumentsSubmissionPresenter that subclasses store through setViewModel.
 */
package dark;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
    public final AppToolbar appBar;
    public final RelativeLayout rootLayout;
    public final ProgressBar progressBar;
    public final WebView webView;
    /**
     * Protected so a subclass's setViewModel can assign it; the constructor leaves it null.
     */
    protected DocumentsSubmissionPresenter viewModel;

    public abstract void setViewModel(DocumentsSubmissionPresenter navigationPresenter3);

    protected WebViewBinding(Object obj, View view, int i, RelativeLayout relativeLayout, ProgressBar progressBar, AppToolbar appToolbar, WebView webView) {
        super(obj, view, i);
        this.rootLayout = relativeLayout;
        this.progressBar = progressBar;
        this.appBar = appToolbar;
        this.webView = webView;
    }
}
