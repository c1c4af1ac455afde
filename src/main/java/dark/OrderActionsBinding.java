/*
 * Binds an order card layout to two handlers: an OrderDetailViewModel that supplies text and
 * visibility, and an OrderListPresenter that receives clicks. Setters and observable-field
 * callbacks only set bits in dirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of the bits and rewrites only the views whose inputs changed. Clicks go through four
 * PositionClickListener instances, each tagged with a source id that onItemClick switches on to
 * call the matching handler method. Either handler may be null: then the bound texts are cleared
 * and the clicks that need it do nothing.
 */
package dark;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrderActionsBinding extends DSUItemBinding implements PositionClickListener.ClickCallback {

    /**
     * Maps six view ids to slots 10–15 of the 16-entry bindings array that mapBindings fills. The
     * remaining slots are found through the layout's tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.completed_stop1, 10);
        sViewsWithIds.put(R.id.completed_stop2, 11);
        sViewsWithIds.put(R.id.order_time, 12);
        sViewsWithIds.put(R.id.order_timer, 13);
        sViewsWithIds.put(R.id.time_separator, 14);
        sViewsWithIds.put(R.id.dsu_header_background, 15);
    }
    // views
    private final RelativeLayout detailLayout;
    private final RelativeLayout actionLayout;
    private final RelativeLayout emptyStateLayout;
    /**
     * These listeners are created once in the constructor and attached only on a pass where bit
     * 0x80 is set.
     */
    private final View.OnClickListener actionListener;
    private final View.OnClickListener detailListener;
    private final View.OnClickListener emptyStateListener;
    private final View.OnClickListener expandListener;
    // bit set of pending binding updates
    private long dirtyFlags = -1L;

    public OrderActionsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 16 views into an array whose indices the private constructor relies
        // on when it casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private OrderActionsBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            );
        this.cardView.setTag(null);
        this.rootLayout.setTag(null);
        this.emptyStateLayout = (android.widget.RelativeLayout) bindings[7];
        this.emptyStateLayout.setTag(null);
        this.detailLayout = (android.widget.RelativeLayout) bindings[8];
        this.detailLayout.setTag(null);
        this.actionLayout = (android.widget.RelativeLayout) bindings[9];
        this.actionLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.titleView.setTag(null);
        this.timeView.setTag(null);
        this.statusView.setTag(null);
        this.distanceView.setTag(null);
        setRootTag(root);
        // listeners
        expandListener = new PositionClickListener(this, 1);
        actionListener = new PositionClickListener(this, 4);
        emptyStateListener = new PositionClickListener(this, 2);
        detailListener = new PositionClickListener(this, 3);
        // Marks everything dirty so that the first executeBindings attaches the listeners and
        // reads every view-model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit. Every refresh mask in executeBindings contains
                // 0x80, so this single bit rewrites all views and also attaches the listeners.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Variable id 124 routes to the item handler and 194 to the action handler. Any other id
        // returns false to tell the caller it was not handled, and a value of the wrong type fails
        // the cast with ClassCastException.
        boolean variableSet = true;
        if (124 == variableId) {
            setItemHandler((OrderListPresenter) variable);
        }
        else if (194 == variableId) {
            setActionHandler((OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemHandler(OrderListPresenter ItemHandler) {
        this.itemHandler = ItemHandler;
        synchronized(this) {
            // Bit 0x2 marks the item handler. No refresh mask relies on it alone, because the item
            // handler is read only at click time.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setActionHandler(OrderDetailViewModel ActionHandler) {
        // Registering the view model in local slot 0 makes its later property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ActionHandler);
        this.actionHandler = ActionHandler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so changes from any other slot are reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeEvent((OrderDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each changed property id to one dirty bit: 0 (the whole object) to 0x1; 39 to 0x4 for
     * the title; 151 to 0x8 for the address; 116 to 0x10 for visibility; 150 to 0x20 for the
     * phone; and 149 to 0x40 for the name. Any other id returns false and sets no bit.
     */
    private boolean onChangeEvent(OrderDetailViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 151) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 150) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset in one locked block. A change that arrives while the
            // views are being updated therefore sets a fresh bit for the next pass instead of
            // being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String primaryAddress = null;
        java.lang.String title = null;
        java.lang.String primaryCustomerName = null;
        java.lang.String primaryCustomerPhone = null;
        // With a null action handler these defaults are bound: the texts become null and
        // visibility becomes 0, which is View.VISIBLE.
        int expandedVisibility = 0;
        OrderDetailViewModel actionHandler = this.actionHandler;

        // 0xfd is every bit except 0x2, so a change to the item handler alone reads nothing from
        // the view model.
        if ((dirtyFlags & 0xfdL) != 0) {


            // Each getter runs when its own bit, the handler bit 0x1 or the full-refresh bit 0x80
            // is set. For example, 0x89 = 0x80 | 0x8 | 0x1 guards the address.
            if (((dirtyFlags & 0x89L) != 0)) {

                    if (actionHandler != null) {
                        // read actionHandler.primaryAddress
                        primaryAddress = actionHandler.getPrimaryAddress();
                    }
            }
            if (((dirtyFlags & 0x85L) != 0)) {

                    if (actionHandler != null) {
                        // read actionHandler.title
                        title = actionHandler.getTitle();
                    }
            }
            if (((dirtyFlags & 0xa1L) != 0)) {

                    if (actionHandler != null) {
                        // read actionHandler.primaryCustomerPhone
                        primaryCustomerPhone = actionHandler.getPrimaryCustomerPhone();
                    }
            }
            if (((dirtyFlags & 0x91L) != 0)) {

                    if (actionHandler != null) {
                        // read actionHandler.expandedVisibility
                        expandedVisibility = actionHandler.getExpandedVisibility();
                    }
            }
            if (((dirtyFlags & 0xc1L) != 0)) {

                    if (actionHandler != null) {
                        // read actionHandler.primaryCustomerName
                        primaryCustomerName = actionHandler.getPrimaryCustomerName();
                    }
            }
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // The expanded visibility is applied to rootLayout, so a collapsed view model hides
            // that whole section.
            this.rootLayout.setVisibility(expandedVisibility);
        }
        // Listeners are set only on a full refresh, which is enough because the listener objects
        // never change after construction.
        if ((dirtyFlags & 0x80L) != 0) {

            this.emptyStateLayout.setOnClickListener(this.emptyStateListener);
            this.detailLayout.setOnClickListener(this.detailListener);
            this.actionLayout.setOnClickListener(this.actionListener);
            this.footerLayout.setOnClickListener(this.expandListener);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // timeView shows the customer name, statusView the phone number and distanceView the
            // primary address.
            TextViewBindingAdapter.setText(this.timeView, primaryCustomerName);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.statusView, primaryCustomerPhone);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            TextViewBindingAdapter.setText(this.distanceView, primaryAddress);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // The handlers are copied to locals once, so each branch checks and calls the same objects
        // even if a setter runs meanwhile.
        OrderListPresenter itemHandler = this.itemHandler;
        OrderDetailViewModel actionHandler = this.actionHandler;
        // actionHandler.primaryRemark
        java.lang.String primaryRemark = null;
        // itemHandler != null
        boolean itemHandlerNotNull = false;
        // actionHandler != null
        boolean actionHandlerNotNull = false;



        // Source 1 toggles expansion on the view model and source 2 shows the empty state on the
        // presenter. Sources 3 and 4 need both handlers and pass the view model's primary remark
        // to showOrderDetail or setStatus. A missing handler or an unknown id makes the click do
        // nothing.
        switch(sourceId) {
            case 1: {
                 if(actionHandler != null) { // actionHandler != null


                    actionHandlerNotNull = true;
                }
                if (actionHandlerNotNull) {

                    actionHandler.toggleExpanded();
                }
                break;
            }
            case 4: {
                if(itemHandler != null) { // itemHandler != null


                    itemHandlerNotNull = true;
                }
                if(actionHandler != null) { // actionHandler != null


                    actionHandlerNotNull = true;
                }

                if (itemHandlerNotNull&&actionHandlerNotNull) {


                    if (actionHandler != null) {
                        // read actionHandler.primaryRemark
                        primaryRemark = actionHandler.getPrimaryRemark();
                    }


                    itemHandler.setStatus(primaryRemark);
                }
                break;
            }
            case 2: {
                 if(itemHandler != null) { // itemHandler != null


                    itemHandlerNotNull = true;
                }
                if (itemHandlerNotNull) {

                    itemHandler.showEmptyState();
                }
                break;
            }
            case 3: {
                if(itemHandler != null) { // itemHandler != null


                    itemHandlerNotNull = true;
                }
                if(actionHandler != null) { // actionHandler != null


                    actionHandlerNotNull = true;
                }

                if (itemHandlerNotNull&&actionHandlerNotNull) {


                    if (actionHandler != null) {
                        // read actionHandler.primaryRemark
                        primaryRemark = actionHandler.getPrimaryRemark();
                    }


                    itemHandler.showOrderDetail(primaryRemark);
                }
                break;
            }
        }
    }
}
