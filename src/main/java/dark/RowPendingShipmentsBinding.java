package dark;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding of one pending shipment row of the home pager, with its leg and the presenter its clicks go to.
 */
public class RowPendingShipmentsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private ProfileItemViewModel model;
    private AccountPresenter presenter;

    private final TextView name;
    private final TextView place;
    private final TextView landmark;
    private final TextView description;
    private final View map;
    private final View call;
    private final View sms;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pending_shipment_name, 1);
        sViewsWithIds.put(R.id.pending_shipment_place, 2);
        sViewsWithIds.put(R.id.pending_shipment_landmark, 3);
        sViewsWithIds.put(R.id.pending_shipment_description, 4);
        sViewsWithIds.put(R.id.pending_shipment_map, 5);
        sViewsWithIds.put(R.id.pending_shipment_call, 6);
        sViewsWithIds.put(R.id.pending_shipment_sms, 7);
    }

    public RowPendingShipmentsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RowPendingShipmentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.name = (TextView) bindings[1];
        this.place = (TextView) bindings[2];
        this.landmark = (TextView) bindings[3];
        this.description = (TextView) bindings[4];
        this.map = (View) bindings[5];
        this.call = (View) bindings[6];
        this.sms = (View) bindings[7];
        ((View) bindings[0]).setTag(null);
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
        if (124 == variableId) {
            setModel((ProfileItemViewModel) variable);
        } else if (194 == variableId) {
            setPresenter((AccountPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(ProfileItemViewModel model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setPresenter(AccountPresenter presenter) {
        this.presenter = presenter;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileItemViewModel model = this.model;
        // The row shows its leg's recipient and place. Tapped, it opens the leg; its buttons show
        // the place on a map, and call or text the recipient (the contact's title is the phone).
        if ((dirtyFlags & 0x5L) != 0 && model != null) {
            TextViewBindingAdapter.setText(name, model.getTitle());
            TextViewBindingAdapter.setText(place, model.getCode());
            TextViewBindingAdapter.setText(landmark, model.getCurrency());
            TextViewBindingAdapter.setText(description, model.getDescription());
        }
        if ((dirtyFlags & 0x4L) != 0) {
            getRoot().setOnClickListener(v -> {
                if (presenter != null && this.model != null) {
                    presenter.showOutcome(this.model.getItem());
                }
            });
            map.setOnClickListener(v -> {
                if (presenter != null && this.model != null) {
                    presenter.confirm(this.model.getDetail(), v.getResources().getString(R.string.no_navigation_app));
                }
            });
            call.setOnClickListener(v -> {
                if (presenter != null && this.model != null) {
                    presenter.submit(this.model.getItem().location.title, this.model.getTitle());
                }
            });
            sms.setOnClickListener(v -> {
                if (presenter != null && this.model != null) {
                    presenter.update(this.model.getItem().location.title, this.model.getTitle());
                }
            });
        }
    }
}
