/*
 * Binds a DropOffViewModel to a layout whose root is a ScrollView holding an EditText and a
 * RadioGroup, keeping the EditText's text, hint and visibility in step with the view model.
 * Changes are tracked in a bit mask. setViewModel and onViewModelChange set bits under a lock, and
 * executeBindings takes and clears the mask, then updates only the view properties whose bits were
 * set. The view model is registered as observed field 0, so its property notifications arrive
 * through onFieldChange.
 */
package dark;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DialogCancellationBinding extends TransportScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sparseIntArray = new SparseIntArray();

    /**
     * Bit mask of pending work: 0x1 is the view model itself, 0x2 its text property, 0x4 its
     * visibility property, and 0x8 a full refresh set by invalidateAll. The starting value -1 is
     * replaced in the constructor when it calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    private final ScrollView scrollView;

    static {
        // view id of the layout mapped to its index in the bindings array
        sparseIntArray.put(2131364407, 2);
    }

    public DialogCancellationBinding(DataBindingComponent dataBindingComponent,
            View view) {
        // mapBindings walks the view tree into a three-slot array. Slot 0 is cast to the root
        // ScrollView, and slots 1 and 2 are cast to EditText and RadioGroup below, so the layout
        // must match those types or the casts fail.
        this(dataBindingComponent, view,
                mapBindings(dataBindingComponent, view, 3, sIncludes, sparseIntArray));
    }

    private DialogCancellationBinding(DataBindingComponent dataBindingComponent, View view,
            Object[] objects) {
        // The 1 passed to the parent constructor is the count of observed local fields, matching
        // the single field id 0 used for the view model.
        super(dataBindingComponent, view, 1,
                (EditText) objects[1],
                (RadioGroup) objects[2]);
        // The view tags are cleared once the views are bound, and setRootTag links this binding to
        // the root view. invalidateAll then schedules the first full pass.
        inputField.setTag(null);
        scrollView = (ScrollView) objects[0];
        scrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 instead of OR-ing drops any earlier bits, which is harmless because bit
            // 0x8 alone selects every property in executeBindings.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {

        boolean variableSet = true;
        // 194 is the id of the view model variable
        if (194 == variableId) {
            setViewModel((DropOffViewModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(DropOffViewModel dropOffViewModel) {
        // Registering the view model at local field 0 routes its later property changes to
        // onFieldChange. Bit 0x1 then forces all three properties to be re-read on the next pass.
        updateRegistration(0, dropOffViewModel);
        this.viewModel = dropOffViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChange((DropOffViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChange(DropOffViewModel viewModelModel, int fieldId) {
        // 0 marks a change of every property, 97 the text and 98 the visibility
        switch (fieldId) {
            // A fieldId of 0 sets the same bit as replacing the view model, so text, hint and
            // visibility are all re-read.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 97: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 98: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        // Any other property id is reported as unchanged, so no rebind is requested for it.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The mask is taken and cleared inside the lock, so a change that arrives while
            // binding is in progress sets fresh bits for the next pass instead of being lost.
            this.dirtyFlags = 0;
        }

        DropOffViewModel viewModel = this.viewModel;

        String textString = null;
        String hintString = null;
        // Stays 0, which is View.VISIBLE, when the view model is null, so clearing the view model
        // shows the field with null text and hint.
        int textVisibility = 0;

        // Each mask combines the full-refresh and view-model bits with one property bit: 0xb for
        // text, 0x9 for hint and 0xd for visibility. Example: after a change of property 97 the
        // mask is 0x2. Then 0x2 & 0xb is non-zero and the text is re-read, while 0x2 & 0x9 and 0x2
        // & 0xd are zero, so hint and visibility stay untouched.
        if ((dirtyFlags & 0xfL) != 0L) {
            {
                if ((dirtyFlags & 0xbL) != 0) {
                    if (viewModel != null) {
                        textString = viewModel.getInputText();
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (viewModel != null) {
                        hintString = viewModel.getInputHint();
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        textVisibility = viewModel.getInputVisibility();
                    }
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            inputField.setHint(hintString);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.inputField, textString);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            inputField.setVisibility(textVisibility);
        }
    }

}
