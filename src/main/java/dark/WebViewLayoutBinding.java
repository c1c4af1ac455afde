/*
 * Data-binding class for a layout with a root RelativeLayout, an included toolbar layout, a
 * WebView and a ProgressBar. The public constructor maps the inflated views into a four-slot array
 * and passes three of them to the superclass, then marks everything dirty. A change to property 0
 * on the toolbar observable (local field 0) sets bit 1 of dirtyFlags. executeBindings clears the
 * flags and runs executeBindingsOn for webViewHolder.
 */
package dark;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

public class WebViewLayoutBinding extends InsuranceBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // Slot 0 holds the root layout and the include fills slot 1. The two id entries below fill
        // slots 2 and 3, which the private constructor casts to WebView and ProgressBar.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{2131559177});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131365740, 2);
        viewsWithIds.put(2131364333, 3);
    }

    public WebViewLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private WebViewLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single case handled in
        // onFieldChange.
        super(bindingComponent, root, 1, (ProgressBar) bindings[3], (FormObservable) bindings[1], (WebView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces, rather than adds to, any pending bit-1 flag left by a toolbar
            // change.
            this.dirtyFlags = 2L;
        }

        // The held binding is invalidated as well, so it rebinds together with this one.
        this.webViewHolder.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The own flags are checked under the lock, and webViewHolder is queried only after
            // the lock is released.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.webViewHolder.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeToolbar((FormObservable) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(FormObservable Toolbar, int fieldId) {
        // Only property id 0 marks the binding dirty, taking dirtyFlags from 0 to 1. Any other
        // property returns false and schedules no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, so no step here depends on which bit was
            // set.
            this.dirtyFlags = 0L;
        }

        executeBindingsOn(this.webViewHolder);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id without storing anything.
        return true;
    }
}
