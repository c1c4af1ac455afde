/*
 * Binds a DriverStatusViewModel and a PhotoUploadPresenter to the receiver detail layout and its
 * included toolbar binding. Setters and view-model change callbacks set bits in mDirtyFlags and
 * request a rebind; executeBindings then takes and clears the flags, calls only the view-model
 * getters whose bits are set and pushes the values into the views and the toolbar title. Clicks on
 * appBar and merchantTipText come back through PositionClickListener into onItemClick and are
 * routed to the presenter.
 */
package dark;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class ReceiverDetailBindingImpl extends ReceiverDetailBinding implements PositionClickListener.ClickCallback {
    /**
     * Nine binding slots, matching the count passed to mapBindings; the toolbar include from slot
     * 0 is bound into slot 5, and sViewsWithIds places three views found by id in slots 6 to 8.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{5}, new int[]{2131559177});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362297, 6);
        sViewsWithIds.put(2131363309, 7);
        sViewsWithIds.put(2131365145, 8);
    }

    private final android.widget.RelativeLayout mboundView0;
    private final android.view.View.OnClickListener mCallbackPresenter;
    private final android.view.View.OnClickListener mCallbackViewModel;
    /**
     * Bit map: 0x1 toolbar changed, 0x2 view model replaced or fully changed, 0x4 presenter set,
     * 0x8 view-model field 74, 0x10 field 119, 0x20 full invalidation.
     */
    private long mDirtyFlags = -1;

    public ReceiverDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ReceiverDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: 0 for the toolbar binding, 1 for the view
        // model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (SignatureView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (FormObservable) bindings[5]
            );
        this.appBar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.merchantTipAddress.setTag(null);
        this.merchantTipText.setTag(null);
        this.merchantTipAmount.setTag(null);
        setRootTag(root);
        // Position 1 ends in presenter.onRetake and position 2 in presenter.onSkip, see
        // onItemClick.
        mCallbackPresenter = new PositionClickListener(this, 1);
        mCallbackViewModel = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing, since every test in executeBindings
                // also passes on 0x20.
                mDirtyFlags = 0x20L;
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
        // Bindings are also pending while the included toolbar has unbound changes.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids other than 124 and 194 return false; a value of the wrong type for either id throws
        // ClassCastException.
        if (124 == variableId) {
            setPresenter((PhotoUploadPresenter) variable);
        }
        else if (194 == variableId) {
            setViewModel((DriverStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(PhotoUploadPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
        // The presenter bit updates no view, since the presenter is only read when a click
        // arrives.
        super.requestRebind();
    }
    @Override
    public void setViewModel(DriverStatusViewModel ViewModel) {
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
                return onChangeViewModel((DriverStatusViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(FormObservable Toolbar, int fieldId) {
        // fieldId 0 means the whole object changed; returning true tells the base binding a rebind
        // is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(DriverStatusViewModel ViewModel, int fieldId) {
        // Field 74 drives subtitle, field 119 drives status, and fieldId 0 refreshes everything
        // read from the view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // set fresh bits and cause another pass.
            mDirtyFlags = 0;
        }
        int viewModelStatus = 0;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelSubtitle = null;
        DriverStatusViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3aL) != 0) {


                // Example: if only field 119 changed, flags are 0x10; 0x10 & 0x32 reads status,
                // while 0x10 & 0x22 and 0x10 & 0x2a are zero, so title and subtitle are skipped.
                if ((dirtyFlags & 0x32L) != 0 && viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                }
                if ((dirtyFlags & 0x22L) != 0 && viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                if ((dirtyFlags & 0x2aL) != 0 && viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                }
        }
        // Click listeners are attached only on a full invalidation, which the constructor triggers
        // once.
        if ((dirtyFlags & 0x20L) != 0) {

            this.appBar.setOnClickListener(mCallbackViewModel);
            this.merchantTipText.setOnClickListener(mCallbackPresenter);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // status goes straight to setVisibility, so it must be a View visibility constant;
            // with a null view model it stays 0, which is View.VISIBLE.
            this.merchantTipAddress.setVisibility(viewModelStatus);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            TextViewBindingAdapter.setText(this.merchantTipAmount, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.toolbarBinding.setTitle(viewModelTitle);
        }
        // Runs the toolbar binding's own pending work after its title has been set.
        executeBindingsOn(toolbarBinding);
    }

    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter != null
        boolean presenterJavaLangObjectNull_1 = false;
        // presenter
        PhotoUploadPresenter presenter = this.presenter;



        // Position 2 (appBar) calls onSkip and 1 (merchantTipText) calls onRetake; 0, any other
        // position and a null presenter do nothing.
        switch(position) {
            case 2: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onSkip();
                }
                break;
            }
            case 1: {

                presenterJavaLangObjectNull_1 = (presenter) != (null);
                if (presenterJavaLangObjectNull_1) {


                    presenter.onRetake();
                }
                break;
            }
            default:
            case 0: {

                break;
            }
        }
    }
}
