/*
 * Binds a layout with a root RelativeLayout, toolbar, progress bar and web view that has no bound
 * variables or observables. Its only state is a dirty flag, set at construction and cleared by
 * executeBindings.
 */
package dark;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ProgressBinding extends ActivityInsuranceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    private final RelativeLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 must match the casts in the private constructor: toolbar, progress bar,
        // then web view. Slot 0 is the root.
        sViewsWithIds.put(id.idi.faceliveness.R.id.toolbar, 1);
        sViewsWithIds.put(2131364333, 2);
        sViewsWithIds.put(2131363403, 3);
    }

    public ProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of local observable fields, so no registrations reach
        // onFieldChange.
        super(bindingComponent, root, 0
                , (ImageChooserWebView) bindings[3]
                , (ProgressBar) bindings[2]
                , (AppToolbar) bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        boolean isGood = true;
        return isGood;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views need updating, so a pass only clears the flag, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
