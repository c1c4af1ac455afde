/*
 * Binds a RideItemViewModel to a card layout, writing the model's other-party name, city and
 * detail into three TextViews. A long bit mask records which texts are stale. bindModel and
 * property callbacks set bits, and invalidateAll sets the full-refresh bit. executeBindings takes
 * a snapshot of the mask, clears it under the object lock, then rewrites only the views whose bits
 * are set.
 */
package dark;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BadgeCardBinding extends ItemCardBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 to 8 of the nine-element array that mapBindings fills; the
     * constructor casts each slot to a fixed view type, so a slot change here must match those
     * casts.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(2131364271, 4);
        viewIdMap.put(2131364692, 5);
        viewIdMap.put(2131364265, 6);
        viewIdMap.put(2131364701, 7);
        viewIdMap.put(2131364272, 8);
    }

    public BadgeCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, viewIdMap));
    }

    private BadgeCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (CardView) bindings[0],
                (RelativeLayout) bindings[6],
                (RelativeLayout) bindings[4],
                (RelativeLayout) bindings[8],
                (View) bindings[5],
                (View) bindings[7],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        // The four bound views have their tags cleared once located, and the root is tagged with
        // this binding before the first full rebind is requested.
        cardView.setTag(null);
        valueText.setTag(null);
        subtitleText.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 124 is the callback variable, 194 the view model variable
        if (124 == variableId) {
            bindState((BadgeCallback) variable);
        } else if (194 != variableId) {
            return false;
        } else {
            bindModel((RideItemViewModel) variable);
        }
        return true;
    }

    @Override
    public void bindState(BadgeCallback badgeCallback) {
        // Only stores the callback: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.badgeCallback = badgeCallback;
    }

    @Override
    public void bindModel(RideItemViewModel rideItemViewModel) {
        // Registers a listener on the model under local field id 0, the only id onFieldChange
        // accepts.
        updateRegistration(0, rideItemViewModel);
        this.rideItem = rideItemViewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeBadge((RideItemViewModel) object, fieldId);
    }

    private boolean onChangeBadge(RideItemViewModel rideItemViewModel, int fieldId) {
        // Property id 0 means every property changed and sets bit 1; ids 134, 133 and 132 set bits
        // 4, 8 and 16 for name, city and detail; any other id returns false, reporting the change
        // as irrelevant.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 134) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 133) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId != 132) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 16;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String str;
        String str2;
        String str3;
        synchronized (this) {
            // The mask is copied and reset in one locked step, so bits set by another thread after
            // this point wait for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RideItemViewModel rideItemViewModel = this.rideItem;
        String str4 = null;
        // 61 is the union of bits 1, 4, 8, 16 and 32, and each view has its own mask: 41 for city,
        // 37 for name, 49 for detail. Example: if only the city changed, the mask is 8, so
        // getOtherCity is read, the other strings stay null, and only subtitleText is set, because
        // 37 and 49 do not contain 8.
        if ((61 & dirtyFlags) != 0) {
            if ((dirtyFlags & 41) == 0 || rideItemViewModel == null) {
                str2 = null;
            } else {
                str2 = rideItemViewModel.getOtherCity();
            }
            if ((dirtyFlags & 37) == 0 || rideItemViewModel == null) {
                str3 = null;
            } else {
                str3 = rideItemViewModel.getOtherName();
            }
            if ((dirtyFlags & 49) != 0 && rideItemViewModel != null) {
                str4 = rideItemViewModel.getOtherDetail();
            }
            // str4 is reused: the detail moves to str and the name takes its place, feeding
            // valueText and titleText below.
            str = str4;
            str4 = str3;
        } else {
            str = null;
            str2 = null;
        }
        if ((49 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.valueText, str);
        }
        if ((41 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, str2);
        }
        if ((37 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleText, str4);
        }
    }
}
