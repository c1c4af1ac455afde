/*
 * Binds a WithdrawalInputState to a layout's views: its amount goes both ways with the infoPanel
 * text field, its formatted fee fills subtitleText, its validity enables actionButton, and its
 * default text titles the included rowBinding. Changes to stateData set bits in mDirtyFlags
 * through setStateData or onChangeStateData, and executeBindings takes and clears those bits and
 * refreshes only the views whose mask overlaps them. invalidateAll sets the 64 bit, which every
 * view mask contains, so the first pass fills all views and installs the text watcher.
 */
package dark;

import androidx.databinding.InverseBindingListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class WalletDetailBinding extends DriverActivityBinding {
    /**
     * Ten slots, one for each binding index from 0 to 9, filled by mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pushes text typed into infoPanel back into stateData, making the amount two-way.
     */
    private InverseBindingListener callback;
    /**
     * Pending work as bits: 1 included layout changed, 2 stateData replaced or changed as a whole,
     * 8 fee, 16 amount, 32 amount validity, 64 full refresh.
     */
    private long mDirtyFlags;

    // Included toolbar layout and the views with ids, by binding index
    static {
        // Registers an include tagged toolbar inside the root at index 0, bound at index 5 with
        // the given layout id; the constructor casts slot 5 to FormObservable.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{5}, new int[]{2131559177});
        // Views found by these ids land at indexes 4 and 6 to 9 of the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364348, 4);
        sViewsWithIds.put(2131362319, 6);
        sViewsWithIds.put(2131363593, 7);
        sViewsWithIds.put(2131363591, 8);
        sViewsWithIds.put(2131365019, 9);
    }

    private WalletDetailBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 2 is the number of observed slots: slot 0 for the included layout and slot 1 for
        // stateData, which onFieldChange dispatches on. The casts take each view from the mapped
        // array by its binding index.
        super(dataBindingComponent, view, 2, (Button) objArr[3], (View) objArr[6], (ConstraintLayout) objArr[0], (OptionPanel) objArr[2], (TextView) objArr[8], (TextView) objArr[1], (TextView) objArr[7], (View) objArr[4], (TextView) objArr[9], (FormObservable) objArr[5]);
        this.callback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String amount = TextViewBindingAdapter.getTextString(WalletDetailBinding.this.infoPanel);
                WithdrawalInputState withdrawalInputState = WalletDetailBinding.this.stateData;
                // With no stateData bound yet, the typed text is dropped.
                if (withdrawalInputState != null) {
                    withdrawalInputState.setAmount(amount);
                }
            }
        };
        this.mDirtyFlags = -1;
        // Clears the tags used to locate these views while mapping them.
        this.actionButton.setTag((Object) null);
        this.mapView.setTag((Object) null);
        this.infoPanel.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(view);
        // invalidateAll replaces the flags with 64 and requests the first binding pass.
        invalidateAll();
    }

    public WalletDetailBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        String formattedFee;
        boolean isAmountValid;
        String str;
        String str2;
        long j;
        // Takes and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WithdrawalInputState withdrawalInputState = this.stateData;
        // 122 is the union of the 2, 8, 16, 32 and 64 bits; when none is set every value stays
        // null or false and no view below is touched, leaving only the included layout to bind.
        if ((j & 122) != 0) {
            // Each value is read only when its own mask hits. Example: a property 197 change sets
            // 16, so j is 16; only the amount mask 82 (64+16+2) hits, infoPanel gets the new text,
            // and the button, fee and title keep their values.
            isAmountValid = ((j & 98) == 0 || withdrawalInputState == null) ? false : withdrawalInputState.isAmountValid();
            String defaultText = ((j & 66) == 0 || withdrawalInputState == null) ? null : withdrawalInputState.getDefaultText();
            String amount = ((j & 82) == 0 || withdrawalInputState == null) ? null : withdrawalInputState.getAmount();
            if (((j & 74) != 0) && withdrawalInputState != null) {
                formattedFee = withdrawalInputState.getFormattedFee();
                String str4 = defaultText;
                str = amount;
                str2 = str4;
            } else {
                formattedFee = null;
                String str5 = amount;
                str2 = defaultText;
                str = str5;
            }
        } else {
            formattedFee = null;
            isAmountValid = false;
            str2 = null;
            str = null;
        }
        // 98 is 64+32+2: a full refresh, a new stateData or a validity change.
        if ((j & 98) != 0) {
            this.actionButton.setEnabled(isAmountValid);
        }
        if ((82 & j) != 0) {
            TextViewBindingAdapter.setText(this.infoPanel, str);
        }
        // Only the full-refresh bit installs the watcher, so it is added once per invalidateAll
        // rather than on every pass.
        if ((64 & j) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.infoPanel, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.callback);
        }
        // 74 is 64+8+2, covering a fee change.
        if ((j & 74) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, formattedFee);
        }
        // 66 is 64+2: the default text is refreshed only on a full refresh or a new stateData, as
        // no single-property bit covers it.
        if ((66 & j) != 0) {
            this.rowBinding.setTitle(str2);
        }
        // Runs the included layout's own pending bindings after this one's.
        executeBindingsOn(this.rowBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since 64 already brings every view refresh.
            this.mDirtyFlags = 64;
        }
        this.rowBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too.
        return this.rowBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Variable id 124 goes to setViewState and 194 to setStateData; any other id returns false
        // so the caller knows it was not handled. A value of the wrong type throws
        // ClassCastException.
        if (124 == i) {
            setViewState((WithdrawalPresenter) obj);
        } else if (194 != i) {
            return false;
        } else {
            setStateData((WithdrawalInputState) obj);
        }
        return true;
    }

    @Override
    public void setViewState(WithdrawalPresenter withdrawalPresenter) {
        // Only stores the presenter: no dirty bit is set and no rebind is requested.
        this.viewState = withdrawalPresenter;
    }

    @Override
    public void setStateData(WithdrawalInputState withdrawalInputState) {
        // Moves the slot-1 listener from the previous state object to this one, so property
        // changes on it reach onChangeStateData.
        updateRegistration(1, withdrawalInputState);
        this.stateData = withdrawalInputState;
        synchronized (this) {
            // Bit 2 is in every view mask, so the next pass refreshes all views fed by stateData.
            this.mDirtyFlags |= 2;
        }
        // Tells observers of this binding that variable 194 changed.
        notifyPropertyChanged(194);
        // Schedules executeBindings rather than running it now.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Slot numbers match the registrations: 0 for the included layout, 1 for stateData.
        switch (i) {
            case 0:
                return onChangeToolbar((FormObservable) obj, i2);
            case 1:
                return onChangeStateData((WithdrawalInputState) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(FormObservable formObservable, int i) {
        // Only a whole-object change, property id 0, is tracked; bit 1 is in no mask of
        // executeBindings, so it marks pending work without refreshing a view here.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeStateData(WithdrawalInputState withdrawalInputState, int i) {
        // Property 0 means the whole object changed and maps to bit 2; ids 10, 197 and 20 map to
        // 8, 16 and 32. Returning true lets the base class request a rebind, while an unknown id
        // returns false and requests none.
        if (i != 0) {
            if (i == 10) {
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            } else if (i == 197) {
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            } else if (i == 20) {
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            } else {
                return false;
            }
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }
}
