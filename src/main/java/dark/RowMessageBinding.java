/*
 * Binds a MessageItem to a row with two text views and a click listener on the row itself.
 * setMessageItem stores the item and raises bit 0x1L, and invalidateAll sets 0x2L. executeBindings
 * takes and clears the mask under a lock; if either bit was set and an item is present, it writes
 * both texts and sets the root's click listener from the item.
 */
package dark;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.widget.TextView;

/**
 * Binding of one message row of the inbox.
 */
public class RowMessageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Left empty: the two text views are found through their binding tags rather than ids, at
     * slots 1 and 2 of the three-slot array.
     */
    private static final SparseIntArray sViewsWithIds;

    private final TextView title;
    private final TextView subtitle;
    private MessageItem messageItem;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
    }

    public RowMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.title = (TextView) bindings[1];
        // Clearing the tag removes the binding marker that mapBindings used to find the view.
        this.title.setTag(null);
        this.subtitle = (TextView) bindings[2];
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit a variable, and 0x2L for the whole layout.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (124 == variableId) {
            setMessageItem((MessageItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMessageItem(MessageItem messageItem) {
        this.messageItem = messageItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copied and cleared in one locked step, so a setter that runs after this point raises
            // a bit that survives to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageItem item = this.messageItem;
        // The row shows the message's subject and date, and a tap opens its detail.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            TextViewBindingAdapter.setText(this.title, item.getTitle());
            TextViewBindingAdapter.setText(this.subtitle, item.getSubtitle());
            getRoot().setOnClickListener(item.createDetailClickListener());
        }
    }
}
