/*
 * Binds a layout holding a toolbar, a progress bar and a web view, and binds no variables. The id
 * table built in the static block tells mapBindings which slot each view lands in, and the private
 * constructor hands those slots to the base binding. A single dirty flag is the only state:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package dark;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.obvaria.driver.car.R;
import androidx.databinding.DataBindingComponent;

public class ProgressLayoutBinding extends BaseWebViewBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    private final RelativeLayout toolbarLayout;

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
            boolean z = true;
            // Any nonzero flag counts as pending, including the -1 set during construction before
            // invalidateAll replaces it with 1.
            if (this.dirtyFlags != 0) {
                z = false;
            }
            if (z) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(id.idi.faceliveness.R.id.toolbar, 1);
        viewsWithIds.put(R.id.progress_bar, 2);
        viewsWithIds.put(R.id.web_view, 3);
    }

    public ProgressLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots are mapped: index 0 is the root RelativeLayout, which has no id entry, and
        // indexes 1 to 3 are the views registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ProgressLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ProgressBar) bindings[2], (ImageChooserWebView) bindings[3], (AppToolbar) bindings[1]);
        this.dirtyFlags = -1;
        this.toolbarLayout = (RelativeLayout) bindings[0];
        this.toolbarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and the value is dropped; nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
