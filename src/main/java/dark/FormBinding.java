/*
 * Connects an order booking form to an observable input model and a presenter through the Data
 * Binding library, keeping the note field, title text, submit button and an included toolbar in
 * step with the model. Setters and model change callbacks only OR bits into dirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock and refreshes just
 * the views whose bits are set. Edits to the note flow back into the model through an inverse
 * listener, and a submit click reads the presenter and model at that moment to create a booking.
 */
package dark;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class FormBinding extends FormBindingBase implements PositionClickListener.ClickCallback {
    /**
     * Eight view slots; slot 0 is the root, and slot 4 is filled from the included toolbar layout
     * set up in the static block.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
    /**
     * Maps the ids of views without binding expressions to slots 5 to 7 of the bindings array.
     */
    private static final SparseIntArray idViews;
    private final View.OnClickListener clickListener;
    // Pushes the edited note text back into the model
    private InverseBindingListener clickHandler = new InverseBindingListener() {
        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            String textviewNoteandroidTextAttrChanged = TextViewBindingAdapter.getTextString(FormBinding.this.inputField);
            OrderBookingInput model = FormBinding.this.model;
            if (model != null) {
                model.setNote(textviewNoteandroidTextAttrChanged);
            }
        }
    };
    /**
     * Bit 1 toolbar change, 2 model replaced or fully changed, 4 presenter, 8 model field 88, 16
     * model field 20, 32 full refresh; each bit selects which view updates executeBindings
     * performs.
     */
    private long dirtyFlags;

    @NonNull
    private final RelativeLayout rootLayout;

    static {
        includes.setIncludes(0, new String[]{"toolbar"}, new int[]{4}, new int[]{2131559177});
        idViews = new SparseIntArray();
        idViews.put(2131363624, 5);
        idViews.put(2131363579, 6);
        idViews.put(2131364339, 7);
    }

    private FormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots go to the base class as 3 submit button, 2 note input, 6, 5 and 7 the views
        // from idViews, 1 title text, 4 toolbar binding; the 2 is the count of tracked
        // observables, matching local ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2, (Button) bindings[3], (EditText) bindings[2], (TextView) bindings[6], (RelativeLayout) bindings[5], (ProgressBar) bindings[7], (TextView) bindings[1], (FormObservable) bindings[4]);
        this.dirtyFlags = -1L;
        this.submitButton.setTag(null);
        this.inputField.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Built once with this object as callback and id 1, then attached to the submit button
        // during the full-refresh pass of executeBindings.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    public FormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, idViews));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, leaving only the full-refresh bit, which every mask in
            // executeBindings includes.
            this.dirtyFlags = 32L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so the form is not reported idle while
        // its toolbar still needs a pass.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false and changes nothing.
        if (124 == variableId) {
            setPresenter((OrderBookingPresenter) variable);
        } else if (194 == variableId) {
            setModel((OrderBookingInput) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override // dark.FormBindingBase
    public void setPresenter(@Nullable OrderBookingPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 4 is in none of the masks in executeBindings; onItemClick reads the presenter
            // field directly at click time.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override // dark.FormBindingBase
    public void setModel(@Nullable OrderBookingInput model) {
        // Registers the new model as local observable 1 and drops the previous one, so later
        // property changes on it arrive in onFieldChange with localFieldId 1.
        updateRegistration(1, model);
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((FormObservable) object, fieldId);
            case 1:
                return onChangeModel((OrderBookingInput) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(FormObservable toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModel(OrderBookingInput model, int fieldId) {
        // fieldId 0 means every property may have changed, so it marks the model as a whole; 88
        // marks only the note refresh and 20 only the validity refresh.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 88) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId != 20) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        String modelNote = null;
        String modelOrderCode = null;
        String modelOrderTitle = null;
        // Flags are copied and cleared under the lock, so changes that arrive during this pass set
        // fresh bits for the next one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean modelIsNoteValid = false;
        OrderBookingInput model = this.model;
        // Example: a field 20 change leaves flags at 16; masks 58 and 50 match, so only
        // isNoteValid is read and the submit button's enabled state updated, while 34 and 42 skip
        // the title and the note.
        if ((58 & flags) != 0) {
            if ((34 & flags) != 0 && model != null) {
                modelOrderCode = model.getOrderCode();
                modelOrderTitle = model.getOrderTitle();
            }
            if ((50 & flags) != 0 && model != null) {
                // With no model the value stays false, so a refresh disables the submit button.
                modelIsNoteValid = model.isNoteValid();
            }
            if ((42 & flags) != 0 && model != null) {
                modelNote = model.getNote();
            }
        }
        if ((50 & flags) != 0) {
            this.submitButton.setEnabled(modelIsNoteValid);
        }
        if ((32 & flags) != 0) {
            // The listener and text watcher are installed only on a full refresh, since they never
            // change afterwards.
            this.submitButton.setOnClickListener(this.clickListener);
            TextViewBindingAdapter.setTextWatcher(this.inputField, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.clickHandler);
        }
        if ((42 & flags) != 0) {
            TextViewBindingAdapter.setText(this.inputField, modelNote);
        }
        if ((flags & 34) != 0) {
            TextViewBindingAdapter.setText(this.titleText, modelOrderTitle);
            this.toolbarBinding.setTitle(modelOrderCode);
        }
        // Runs after setTitle so the toolbar's own pass sees the new title.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override // dark.PositionClickListener.ClickCallback
    public final void onItemClick(int position, View view) {
        OrderBookingPresenter presenter = this.presenter;
        OrderBookingInput model = this.model;
        if (presenter != null && model != null) {
            presenter.createBooking(model.getNote(), model.getOrder());
        }
    }
}
