/*
 * Binds a layout of two RelativeLayouts, two included layouts, a toolbar and two views found by
 * id, and passes one view state and one presenter down to the included bindings. Setters and
 * change callbacks set bits in dirtyFlags under a lock and request a rebind. executeBindings then
 * reads and clears those bits, pushes only the values whose bits are set, and runs the included
 * bindings. The bits are: 1 receiver info, 2 pickup info, 4 presenter, 8 view state, 16
 * everything.
 */
package dark;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class CourierKilatBinding extends BookingDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final RelativeLayout bottomLayout;
    private long dirtyFlags;
    private final RelativeLayout topLayout;

    static {
        // There are seven view slots in total. Slot 1 hosts the two included layouts, which fill
        // slots 2 and 3, and slots 4 to 6 are the views looked up by id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(1,
                new String[]{"component_kilat_pickup", "component_kilat_receiver_info"}, new int[]{
                        2, 3},
                new int[]{2131558616, 2131558617});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(id.idi.faceliveness.R.id.toolbar, 4);
        viewsWithIds.put(2131362512, 5);
        viewsWithIds.put(2131364928, 6);
    }

    public CourierKilatBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view,
                mapBindings(dataBindingComponent, view, 7, includedLayouts, viewsWithIds));
    }

    private CourierKilatBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 3,
                (ChatItemBinding) objArr[2], (RelativeLayout) objArr[5], (ItemCardBinding) objArr[3], (SwipeButton) objArr[6],
                (AppToolbar) objArr[4]);
        // All bits stay set until the invalidateAll() call below replaces them with 16.
        this.dirtyFlags = -1;
        this.topLayout = (RelativeLayout) objArr[0];
        this.topLayout.setTag(null);
        this.bottomLayout = (RelativeLayout) objArr[1];
        this.bottomLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        this.toolbarBinding.invalidateAll();
        this.loadingView.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Field id 0 is the receiver info binding, 1 is the pickup info binding, and 2 is the
        // presenter registered in bindPresenter.
        switch (i) {
            case 0:
                return onChangeReceiverInfo((ItemCardBinding) obj, i2);
            case 1:
                return onChangePickupInfo((ChatItemBinding) obj, i2);
            case 2:
                return onChangeReceiverViewModel((RideItemViewModel) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeReceiverInfo(ItemCardBinding itemCardBinding, int i) {
        // Only property id 0, which signals that the whole object changed, marks the binding
        // dirty; any other id is ignored.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangePickupInfo(ChatItemBinding chatItemBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeReceiverViewModel(RideItemViewModel presenter, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Unknown variable ids return false and change nothing.
        if (124 == i) {
            bindViewState((BadgeCallback) obj);
        } else if (194 != i) {
            return false;
        } else {
            bindPresenter((RideItemViewModel) obj);
        }
        return true;
    }

    @Override
    public void bindViewState(BadgeCallback viewState) {
        this.viewState = viewState;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void bindPresenter(RideItemViewModel presenter) {
        // Registering under field id 2 routes later changes on the presenter back through
        // onFieldChange, where they set bit 4 again.
        updateRegistration(2, presenter);
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        // Reading and clearing under the same lock means a bit set by another thread cannot be
        // lost between the read and the reset.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BadgeCallback viewState = this.viewState;
        RideItemViewModel presenter = this.presenter;
        // 24 is bits 8 and 16, so the view state is pushed after bindViewState or invalidateAll.
        // For flags 8 alone, 8 & 24 = 8 while 8 & 20 = 0, so the presenter is not pushed again.
        if ((flags & 24) != 0) {
            this.toolbarBinding.setViewState(viewState);
            this.loadingView.bindState(viewState);
        }
        if ((flags & 20) != 0) {
            this.toolbarBinding.setViewModel(presenter);
            this.loadingView.bindModel(presenter);
        }
        // The included bindings run after the new values are set, so they use those values in this
        // same pass.
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.loadingView);
    }
}
