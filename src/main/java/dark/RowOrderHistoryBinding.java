package dark;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding of one order history card, with its order, the paging presenter and the loading flag.
 */
public class RowOrderHistoryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private OrderCardViewModel viewModel;
    private OrderHistoryPagingPresenter presenter;
    private boolean loading;

    private final TextView title;
    private final TextView status;
    private final TextView date;
    private final TextView time;
    private final TextView code;
    private final TextView help;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_title, 1);
        sViewsWithIds.put(R.id.order_status, 2);
        sViewsWithIds.put(R.id.order_date, 3);
        sViewsWithIds.put(R.id.order_time, 4);
        sViewsWithIds.put(R.id.order_code, 5);
        sViewsWithIds.put(R.id.order_help, 6);
    }

    public RowOrderHistoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RowOrderHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.title = (TextView) bindings[1];
        this.status = (TextView) bindings[2];
        this.date = (TextView) bindings[3];
        this.time = (TextView) bindings[4];
        this.code = (TextView) bindings[5];
        this.help = (TextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        if (124 == variableId) {
            setViewModel((OrderCardViewModel) variable);
        } else if (194 == variableId) {
            setPresenter((OrderHistoryPagingPresenter) variable);
        } else if (131 == variableId) {
            setLoading((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(OrderCardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setPresenter(OrderHistoryPagingPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderCardViewModel viewModel = this.viewModel;
        // The card shows its order; its help link shows while the help centre is on (the loading
        // flag) and asks the presenter for help with the order.
        if ((dirtyFlags & 0x9L) != 0 && viewModel != null) {
            TextViewBindingAdapter.setText(title, viewModel.getTitle());
            TextViewBindingAdapter.setText(status, viewModel.getStatusText());
            TextViewBindingAdapter.setText(date, viewModel.getDateText());
            TextViewBindingAdapter.setText(time, viewModel.getTimeText());
            TextViewBindingAdapter.setText(code, viewModel.getOrderCode());
        }
        if ((dirtyFlags & 0xCL) != 0) {
            help.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            help.setOnClickListener(v -> {
                if (presenter != null && this.viewModel != null) {
                    presenter.onOrderAdded(this.viewModel.getOrder());
                }
            });
        }
    }
}
