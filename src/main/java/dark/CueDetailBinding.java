/*
 * Binds a FareSummary to a layout of six views, a RelativeLayout root and five TextViews, using a
 * bitmask of dirty flags. setViewModel and invalidateAll set bits and request a rebind.
 * executeBindings later reads the mask and resets it to zero under the lock, then writes five
 * getter strings into the TextViews if bit 1 or bit 2 was set.
 */
package dark;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CueDetailBinding extends ResultBindingBase {
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation. The starting -1 is replaced by 2
     * when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public CueDetailBinding(DataBindingComponent component, View view) {
        // The 6 is the number of views mapBindings collects; the private constructor reads indices
        // 0 to 5 from the array it returns.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }


    private CueDetailBinding(DataBindingComponent component, View rootView, Object[] viewList) {
        super(component, rootView, 0, (TextView) viewList[1], (TextView) viewList[3], (TextView) viewList[4], (TextView) viewList[2], (TextView) viewList[5]);
        this.titleView.setTag((Object) null);
        this.rootLayout = (RelativeLayout) viewList[0];
        this.rootLayout.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.detailView.setTag((Object) null);
        this.footerView.setTag((Object) null);
        this.actionView.setTag((Object) null);
        setRootTag(rootView);
        // Sets bit 2 so the first executeBindings fills every TextView, even before any view model
        // has been set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled;
        // 158 is the only variable id this binding accepts, and setViewModel reports its change
        // under the same id; any other id returns false.
        if (158 == variableId) {
            setViewModel((FareSummary) value);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setViewModel(FareSummary summary) {
        super.viewModel = summary;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        String title = null;
        String subtitle = null;
        String action = null;
        String footer = null;
        String detail = null;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FareSummary summary = super.viewModel;
        // A null summary leaves all five strings null, so a rebind after clearing the view model
        // empties every TextView. Mask 3 covers both bits; for example, flags of 2 after
        // invalidateAll still pass.
        if ((flags & 3L) != 0L && summary != null) {
            title = summary.getName();
            footer = summary.getLabel();
            action = summary.getPrice();
            subtitle = summary.getDescription();
            detail = summary.getCount();
        }
        if ((flags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            TextViewBindingAdapter.setText(this.detailView, detail);
            TextViewBindingAdapter.setText(this.footerView, footer);
            TextViewBindingAdapter.setText(this.actionView, action);
        }
    }

    @Override
    public boolean onFieldChange(int fieldId, Object value, int offset) {
        // No observable fields are tracked, so a field change never leads to a rebind.
        return false;
    }
}
