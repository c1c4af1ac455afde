/*
 * Binding for a pickup order card that finds nineteen views by id, from the card and its
 * containers down to eight labels, and passes them to the ViewDataBindingBase2 superclass. Three
 * variables, a title string, a ShipmentsPresenter and a ChatMessageItem, are stored in fields
 * inherited from that superclass. Each setter raises its own bit (0x1L, 0x2L, 0x4L) under a lock
 * and requests a rebind, while 0x8L marks the whole layout; executeBindings clears the mask on
 * each pass.
 */
package dark;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one pickup order card (the sender's side) in the shipments list.
 */
public class RowPickupOrderBinding extends ViewDataBindingBase2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Every bit set until the constructor's invalidateAll leaves just 0x8L.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot from 1 to 19; slot 0 is the root, so mapBindings is asked for
        // 20 slots. The casts in the private constructor rely on these slot numbers matching the
        // view types.
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.primary_container, 3);
        sViewsWithIds.put(R.id.secondary_container, 4);
        sViewsWithIds.put(R.id.primary_label, 5);
        sViewsWithIds.put(R.id.secondary_label, 6);
        sViewsWithIds.put(R.id.footer_container, 7);
        sViewsWithIds.put(R.id.action_container, 8);
        sViewsWithIds.put(R.id.primary_divider, 9);
        sViewsWithIds.put(R.id.secondary_divider, 10);
        sViewsWithIds.put(R.id.footer_divider, 11);
        sViewsWithIds.put(R.id.label1, 12);
        sViewsWithIds.put(R.id.label2, 13);
        sViewsWithIds.put(R.id.label3, 14);
        sViewsWithIds.put(R.id.label4, 15);
        sViewsWithIds.put(R.id.label5, 16);
        sViewsWithIds.put(R.id.label6, 17);
        sViewsWithIds.put(R.id.label7, 18);
        sViewsWithIds.put(R.id.label8, 19);
    }

    public RowPickupOrderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private RowPickupOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields the binding watches; there are none, which is
        // why onFieldChange returns false.
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (LinearLayout) bindings[2]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (RelativeLayout) bindings[7]
                , (LinearLayout) bindings[8]
                , (View) bindings[9]
                , (View) bindings[10]
                , (View) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[19]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, after every view has been handed to the superclass, so the first pass sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit a variable, and 0x8L for the whole layout.
            mDirtyFlags = 0x8L;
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
        // Id 124 sets the title as a String, 194 the presenter and 131 the message item; a value
        // of another type throws ClassCastException, and an unknown id returns false.
        boolean variableSet = true;
        if (124 == variableId) {
            setTitle((String) variable);
        } else if (194 == variableId) {
            bindSessionModel((ShipmentsPresenter) variable);
        } else if (131 == variableId) {
            bindStateModel((ChatMessageItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        // The lock pairs with the one in executeBindings and hasPendingBindings, so this
        // read-modify-write of the mask is never interleaved with a reset.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void bindSessionModel(ShipmentsPresenter sessionModel) {
        this.sessionModel = sessionModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void bindStateModel(ChatMessageItem stateModel) {
        this.stateModel = stateModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The variables are only held for the screen; no view takes a value from them.
    }
}
