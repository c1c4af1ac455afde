/*
 * Data binding for the forgot-password layout. The static tables map the included toolbar and the
 * two views with ids to slots in the bindings array, and the constructor casts those slots into
 * the public fields. The setters mark dirty bits, which executeBindings reads and clears. When the
 * view-model bit is set, the hint and driver id are pushed into the field; the third bit attaches
 * a text watcher that copies typed text back to the view model and a click listener that calls
 * onSubmit. The toolbar is a contained binding, so invalidation, pending checks and execution are
 * passed on to it.
 */
package dark;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvaria.driver.R;

/**
 * Binding of the forgot-password form (layout/activity_forgot_password): the driver-id field shows
 * the view model's hint and writes what is typed back into it, and the button submits through the
 * presenter.
 */
public class ForgotPasswordBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    public final FormObservable toolbarLayout;
    public final EditText driverIdInput;
    public final Button submitButton;
    private DriverIdViewModel viewModel;
    private ForgotPasswordPresenter presenter;
    // 1: view model, 2: presenter, 4: the text watcher and click listener.
    private long dirtyFlags = -1;

    static {
        // Four slots: the root at 0, the toolbar include at 1, and the views with ids at 2 and 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{2131559177});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.forgot_password_driver_id, 2);
        viewsWithIds.put(R.id.forgot_password_submit, 3);
    }

    public ForgotPasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private ForgotPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        toolbarLayout = (FormObservable) bindings[1];
        driverIdInput = (EditText) bindings[2];
        submitButton = (Button) bindings[3];
        ((View) bindings[0]).setTag(null);
        setContainedBinding(toolbarLayout);
        setRootTag(root);
        // Sets every bit, so the first pass binds the field and attaches the listeners.
        invalidateAll();
    }

    public void setViewModel(DriverIdViewModel viewModel) {
        this.viewModel = viewModel;
        // executeBindings reads and clears the flags under the same lock, so a bit set here is
        // never lost between that read and the clear.
        synchronized (this) {
            dirtyFlags |= 1;
        }
        requestRebind();
    }

    public void setPresenter(ForgotPasswordPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 7;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // With no local bits set, the binding is still pending while the toolbar has work.
        return toolbarLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the variables can only be set through the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Skipped while viewModel is null, yet the bit is still cleared, so another setViewModel
        // is needed to fill the field.
        if ((flags & 1) != 0 && viewModel != null) {
            driverIdInput.setHint(viewModel.hint);
            TextViewBindingAdapter.setText(driverIdInput, viewModel.getDriverId());
        }
        // The lambdas read viewModel and presenter when they fire, so a value set later takes
        // effect without attaching them again.
        if ((flags & 4) != 0) {
            TextViewBindingAdapter.setTextWatcher(driverIdInput, null, null, null, () -> {
                if (viewModel != null) {
                    viewModel.setDriverId(TextViewBindingAdapter.getTextString(driverIdInput));
                }
            });
            submitButton.setOnClickListener(view -> {
                if (presenter != null) {
                    presenter.onSubmit();
                }
            });
        }
        // The toolbar binds last, after this binding's own views.
        executeBindingsOn(toolbarLayout);
    }
}
