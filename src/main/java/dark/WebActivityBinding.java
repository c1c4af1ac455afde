package dark;

import android.view.View;
import android.widget.ProgressBar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the web page screen: its load progress bar, the web view that shows the page, and
 * its toolbar.
 */
public abstract class WebActivityBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final ImageChooserWebView contentBinding;
    public final AppToolbar toolbarBinding;

    protected WebActivityBinding(Object bindingComponent, View root, int localFieldCount,
            ProgressBar progressBar, ImageChooserWebView contentBinding, AppToolbar toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.contentBinding = contentBinding;
        this.toolbarBinding = toolbarBinding;
    }
}
