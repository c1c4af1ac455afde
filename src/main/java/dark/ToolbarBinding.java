/*
 * Data binding for a layout whose root is an AppToolbar. setTitle stores the title, marks bit 1
 * dirty and asks for a rebind, and executeBindings later pushes the title to the toolbar.
 */
package dark;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the included app bar layout (layout/toolbar): the toolbar is its root and shows the
 * title it is given.
 */
public class ToolbarBinding extends FormObservable {
    private String title;
    /**
     * Bit 1 means the title changed, and bit 2 is set by invalidateAll; the starting value -1
     * marks every bit pending.
     */
    private long dirtyFlags = -1;

    public ToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // One binding slot, with no includes or id table, so slot 0 is the root view, cast to
        // AppToolbar below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppToolbar) bindings[0]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        // The flags are read and cleared under the lock, so a setTitle landing after this point
        // stays pending for the next rebind.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Only bit 1 writes the title; a pass with just bit 2 set leaves the toolbar as it is.
        if ((flags & 1) != 0) {
            toolbar.setTitle(title);
        }
    }
}
