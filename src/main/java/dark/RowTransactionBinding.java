package dark;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding of one transaction row of the history.
 */
public class RowTransactionBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private TransactionDetailItemPresenter presenter;

    private final TextView date;
    private final TextView description;
    private final TextView amount;
    private final TextView balance;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.transaction_date, 1);
        sViewsWithIds.put(R.id.transaction_description, 2);
        sViewsWithIds.put(R.id.transaction_amount, 3);
        sViewsWithIds.put(R.id.transaction_balance, 4);
    }

    public RowTransactionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RowTransactionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.date = (TextView) bindings[1];
        this.description = (TextView) bindings[2];
        this.amount = (TextView) bindings[3];
        this.balance = (TextView) bindings[4];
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
            setPresenter((TransactionDetailItemPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(TransactionDetailItemPresenter presenter) {
        this.presenter = presenter;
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
        // The row shows the transaction's day, description, amount (negative for a debit) and the
        // balance after it.
        if ((dirtyFlags & 0x3L) != 0 && presenter != null) {
            TextViewBindingAdapter.setText(date, presenter.getFormattedDate());
            TextViewBindingAdapter.setText(description, presenter.getDescription());
            TextViewBindingAdapter.setText(amount, presenter.getFormattedAmount());
            TextViewBindingAdapter.setText(balance, presenter.getFormattedBalance());
        }
    }
}
