/*
 * Binds a shipment screen with two included child bindings. The constructor maps seven view slots
 * from the layout, and setVariable routes ids to the two setters. Each setter, and each observed
 * change, sets dirty bits under a lock. executeBindings then snapshots and clears those bits,
 * pushes the presenter and view model into both children only where their bits are set, and
 * executes the children.
 */
package dark;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ActivityPendingBinding extends ActivityCompletePendingShipmentBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    /**
     * Bits: 1 and 2 mark child changes, 4 the view model, 8 the view state and 16 a full
     * invalidate. The initial -1 becomes 16 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;
    private final RelativeLayout dropoffLayout;
    private final RelativeLayout senderLayout;

    public ActivityPendingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    static {
        // Slot 1, the dropoff layout, includes two layouts that fill slots 2 and 3. The view ids
        // fill slots 4 to 6, so seven slots are requested in all.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(1, new String[]{"component_pending_sender", "component_pending_dropoff"}, new int[]{2, 3}, new int[]{2131558620, 2131558619});
        viewIds = new SparseIntArray();
        viewIds.put(id.idi.faceliveness.R.id.toolbar, 4);
        viewIds.put(2131362512, 5);
        viewIds.put(2131364927, 6);
    }

    private ActivityPendingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (ItemCardViewBinding) bindings[3], (DataBindingBase) bindings[2], (RelativeLayout) bindings[5], (SwipeButton) bindings[6], (AppToolbar) bindings[4]);
        this.senderLayout = (RelativeLayout) bindings[0];
        this.senderLayout.setTag(null);
        this.dropoffLayout = (RelativeLayout) bindings[1];
        this.dropoffLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        this.footerBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked first; only when they are clear does the answer
            // depend on the children.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (124 == variableId) {
            setViewState((ShipmentPresenter) variable);
            return true;
        } else if (194 != variableId) {
            return false;
        } else {
            setViewModel((SenderDetailViewModel) variable);
            return true;
        }
    }

    @Override
    public void setViewState(ShipmentPresenter viewState) {
        this.viewState = viewState;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setViewModel(SenderDetailViewModel viewModel) {
        // Registering under local id 2 sends later changes of this view model to onFieldChange,
        // where onChangePending sets the same bit 4.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeSender((DataBindingBase) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeDropoff((ItemCardViewBinding) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangePending((SenderDetailViewModel) object, fieldId);
    }

    private boolean onChangeSender(DataBindingBase variable, int fieldId) {
        // Only field id 0, a whole-object change, marks anything; every other id returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeDropoff(ItemCardViewBinding variable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangePending(SenderDetailViewModel variable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long descr;
        synchronized (this) {
            // Reading and clearing in one lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of having them lost.
            descr = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShipmentPresenter state = this.viewState;
        SenderDetailViewModel viewModel = this.viewModel;
        // Example: after setViewState alone descr is 8, so 8 & 24 pushes the presenter while 8 &
        // 20 is 0 and the view model is skipped. After invalidateAll descr is 16, and both blocks
        // run.
        if ((descr & 24) != 0) {
            this.headerBinding.setItemModel(state);
            this.footerBinding.bindDataModel(state);
        }
        if ((descr & 20) != 0) {
            this.headerBinding.setItemHolder(viewModel);
            this.footerBinding.bindViewModel(viewModel);
        }
        // Bits 1 and 2 have no block of their own here; the children are executed on every pass
        // whatever the bits are.
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.headerBinding);
    }
}
