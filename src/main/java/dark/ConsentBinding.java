/*
 * Binds a consent screen: a check box with text taken from an observable view model, a button, and
 * an included toolbar layout. Changes from the view model, the toolbar or the setters set bits in
 * mDirtyFlags, and executeBindings later reads and clears those bits to decide which views to
 * refresh. The check box writes its state back to the view model through an inverse listener,
 * while button clicks go through PositionClickListener to onItemClick and then to the view state.
 * Bits: 0x1 toolbar, 0x2 view model replaced or fully changed, 0x4 view state set, 0x8 view model
 * property 19, 0x10 full invalidation.
 */
package dark;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class ConsentBinding extends AgreementBindingBase implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener clickListener;
    private long mDirtyFlags;
    // Writes the check box state back into the view model.
    private InverseBindingListener toolbarCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            final boolean checked = ConsentBinding.this.checkBox.isChecked();
            final ResourceTextProvider viewModel = ConsentBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setEnabled(checked);
            }
        }
    };

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The root (index 0) includes one layout, bound as a child binding into slot 3 of the
        // mapped array.
        sIncludes.setIncludes(0, new String[] { "toolbar" }, new int[] { 3 }, new int[] { 2131559177 });
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions go into slots 4 to 9, which the constructor casts to
        // the base class's fields.
        sViewsWithIds.put(2131362314, 4);
        sViewsWithIds.put(id.idi.ekyc.R.id.imageView, 5);
        sViewsWithIds.put(2131363585, 6);
        sViewsWithIds.put(2131365681, 7);
        sViewsWithIds.put(2131363703, 8);
        sViewsWithIds.put(2131365743, 9);
    }
    
    private ConsentBinding(final DataBindingComponent marker8, final View view, final Object[] array) {
        // Slot positions must match the static tables: 0 is the root, 1 and 2 are tagged views, 3
        // is the included toolbar binding, and 4 to 9 come from sViewsWithIds.
        super(marker8, view, 2, (RelativeLayout)array[0], (Button)array[2], (LinearLayout)array[4], (CheckBox)array[1], (ImageView)array[5], (TextView)array[6], (LinearLayout)array[8], (FormObservable)array[3], (View)array[7], (WebView)array[9]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.button.setTag(null);
        this.checkBox.setTag(null);
        this.setRootTag(view);
        // Click id 1 is passed back to onItemClick, which ignores it because this binding has only
        // one click target.
        this.clickListener = new PositionClickListener(this, 1);
        // Replaces the initial -1 with only the full-invalidation bit, so the first
        // executeBindings attaches the listeners and fills every view.
        this.invalidateAll();
    }
    
    public ConsentBinding(final DataBindingComponent marker8, final View view) {
        this(marker8, view, mapBindings(marker8, view, 10, ConsentBinding.sIncludes, ConsentBinding.sViewsWithIds));
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        // The included toolbar has its own dirty state, so it has to be invalidated separately.
        this.toolbar.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Bindings stay pending while the included toolbar still has work, even if this binding's
        // own flags are clear.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b = true;
        // Accepts only the two variable ids that the setters below notify. Any other id returns
        // false so the caller knows this binding does not use that variable.
        if (124 == n) {
            this.setViewState((ConsentViewState)o);
        }
        else {
            if (194 != n) {
                b = false;
                return b;
            }
            this.setViewModel((ResourceTextProvider)o);
        }
        return b;
    }
    
    @Override
    public void setViewState(final ConsentViewState viewState) {
        this.viewState = viewState;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(124);
        super.requestRebind();
    }
    
    @Override
    public void setViewModel(final ResourceTextProvider viewModel) {
        // Subscribes to the new observable view model under local field id 1, so its property
        // changes reach onFieldChange case 1.
        this.updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(194);
        super.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                return this.onChangeViewModel((ResourceTextProvider)o, n2);
            }
            case 0: {
                return this.onChangeToolbar((FormObservable)o, n2);
            }
        }
    }
    
    private boolean onChangeToolbar(final FormObservable formObservable, final int n) {
        // Only a whole-object change (field id 0) of the toolbar marks it dirty. Changes to its
        // individual properties are ignored here.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }
    
    private boolean onChangeViewModel(final ResourceTextProvider viewModel, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        // Property 19 sets only 0x8, which falls inside the button mask 0x1A but not the check box
        // mask 0x12. That change therefore refreshes the button's enabled state and leaves the
        // check box and title alone.
        if (n == 19) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Reads and clears the flags inside the lock, so a change that arrives while views are
            // being updated sets new bits for the next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ResourceTextProvider viewModel = this.viewModel;
        // 0x1A combines 0x2, 0x8 and 0x10. For example, flags 0x10 after invalidateAll give 0x10 &
        // 0x1A = 0x10, so the button's enabled state is recomputed.
        final long n = mDirtyFlags & 0x1AL;
        boolean enabled3 = false;
        boolean enabled;
        String message;
        Spanned htmlMessage;
        if (n != 0L) {
            if (viewModel != null) {
                enabled = viewModel.isPending();
            }
            else {
                enabled = false;
            }
            // With a null view model the message, text and checked state fall back to null and
            // false, which clears the check box and the title.
            if ((mDirtyFlags & 0x12L) != 0x0L && viewModel != null) {
                message = viewModel.getMessage();
                htmlMessage = viewModel.getHtmlMessage();
                enabled3 = viewModel.isEnabled();
            }
            else {
                htmlMessage = null;
                message = null;
            }
        }
        else {
            htmlMessage = null;
            message = null;
            enabled = false;
        }
        if (n != 0L) {
            this.button.setEnabled(enabled);
        }
        if ((mDirtyFlags & 0x10L) != 0x0L) {
            // Listeners are attached only on full invalidation (0x10), not on every rebind.
            this.button.setOnClickListener(this.clickListener);
            CompoundButtonBindingAdapter.setListeners(this.checkBox, (CompoundButton.OnCheckedChangeListener)null, this.toolbarCheckListener);
        }
        if ((mDirtyFlags & 0x12L) != 0x0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, enabled3);
            TextViewBindingAdapter.setText(this.checkBox, htmlMessage);
            this.toolbar.setTitle(message);
        }
        // The toolbar is executed on every pass no matter which bits were set, since its 0x1 bit
        // is not part of any mask here.
        this.executeBindingsOn(this.toolbar);
    }
    
    @Override
    public final void onItemClick(final int n, final View view) {
        final ConsentViewState viewState = this.viewState;
        // The view state is read at click time, so a click before setViewState is called does
        // nothing.
        if (viewState != null) {
            viewState.onClick();
        }
    }
}
