/*
 * Fills a booking summary layout from a BookingSummaryViewModel through data binding. It sets a
 * title, a payment-method label with its icon and background, the fare, surge text, a total or
 * final price, and a footer that is shown only when the model reports a positive count. setItem,
 * or setVariable, registers the model as observed field 0 and marks dirty bit 0x1, while
 * invalidateAll marks bit 0x2. executeBindings later takes and clears those bits under the lock.
 * When either bit is set, it reads each needed getter once and pushes the results into the views.
 * Model notifications with field id 0 come back through onFieldChange and onChangeItem and set bit
 * 0x1 again.
 */
package dark;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvaria.driver.car.R;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class PaymentMethodBinding extends KilatBidsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to slots 8 to 11 of the array mapBindings
     * fills. Slots 0 to 7 hold the views the constructor clears tags on.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header_layout, 8);
        sViewsWithIds.put(R.id.cancellation_view, 9);
        sViewsWithIds.put(R.id.footer_layout, 10);
        sViewsWithIds.put(R.id.detail_header_view, 11);
    }

    public PaymentMethodBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the size of the bindings array, matching slots 0 to 11 that the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PaymentMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; only the item, registered under id 0,
        // uses it.
        super(bindingComponent, root, 1
                , (TextView) bindings[6], (LinearLayout) bindings[0], (TextView) bindings[11]
                , (TextView) bindings[9], (LinearLayout) bindings[10], (LinearLayout) bindings[5]
                , (LinearLayout) bindings[8], (ImageView) bindings[4], (TextView) bindings[3]
                , (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[2]);
        this.textView.setTag(null);
        this.linearLayout.setTag(null);
        this.linearLayout3.setTag(null);
        this.imageView.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings fills every view even if setItem is never
        // called. With no item, the getters are skipped and the views receive nulls and the type-0
        // resources.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x2 from invalidateAll, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the item's variable id is handled, and every other id returns false. setItem casts
        // the value, so an object of another type throws ClassCastException.
        if (194 == variableId) {
            setItem((BookingSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(BookingSummaryViewModel item) {
        // Registers the model as local field 0, so its change notifications return through
        // onFieldChange.
        updateRegistration(0, item);
        this.viewModel = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own listeners that the item variable changed, then schedules a
        // rebind.
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((BookingSummaryViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(BookingSummaryViewModel Item, int fieldId) {
        // Field id 0 is the only one handled: it sets bit 0x1 and returns true so a rebind
        // follows. Any other field id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a change that arrives while
            // the views are being written sets fresh bits, and the next pass handles it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookingSummaryViewModel item = viewModel;
        int footerVisibility = 0;
        boolean itemHasFinalPrice = false;
        String paymentMethodLabel = null;
        Drawable iconDrawable = null;
        Drawable paymentMethodBackground = null;
        String itemFareFormatted = null;
        String itemTitle = null;
        String itemDiscountPriceFormatted = null;

        // 0x3 covers the item bit and the invalidate-all bit. Only when one of them is set are the
        // getters read and the views written.
        if ((dirtyFlags & 0x3L) != 0) {
            Integer itemPaymentType = null;
            Boolean itemVisibility = null;

            if (item != null) {
                itemFareFormatted = item.getFareLabel();
                itemTitle = item.getPriceLabel();
                itemPaymentType = item.getPriceCategory();
                itemDiscountPriceFormatted = item.getSurgeText();
                itemHasFinalPrice = item.hasDiscount();
                itemVisibility = item.hasPositiveCount();
            }

            // Bits 0x10 to 0x800 are set only on the local copy, to record which branch each
            // condition took. Of these, 0x20 or 0x10 then decides which price getter runs.
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemHasFinalPrice) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }

            // safeUnbox turns a null Integer into 0 and a null Boolean into false. So a missing
            // item or a null price category takes the type-0 resources, and a null count flag
            // hides the footer.
            int itemPaymentTypeUnboxed = ViewDataBinding.safeUnbox(itemPaymentType);
            boolean itemVisibilityUnboxed = ViewDataBinding.safeUnbox(itemVisibility);

            if ((dirtyFlags & 0x3L) != 0) {
                if (itemVisibilityUnboxed) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }

            boolean itemPaymentTypeEqualsZero = itemPaymentTypeUnboxed == 0;
            // footerVisibility keeps its initial 0, which is View.VISIBLE, unless the flag is
            // false.
            if (!itemVisibilityUnboxed) {
                footerVisibility = View.GONE;
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (itemPaymentTypeEqualsZero) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                }
            }

            // cash when the payment type is 0, GoPay otherwise
            paymentMethodLabel = textView4.getResources().getString(itemPaymentTypeEqualsZero ? 2131886656 : 2131887192);
            paymentMethodBackground = itemPaymentTypeEqualsZero ? getDrawableFromResource(textView4, R.drawable.background_cash) : getDrawableFromResource(textView4, R.drawable.background_gopay);
            iconDrawable = getDrawableFromResource(imageView, itemPaymentTypeEqualsZero ? R.drawable.icon_cash : R.drawable.icon_gopay);
        }

        // At most one of the two price getters runs. With hasFinalPrice true, textView7 shows the
        // final price; otherwise it shows the plain price.
        String itemFinalPriceFormatted = ((dirtyFlags & 0x20L) != 0 && item != null) ? item.getFinalPriceText() : null;
        String itemPriceFormatted = ((dirtyFlags & 0x10L) != 0 && item != null) ? item.getTotalPriceText() : null;
        // The texts are applied only in the 0x3 case, so nulling the price otherwise changes
        // nothing on screen.
        if ((dirtyFlags & 0x3L) != 0) {
            if (itemHasFinalPrice) {
                itemPriceFormatted = itemFinalPriceFormatted;
            }
        }
        else {
            itemPriceFormatted = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, itemTitle);
            this.linearLayout3.setVisibility(footerVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.imageView, iconDrawable);
            ViewBindingAdapter.setBackground(this.textView4, paymentMethodBackground);
            TextViewBindingAdapter.setText(this.textView4, paymentMethodLabel);
            TextViewBindingAdapter.setText(this.textView5, itemFareFormatted);
            TextViewBindingAdapter.setText(this.textView6, itemDiscountPriceFormatted);
            TextViewBindingAdapter.setText(this.textView7, itemPriceFormatted);
        }
    }

    /**
     * Every access shown is inside synchronized(this). The all-ones start value is replaced by 0x2
     * when invalidateAll runs at the end of the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
