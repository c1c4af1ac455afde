/*
 * Data binding for a card with three clickable rows and seven text views filled from a
 * SenderDetailViewModel; clicks go to a ShipmentPresenter. Setters and observed-field changes set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits, then
 * rereads only those holder getters whose field bit, holder bit or full-invalidate bit is set.
 * Click listeners are attached only on a full invalidate, and onItemClick maps row ids 1 to 3 to
 * presenter calls. The presenter is not observed and is read only when a row is clicked.
 */
package dark;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class KilatCancellationReasonItemBinding extends ItemCardViewBinding implements PositionClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Layout ids of views not tied to expressions, mapped to their slots 11 to 29 in the bindings
     * array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fare_divider, 11);
        sViewsWithIds.put(R.id.divider1, 12);
        sViewsWithIds.put(R.id.price_breakdown_item, 13);
        sViewsWithIds.put(R.id.divider2, 14);
        sViewsWithIds.put(R.id.breakdown, 15);
        sViewsWithIds.put(R.id.total_estimated_fare, 16);
        sViewsWithIds.put(R.id.est_distance_divider, 17);
        sViewsWithIds.put(R.id.gps, 18);
        sViewsWithIds.put(R.id.divider, 19);
        sViewsWithIds.put(R.id.divider3, 20);
        sViewsWithIds.put(R.id.card_view, 21);
        sViewsWithIds.put(R.id.header_container, 22);
        sViewsWithIds.put(R.id.divider4, 23);
        sViewsWithIds.put(R.id.card_container, 24);
        sViewsWithIds.put(R.id.divider5, 25);
        sViewsWithIds.put(R.id.card_header_container, 26);
        sViewsWithIds.put(R.id.card_header_text, 27);
        sViewsWithIds.put(R.id.cardCarInfo, 28);
        sViewsWithIds.put(R.id.cardCarInfo1, 29);
    }

    private final RelativeLayout mRowThree;
    private final RelativeLayout mRowOne;
    private final RelativeLayout mRowTwo;
    private final View.OnClickListener mCallbackOne;
    private final View.OnClickListener mCallbackTwo;
    private final View.OnClickListener mCallbackThree;
    /**
     * Dirty bits: 1 means the holder was replaced or its field 0 changed; 2 means the item model
     * was set; 4, 8, 16, 32, 64 and 128 stand for holder fields 139, 185, 137, 136, 140 and 138;
     * 256 stands for invalidateAll. The initial -1 is replaced by 256 in the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public KilatCancellationReasonItemBinding(DataBindingComponent component, View view) {
        // Finds all 30 views of the layout once; the array slots feed the private constructor.
        this(component, view, mapBindings(component, view, 30, sIncludes, sViewsWithIds));
    }

    private KilatCancellationReasonItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 1 tells the base class to reserve one observed-field slot, which setItemHolder uses
        // as slot 0 through updateRegistration.
        super(component, view, 1, (View) bindings[17], (CardView) bindings[0],
                (LinearLayout) bindings[26], (RelativeLayout) bindings[24],
                (RelativeLayout) bindings[21], (RelativeLayout) bindings[11],
                (RelativeLayout) bindings[15], (TextView) bindings[18],
                (TextView) bindings[3], (ImageView) bindings[12],
                (TextView) bindings[22], (View) bindings[14], (View) bindings[19],
                (View) bindings[20], (View) bindings[23], (View) bindings[25],
                (TextView) bindings[5], (TextView) bindings[4],
                (TextView) bindings[29], (TextView) bindings[13],
                (TextView) bindings[1], (TextView) bindings[27],
                (TextView) bindings[28], (TextView) bindings[7],
                (TextView) bindings[6], (TextView) bindings[16],
                (TextView) bindings[2]);
        // Clearing the tags removes the layout's binding markers from the bound views.
        this.cardView.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.mRowThree = (RelativeLayout) bindings[10];
        this.mRowThree.setTag((Object) null);
        this.mRowOne = (RelativeLayout) bindings[8];
        this.mRowOne.setTag((Object) null);
        this.mRowTwo = (RelativeLayout) bindings[9];
        this.mRowTwo.setTag((Object) null);
        this.labelText.setTag((Object) null);
        this.valueText.setTag((Object) null);
        this.statusText.setTag((Object) null);
        this.durationText.setTag((Object) null);
        this.addressText.setTag((Object) null);
        this.footerText.setTag((Object) null);

        setRootTag(view);
        // Callback ids 1, 2 and 3 match the branches of onItemClick for rows one, two and three.
        this.mCallbackOne = new PositionClickListener(this, 1);
        this.mCallbackTwo = new PositionClickListener(this, 2);
        this.mCallbackThree = new PositionClickListener(this, 3);
        // Schedules the first full bind so that texts and listeners are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing: 256 alone covers every view, because each text mask in
            // executeBindings includes 0x100.
            this.mDirtyFlags = 256L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining dirty bit counts as pending, including bit 2, which changes no view.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // 124 and 194 are the ids that the setters below pass to notifyPropertyChanged; any other
        // id returns false.
        if (124 == variableId) {
            setItemModel((ShipmentPresenter) value);
        } else {
            if (194 != variableId) {
                return false;
            }

            setItemHolder((SenderDetailViewModel) value);

        }

        return true;
    }

    @Override
    public void setItemModel(ShipmentPresenter item) {
        // Bit 2 is in no text mask, so setting the model rebinds nothing visible; the model is
        // read only in onItemClick.
        this.mItemModel = item;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setItemHolder(SenderDetailViewModel receiver) {
        // Registers the holder in slot 0 so that changes to its fields reach onFieldChange.
        updateRegistration(0, receiver);
        this.mItemHolder = receiver;

        synchronized (this) {
            // Bit 1 is in every text mask, so a new holder refreshes all seven texts.
            this.mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int id, Object sender, int fieldId) {
        // Only slot 0 is observed; returning false for unmatched fields skips a rebind.
        return id == 0 && onChangeItem((SenderDetailViewModel) sender, fieldId);
    }

    private boolean onChangeItem(SenderDetailViewModel item, int fieldId) {
        // Field 0 marks the whole holder as changed; other ids dirty just one text. For example,
        // 137 sets bit 16, and only mask 0x111 in executeBindings contains 16, so only valueText
        // is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId == 139) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else if (fieldId == 185) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else if (fieldId == 137) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else if (fieldId == 136) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else if (fieldId == 140) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }

            return true;
        } else if (fieldId == 138) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The bits are taken and cleared under the lock, so changes that arrive during binding
            // set fresh bits for the next pass.
            this.mDirtyFlags = 0L;
        }

        SenderDetailViewModel receiver = this.mItemHolder;

        String receiverId = null;
        String totalCost = null;
        String receiverCity = null;
        String receiverAddress = null;
        String receiverNotes = null;
        String receiverWeight = null;
        String formattedDate = null;

        // 0x1fd holds every bit except 2, so a change to the model alone skips all getter calls.
        if ((dirtyFlags & 0x1fdL) != 0L) {
            // Each getter runs only when its field bit, bit 1 or bit 256 is set; with a null
            // holder the value stays null, and that null is written to the view.
            if ((dirtyFlags & 0x101L) != 0L && receiver != null) {
                totalCost = receiver.getTotalCost();
            }

            if ((dirtyFlags & 0x121L) != 0L && receiver != null) {
                receiverCity = receiver.getReceiverCity();
            }

            if ((dirtyFlags & 0x181L) != 0L && receiver != null) {
                receiverNotes = receiver.getReceiverNotes();
            }

            if ((dirtyFlags & 0x111L) != 0L && receiver != null) {
                receiverId = receiver.getReceiverId();
            }

            if ((dirtyFlags & 0x105L) != 0L && receiver != null) {
                receiverAddress = receiver.getReceiverAddress();
            }

            if ((dirtyFlags & 0x109L) != 0L && receiver != null) {
                // getFormattedFee fills formattedDate, which later goes to footerText.
                formattedDate = receiver.getFormattedFee();
            }

            if ((dirtyFlags & 0x141L) != 0L && receiver != null) {
                receiverWeight = receiver.getReceiverWeight();
            }
        }

        if ((dirtyFlags & 0x101L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, totalCost);
        }

        // Listeners are attached only on a full invalidate, since they never depend on the holder
        // or the model.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.mRowThree.setOnClickListener(this.mCallbackThree);
            this.mRowOne.setOnClickListener(this.mCallbackOne);
            this.mRowTwo.setOnClickListener(this.mCallbackTwo);
        }

        if ((dirtyFlags & 0x121L) != 0L) {
            TextViewBindingAdapter.setText(this.labelText, receiverCity);
        }

        if ((dirtyFlags & 0x111L) != 0L) {
            TextViewBindingAdapter.setText(this.valueText, receiverId);
        }

        if ((dirtyFlags & 0x105L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, receiverAddress);
        }

        if ((dirtyFlags & 0x181L) != 0L) {
            TextViewBindingAdapter.setText(this.durationText, receiverNotes);
        }

        if ((dirtyFlags & 0x141L) != 0L) {
            TextViewBindingAdapter.setText(this.addressText, receiverWeight);
        }

        if ((dirtyFlags & 0x109L) != 0L) {
            TextViewBindingAdapter.setText(this.footerText, formattedDate);
        }
    }

    @Override
    public final void onItemClick(int id, View clickView) {
        // Row one (id 1) needs only the model; rows two and three also need a holder and pass its
        // trimmed receiver name. If a needed object is null, the click is ignored.
        if (id != 1) {
            if (id != 2) {
                if (id == 3) {
                    ShipmentPresenter itemModel = this.mItemModel;
                    SenderDetailViewModel itemHolder = this.mItemHolder;

                    if (itemModel != null) {
                        if (itemHolder != null) {
                            itemModel.onStatusChanged(itemHolder.getReceiverNameTrimmed());
                        }
                    }
                }
            } else {
                ShipmentPresenter itemModel = this.mItemModel;
                SenderDetailViewModel itemHolder = this.mItemHolder;

                if (itemModel != null) {
                    if (itemHolder != null) {
                        itemModel.onReceiverChanged(itemHolder.getReceiverNameTrimmed());
                    }
                }
            }
        } else {
            ShipmentPresenter itemModel = this.mItemModel;
            if (itemModel != null) {
                itemModel.onCancelClicked();
            }
        }
    }
}
