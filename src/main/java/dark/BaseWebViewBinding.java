/*
 * Data-binding base for a screen with a progress bar, a toolbar and an image-chooser web view,
 * each exposed as a final field set once in the constructor.
 */
package dark;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class BaseWebViewBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final AppToolbar toolbarBinding;
    public final ImageChooserWebView contentBinding;

    /**
     * The web view argument comes before the toolbar, unlike the field order, so callers must keep
     * that sequence.
     */
    protected BaseWebViewBinding(Object bindingComponent, View root, int localFieldCount,ProgressBar progressBar,ImageChooserWebView contentBinding,AppToolbar toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.contentBinding = contentBinding;
        this.toolbarBinding=toolbarBinding;
    }
}
