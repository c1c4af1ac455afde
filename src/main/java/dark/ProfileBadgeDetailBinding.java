/*
 * Binds text and visibility of views from a BookingSummaryViewModel and two PlaceFormatter values.
 * Each setter stores its variable, sets a bit in dirtyFlags, notifies its property id and requests
 * a rebind. Property changes on the registered view model set further bits through
 * onChangeViewModel. executeBindings takes and clears the flags under the lock, computes only the
 * values whose mask bits are set, then writes each matching view group. Bit 0x100 matches every
 * mask. The constructors map the inflated layout into a 39-slot array and hand most views to the
 * superclass.
 */
package dark;

import android.text.Spanned;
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

public class ProfileBadgeDetailBinding extends PickupScreenBinding {
    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Filled once in the static block. Each entry places a view found by id at a fixed index of
     * the array from mapBindings, and the private constructor casts that index.
     */
    private static final SparseIntArray viewIds;
    private final ScrollView scrollView;
    /**
     * Receives the view model's fare HTML and content visibility.
     */
    private final TextView messageText;
    // Pending change bits; 0x100 requests a full rebind.
    private long dirtyFlags;
    /**
     * Receives the view model's label text and badge visibility.
     */
    private final TextView noteText;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // These indexes, 13 to 38, must agree with the casts in the private constructor; changing
        // one side requires changing the other.
        sparseIntArray.put(R.id.linearLayout3, 13);
        viewIds.put(R.id.text_title, 14);
        viewIds.put(R.id.dropoffContent, 15);
        viewIds.put(R.id.timer_button, 16);
        viewIds.put(R.id.linearLayout, 17);
        viewIds.put(R.id.text_body, 18);
        viewIds.put(R.id.pickupContent, 19);
        viewIds.put(R.id.order_summary, 20);
        viewIds.put(R.id.maps_img, 21);
        viewIds.put(R.id.text_view_title, 22);
        viewIds.put(R.id.item_view, 23);
        viewIds.put(R.id.timer, 24);
        viewIds.put(R.id.tooltip_layout, 25);
        viewIds.put(R.id.card_assignment, 26);
        viewIds.put(R.id.text_view_arrival_label, 27);
        viewIds.put(R.id.action_button, 28);
        viewIds.put(R.id.pickup_input_layout, 29);
        viewIds.put(R.id.dropoff_input_layout, 30);
        viewIds.put(R.id.dotView, 31);
        viewIds.put(R.id.pickup_details_label, 32);
        viewIds.put(R.id.text_view_title2, 33);
        viewIds.put(R.id.swipe_layout, 34);
        viewIds.put(R.id.pull_indicator, 35);
        viewIds.put(R.id.separator_swipe, 36);
        viewIds.put(R.id.have_wallet_receipt, 37);
        viewIds.put(R.id.bottom_sheet, 38);
    }

    /**
     * Only stores the presenter: it sets no dirty bit and requests no rebind, and executeBindings
     * does not read it.
     */
    public void setPresenter(BookingDetailsPresenter bookingDetailsPresenter) {
        this.mNavState = bookingDetailsPresenter;
    }

    @Override
    public void setPrimaryState(PlaceFormatter placeFormatter) {
        // Bit 4 belongs to the primary group, mask 0x104, which feeds nameText and phoneText. 96
        // is the same id setVariable routes to this setter.
        this.mPrimaryState = placeFormatter;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setViewModel(BookingSummaryViewModel bookingSummaryViewModel) {
        // Registers the view model as local field 0, so its property changes arrive in
        // onFieldChange with i == 0.
        updateRegistration(0, bookingSummaryViewModel);
        this.mViewModel = bookingSummaryViewModel;
        synchronized (this) {
            // Bit 1 is part of every view-model mask (0x101, 0x111, 0x121, 0x141, 0x181), so a new
            // view model refreshes all of those groups.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setSecondaryState(PlaceFormatter placeFormatter) {
        this.mSecondaryState = placeFormatter;
        synchronized (this) {
            // Bit 8 belongs to mask 0x108, which feeds etaText and distanceText.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * Maps a view-model property id to its dirty bit: 0 to 1 (whole object), 113 to 16 (message
     * text), 114 to 32 (message visibility), 182 to 64 (note text), 183 to 128 (note visibility).
     * Any other id returns false and sets no bit.
     */
    private boolean onChangeViewModel(BookingSummaryViewModel bookingSummaryViewModel, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i == 113) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (i == 114) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else if (i == 182) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        } else if (i != 183) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
    }

    public ProfileBadgeDetailBinding(DataBindingComponent bindingComponent, View view) {
        // 39 is the size of the bound-view array, indexes 0 to 38, which the casts below rely on.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 39, includedLayouts, viewIds));
    }

    private ProfileBadgeDetailBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 1, (RelativeLayout) objArr[17], (RelativeLayout) objArr[13], (RelativeLayout) objArr[28],
                (RelativeLayout) objArr[21], (RelativeLayout) objArr[7], (RelativeLayout) objArr[37], (View) objArr[29],
                (ImageView) objArr[25], (ImageView) objArr[18], (ImageView) objArr[22], (ImageView) objArr[33], (ImageView) objArr[14],
                (ImageView) objArr[31], (TextView) objArr[19], (LinearLayout) objArr[32], (LinearLayout) objArr[30], (TextView) objArr[15],
                (SwipeButton) objArr[38], (TextView) objArr[4], (TextView) objArr[3], (TextView) objArr[11], (TextView) objArr[9],
                (TextView) objArr[10], (TextView) objArr[2], (TextView) objArr[1], (TextView) objArr[5], (TextView) objArr[23],
                (TextView) objArr[8], (TextView) objArr[26], (TextView) objArr[34], (FrameLayout) objArr[36], (View) objArr[16],
                (View) objArr[20], (View) objArr[24], (View) objArr[35], (View) objArr[27]);
        // -1 sets every bit for now; invalidateAll at the end replaces it with 0x100.
        this.dirtyFlags = -1L;
        this.mapContainer.setTag(null);
        this.scrollView = (ScrollView) objArr[0];
        this.scrollView.setTag(null);
        this.noteText = (TextView) objArr[12];
        this.noteText.setTag(null);
        this.messageText = (TextView) objArr[6];
        this.messageText.setTag(null);
        this.etaText.setTag(null);
        this.distanceText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.addressText.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.statusText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(view);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because 0x100 alone matches every mask in executeBindings
            // and so rebinds all groups.
            this.dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bits set by field changes.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Ids 96, 16 and 38 are the ones the matching setters notify. Unknown ids return false,
        // and a value of the wrong type makes the cast throw ClassCastException.
        if (124 == i) {
            setPresenter((BookingDetailsPresenter) obj);
        } else if (96 == i) {
            setPrimaryState((PlaceFormatter) obj);
        } else if (16 == i) {
            setViewModel((BookingSummaryViewModel) obj);
        } else if (38 != i) {
            return false;
        } else {
            setSecondaryState((PlaceFormatter) obj);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0, the view model registered in setViewModel, is observed.
        if (i != 0) {
            return false;
        }
        return onChangeViewModel((BookingSummaryViewModel) obj, i2);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change that arrives during binding
        // then sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PlaceFormatter primaryFormatter = this.mPrimaryState;
        BookingSummaryViewModel viewModel = this.mViewModel;
        PlaceFormatter secondaryFormatter = this.mSecondaryState;
        // The primary group runs on a full rebind (0x100) or on a primary-state change (4).
        long primaryFlags = 0x104L & dirtyFlags;
        String primaryLabel;
        String primaryValue;
        // A null formatter yields a null label and address, which then clear nameText and
        // phoneText.
        if (primaryFlags != 0L && primaryFormatter != null) {
            primaryLabel = primaryFormatter.getLabel();
            primaryValue = primaryFormatter.getAddress();
        } else {
            primaryValue = null;
            primaryLabel = null;
        }
        int noteVisibility = 0;
        String note;
        int messageVisibility;
        Spanned message;
        String title;
        int headerVisibility;
        String description;
        String status;
        String subtitle;
        String footer;
        // 0x1f1 is the union of the view-model bits 1, 16, 32, 64, 128 and 256. When none is set,
        // every view-model read is skipped.
        if ((0x1f1L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x121L) != 0L && viewModel != null) {
                messageVisibility = viewModel.getContentVisibility();
            } else {
                messageVisibility = 0;
            }
            if ((dirtyFlags & 0x111L) != 0L && viewModel != null) {
                message = viewModel.getFareHtml();
            } else {
                message = null;
            }
            // The six header values have no bit of their own; only bit 1 or 0x100 refreshes them.
            // A field change with id 113 sets only 16, so this block is skipped and only
            // messageText's text is updated.
            if ((dirtyFlags & 0x101L) != 0L && viewModel != null) {
                title = viewModel.getOrderIdLabel();
                headerVisibility = viewModel.updatePriceVisibility();
                description = viewModel.getDescription();
                status = viewModel.getPriceLabel();
                subtitle = viewModel.getTotalPriceText();
                footer = viewModel.getSurgeText();
            } else {
                title = null;
                headerVisibility = 0;
                description = null;
                status = null;
                subtitle = null;
                footer = null;
            }
            // With a null view model, noteVisibility keeps its initial 0, View.VISIBLE, and that
            // value is still applied below when the mask matches.
            if ((dirtyFlags & 0x181L) != 0L && viewModel != null) {
                noteVisibility = viewModel.getBadgeVisibility();
            }
            if ((dirtyFlags & 0x141L) != 0L && viewModel != null) {
                note = viewModel.getLabelText();
            } else {
                note = null;
            }
        } else {
            footer = null;
            headerVisibility = 0;
            title = null;
            description = null;
            status = null;
            subtitle = null;
            note = null;
            noteVisibility = 0;
            message = null;
            messageVisibility = 0;
        }
        // The secondary formatter works the same way as the primary one, using bit 8.
        long secondaryFlags = dirtyFlags & 0x108L;
        String secondaryLabel;
        String secondaryValue;
        if (secondaryFlags != 0L && secondaryFormatter != null) {
            secondaryValue = secondaryFormatter.getAddress();
            secondaryLabel = secondaryFormatter.getLabel();
        } else {
            secondaryValue = null;
            secondaryLabel = null;
        }
        // Each write block tests the same mask that guarded its value. Values left null because
        // their bit was clear are therefore never written to views.
        if ((dirtyFlags & 0x101L) != 0L) {
            this.mapContainer.setVisibility(headerVisibility);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            TextViewBindingAdapter.setText(this.addressText, description);
            TextViewBindingAdapter.setText(this.statusText, status);
            TextViewBindingAdapter.setText(this.timeText, footer);
        }
        if ((dirtyFlags & 0x141L) != 0L) {
            TextViewBindingAdapter.setText(this.noteText, note);
        }
        if ((0x181L & dirtyFlags) != 0L) {
            this.noteText.setVisibility(noteVisibility);
        }
        if ((dirtyFlags & 0x111L) != 0L) {
            TextViewBindingAdapter.setText(this.messageText, message);
        }
        if ((dirtyFlags & 0x121L) != 0L) {
            this.messageText.setVisibility(messageVisibility);
        }
        // secondaryFlags was computed from the snapshot above, so this matches the earlier
        // secondary read exactly.
        if (secondaryFlags != 0L) {
            TextViewBindingAdapter.setText(this.etaText, secondaryLabel);
            TextViewBindingAdapter.setText(this.distanceText, secondaryValue);
        }
        if (primaryFlags != 0L) {
            TextViewBindingAdapter.setText(this.nameText, primaryLabel);
            TextViewBindingAdapter.setText(this.phoneText, primaryValue);
        }
    }
}
