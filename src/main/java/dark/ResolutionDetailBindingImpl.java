/*
 * Property changes and setter calls set bits in mDirtyFlags and request a rebind; executeBindings
 * takes and clears those bits, calls only the LocationViewModel getters whose bits are set and
 * writes the results into three text views and the toolbar title. The only click handler, on
 * goToDropoff, goes through a PositionClickListener into onItemClick and calls the listener's
 * onCancel.
 */
package dark;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

/**
 * Binds a LocationViewModel and a AvailabilityPresenter listener to the resolution detail
 * layout, including the toolbar layout.
 */
public class ResolutionDetailBindingImpl extends ResolutionDetailBinding implements PositionClickListener.ClickCallback {
    /**
     * Twelve binding slots, matching the count passed to mapBindings; the toolbar include from
     * slot 0 goes to slot 5, and sViewsWithIds places six views found by id in slots 6 to 11.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{5}, new int[]{2131559177});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363210, 6);
        sViewsWithIds.put(2131363569, 7);
        sViewsWithIds.put(2131363578, 8);
        sViewsWithIds.put(2131363979, 9);
        sViewsWithIds.put(2131365675, 10);
        sViewsWithIds.put(2131365353, 11);
    }

    private final android.widget.RelativeLayout mboundView0;
    private final android.view.View.OnClickListener mCallback;
    /**
     * Bit map: 0x1 toolbar changed, 0x2 view model replaced or fully changed, 0x4 listener set,
     * 0x8 field 83, 0x10 field 89, 0x20 field 181, 0x40 full invalidation.
     */
    private long mDirtyFlags = -1;

    public ResolutionDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ResolutionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: 0 is the toolbar binding and 1 the view model, as in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (FormObservable) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[10]
            );
        this.goToDropoff.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.merchantTipAmount.setTag(null);
        this.merchantTipLatitude.setTag(null);
        this.merchantTipLongitude.setTag(null);
        setRootTag(root);
        // Position 1 is not checked by onItemClick, which calls onCancel for any position.
        mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing, since every test in executeBindings
                // also passes on 0x40.
                mDirtyFlags = 0x40L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 124 sets the listener and 194 the view model; any other id returns false.
        if (124 == variableId) {
            setPresenter((AvailabilityPresenter) variable);
        }
        else if (194 == variableId) {
            setViewModel((LocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(AvailabilityPresenter Listener) {
        // The listener bit updates no view; the listener is only read when goToDropoff is clicked.
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setViewModel(LocationViewModel ViewModel) {
        // Observes the new view model as local field 1 so its property changes reach
        // onFieldChange.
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
                return onChangeViewModel((LocationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(FormObservable Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(LocationViewModel ViewModel, int fieldId) {
        // Field 83 drives amount, 89 latitude and 181 longitude, and fieldId 0 refreshes every
        // value read from the view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 181) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
            // Taking and clearing the flags under the lock lets changes that arrive during binding
            // set fresh bits for another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        java.lang.String viewModelLatitude = null;
        java.lang.String viewModelLongitud = null;
        java.lang.String viewModelAmount = null;
        LocationViewModel viewModel = this.viewModel;

        // Example: a change to field 181 leaves flags 0x20; 0x20 & 0x62 is non-zero, so only
        // longitude is read and written, while name, latitude and amount are skipped.
        if ((dirtyFlags & 0x7aL) != 0) {


                // name is read on a full refresh or a view-model change (0x42) and only feeds the
                // toolbar title.
                if ((dirtyFlags & 0x42L) != 0 && viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                if ((dirtyFlags & 0x52L) != 0 && viewModel != null) {
                    // read viewModel.latitude
                    viewModelLatitude = viewModel.getLatitude();
                }
                if ((dirtyFlags & 0x62L) != 0 && viewModel != null) {
                    // read viewModel.longitud
                    viewModelLongitud = viewModel.getLongitude();
                }
                if ((dirtyFlags & 0x4aL) != 0 && viewModel != null) {
                    // read viewModel.amount
                    viewModelAmount = viewModel.getAmount();
                }
        }
        // Set once per full invalidation, which the constructor triggers.
        if ((dirtyFlags & 0x40L) != 0) {

            this.goToDropoff.setOnClickListener(mCallback);
        }
        // With a null view model the getters are skipped and the text views receive null.
        if ((dirtyFlags & 0x4aL) != 0) {

            TextViewBindingAdapter.setText(this.merchantTipAmount, viewModelAmount);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            TextViewBindingAdapter.setText(this.merchantTipLatitude, viewModelLatitude);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.merchantTipLongitude, viewModelLongitud);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.toolbarBinding.setTitle(viewModelName);
        }
        executeBindingsOn(toolbarBinding);
    }

    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        AvailabilityPresenter listener = this.listener;



        // Any click position calls onCancel; a null listener makes the click a no-op.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onCancel();
        }
    }
}
