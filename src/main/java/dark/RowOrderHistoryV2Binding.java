package dark;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding of one order row of the order list.
 */
public class RowOrderHistoryV2Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private OrderItemViewModel viewModel;

    private final ImageView statusIcon;
    private final TextView number;
    private final TextView status;
    private final TextView date;
    private final TextView pickup;
    private final TextView dropOff;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_status_icon, 1);
        sViewsWithIds.put(R.id.order_title, 2);
        sViewsWithIds.put(R.id.order_status, 3);
        sViewsWithIds.put(R.id.order_date, 4);
        sViewsWithIds.put(R.id.order_pickup, 5);
        sViewsWithIds.put(R.id.order_drop_off, 6);
    }

    public RowOrderHistoryV2Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RowOrderHistoryV2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.statusIcon = (ImageView) bindings[1];
        this.number = (TextView) bindings[2];
        this.status = (TextView) bindings[3];
        this.date = (TextView) bindings[4];
        this.pickup = (TextView) bindings[5];
        this.dropOff = (TextView) bindings[6];
        ((View) bindings[0]).setTag(null);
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
            setViewModel((OrderItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(OrderItemViewModel viewModel) {
        this.viewModel = viewModel;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The row shows the order's status icon and status, number, day, pickup and drop-off.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            statusIcon.setImageResource(viewModel.getStatusIconRes());
            TextViewBindingAdapter.setText(number, viewModel.getOrderNumber());
            TextViewBindingAdapter.setText(status, viewModel.getFormattedTime());
            TextViewBindingAdapter.setText(date, viewModel.getFormattedDate());
            TextViewBindingAdapter.setText(pickup, viewModel.getPickupLocation());
            TextViewBindingAdapter.setText(dropOff, viewModel.getDropLocation());
        }
    }
}
