/*
 * Binds a SummaryItem to a row of one image and two text views using Android data binding.
 * setViewModel or an observed property change sets bits in mDirtyFlags and schedules a rebind.
 * executeBindings later takes a snapshot of those bits and clears them under the object lock,
 * calls only the getters the set bits need, and writes only the matching views. Bit 32 means a
 * full refresh and bit 1 means a new or wholly changed view model, so either one reaches every
 * view.
 */
package dark;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AnnouncementItemBinding extends ModuleHeaderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 32 before any
     * binding runs. Bits 2, 4, 8 and 16 each track one view model property that executeBindings
     * reads.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;

    public AnnouncementItemBinding(DataBindingComponent dataBindingComponent, View root) {
        // mapBindings collects four views into an array: the root layout at index 0 and the three
        // child views at indexes 1 to 3, which the private constructor casts and passes on.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AnnouncementItemBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects; the only one ever registered is local field id
        // 0, the view model.
        super(dataBindingComponent, root, 1, (AppCompatImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        // The tags were needed only by mapBindings to find the views, so they are cleared here.
        this.header.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills all views even before a view model is
        // set; with a null view model, the texts become null and the visibilities 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: 32 is in every mask executeBindings uses, so other
            // bits add nothing until the flags are cleared.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 194 is accepted; the cast throws ClassCastException for any other
        // object type.
        if (194 != variableId) {
            return false;
        }
        setViewModel((SummaryItem) variable);
        return true;
    }

    @Override
    public void setViewModel(SummaryItem summaryItem) {
        // Registers the new item under local field id 0 so its property changes reach
        // onFieldChange; the flag update and rebind follow.
        updateRegistration(0, summaryItem);
        this.viewModel = summaryItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SummaryItem) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(SummaryItem object, int fieldId) {
        // Each recognised field id sets one dirty bit: 0 sets 1, 64 sets 2, 63 sets 4, 65 sets 8
        // and 175 sets 16. Any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 64) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 63) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 65) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId != 175) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        String viewModelTitle;
        int viewModelCount;
        String viewModelSubtitle;
        int viewModelCountVisibility;
        int viewModelTextVisibility;
        long dirtyFlags;
        // Taking the snapshot and zeroing the flags under the lock means a change that arrives
        // during this pass sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SummaryItem viewModel = this.viewModel;
        String str = null;
        int i = 0;
        // Example: a change to field 63 leaves the flags at 4. 63 & 4 is nonzero, so this block
        // runs, but only the 37 mask matches, so getCount alone is called and only the header
        // image is rebound.
        if ((63 & dirtyFlags) != 0) {
            if ((dirtyFlags & 41) == 0 || viewModel == null) {
                viewModelTitle = null;
            } else {
                viewModelTitle = viewModel.getTitle();
            }
            if (!((dirtyFlags & 37) == 0 || viewModel == null)) {
                i = viewModel.getCount();
            }
            if ((dirtyFlags & 33) != 0 && viewModel != null) {
                str = viewModel.getSubtitle();
            }
            if ((dirtyFlags & 35) == 0 || viewModel == null) {
                viewModelCountVisibility = 0;
            } else {
                viewModelCountVisibility = viewModel.getCountVisibility();
            }
            if ((dirtyFlags & 49) == 0 || viewModel == null) {
                viewModelTextVisibility = 0;
            } else {
                viewModelTextVisibility = viewModel.getTextVisibility();
            }
            viewModelCount = i;
            viewModelSubtitle = str;
        } else {
            viewModelTitle = null;
            viewModelCount = 0;
            viewModelSubtitle = null;
            viewModelCountVisibility = 0;
            viewModelTextVisibility = 0;
        }
        // Each mask is 32 | 1 | one property bit, so 35 covers bit 2, 37 bit 4, 41 bit 8 and 49
        // bit 16. Mask 33 has no property bit and only changes on a full refresh or a new view
        // model.
        if ((35 & dirtyFlags) != 0) {
            this.header.setVisibility(viewModelCountVisibility);
        }
        if ((37 & dirtyFlags) != 0) {
            BindingAdapters.setImageWithScale(this.header, viewModelCount);
        }
        if ((33 & dirtyFlags) != 0) {
            // getSubtitle feeds titleView here, while getTitle feeds subtitleView in the next
            // step.
            TextViewBindingAdapter.setText(this.titleView, viewModelSubtitle);
        }
        if ((41 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, viewModelTitle);
        }
        if ((49 & dirtyFlags) != 0) {
            this.subtitleView.setVisibility(viewModelTextVisibility);
        }
    }
}
