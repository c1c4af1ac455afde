/*
 * Binds a RideViewModel and a HomePresenter3 to a layout of 24 mapped views, one of them an
 * included nudge_cards binding. Setters and onFieldChange only OR bits into mDirtyFlags and
 * request a rebind; executeBindings later snapshots and clears those bits, refreshes just the
 * views whose bits are set, then runs the included binding. Four PositionClickListener instances
 * call back into onItemClick with a position from 1 to 4, which routes the click to the presenter.
 * The included binding is invalidated and checked for pending work together with this one.
 */
package dark;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MultistopStopCardBinding extends LmsHomeBinding implements PositionClickListener.ClickCallback {
    /**
     * Slot table for mapBindings with 24 entries, matching the count passed in the constructor;
     * the static block marks slot 13 as the parent of an include.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(24);
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mOnClickListener1;
    private final View.OnClickListener mOnClickListener2;
    private final View.OnClickListener mOnClickListener3;
    private final View.OnClickListener mOnClickListener4;
    /**
     * Bit set of pending updates: 1 included binding, 2 state object, 4 view model, 8 to 2048 one
     * bit per observed state property, 4096 full rebind. Guarded by synchronized(this).
     */
    private long mDirtyFlags;

    private final RelativeLayout mDetailsContainer;
    private final RelativeLayout mStopContainer;
    private final TextView mStopTitle;

    static {
        // Slot 13's include is named nudge_cards and lands in slot 14, built from the given layout
        // resource; slot 14 reaches the superclass as its included binding.
        sIncludes.setIncludes(13, new String[]{"nudge_cards"}, new int[]{14}, new int[]{2131559032});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no bound value, mapped to slots 15 to 23 so mapBindings can
        // place them.
        sViewsWithIds.put(2131363584, 15);
        sViewsWithIds.put(2131365189, 16);
        sViewsWithIds.put(2131363550, 17);
        sViewsWithIds.put(2131363340, 18);
        sViewsWithIds.put(2131362311, 19);
        sViewsWithIds.put(2131362228, 20);
        sViewsWithIds.put(2131362229, 21);
        sViewsWithIds.put(2131362227, 22);
        sViewsWithIds.put(2131364005, 23);
    }

    public MultistopStopCardBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and returns 24 slots indexed as in sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 24, sIncludes, sViewsWithIds));
    }

    private MultistopStopCardBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The 2 matches the two local field ids onFieldChange accepts, 0 and 1.
        super(bindingComponent, view, 2, (TextView) objects[22], (TextView) objects[20], (TextView) objects[21], (Button) objects[5], (CardView) objects[19], (FloatingActionButton) objects[1], (ImageView) objects[11], (ImageView) objects[7], (ImageView) objects[18], (ViewDataBindingBase) objects[14], (TextView) objects[17], (TextView) objects[15], (CoordinatorLayout) objects[0], (LinearLayout) objects[13], (NestedScrollView) objects[23], (TextView) objects[10], (TextView) objects[8], (TextView) objects[12], (TextView) objects[9], (TextView) objects[16], (RelativeLayout) objects[6]);
        this.mDirtyFlags = -1;
        this.actionButton.setTag(null);
        this.fab.setTag(null);
        this.iconImage.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout.setTag(null);
        // Slots 2, 3 and 4 have no superclass field, so this class keeps them privately.
        RelativeLayout relativeLayout = (RelativeLayout) objects[2];
        this.mStopContainer = relativeLayout;
        relativeLayout.setTag(null);
        TextView textView = (TextView) objects[3];
        this.mStopTitle = textView;
        textView.setTag(null);
        RelativeLayout relativeLayout2 = (RelativeLayout) objects[4];
        this.mDetailsContainer = relativeLayout2;
        relativeLayout2.setTag(null);
        this.contentLayout.setTag(null);
        this.hintText.setTag(null);
        this.footerText.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.bottomBar.setTag(null);
        setRootTag(view);

        // Each listener carries its position; executeBindings gives 1 to fab, 2 to actionButton, 3
        // to bottomBar and 4 to iconImage, which onItemClick decodes.
        this.mOnClickListener3 = new PositionClickListener(this, 3);
        this.mOnClickListener2 = new PositionClickListener(this, 2);
        this.mOnClickListener4 = new PositionClickListener(this, 4);
        this.mOnClickListener1 = new PositionClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings also attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since every view mask in executeBindings includes 4096.
            this.mDirtyFlags = 4096;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one, even when this
        // binding's own flags are clear.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable ids 124 and 194 are known; any other id returns false and leaves the
        // binding untouched.
        if (124 == variableId) {
            setViewModel((HomePresenter3) value);
        } else if (194 == variableId) {
            setState((RideViewModel) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(HomePresenter3 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The view model is not registered for change notifications, and bit 4 appears in no
            // view mask, so it is read only in click handling.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setState(RideViewModel state) {
        // Registers state under local id 1, so its property changes come back through
        // onFieldChange and onChangeDetail.
        updateRegistration(1, state);
        this.state = state;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 goes to the included binding's handler, 1 to the state handler, and any other
        // id is ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeDetail((RideViewModel) object, fieldId);
        }
        return onChangeNudgeCards((ViewDataBindingBase) object, fieldId);
    }

    private boolean onChangeNudgeCards(ViewDataBindingBase viewDataBindingBase, int fieldId) {
        // Only a whole-object change (field id 0) marks bit 1; other field ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetail(RideViewModel state, int fieldId) {
        // Field id 0 means the whole state changed and sets bit 2, which every state mask
        // includes; each listed property id sets its own bit, for example id 164 sets 8, which
        // executeBindings reads through mask 4106 for the fab and stop container. Unknown ids
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 164) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 163) {
            synchronized (this) {
                mDirtyFlags |= 0x10;
            }
            return true;
        } else if (fieldId == 168) {
            synchronized (this) {
                mDirtyFlags |= 0x20;
            }
            return true;
        } else if (fieldId == 70) {
            synchronized (this) {
                mDirtyFlags |= 0x40;
            }
            return true;
        } else if (fieldId == 34) {
            synchronized (this) {
                mDirtyFlags |= 0x80;
            }
            return true;
        } else if (fieldId == 33) {
            synchronized (this) {
                mDirtyFlags |= 0x100;
            }
            return true;
        } else if (fieldId == 120) {
            synchronized (this) {
                mDirtyFlags |= 0x200;
            }
            return true;
        } else if (fieldId == 32) {
            synchronized (this) {
                mDirtyFlags |= 0x400;
            }
            return true;
        } else if (fieldId != 66) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 0x800;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        // Each dirty bit selects the views whose bound value has to be refreshed; 4096 refreshes everything.
        long dirtyFlags;
        // Snapshot and clear under the lock so that changes arriving during this pass set fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        float hintTextSize = 0.0f;
        RideViewModel stateModel = this.state;
        int valueTextVisibility = 0;
        String stopTitle;
        String dropAddress;
        String etaText;
        String pickupLabel;
        int detailsVisibility;
        String statusText;
        int iconRes;
        int stopContainerVisibility;
        int fabVisibility;
        // 8186 is every state-related bit (2 and 8 through 4096); a pass triggered only by bit 1
        // or bit 4 skips reading the state entirely.
        if ((8186 & dirtyFlags) != 0) {
            // Each value is read only when its property bit, bit 2 or bit 4096 is set, and is null
            // when state is null; 4114 is 4096 + 16 + 2, so the title follows the change that sets
            // bit 16 (field id 163).
            stopTitle = ((dirtyFlags & 4114) == 0 || stateModel == null) ? null : stateModel.getPlaceholder();
            dropAddress = ((dirtyFlags & 4354) == 0 || stateModel == null) ? null : stateModel.getDropAddress();
            pickupLabel = ((dirtyFlags & 5122) == 0 || stateModel == null) ? null : stateModel.getPickupAddress();
            if ((dirtyFlags & 4130) != 0) {
                // A null state counts as unavailable, so the details container gets 8 (View.GONE);
                // available gives 0 (View.VISIBLE).
                boolean available = stateModel != null ? stateModel.isAvailable() : false;
                if ((dirtyFlags & 4130) != 0) {
                    dirtyFlags = dirtyFlags | (available ? 16384 : 8192);
                }
                detailsVisibility = available ? 0 : 8;
            } else {
                detailsVisibility = 0;
            }
            statusText = ((dirtyFlags & 6146) == 0 || stateModel == null) ? null : stateModel.getStatusText();
            iconRes = ((dirtyFlags & 4162) == 0 || stateModel == null) ? 0 : stateModel.getIconRes();
            if ((dirtyFlags & 4106) != 0) {
                // Example: isFareVisible true shows the stop container (0) and hides the fab (8);
                // false or a null state does the reverse.
                boolean fareVisible = stateModel != null ? stateModel.isFareVisible() : false;
                if ((dirtyFlags & 4106) != 0) {
                    dirtyFlags = dirtyFlags | (fareVisible ? 262144 : 131072) | (fareVisible ? 1048576 : 524288);
                }
                stopContainerVisibility = fareVisible ? 0 : 8;
                fabVisibility = fareVisible ? 8 : 0;
            } else {
                stopContainerVisibility = 0;
                fabVisibility = 0;
            }
            if ((dirtyFlags & 4610) != 0) {
                boolean hasDropAddress = stateModel != null ? stateModel.hasDropAddress() : false;
                if ((dirtyFlags & 4610) != 0) {
                    dirtyFlags = dirtyFlags | (hasDropAddress ? 65536 : 32768) | (hasDropAddress ? 4194304 : 2097152);
                }
                // With a drop address the hint text takes the driver_id_text_size dimension and
                // the value text is shown; without one, or with null state, it takes
                // fare_text_size and the value text becomes GONE.
                hintTextSize = this.hintText.getResources().getDimension(hasDropAddress ? R.dimen.driver_id_text_size : R.dimen.fare_text_size);
                valueTextVisibility = hasDropAddress ? 0 : 8;
            }
            etaText = ((dirtyFlags & 4226) == 0 || stateModel == null) ? null : stateModel.getEtaText();
        } else {
            // Defaults for a pass with no state bit; none is written, since every write below is
            // guarded by a mask that includes bit 2 or 4096.
            pickupLabel = null;
            stopTitle = null;
            etaText = null;
            statusText = null;
            dropAddress = null;
            fabVisibility = 0;
            stopContainerVisibility = 0;
            iconRes = 0;
            hintTextSize = 0.0f;
            detailsVisibility = 0;
            valueTextVisibility = 0;
        }
        // Listeners are attached only on a full rebind, which the constructor forces, so later
        // partial passes leave them in place.
        if ((dirtyFlags & 4096) != 0) {
            this.actionButton.setOnClickListener(this.mOnClickListener2);
            this.fab.setOnClickListener(this.mOnClickListener1);
            this.iconImage.setOnClickListener(this.mOnClickListener4);
            this.bottomBar.setOnClickListener(this.mOnClickListener3);
        }
        if ((dirtyFlags & 4106) != 0) {
            this.fab.setVisibility(fabVisibility);
            this.mStopContainer.setVisibility(stopContainerVisibility);
        }
        if ((dirtyFlags & 4162) != 0) {
            BindingAdapters.setImageWithScale(this.avatarImage, iconRes);
        }
        // The included binding receives the same RideViewModel, including null, whenever state is
        // replaced or a full rebind runs.
        if ((dirtyFlags & 4098) != 0) {
            this.toolbar.setViewModel(stateModel);
        }
        if ((dirtyFlags & 4114) != 0) {
            TextViewBindingAdapter.setText(this.mStopTitle, stopTitle);
        }
        if ((dirtyFlags & 4130) != 0) {
            this.mDetailsContainer.setVisibility(detailsVisibility);
        }
        if ((dirtyFlags & 5122) != 0) {
            TextViewBindingAdapter.setText(this.hintText, pickupLabel);
        }
        if ((dirtyFlags & 4610) != 0) {
            TextViewBindingAdapter.setTextSize(this.hintText, hintTextSize);
            this.valueText.setVisibility(valueTextVisibility);
        }
        if ((dirtyFlags & 4226) != 0) {
            TextViewBindingAdapter.setText(this.footerText, etaText);
        }
        if ((dirtyFlags & 6146) != 0) {
            TextViewBindingAdapter.setText(this.labelText, statusText);
        }
        if ((dirtyFlags & 4354) != 0) {
            TextViewBindingAdapter.setText(this.valueText, dropAddress);
        }
        // Runs the included binding's own pending updates after this binding's views are set.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final void onItemClick(int sectionPosition, View v) {
        // A null view model makes any click a no-op.
        if (sectionPosition == 1) {
            HomePresenter3 viewModel = this.viewModel;
            boolean z = viewModel != null;
            if (z) {
                viewModel.checkAndLoad();
            }
        } else if (sectionPosition == 2) {
            HomePresenter3 viewModel2 = this.viewModel;
            boolean z2 = viewModel2 != null;
            if (z2) {
                viewModel2.onRefreshRequested();
            }
        } else if (sectionPosition == 3) {
            HomePresenter3 viewModel3 = this.viewModel;
            RideViewModel stateModel = this.state;
            boolean z3 = viewModel3 != null;
            boolean z4 = stateModel != null;
            // Position 3 also needs the state, because the ride passed to onDriverAction comes
            // from it; if either is null the click is dropped.
            if (z3 && z4) {
                viewModel3.onDriverAction(stateModel.getRide());
            }
        } else if (sectionPosition == 4) {
            HomePresenter3 viewModel4 = this.viewModel;
            boolean z5 = viewModel4 != null;
            if (z5) {
                viewModel4.initView();
            }
        }
    }
}
