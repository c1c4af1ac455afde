/*
 * Binds the evaluation rating layout, which includes the shared toolbar layout in slot 5 beside
 * four id'd views in slots 1–4, all cast by the private constructor for AbstractFormBinding. Two
 * variables own one dirty bit each: the PendingBookingsPresenter 0x1 and the ButtonLabels 0x2.
 * invalidateAll sets 0x4 and also invalidates the included toolbar binding, and pending checks and
 * executeBindings reach into the toolbar as well, so the include rebinds together with this
 * layout.
 */
package dark;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding of the evaluation rating screen: the refreshing list of ratings under the app bar.
 */
public class ActivityEvaluationRatingBinding extends AbstractFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        // Six slots: the root at 0, four id'd views, and the toolbar include at 5, attached under
        // the root (index 0) and inflated from the toolbar layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {5}, new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.title, 4);
    }

    public ActivityEvaluationRatingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityEvaluationRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (RecyclerView) bindings[2]
                , (SwipeRefreshLayout) bindings[3]
                , (TextView) bindings[4]
                , (FormObservable) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit a variable, and 0x4L for the whole layout.
            mDirtyFlags = 0x4L;
        }
        // The include is invalidated with this layout so both are rebound on the next pass.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar rebind makes this layout pending even when its own flags are clear.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 124 and 194 choose the setter; the value is cast to that setter's type, so a
        // mismatched value under either id throws.
        if (124 == variableId) {
            setViewModel((PendingBookingsPresenter) variable);
        } else if (194 == variableId) {
            setViewState((ButtonLabels) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PendingBookingsPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setViewState(ButtonLabels viewState) {
        this.viewState = viewState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears every dirty bit, sets no view from the variables, then runs the toolbar include's own
     * bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The variables are only held for the screen; no view takes a value from them.
        executeBindingsOn(toolbarBinding);
    }
}
