/*
 * A data-binding class that mirrors a PerformanceStatsViewModel onto an icon, a footer layout and
 * three text views. Setting the view model, or a property-change event from it, ORs bits into
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the flags under a lock,
 * calls only the getters whose bits are set and pushes those values to the views. Bit 1 means the
 * whole view model changed, bits 4 to 64 each mark one property, and 128 marks a full
 * invalidation.
 */
package dark;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class HailStatusBinding extends HailViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Registers the one view located by id, stored in binding slot 6. The constructor reads
        // the other slots from the array mapBindings fills, then clears their tags.
        sViewsWithIds.put(2131363779, 6);
    }

    public HailStatusBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots: the root at index 0 plus six child views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private HailStatusBinding(
            DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (ImageView) bindings[1], (LinearLayout) bindings[6], (LinearLayout) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[2]);
        // Starts with every bit set. invalidateAll at the end of the constructor narrows this to
        // 128.
        mDirtyFlags = -1L;
        icon.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        footerLayout.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        actionText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 128, so this forces all five views to be
            // rewritten on the next pass.
            mDirtyFlags = 128L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-refresh bit, counts as pending.
            return mDirtyFlags != 0L ? true : false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean value;

        // Any id other than 124 or 194 returns false, telling the caller the variable was not
        // handled here.
        if (124 == variableId) {
            setSecondaryItem((PerformanceFetchPresenter) variable);
            value = true;
        } else if (194 == variableId) {
            setPrimaryItem((PerformanceStatsViewModel) variable);
            value = true;
        } else {
            value = false;
        }

        return value;
    }

    @Override
    public void setSecondaryItem(PerformanceFetchPresenter presenter) {
        // Sets no dirty bit and requests no rebind, and executeBindings never reads this field, so
        // changing it updates no view.
        this.secondaryItem = presenter;
    }

    @Override
    public void setPrimaryItem(PerformanceStatsViewModel viewModel) {
        // Registers the view model under local field 0, so its property changes arrive in
        // onFieldChange. Replacing it moves the registration to the new object.
        this.updateRegistration(0, viewModel);
        this.primaryItem = viewModel;
        synchronized (this) {
            // Bit 1 is in every mask used in executeBindings, so a new view model refreshes all
            // five views.
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean value;

        // Only local field 0, the primary view model, is observed.
        if (localFieldId == 0) {
            value = this.onViewModelChange((PerformanceStatsViewModel) object, fieldId);
        } else {
            value = false;
        }

        return value;
    }

    private boolean onViewModelChange(PerformanceStatsViewModel ViewModel, int fieldId) {
        boolean value = true;

        // Field 0 marks the whole object and maps to bit 1, like a new view model. Each other id
        // maps to one bit that one view reads: 84 to 4 for the icon, 121 to 8 for the action text,
        // 85 to 16 for the footer, 12 to 32 for the subtitle and 13 to 64 for the title.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }

            value = true;
        } else if (fieldId == 84) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }

            value = true;
        } else if (fieldId == 121) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }

            value = true;
        } else if (fieldId == 85) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }

            value = true;
        } else if (fieldId == 12) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }

            value = true;
        } else if (fieldId == 13) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }

            value = true;
        } else {
            // Unknown field ids return false, so they cause no rebind.
            value = false;
        }

        return value;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // The flags are copied and cleared under the same lock the setters use. A change
            // arriving during the pass therefore sets bits for the next pass and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PerformanceStatsViewModel viewModel = this.primaryItem;
        String actionTextValue = null;
        int footerVisibility = 0;
        int iconRes = 0;
        String label = null;
        String subtitle = null;
        // 0xfd covers every bit except 2, which nothing sets. For example, after field 121 fires,
        // dirtyFlags is 8, so only the 0x89 test passes and only getBonusText is called.
        if ((0xfdL & dirtyFlags) != 0) {

            if ((dirtyFlags & 0x89L) != 0) {

                // With a null view model, the defaults stay in place: null text and 0 for the icon
                // and the visibility, where 0 is View.VISIBLE.
                if (viewModel != null) {
                    actionTextValue = viewModel.getBonusText();
                }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                if (viewModel != null) {
                    // The returned int goes straight to setVisibility as the footer's visibility
                    // value.
                    footerVisibility = viewModel.getTodayCancelledCount();
                }
            }

            if ((dirtyFlags & 0x85L) != 0) {

                if (viewModel != null) {
                    iconRes = viewModel.getProgressPercent();
                }
            }

            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    label = viewModel.getTitleText();
                }
            }

            if ((dirtyFlags & 0xa1L) != 0) {

                if (viewModel != null) {
                    subtitle = viewModel.getTodaysPointText();
                }
            }
        }

        // Each view is written only when its own bit, bit 1 or bit 128 is set, matching the reads
        // above, so untouched views keep their current state.
        if ((dirtyFlags & 0x85L) != 0)

        {
            BindingAdapters.setImageWithScale(icon, iconRes);
        }

        if ((dirtyFlags & 0x91L) != 0)

        {
            footerLayout.setVisibility(footerVisibility);
        }

        if ((dirtyFlags & 0xc1L) != 0)

        {
            TextViewBindingAdapter.setText(titleText, label);
        }

        if ((dirtyFlags & 0xa1L) != 0)

        {
            TextViewBindingAdapter.setText(subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x89L) != 0)

        {
            TextViewBindingAdapter.setText(actionText, actionTextValue);
        }
    }

}
