/*
 * Binds a form to a PasswordFormModel and routes the submit click to a PasswordChangeViewModel.
 * The form has two text inputs, a progress bar, a submit button and an included toolbar. The form
 * model is registered for observation, so its property changes set dirty bits through
 * onChangeViewModel, and executeBindings reads and writes only the properties whose bits are set.
 * Edits in either input flow back into the form model through the two InverseBindingListener
 * fields, which are attached on the first full rebind. The view model is never read while binding,
 * only when the button is clicked.
 */
package dark;

import androidx.databinding.InverseBindingListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentCustomerCommentBinding extends SignInBinding implements PositionClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    private final View.OnClickListener clickListener;
    /**
     * Two-way path for emailInput: copies its current text into the form model's new password, and
     * does nothing while no form model is set.
     */
    private InverseBindingListener commentWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(FragmentCustomerCommentBinding.this.emailInput);
            PasswordFormModel passwordFormModel = FragmentCustomerCommentBinding.this.formModel;
            if (passwordFormModel != null) {
                passwordFormModel.setNewPassword(textString);
            }
        }
    };
    /**
     * Bits: 1 toolbar change, 2 form model replaced or wholly changed, 4 view model set, 8 field
     * 17, 16 field 193, 32 field 28, 64 full rebind.
     */
    private long dirtyFlags = -1;
    /**
     * Two-way path for passwordInput into the form model's confirm-password property.
     */
    private InverseBindingListener feedbackWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(FragmentCustomerCommentBinding.this.passwordInput);
            PasswordFormModel passwordFormModel = FragmentCustomerCommentBinding.this.formModel;
            if (passwordFormModel != null) {
                passwordFormModel.setConfirmPassword(textString);
            }
        }
    };

    public FragmentCustomerCommentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(8);
        // The toolbar layout is included in the root at slot 0, and its binding lands in slot 5.
        includes.setIncludes(0, new String[]{"toolbar"}, new int[]{5}, new int[]{2131559177});
        viewIds = new SparseIntArray();
        viewIds.put(2131362309, 6);
        viewIds.put(2131363543, 7);
    }

    private FragmentCustomerCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (Button) bindings[4], (View) bindings[6], (ConstraintLayout) bindings[0], (EditText) bindings[2], (EditText) bindings[3], (TextView) bindings[7], (ProgressBar) bindings[1], (FormObservable) bindings[5]);
        this.submitButton.setTag(null);
        this.container.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Created once with this binding as callback and id 1; executeBindings attaches it to
        // submitButton on a full rebind.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is part of every mask in executeBindings (122, 74, 66, 98, 82 and 64), so a full
            // rebind refreshes all views.
            this.dirtyFlags = 64;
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
        // Id 124 maps to the view model and 194 to the form model; other ids return false.
        if (124 == variableId) {
            setViewModel((PasswordChangeViewModel) variable);
            return true;
        } else if (194 != variableId) {
            return false;
        } else {
            setListener((PasswordFormModel) variable);
            return true;
        }
    }

    @Override
    public void setViewModel(PasswordChangeViewModel viewModel) {
        // Not registered for observation and not read in executeBindings, so bit 4 only forces a
        // rebind pass.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setListener(PasswordFormModel listener) {
        // Registers the form model as local field 1 so that its notifications reach
        // onChangeViewModel.
        updateRegistration(1, listener);
        this.formModel = listener;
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
        return onChangeViewModel((PasswordFormModel) object, fieldId);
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

    private boolean onChangeViewModel(PasswordFormModel variable, int fieldId) {
        // Field id 0 means the whole object changed and marks bit 2, which every read in
        // executeBindings tests. Ids 17, 193 and 28 each mark a single property, and any other id
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 17) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 193) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (fieldId != 28) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int visibility;
        String confirmPassword;
        String title;
        String newPassword;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PasswordFormModel listener = this.formModel;
        // 122 = 64 | 32 | 16 | 8 | 2, covering any change that touches the form model's
        // properties. Values left null or 0 when their bit is off are never written, because each
        // write below uses the same mask as its read.
        if ((dirtyFlags & 122) != 0) {
            // 74 = 64 | 8 | 2. With no form model the value stays 0, which is View.VISIBLE, so the
            // progress bar shows.
            if ((dirtyFlags & 74) == 0 || listener == null) {
                visibility = 0;
            } else {
                visibility = listener.getProgressVisibility();
            }
            // 66 = 64 | 2, so the title refreshes only when the form model is replaced or wholly
            // changed; no single field id maps to it.
            if ((dirtyFlags & 66) == 0 || listener == null) {
                title = null;
            } else {
                title = listener.getTitle();
            }
            // 98 = 64 | 32 | 2, so field 28 drives the confirm password.
            if ((dirtyFlags & 98) == 0 || listener == null) {
                confirmPassword = null;
            } else {
                confirmPassword = listener.getConfirmPassword();
            }
            // 82 = 64 | 16 | 2. For example, a change to field 193 sets bit 16, so only this read
            // and the emailInput write run.
            if ((dirtyFlags & 82) == 0 || listener == null) {
                newPassword = null;
            } else {
                newPassword = listener.getNewPassword();
            }
        } else {
            newPassword = null;
            confirmPassword = null;
            title = null;
            visibility = 0;
        }
        if ((dirtyFlags & 64) != 0) {
            // Listeners and watchers are attached only on a full rebind, which the constructor's
            // invalidateAll guarantees for the first pass.
            this.submitButton.setOnClickListener(this.clickListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.commentWatcher);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.feedbackWatcher);
        }
        if ((dirtyFlags & 82) != 0) {
            // TextViewBindingAdapter.setText skips text equal to the current content, so writing
            // back a value that commentWatcher just stored does not loop.
            TextViewBindingAdapter.setText(this.emailInput, newPassword);
        }
        if ((dirtyFlags & 98) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, confirmPassword);
        }
        if ((dirtyFlags & 74) != 0) {
            this.progressBar.setVisibility(visibility);
        }
        if ((dirtyFlags & 66) != 0) {
            this.toolbar.setTitle(title);
        }
        // Flushes the included toolbar so that the title set above is applied in this pass.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final void onItemClick(int index, View view) {
        // Copied into a local once, so the null check and the call see the same object.
        PasswordChangeViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.submit();
        }
    }
}
