/*
 * Sets the title of an included toolbar binding from a NamedValue view model's name. Setting or
 * changing the view model ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * pushes the name into the title and always runs the included binding's own pending work.
 * Invalidation and pending-binding checks also cover the included binding, so the pair behaves as
 * one unit.
 */
package dark;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ToolbarContentBindingImpl extends ActionBarBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root view in slot 0 includes the toolbar layout, whose binding goes into slot 1;
        // views 2 to 7 are found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttonCancel, 2);
        sViewsWithIds.put(R.id.onlineStatus, 3);
        sViewsWithIds.put(R.id.onlineStatusLabel, 4);
        sViewsWithIds.put(R.id.profileView, 5);
        sViewsWithIds.put(R.id.buttonProfile, 6);
        sViewsWithIds.put(R.id.buttonBack, 7);
    }
    private final ConstraintLayout rootContainer;

    public ToolbarContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ToolbarContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is handled as the toolbar FormObservable and 1 as the view model,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (FormObservable) bindings[1]
            );
        this.rootContainer = (ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit and lies inside mask 0x6, so the first pass
                // sets the title even before a view model exists, leaving it null.
                mDirtyFlags = 0x4L;
        }
        rootBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (rootBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (194 == variableId) {
            setViewModel((NamedValue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(NamedValue ViewModel) {
        // Registering as local field 1 makes later property changes of the view model arrive
        // through onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((FormObservable) object, fieldId);
            case 1 :
                return onChangeViewModel((NamedValue) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(FormObservable Toolbar, int fieldId) {
        // A toolbar change sets 0x1, which no mask reads; only executeBindingsOn at the end of the
        // pass refreshes the toolbar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(NamedValue ViewModel, int fieldId) {
        // Only property id 0 is handled; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NamedValue viewModel = this.viewModel;
        java.lang.String viewModelName = null;

        // Example: a new view model sets 0x2, and 0x2 & 0x6 is non-zero, so getName is read and
        // becomes the title; a null view model yields a null title.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.rootBinding.setTitle(viewModelName);
        }
        // Runs the included binding's pending updates in the same pass, after its title has been
        // set.
        executeBindingsOn(rootBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
