/*
 * Data binding for a layout made of a root RelativeLayout, an included toolbar binding and a
 * RecyclerView; it shows the model's value as the toolbar title. Setters and the toolbar observer
 * set bits in dirtyFlags while holding the object lock, and requestRebind schedules
 * executeBindings. executeBindings takes and clears the bits, then pushes the title only when the
 * model changed or a full rebind is pending. The toolbar is registered as a contained binding, so
 * this binding also reports its pending state and runs its bindings.
 */
package dark;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

public class CardLayoutBinding extends ViewDataBinding {

    /**
     * Three binding slots: 0 is the root, 1 the included toolbar and 2 the RecyclerView. The
     * static block fills the include entry for slot 1 and the view-id lookup for slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;

    public final RelativeLayout rootLayout;
    public final RecyclerView recyclerView;
    public final FormObservable toolbarBinding;
    private NamedString model;

    static {
        includes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{2131559177});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364448, 2);
    }

    public CardLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }

    private CardLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only field 0, the toolbar, comes back
        // through onFieldChange.
        super(bindingComponent, root, 1);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.recyclerView = (RecyclerView) bindings[2];
        this.toolbarBinding = (FormObservable) bindings[1];
        setContainedBinding(this.toolbarBinding);
        // The root's tag is only needed during mapBindings. It is cleared here before setRootTag
        // stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The all-ones initializer of dirtyFlags has already run by this point; invalidateAll
        // narrows the flags to 0x4, the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bits are replaced rather than ORed, because 0x4 already covers everything the
            // model and toolbar bits would trigger.
            dirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included toolbar can hold pending work while this binding is clean, so it is checked
        // too.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the model variable id is accepted. Any other id returns false and leaves the
        // binding unchanged.
        if (194 == variableId) {
            setModel((NamedString) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(NamedString Model) {
        model = Model;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((FormObservable) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(FormObservable Toolbar, int fieldId) {
        // Only field id 0 marks the toolbar dirty. Other field ids return false, so they schedule
        // no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a bit set by another thread after this
        // point survives for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelValue = null;
        NamedString Model = model;

        // 0x6 matches the model bit (0x2) or the full-rebind bit (0x4). With flags 0x1 (toolbar
        // only), 0x1 & 0x6 = 0, so the title is left alone. A null model sets the title to null.
        if ((dirtyFlags & 0x6L) != 0) {

            if (Model != null) {
                modelValue = Model.getValue();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbarBinding.setTitle(modelValue);
        }
        // Runs unconditionally, so the toolbar's own pending changes are applied even when the
        // title is untouched.
        executeBindingsOn(toolbarBinding);
    }

    // Dirty bits: 0x1 toolbar changed, 0x2 model changed, 0x4 full rebind.
    private long dirtyFlags = 0xffffffffffffffffL;
}
