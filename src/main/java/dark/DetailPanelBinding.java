/*
 * Keeps the detail panel's views in step with two bound objects: the presenter field supplies
 * every value shown, and the viewModel field receives the submit, cancel and toggle actions.
 * Setters and property-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, reads only the
 * presenter properties whose bits are set, and pushes them into the views. Text typed into the two
 * edit views flows back to the presenter through the two watchers. Each PositionClickListener is
 * created with this binding as its callback and an id that onItemClick switches on.
 */
package dark;

import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.databinding.InverseBindingListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a ScanViewModel and a CodeVerificationPresenter to the detail panel views. Each bit of mDirtyFlags marks
 * one pending change: 0x1 is a presenter replacement, 0x2 a view model replacement, 0x4 to 0x100
 * are single presenter properties, and 0x200 is a full rebind.
 */
public class DetailPanelBinding extends SettingsBinding implements PositionClickListener.ClickCallback {

    /***** Binding Lambdas *****/

    private InverseBindingListener mNameWatcher = new InverseBindingListener() {
        // Two-way binding for inputField: once the text changes, its current string is written to
        // the presenter through setName. With no presenter bound, the edit is dropped.
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(inputField);
            ScanViewModel delegateBindingName = presenter;
            if (delegateBindingName != null) {
                delegateBindingName.setName(value);
            }
        }
    };

    /**
     * The same write-back for descriptionText, whose text goes to setPhone. Both watchers are
     * attached only on a full rebind (bit 0x200).
     */
    private InverseBindingListener mPhoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(descriptionText);
            ScanViewModel delegateBindingName = presenter;
            if (delegateBindingName != null) {
                delegateBindingName.setPhone(value);
            }
        }
    };

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 9 is filled from the view with id camera_preview, and the constructor casts
        // bindings[9] to CameraPreview, so the two indexes must stay equal.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_preview, 9);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    /**
     * Starts with every bit set, so the binding counts as dirty until the constructor's
     * invalidateAll narrows the flags to 0x200.
     */
    private long mDirtyFlags = -1L;

    private DetailPanelBinding(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View root, @NonNull Object[] bindings) {
        // Each bindings index must match the view type it is cast to, or this line throws
        // ClassCastException. The 1 is the number of local observable fields, which matches the
        // single id 0 used in setPresenter.
        super(bindingComponent, root, 1
                , (Button) bindings[3]
                , (CameraPreview) bindings[9]
                , (EditText) bindings[4]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (ToggleButton) bindings[8]
                , (AppToolbar) bindings[1]
        );
        this.submitButton.setTag(null);
        this.inputField.setTag(null);
        this.container.setTag(null);
        this.headerLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.toggle.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new PositionClickListener(this, 3);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        // Marks a full rebind, so the first executeBindings pass attaches the listeners and writes
        // every value.
        invalidateAll();
    }

    public DetailPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 10 slots, indexes 0 to 9, and the private constructor reads all
        // of them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x200 is in every update mask in
            // executeBindings and so covers any bits already pending.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, even 0x2 alone, although no view depends on that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false so the caller knows the variable is not part of this layout.
        // A value of the wrong type throws ClassCastException in the cast.
        if (124 == variableId) {
            setViewModel((CodeVerificationPresenter) variable);
        } else if (194 == variableId) {
            setPresenter((ScanViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CodeVerificationPresenter ViewModel) {
        // This sets only 0x2, which no update mask in executeBindings contains, so replacing the
        // view model changes no view. The view model is read only when a click arrives.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable ScanViewModel delegate) {
        // Registers for property changes of the new presenter under local field id 0, which
        // onFieldChange routes to onChangeItem. Passing null drops the earlier registration.
        updateRegistration(0, delegate);
        this.presenter = delegate;
        synchronized (this) {
            // 0x1 is in every update mask, so a new presenter refreshes all eight values. The
            // listeners are not reattached, because that needs 0x200.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ScanViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a presenter property id to its dirty bit so that one change refreshes one view. Id 0
     * stands for all properties and sets 0x1, which refreshes everything. Unknown ids return false
     * and mark nothing.
     */
    private boolean onChangeItem(ScanViewModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 180) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a change arriving during this
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when no presenter is bound: false, 0 (View.VISIBLE) and null.
        boolean isSubmitEnabled = false;
        int containerVisibility = 0;
        int headerVisibility = 0;
        java.lang.String title = null;
        java.lang.String phoneText = null;
        java.lang.String nameText = null;
        int toggleVisibility = 0;
        java.lang.Boolean toggleChecked = null;
        boolean toggleChecked_ = false;
        ScanViewModel delegate = presenter;

        // 0x3fd is every bit except 0x2, so a change to the view model alone skips all presenter
        // reads.
        if ((dirtyFlags & 0x3fdL) != 0) {



                if ((dirtyFlags & 0x209L) != 0) {
                        if (delegate != null) {
                            isSubmitEnabled = delegate.isSubmitEnabled();
                        }
                }
                if ((dirtyFlags & 0x281L) != 0) {

                        if (delegate != null) {
                            toggleChecked = delegate.getToggleChecked();
                        }


                        // A null Boolean unboxes to false here instead of throwing.
                        toggleChecked_ = ViewDataBinding.safeUnbox(toggleChecked);
                }
                if ((dirtyFlags & 0x201L) != 0) {

                        if (delegate != null) {
                            title = delegate.getTitle();
                        }
                }
                if ((dirtyFlags & 0x205L) != 0) {



                        if (delegate != null) {
                            headerVisibility = delegate.getHeaderVisibility();
                        }
                }
                if ((dirtyFlags & 0x301L) != 0) {


                        if (delegate != null) {
                            toggleVisibility = delegate.getToggleVisibility();
                        }
                }
                if ((dirtyFlags & 0x241L) != 0) {


                        if (delegate != null) {
                            phoneText = delegate.getPhoneText();
                        }
                }
                if ((dirtyFlags & 0x211L) != 0) {


                        if (delegate != null) {
                            nameText = delegate.getNameText();
                        }
                }
                if ((dirtyFlags & 0x221L) != 0) {

                        if (delegate != null) {
                            containerVisibility = delegate.getContainerVisibility();
                        }
                }

        }
        if ((dirtyFlags & 0x209L) != 0) {

            this.submitButton.setEnabled(isSubmitEnabled);
        }
        // Listeners and text watchers are attached only on a full rebind. A presenter swap keeps
        // them, and the watchers read the presenter field at the time of each edit.
        if ((dirtyFlags & 0x200L) != 0) {

            this.submitButton.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.inputField,(TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, ( TextViewBindingAdapter.AfterTextChanged )null, mNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.descriptionText,(TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, ( TextViewBindingAdapter.AfterTextChanged )null, mPhoneWatcher);
            this.toggle.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what the view already shows,
            // which keeps the write-back watcher from echoing the same value.
            TextViewBindingAdapter.setText(this.inputField, nameText);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            this.container.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            this.headerLayout.setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // Sets titleText's click listener and makes the view clickable only while the
            // presenter's toggle state is true.
            ViewBindingAdapter.setOnClick(this.titleText, this.mCallback2, toggleChecked_);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionText, phoneText);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.toggle.setVisibility(toggleVisibility);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            // contentLayout is the AppToolbar from bindings[1]. It gets the title only on a
            // presenter swap or a full rebind, because no single property bit is in 0x201.
            this.contentLayout.setTitle(title);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
         switch(sourceId) {
             case 1: {
                // localize variables for thread safety
                CodeVerificationPresenter viewModel = this.viewModel;
                ScanViewModel delegate = this.presenter;
                if (viewModel != null && delegate != null) {
                    // Submit needs both objects: the presenter supplies the name and resolution
                    // key, and the view model submits them.
                    viewModel.submit(delegate.getName(), delegate.getResolutionKey());
                }
            break;
            }
            case 2: {
                // localize variables for thread safety
                CodeVerificationPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.cancel();
                }
            break;
            }
            case 3: {
                // localize variables for thread safety
                CodeVerificationPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onToggle();
                }
            break;
            }
        }
    }
}
