/*
 * Data binding for a card row. It maps the inflated views into fields, observes a
 * SenderDetailViewModel, stores a ShipmentPresenter, and copies view-model values into the texts
 * and the edit visibility. Every change is recorded as a bit in dirtyFlags under the object's
 * lock. executeBindings applies those bits later and touches only the views whose bits are set.
 * Click listeners are attached on a full rebind and route each tapped layout, by its number, to
 * onItemClick, which forwards to the presenter or the view model.
 */
package dark;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.obvaria.driver.car.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CancellationReasonItemBinding extends DataBindingBase implements PositionClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have no binding expression but still need a field, keyed by id to their
     * slot (10 to 15) in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener4;
    /**
     * Bit 1 means the view model was replaced or all its fields changed, and 2 means the presenter
     * was set. Bits 4, 8, 16, 32 and 64 mark single view-model properties, as set in
     * onChangeViewModel, and 128 forces a full rebind that includes the click listeners.
     */
    private long dirtyFlags;
    private final RelativeLayout layoutOne;
    private final RelativeLayout layoutThree;
    private final RelativeLayout layoutTwo;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.header_layout, 10);
        sViewsWithIds.put(R.id.layout_one, 11);
        sViewsWithIds.put(R.id.edit_container, 12);
        sViewsWithIds.put(R.id.title_text, 13);
        sViewsWithIds.put(R.id.sender_name_text, 14);
        sViewsWithIds.put(R.id.sender_address_text, 15);
    }

    public CancellationReasonItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 16 slots, and the index casts below must match that numbering.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private CancellationReasonItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (CardView) bindings[0], (LinearLayout) bindings[12], (RelativeLayout) bindings[4], (RelativeLayout) bindings[1], (View) bindings[10], (View) bindings[11], (TextView) bindings[2], (TextView) bindings[15], (TextView) bindings[13], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[14]);
        // The constructor's last step, invalidateAll, replaces this -1 with 128.
        this.dirtyFlags = -1;
        // mapBindings has already located the views, so their tags are cleared here.
        this.cardView.setTag(null);
        this.relativeLayout.setTag(null);
        this.layoutOne = (RelativeLayout) bindings[7];
        this.layoutOne.setTag(null);
        this.layoutTwo = (RelativeLayout) bindings[8];
        this.layoutTwo.setTag(null);
        this.layoutThree = (RelativeLayout) bindings[9];
        this.layoutThree.setTag(null);
        this.relativeLayout2.setTag(null);
        this.headerText.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // Each listener carries the position number that onItemClick later switches on.
        this.clickListener4 = new PositionClickListener(this, 4);
        this.clickListener1 = new PositionClickListener(this, 1);
        this.clickListener3 = new PositionClickListener(this, 3);
        this.clickListener2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the bit instead of OR-ing it in, which drops other pending bits. 128 is part
            // of every mask that executeBindings tests, so every view is refreshed anyway.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 124 is the presenter and 194 is the view model. Any other id returns false so the
        // caller knows it was not handled.
        if (124 == variableId) {
            bindDataModel((ShipmentPresenter) variable);
        } else if (194 != variableId) {
            return false;
        } else {
            bindViewModel((SenderDetailViewModel) variable);
        }
        return true;
    }

    @Override
    public void bindDataModel(ShipmentPresenter Presenter) {
        // The presenter is only stored, not observed. Bit 2 is in none of executeBindings' masks,
        // so setting the presenter alone updates no view.
        this.presenter = Presenter;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void bindViewModel(SenderDetailViewModel viewModel2) {
        // Registers this binding as an observer of the view model under local field id 0,
        // replacing any earlier one, so its notifications arrive in onFieldChange.
        updateRegistration(0, viewModel2);
        this.viewModel = viewModel2;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((SenderDetailViewModel) object, fieldId);
    }

    private boolean onChangeViewModel(SenderDetailViewModel senderDetailViewModel, int fieldId) {
        // Each property id sets its own bit. For example, field 39 sets 4, and executeBindings
        // reads the title only when mask 133 (128|4|1) intersects the flags.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 39) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 151) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 116) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 150) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else if (fieldId != 149) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        String title;
        String senderName;
        String senderAddress;
        String receiverName;
        // Takes a snapshot and clears the flags under the lock. A change that arrives while views
        // are being updated then sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0 is View.VISIBLE, which is kept when the view model is null.
        int editVisibility = 0;
        SenderDetailViewModel viewModel2 = this.viewModel;
        // 253 is 128|64|32|16|8|4|1, every bit except the presenter's. A presenter-only change
        // therefore skips all the reads, and none of the text or visibility writes below run.
        if ((253 & dirtyFlags2) != 0) {
            senderName = (dirtyFlags2 & 137) != 0 && viewModel2 != null ? viewModel2.getSenderName() : null;
            title = (dirtyFlags2 & 133) != 0 && viewModel2 != null ? viewModel2.getTitle() : null;
            receiverName = (dirtyFlags2 & 161) != 0 && viewModel2 != null ? viewModel2.getReceiverName() : null;
            if ((dirtyFlags2 & 145) != 0 && viewModel2 != null) {
                editVisibility = viewModel2.getEditVisibility();
            }
            senderAddress = (dirtyFlags2 & 193) != 0 && viewModel2 != null ? viewModel2.getSenderAddress() : null;
        } else {
            senderAddress = null;
            receiverName = null;
            title = null;
            senderName = null;
        }
        if ((dirtyFlags2 & 145) != 0) {
            this.relativeLayout.setVisibility(editVisibility);
        }
        // Only the full-rebind bit attaches listeners, so this happens on the first pass and after
        // each invalidateAll.
        if ((dirtyFlags2 & 128) != 0) {
            this.layoutOne.setOnClickListener(this.clickListener2);
            this.layoutTwo.setOnClickListener(this.clickListener3);
            this.layoutThree.setOnClickListener(this.clickListener4);
            this.relativeLayout2.setOnClickListener(this.clickListener1);
        }
        if ((dirtyFlags2 & 133) != 0) {
            TextViewBindingAdapter.setText(this.headerText, title);
        }
        if ((dirtyFlags2 & 193) != 0) {
            TextViewBindingAdapter.setText(this.priceText, senderAddress);
        }
        if ((dirtyFlags2 & 161) != 0) {
            TextViewBindingAdapter.setText(this.statusText, receiverName);
        }
        if ((dirtyFlags2 & 137) != 0) {
            TextViewBindingAdapter.setText(this.messageText, senderName);
        }
    }

    /**
     * Positions match the listeners attached in executeBindings: 1 is relativeLayout2, 2 is
     * layoutOne, 3 is layoutTwo and 4 is layoutThree. A click arriving before the needed presenter
     * or view model is set does nothing.
     */
    public final void onItemClick(int position, View view) {
        if (position == 1) {
            SenderDetailViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                viewModel2.toggleExpanded();
            }
        } else if (position == 2) {
            ShipmentPresenter presenter2 = this.presenter;
            if (presenter2 != null) {
                presenter2.onDoneClicked();
            }
        } else if (position != 3) {
            if (position == 4) {
                ShipmentPresenter presenter3 = this.presenter;
                SenderDetailViewModel viewModel3 = this.viewModel;
                if (presenter3 != null && viewModel3 != null) {
                    presenter3.onSenderChanged(viewModel3.getSenderNameTrimmed());
                }
            }
        } else {
            // Positions 3 and 4 both need the presenter and the view model, and both read
            // getSenderNameTrimmed.
            ShipmentPresenter presenter4 = this.presenter;
            SenderDetailViewModel viewModel4 = this.viewModel;
            if (presenter4 != null && viewModel4 != null) {
                presenter4.onTitleChanged(viewModel4.getSenderNameTrimmed());
            }
        }
    }
}
