/*
 * Binds the shopping payment layout to two held variables, an amount model and the presenter as
 * state, without writing any value into its views. The constructor maps the layout's tagged views
 * into the thirteen typed fields of the superclass. Each setter stores its variable, sets its own
 * dirty bit under the lock and asks for a rebind. executeBindings, run later by the data binding
 * runtime, only clears the bits.
 */
package dark;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the shopping payment screen: the amounts, the two option panels, the pay button and
 * the app bar.
 */
public class ActivityShoppingPaymentBinding extends DataCollectorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * All bits are set at first, and the constructor's invalidateAll replaces them with 0x4L. For
     * example, setViewModel and then setState after construction give 0x4 | 0x1 | 0x2 = 0x7 until
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_button, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.shimmer_layout, 3);
        sViewsWithIds.put(R.id.icon_view, 4);
        sViewsWithIds.put(R.id.left_panel, 5);
        sViewsWithIds.put(R.id.right_panel, 6);
        sViewsWithIds.put(R.id.header_layout, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.title_text, 9);
        sViewsWithIds.put(R.id.subtitle_text, 10);
        sViewsWithIds.put(R.id.amount_text, 11);
        sViewsWithIds.put(R.id.time_text, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
    }

    public ActivityShoppingPaymentBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: the root at 0, and the thirteen views numbered 1 to 13 in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityShoppingPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[3]
                , (ImageView) bindings[4]
                , (OptionPanel) bindings[5]
                , (OptionPanel) bindings[6]
                , (RelativeLayout) bindings[7]
                , (ProgressBar) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (AppToolbar) bindings[13]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so the runtime can find the binding from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit a variable, and 0x4L for the whole layout.
            mDirtyFlags = 0x4L;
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
        // Variable id 124 takes a PaymentAmountModel and 194 takes a ShoppingPaymentPresenter. A
        // value of another class fails the cast with ClassCastException, and any other id returns
        // false.
        if (124 == variableId) {
            setViewModel((PaymentAmountModel) variable);
        } else if (194 == variableId) {
            setState((ShoppingPaymentPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PaymentAmountModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setState(ShoppingPaymentPresenter state) {
        this.state = state;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
