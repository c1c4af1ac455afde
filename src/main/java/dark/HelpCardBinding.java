/*
 * Data binding for a card that shows two strings from a RideViewModel: the fare summary in one
 * TextView and the surge text in another. Changes are kept as bits in mDirtyFlags: setViewModel
 * sets bit 0, observed property changes set bits 0 to 2, and invalidateAll sets bit 3 for a full
 * rebind. executeBindings copies and clears the flags under the lock, then updates only the views
 * whose bits were set. The other views found by id are handed to the base class constructor.
 */
package dark;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class HelpCardBinding extends ViewDataBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 3 to 7 of the bindings array are filled by matching these view ids; slots 0 to 2 are
     * not listed here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final TextView bodyView;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;
    private final TextView titleView2;
    
    static {
        sViewsWithIds.put(2131363681, 3);
        sViewsWithIds.put(2131364224, 4);
        sViewsWithIds.put(2131362335, 5);
        sViewsWithIds.put(2131364543, 6);
        sViewsWithIds.put(2131364228, 7);
    }
    
    public HelpCardBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // The array size of 8 has to cover the highest slot used, 7.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, includes, sViewsWithIds));
    }
    
    private HelpCardBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The 1 is the number of observed objects, which matches the single registration slot 0
        // used by setViewModel; slot 0 of the array is the CardView root.
        super(dataBindingComponent, view, 1, (View)array[5], (LinearLayout)array[3], (AnimatedCounterTextView)array[4], (CardView)array[0], (AnimatedCounterTextView)array[7], (LinearLayout)array[6]);
        this.titleView2 = (TextView)array[1];
        this.titleView2.setTag(null);
        this.bodyView = (TextView)array[2];
        this.bodyView.setTag(null);
        this.cardView.setTag(null);
        this.setRootTag(view);
        // Makes the first executeBindings fill both text views.
        this.invalidateAll();
    }
    
    /**
     * Maps property ids to dirty bits: 0 (the whole object) to bit 0, 93 to bit 1, 122 to bit 2;
     * any other id returns false and causes no rebind.
     */
    private boolean onChangeArticle(final RideViewModel rideViewModel, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
                return true;
            }
        }
        if (fieldId == 93) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2;
                return true;
            }
        }
        if (fieldId == 122) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final RideViewModel viewModel = this.viewModel;
        String articleText = null;
        String surgeText;
        // 0xF covers every bit this binding uses; when none is set, both texts stay null and
        // neither view is touched below.
        if ((0xFL & mDirtyFlags) != 0L) {
            // Mask 0xD is bits 0, 2 and 3, so the surge text refreshes for a new model, property
            // 122 or a full rebind; a null model gives null text.
            surgeText = (mDirtyFlags & 0xDL) != 0L && viewModel != null ? viewModel.getSurgeText() : null;
            // Mask 0xB is bits 0, 1 and 3, so the fare summary refreshes for a new model, property
            // 93 or a full rebind.
            if ((mDirtyFlags & 0xBL) != 0L && viewModel != null) {
                articleText = viewModel.formatFareSummary();
            }
        }
        else {
            surgeText = null;
        }
        if ((0xBL & mDirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleView2, articleText);
        }
        if ((mDirtyFlags & 0xDL) != 0L) {
            TextViewBindingAdapter.setText(this.bodyView, surgeText);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // bit 3 marks a full rebind
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only slot 0, the view model, is observed; changes in other slots are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeArticle((RideViewModel)object, fieldId);
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // 194 is the variable id that setViewModel also notifies; any other id returns false so
        // the caller knows it was not handled.
        if (194 == variableId) {
            this.setViewModel((RideViewModel)variable);
            return true;
        }
        return false;
    }
    
    @Override
    public void setViewModel(final RideViewModel viewModel) {
        // Registers the model in observed slot 0 so that its property changes reach onFieldChange.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0 alone refreshes both texts, because it belongs to both 0xB and 0xD.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(194);
        super.requestRebind();
    }
}
