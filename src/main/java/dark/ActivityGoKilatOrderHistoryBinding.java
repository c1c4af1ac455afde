package dark;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding of the GoKilat order history screen: the app bar, the list of orders that pulling
 * refreshes, and the empty message.
 */
public class ActivityGoKilatOrderHistoryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final AppToolbar toolbar;
    public final RecyclerView recyclerView;
    private final SwipeRefreshLayout refresh;
    private final View empty;
    private ProgressViewModel progressViewModel;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.text_empty_message, 4);
    }

    public ActivityGoKilatOrderHistoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityGoKilatOrderHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.toolbar = (AppToolbar) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        this.refresh = (SwipeRefreshLayout) bindings[3];
        this.empty = (View) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit a variable, and 0x2L for the whole layout.
            mDirtyFlags = 0x2L;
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
        if (124 == variableId) {
            setProgressViewModel((ProgressViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProgressViewModel(ProgressViewModel progressViewModel) {
        updateRegistration(0, progressViewModel);
        this.progressViewModel = progressViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty message's visibility (53) or the loading flag (143) changed.
        if (localFieldId == 0 && (fieldId == 0 || fieldId == 53 || fieldId == 143)) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProgressViewModel model = this.progressViewModel;
        // The empty message shows while no order is listed, the spinner while a page loads, and
        // pulling the list refreshes it through the screen.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            empty.setVisibility(model.getVisibility());
            refresh.setRefreshing(model.getLoading());
            refresh.setOnRefreshListener(model.getRouter());
        }
    }
}
