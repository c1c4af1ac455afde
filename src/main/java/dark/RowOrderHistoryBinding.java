/*
 * Binding for an order history card with three variables: an order view model, a paging presenter
 * and a loading flag. Each setter stores its value, raises its own bit (0x1L, 0x2L, 0x4L) under a
 * lock and requests a rebind, while 0x8L stands for the whole layout. executeBindings clears the
 * mask, and the layout's only mapped view is the root.
 */
package dark;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one order history card, with its order, the paging presenter and the loading flag.
 */
public class RowOrderHistoryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private OrderCardViewModel viewModel;
    private OrderHistoryPagingPresenter presenter;
    private boolean loading;

    /**
     * All bits set until the constructor's invalidateAll replaces the mask with 0x8L.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
    }

    public RowOrderHistoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private RowOrderHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit a variable, and 0x8L for the whole layout.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each of the three ids goes to its own setter, so one call changes one bit; for example,
        // setting the presenter and then the flag leaves 0x2L | 0x4L = 0x6L pending until the next
        // pass.
        if (124 == variableId) {
            setViewModel((OrderCardViewModel) variable);
        } else if (194 == variableId) {
            setPresenter((OrderHistoryPagingPresenter) variable);
        } else if (131 == variableId) {
            // Unboxing cast: a null value throws NullPointerException and a non-Boolean value
            // throws ClassCastException.
            setLoading((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(OrderCardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setPresenter(OrderHistoryPagingPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        synchronized (this) {
            // Raised even when the flag keeps its old value, so setting the same state again still
            // schedules a pass.
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The variables are only held for the screen; no view takes a value from them.
    }
}
