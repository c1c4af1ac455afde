/*
 * Data-binding class for a row with a container layout and two text views, built on
 * PerformanceItemBinding. It binds no variables: creation and invalidateAll set the dirty flag,
 * and executeBindings simply clears it, so a rebind changes nothing on screen.
 */
package dark;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ProfileItemBinding extends PerformanceItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two view ids to slots 1 and 2 of the bindings array. Slot 0 is the root, which the
     * private constructor casts to RelativeLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags;

    static {
        sViewsWithIds.put(2131363581, 1);
        sViewsWithIds.put(2131365160, 2);
    }

    public ProfileItemBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for three slots: the root plus the two ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProfileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (RelativeLayout) bindings[0], (TextView) bindings[2]);
        // All bits set marks everything pending, until invalidateAll narrows it to one flag and
        // executeBindings clears it.
        this.dirtyFlags = -1;
        this.container.setTag(null);
        // The root gets the binding tag so the binding can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int index, Object bindableField, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
