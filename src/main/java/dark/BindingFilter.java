package dark;

import androidx.databinding.ViewDataBinding;

/**
 * By default every binding is accepted; subclasses override accept to narrow the filter.
 */
public abstract class BindingFilter<T extends ViewDataBinding> {
    /**
     * Check if a binding is valid for the filter
     * @param binding
     * The binding to check
     * @return
     * If true is valid, if false not
     */
    public boolean accept(T binding) {
        return true;
    }
}
