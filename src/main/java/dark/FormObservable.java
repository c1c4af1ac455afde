package dark;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the app bar layout that screens include: its toolbar, titled by setTitle.
 */
public abstract class FormObservable extends ViewDataBinding {
    public final AppToolbar toolbar;

    protected FormObservable(Object bindingComponent, View root, int localFieldCount, AppToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setTitle(String title);
}
