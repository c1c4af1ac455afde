/*
 * Data-binding class for the GoMart pickup layout: it locates views through mapBindings, records
 * which inputs changed as bits in dirtyFlags, and writes summary, handler and presenter values
 * into those views in executeBindings. Setters and observable callbacks set bits under the object
 * lock and request a rebind. executeBindings takes and clears the bits in one locked step, then
 * updates only the views whose masks match. The summary view model is registered as observable
 * field 0, so its property changes come back through onFieldChange.
 */
package dark;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class GoMartPickupBinding extends PickupScreenBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout ids to their slots 10 to 35 in the bindings array that mapBindings fills; the
     * lower slots are not listed here.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.airConditionImageContainer, 10);
        viewIdMap.put(R.id.blueBagImageContainer, 11);
        viewIdMap.put(R.id.counterText, 12);
        viewIdMap.put(R.id.demoContainer, 13);
        viewIdMap.put(R.id.emergencyCallContainer, 14);
        viewIdMap.put(R.id.expeditionImageContainer, 15);
        viewIdMap.put(R.id.infiniteImageContainer, 16);
        viewIdMap.put(R.id.demoTitleText, 17);
        viewIdMap.put(R.id.goMartHelpDescription, 18);
        viewIdMap.put(R.id.goMartHelpTitle, 19);
        viewIdMap.put(R.id.inOrderDescription, 20);
        viewIdMap.put(R.id.inOrderTitle, 21);
        viewIdMap.put(R.id.inSpaceDescription, 22);
        viewIdMap.put(R.id.inSpaceTitle, 23);
        viewIdMap.put(R.id.inTimeDescription, 24);
        viewIdMap.put(R.id.locationContainer, 25);
        viewIdMap.put(R.id.locationSeparator, 26);
        viewIdMap.put(R.id.locationSheetLeft, 27);
        viewIdMap.put(R.id.locationSheetRight, 28);
        viewIdMap.put(R.id.merchantAddressText, 29);
        viewIdMap.put(R.id.merchantNameText, 30);
        viewIdMap.put(R.id.otpContainer, 31);
        viewIdMap.put(R.id.paymentDividerContainer, 32);
        viewIdMap.put(R.id.paymentDividerView, 33);
        viewIdMap.put(R.id.paymentSeparator, 34);
        viewIdMap.put(R.id.submitButton, 35);
    }

    private final ScrollView contentScroll;

    /**
     * Bits of pending changes: 0x1 summary replaced or changed as a whole, 0x4 presenter, 0x8
     * handler, 0x10 and 0x20 two single summary fields, 0x40 full invalidation. Starts at -1, all
     * bits, but the constructor's invalidateAll replaces it with 0x40.
     */
    private long dirtyFlags = -1;

    private final TextView titleText;

    public GoMartPickupBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills an array of 36 views, one per slot index, which the
        // private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, includes, viewIdMap));
    }

    private GoMartPickupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single registration slot 0
        // used for the summary view model.
        super(bindingComponent, root, 1,
                (RelativeLayout) bindings[14],
                (RelativeLayout) bindings[10],
                (RelativeLayout) bindings[25],
                (RelativeLayout) bindings[18],
                (RelativeLayout) bindings[3],
                (RelativeLayout) bindings[34],
                (View) bindings[26],
                (ImageView) bindings[15],
                (ImageView) bindings[30],
                (ImageView) bindings[11],
                (ImageView) bindings[28],
                (TextView) bindings[16],
                (LinearLayout) bindings[29],
                (LinearLayout) bindings[27],
                (TextView) bindings[12],
                (SwipeButton) bindings[35],
                (TextView) bindings[2],
                (TextView) bindings[8],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[19],
                (TextView) bindings[5],
                (TextView) bindings[21],
                (TextView) bindings[31],
                (FrameLayout) bindings[33],
                (View) bindings[13],
                (View) bindings[17],
                (View) bindings[22],
                (View) bindings[20],
                (View) bindings[32],
                (View) bindings[23],
                (View) bindings[24]);
        // Clears the tags mapBindings used to find these views, then tags the root with this
        // binding; invalidateAll schedules the first full bind.
        relativeLayout5.setTag(null);
        contentScroll = (ScrollView) bindings[0];
        contentScroll.setTag(null);
        titleText = (TextView) bindings[9];
        titleText.setTag(null);
        textView7.setTag(null);
        textView3.setTag(null);
        textView8.setTag(null);
        textView10.setTag(null);
        textView5.setTag(null);
        textView6.setTag(null);
        textView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x40 passes every mask in executeBindings, so all views are
            // refreshed on the next pass.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x40 from invalidateAll, means a bind is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Dispatches by numeric variable id; an id not listed here stores nothing and returns
        // false.
        if (124 == variableId) {
            setViewModel((BookingDetailsPresenter) variable);
        } else if (96 == variableId) {
            setPresenter((PlaceFormatter) variable);
        } else if (16 == variableId) {
            setViewModel((BookingSummaryViewModel) variable);
        } else if (38 == variableId) {
            setHandler((PlaceFormatter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(BookingDetailsPresenter ViewModel) {
        // Only stores the value in headerView; no dirty bit is set, no rebind is requested, and
        // executeBindings does not read headerView.
        this.headerView = ViewModel;
    }

    @Override
    public void setPresenter(PlaceFormatter Presenter) {
        // The presenter's address feeds textView5 through mask 0x44; listeners of id 96 are
        // notified before the rebind is requested.
        this.sheetHandler = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setViewModel(BookingSummaryViewModel ViewModel) {
        // Registering at local field 0 makes later property changes on this view model arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.cardView = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setHandler(PlaceFormatter Handler) {
        // The handler's address feeds textView7 through mask 0x48.
        this.mapHandler = Handler;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the summary, is observed; other ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeSummary((BookingSummaryViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSummary(BookingSummaryViewModel Summary, int fieldId) {
        // Field id 0 marks the whole summary dirty (0x1). Ids 182 and 183 mark only the title text
        // (0x10) or the title visibility (0x20), so a single-field change does not rewrite the
        // price views. Unknown ids return false and set nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 182) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 183) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means changes that arrive while views are
        // being written set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String summtotalPriceText = null;
        int summgetBadgeVisibility = 0;
        String summgetFareLabel = null;
        String itemModelgetAddress = null;
        String summgetPriceLabel = null;
        BookingSummaryViewModel summary = this.cardView;
        int summupdatePriceVisibility = 0;
        PlaceFormatter header = this.mapHandler;
        PlaceFormatter itemModel = this.sheetHandler;
        String summgetCountText = null;
        String summgetLabelText = null;
        String summgetDescription = null;

        // Summary reads happen only when a summary-related bit is set. A null summary leaves the
        // defaults, so texts become null and visibility 0 (View.VISIBLE). Example: a change of
        // field 182 alone gives flags 0x10, which passes 0x71 and 0x51 but not 0x41 or 0x61, so
        // only getLabelText is read and only titleText's text is written.
        if ((dirtyFlags & 0x71L) != 0) {


            if (((dirtyFlags & 0x41L) != 0)) {
                if (summary != null) {
                    // read summary.totalPriceText
                    summtotalPriceText = summary.getTotalPriceText();
                    // read summary.description
                    summgetDescription = summary.getDescription();
                    // read summary.priceLabel
                    summgetPriceLabel = summary.getPriceLabel();
                    // read summary.fareLabel
                    summgetFareLabel = summary.getFareLabel();
                    // read summary.updatePriceVisibility()
                    summupdatePriceVisibility = summary.updatePriceVisibility();
                    // read summary.countText
                    summgetCountText = summary.getCountText();
                }
            }
            if (((dirtyFlags & 0x51L) != 0)) {
                if (summary != null) {
                    // read summary.labelText
                    summgetLabelText = summary.getLabelText();
                }
            }
        if (((dirtyFlags & 0x61L) != 0)) {
            if (summary != null) {
                // read summary.badgeVisibility
                summgetBadgeVisibility = summary.getBadgeVisibility();
            }
        }
    }
    String headergetAddress = null;

    // Each address is read only when its own bit or 0x40 is set; a null handler or presenter
    // writes a null text.
    if (((dirtyFlags & 0x48L) != 0)) {
        if (header != null) {
            // read header.address
            headergetAddress = header.getAddress();
        }
    }

    if (((dirtyFlags & 0x44L) != 0)) {
        if (itemModel != null) {
            // read itemModel.address
            itemModelgetAddress = itemModel.getAddress();
        }
    }

    // Writes use the same masks as the reads above, so a view is written only in a pass where its
    // value was also read.
    if (((dirtyFlags & 0x41L) != 0)) {
        this.relativeLayout5.setVisibility(summupdatePriceVisibility);
        TextViewBindingAdapter.setText(this.textView3, summgetFareLabel);
        TextViewBindingAdapter.setText(this.textView8, summgetPriceLabel);
        TextViewBindingAdapter.setText(this.textView10, summtotalPriceText);
        TextViewBindingAdapter.setText(this.textView6, summgetDescription);
        TextViewBindingAdapter.setText(this.textView4, summgetCountText);
    }
    if (((dirtyFlags & 0x51L) != 0)) {
        TextViewBindingAdapter.setText(this.titleText, summgetLabelText);
    }
        if (((dirtyFlags & 0x61L) != 0)) {
            // titleText takes both the label text (0x51) and the badge visibility (0x61), so the
            // summary's badge value shows or hides it.
            this.titleText.setVisibility(summgetBadgeVisibility);
        }
        if (((dirtyFlags & 0x48L) != 0)) {
        TextViewBindingAdapter.setText(this.textView7, headergetAddress);
    }
        if (((dirtyFlags & 0x44L) != 0)) {
        TextViewBindingAdapter.setText(this.textView5, itemModelgetAddress);
    }
}
}
