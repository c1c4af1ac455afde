/*
 * Binds a screen to a KilatBookingInput. The screen has a title text, an included toolbar showing
 * the booking reference, a comment input with two-way binding, and a submit button enabled by the
 * input's validity. The input object is registered for observation, and its property changes set
 * dirty bits that executeBindings maps onto the affected views. Clicking submit hands the request
 * built by the input, together with its booking, to a KilatBookingPresenter, which is only stored
 * and never observed.
 */
package dark;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentRatingSubmitBinding extends RatingSubmitBinding implements PositionClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    /**
     * Two-way path that copies commentInput's text into the input object, and does nothing while
     * no input object is set.
     */
    private InverseBindingListener commentWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(FragmentRatingSubmitBinding.this.commentInput);
            KilatBookingInput kilatBookingInput = FragmentRatingSubmitBinding.this.input;
            if (kilatBookingInput != null) {
                kilatBookingInput.setInput(textString);
            }
        }
    };
    /**
     * Bits: 1 toolbar change, 2 input object replaced or wholly changed, 4 presenter set, 8 field
     * 88, 16 field 20, 32 full rebind.
     */
    private long dirtyFlags = -1;
    private final View.OnClickListener clickListener;
    private final RelativeLayout rootLayout;

    public FragmentRatingSubmitBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(8);
        // The toolbar is included in the root at slot 0, and its binding lands in slot 4.
        includes.setIncludes(0, new String[]{"toolbar"}, new int[]{4}, new int[]{2131559177});
        viewIds = new SparseIntArray();
        viewIds.put(2131363624, 5);
        viewIds.put(2131363579, 6);
        viewIds.put(2131364339, 7);
    }

    private FragmentRatingSubmitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (Button) bindings[3], (EditText) bindings[2], (TextView) bindings[6], (RelativeLayout) bindings[5], (ProgressBar) bindings[7], (TextView) bindings[1], (FormObservable) bindings[4]);
        this.submitButton.setTag(null);
        this.commentInput.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Created once with this binding as callback and id 1; it is attached to submitButton on a
        // full rebind.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is part of every mask in executeBindings, so a full rebind refreshes all views.
            this.dirtyFlags = 32;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 124 maps to the presenter and 194 to the input object; other ids return false.
        if (124 == variableId) {
            setListener((KilatBookingPresenter) variable);
            return true;
        } else if (194 != variableId) {
            return false;
        } else {
            setViewModel((KilatBookingInput) variable);
            return true;
        }
    }

    @Override
    public void setListener(KilatBookingPresenter listener) {
        // The presenter is neither registered nor read in executeBindings; it matters only when
        // the button is clicked.
        this.presenter = listener;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setViewModel(KilatBookingInput viewModel) {
        // Registers the input object as local field 1, routing its notifications to
        // onChangeViewModel.
        updateRegistration(1, viewModel);
        this.input = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeToolbar((FormObservable) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModel((KilatBookingInput) object, fieldId);
    }

    private boolean onChangeToolbar(FormObservable variable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModel(KilatBookingInput variable, int fieldId) {
        // Id 0 marks bit 2, which every read tests; 88 marks only the text and 20 only the
        // validity; other ids return false.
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

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String textValue;
        String bookingTitle;
        boolean isActive;
        String textInput;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isInfrastructureConfigurationActivated = false;
        KilatBookingInput viewModel = this.input;
        // 58 = 32 | 16 | 8 | 2, so all getters are skipped when only the toolbar or presenter bit
        // is set.
        if ((58 & dirtyFlags) != 0) {
            // 34 = 32 | 2, so the reference and title refresh only on a full rebind or when the
            // input object changes as a whole.
            if ((dirtyFlags & 34) == 0 || viewModel == null) {
                textValue = null;
                bookingTitle = null;
            } else {
                textValue = viewModel.getBookingReference();
                bookingTitle = viewModel.getBookingTitle();
            }
            // 50 = 32 | 16 | 2. With no input object the flag stays false, so the button ends up
            // disabled.
            if ((dirtyFlags & 50) != 0 && viewModel != null) {
                isInfrastructureConfigurationActivated = viewModel.isInputValid();
            }
            // 42 = 32 | 8 | 2. For example, a field-88 change sets bit 8, so only this getter runs
            // and only the commentInput text is rewritten.
            if ((dirtyFlags & 42) == 0 || viewModel == null) {
                textInput = null;
            } else {
                textInput = viewModel.getInput();
            }
            isActive = isInfrastructureConfigurationActivated;
        } else {
            bookingTitle = null;
            textInput = null;
            isActive = false;
            textValue = null;
        }
        if ((50 & dirtyFlags) != 0) {
            this.submitButton.setEnabled(isActive);
        }
        if ((32 & dirtyFlags) != 0) {
            // Attached only on a full rebind; the constructor's invalidateAll ensures the first
            // pass does it.
            this.submitButton.setOnClickListener(this.clickListener);
            TextViewBindingAdapter.setTextWatcher(this.commentInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.commentWatcher);
        }
        if ((42 & dirtyFlags) != 0) {
            // setText skips unchanged text, so echoing the value commentWatcher just stored does
            // not rewrite the field.
            TextViewBindingAdapter.setText(this.commentInput, textInput);
        }
        if ((dirtyFlags & 34) != 0) {
            TextViewBindingAdapter.setText(this.titleText, bookingTitle);
            // The toolbar shows the booking reference, while titleText shows the booking title.
            this.toolbar.setTitle(textValue);
        }
        // Flushes the included toolbar so that its new title is applied in this pass.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final void onItemClick(int index, View view) {
        KilatBookingPresenter listener = this.presenter;
        KilatBookingInput viewModel = this.input;
        // Both the presenter and the input object are required; a click before both are set does
        // nothing.
        if (((listener != null) && (viewModel != null)) && (viewModel != null)) {
            listener.requestBooking(viewModel.buildRequest(), viewModel.getBooking());
        }
    }
}
