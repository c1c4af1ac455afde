/*
 * Data binding for a layout with three views: a container and two text views. The header text
 * shows the model's price label, and the summary text shows the final price when the model reports
 * a discount or the total price otherwise. A dirty bitmask coordinates updates: setModel and model
 * field changes set bit 1, and invalidateAll sets bit 2. executeBindings snapshots and clears the
 * mask under the lock, then writes both texts whenever either bit was set.
 */
package dark;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class IncentiveSchemeBinding extends ScreenBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets it to 2.
     * Every read and write happens inside a synchronized block on this object.
     */
    private long dirtyFlags = -1L;


    /**
     * mapBindings collects the three views into an array, which the private constructor casts by
     * index 0 to 2.
     */
    public IncentiveSchemeBinding(DataBindingComponent bindingComponent, View root){
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Clears the tags on the bound views and tags the root, then invalidateAll schedules the first
     * full bind.
     */
    private IncentiveSchemeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        super(bindingComponent, root, 1, (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
        this.container.setTag((Object)null);
        this.headerText.setTag((Object)null);
        this.summaryText.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
            synchronized(this) {
                // This assigns rather than ORs, so a pending bit 1 is dropped. Bit 2 on its own
                // still passes the mask of 3 in executeBindings, so the full bind still happens.
                this.dirtyFlags = 2L;
            }
            this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Accepts only variable id 194 and casts the object to the view model type, so a value of
     * another type throws ClassCastException. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (194 == variableId) {
            this.setModel((BookingSummaryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the model under local field id 0 so its change notifications reach onFieldChange.
     * It then marks bit 1 and requests a rebind.
     */
    public void setModel(BookingSummaryViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    /**
     * Local field 0 is the model registered in setModel; every other id is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return onModelChange((BookingSummaryViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 marks bit 1 and returns true. Other field ids return false and change
     * nothing.
     */
    private boolean onModelChange(BookingSummaryViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }

            return true;
        }

        return false;
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized(this) {
            // Snapshotting and clearing under the lock means that a change arriving during the
            // bind sets fresh bits for the next pass.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        BookingSummaryViewModel viewModel = this.mViewModel;
        // Bits 4 and 8 exist only within this pass and mark which price text to read. Example:
        // after invalidateAll the flags are 2 and modelDirty is 2. With a discount they become 10
        // and only finalPriceText is read.
        long modelDirty = dirty & 3L;
        boolean isDiscountAvailable = false;
        String priceLabel = null;
        if (modelDirty != 0L) {
            // A null model leaves the label null and the discount false, so bit 4 is set and both
            // texts are cleared.
            if (viewModel != null) {
                priceLabel = viewModel.getPriceLabel();
                isDiscountAvailable = viewModel.hasDiscount();
            }
            if (modelDirty != 0L) {
                if(isDiscountAvailable) {
                    dirty |= 8L;
                } else {
                    dirty |= 4L;
                }
            }
        }

        String totalPriceText = null;
        String finalPriceText = null;
        if ((dirty & 4L) != 0L) {
            if (viewModel != null) {
                totalPriceText = viewModel.getTotalPriceText();
            }
        }
        if ((dirty & 8L) != 0L) {
            if (viewModel != null) {
                finalPriceText = viewModel.getFinalPriceText();
            }
        }
        String priceText = null;
        if ((dirty & 3L) != 0L) {
            if(isDiscountAvailable) {
                priceText = finalPriceText;
            } else{
                priceText = totalPriceText;
            }
        }

        // Both texts are written together whenever bit 1 or bit 2 was dirty.
        if ((dirty & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.headerText,priceLabel);
            TextViewBindingAdapter.setText(this.summaryText, priceText);
        }

    }

}
