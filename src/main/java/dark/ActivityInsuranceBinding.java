/*
 * Abstract binding base that stores three views handed up by a subclass constructor; each
 * reference is assigned once in the constructor and then read through its public final field.
 */
package dark;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityInsuranceBinding extends ViewDataBinding {
    public final ImageChooserWebView toolbarLayout;
    public final ProgressBar progressBar;
    public final AppToolbar contentLayout;

    protected ActivityInsuranceBinding(Object obj, View view, int i, ImageChooserWebView imageChooserWebView, ProgressBar progressBar, AppToolbar appToolbar) {
        super(obj, view, i);
        this.toolbarLayout = imageChooserWebView;
        this.progressBar = progressBar;
        this.contentLayout = appToolbar;
    }
}
