/*
 * Data-binding class for a layout with a RelativeLayout root holding a toolbar and a FrameLayout
 * container, and with no binding variables. mapBindings fills a three-slot array in which slot 0
 * is the root and slots 1 and 2 come from the id table. A single dirty flag drives the cycle:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package dark;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ToolbarLayoutBinding extends ViewDataBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array, as in toolbar to 1 and the second id to 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final FrameLayout container;
    public final AppToolbar toolbar;
    private final RelativeLayout relativeLayout;
    /**
     * Starts at -1, which is nonzero, so the binding counts as pending from the start.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(id.idi.faceliveness.R.id.toolbar, 1);
        sViewsWithIds.put(2131363044, 2);
    }

    public ToolbarLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the slot count: the root plus the two ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ToolbarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (FrameLayout) bindings[2];
        this.toolbar = (AppToolbar) bindings[1];
        this.relativeLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then tags the root with this
        // binding.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id even though nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a field change never marks the binding dirty.
        return false;
    }
}
