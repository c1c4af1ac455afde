/*
 * Displays an editable cart in a RecyclerView, with row 0 as totals and row p ≥ 1 bound to
 * items.get(p − 1). Each item row carries a QuantityStepperView. A stepper change rebinds that row
 * and forwards the quantity to the row's callback. The adapter's callback then calls
 * notifyItemChanged(0) and passes the quantity to onQuantityChanged. Rebinding the totals row sums
 * the list again and reports the total quantity to onItemsChanged. What every row shows follows
 * the current state of the EditableCartItem objects in the list at each rebind.
 */
package dark;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class EditCartItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by final reference and never replaced here, so positions and totals are always computed
     * from its current contents.
     */
    private final List<EditableCartItem> items;
    private final Function1<Integer, Unit> onQuantityChanged;
    /**
     * Handed to the totals holder, which calls it with the summed quantity on every totals bind.
     */
    private final Function1<Integer, Unit> onItemsChanged;

    /**
     * Static accessor that the anonymous listener in onCreateViewHolder uses to read the private
     * callback.
     */
    public static final Function1 getOnQuantityChanged(EditCartItemsAdapter adapter) {
        return adapter.onQuantityChanged;
    }

    public EditCartItemsAdapter(List<EditableCartItem> items, Function1<? super Integer, Unit> onQuantityChanged, Function1<? super Integer, Unit> onItemsChanged) {
        this.items = items;
        this.onQuantityChanged = (Function1<Integer, Unit>) onQuantityChanged;
        this.onItemsChanged = (Function1<Integer, Unit>) onItemsChanged;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case R.layout.view_total_items:
                // The totals holder receives onItemsChanged, not onQuantityChanged.
                viewHolder = new EditCartTotalViewHolder(ViewUtils3.inflate(viewGroup, R.layout.view_total_items, viewGroup, false), this.onItemsChanged);
                break;
            // The view type key is view_cart_item, but the inflated layout is edit_item; the type
            // only has to match getItemViewType.
            case R.layout.view_cart_item:
                // Refreshes the totals row, then forwards the changed quantity
                viewHolder = new EditCartItemViewHolder(ViewUtils3.inflate(viewGroup, R.layout.edit_item, viewGroup, false), new Function1<Integer, Unit>() {

                    @Override
                    public Unit invoke(Integer value) {
                        // Boxed entry point from Function1: it unboxes and delegates, so a null
                        // Integer would throw NullPointerException.
                        invoke(value.intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(int quantity) {
                        // Invalidating position 0 makes RecyclerView rebind the totals, which
                        // recomputes both sums and fires onItemsChanged. For example, if an item
                        // now holds quantity 3 in a cart that totals 6, this forwards 3 and the
                        // later totals bind reports 6.
                        EditCartItemsAdapter.this.notifyItemChanged(0);
                        Function1 onQuantityChanged = getOnQuantityChanged(EditCartItemsAdapter.this);
                        // Null-checked, so the adapter works without a quantity listener.
                        if (onQuantityChanged != null) {
                            onQuantityChanged.invoke(Integer.valueOf(quantity));
                        }
                    }
                });
                break;
            default:
                throw new IllegalStateException("Wrong view type!");
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            ((EditCartTotalViewHolder) holder).bindTotals(this.items);
        } else {
            ((EditCartItemViewHolder) holder).bind(this.items.get(position - 1));
        }
    }

    @Override
    public int getItemCount() {
        // One totals row plus one row per item; an empty cart has a count of 1.
        return this.items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? R.layout.view_total_items : R.layout.view_cart_item;
    }

    public static final class EditCartTotalViewHolder extends RecyclerView.ViewHolder {
        static final KProperty[] totalProperties = {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EditCartTotalViewHolder.class), "totalQuantity", "getTotalQuantity()Landroid/widget/TextView;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EditCartTotalViewHolder.class), "totalPrice", "getTotalPrice()Landroid/widget/TextView;"))};
        /**
         * Receives the adapter's onItemsChanged; when it is null, bindTotals only updates the
         * text.
         */
        private final Function1<Integer, Unit> onQuantityChanged;
        private final ReadOnlyProperty totalPriceView;

        private final ReadOnlyProperty totalQuantityView;

        public EditCartTotalViewHolder(View view, Function1<? super Integer, Unit> onQuantityChanged) {
            super(view);
            this.onQuantityChanged = (Function1<Integer, Unit>) onQuantityChanged;
            this.totalQuantityView = LazyViewBindings.bindView(this, R.id.textTotalQuantity);
            this.totalPriceView = LazyViewBindings.bindView(this, R.id.textTotalPrice);
        }

        private final TextView getTotalQuantity() {
            return (TextView) this.totalQuantityView.getValue(this, totalProperties[0]);
        }

        private final TextView getTotalPrice() {
            return (TextView) this.totalPriceView.getValue(this, totalProperties[1]);
        }

        /**
         * Uses the same int sums as the read-only totals; for example, (price 1000, qty 2) plus
         * (price 300, qty 1) shows 3 and 2300. The quantity is then summed again for the callback.
         */
        public final void bindTotals(List<EditableCartItem> list) {
            TextView totalQuantity = getTotalQuantity();
            int i = 0;
            for (EditableCartItem cartItem : list) {
                i += cartItem.getQuantity();
            }
            totalQuantity.setText(String.valueOf(i));
            TextView totalPrice = getTotalPrice();
            int i2 = 0;
            for (EditableCartItem cartItem2 : list) {
                i2 += cartItem2.getItem().getPrice() * cartItem2.getQuantity();
            }
            totalPrice.setText(CurrencyFormatter.format((double) i2, true));
            Function1<Integer, Unit> callback = this.onQuantityChanged;
            if (callback != null) {
                int i3 = 0;
                for (EditableCartItem cartItem3 : list) {
                    i3 += cartItem3.getQuantity();
                }
                callback.invoke(Integer.valueOf(i3));
            }
        }
    }

    public static final class EditCartItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Indices must match the getters: 0 is the name, 1 quantity-and-cost, 2 total cost, 3
         * notes, 4 notes container and 5 the stepper.
         */
        static final KProperty[] itemProperties = {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EditCartItemViewHolder.class), "itemName", "getItemName()Landroid/widget/TextView;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EditCartItemViewHolder.class), "itemQuantityAndCost", "getItemQuantityAndCost()Landroid/widget/TextView;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EditCartItemViewHolder.class), "itemTotalCost", "getItemTotalCost()Landroid/widget/TextView;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EditCartItemViewHolder.class), "notes", "getNotes()Landroid/widget/TextView;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EditCartItemViewHolder.class), "notesContainer", "getNotesContainer()Landroid/view/View;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EditCartItemViewHolder.class), "incrementView", "getIncrementView()Lcom/obvaria/driver/ulysses/pickup/shopping/gomart/GoMartEditCartItemView;"))};
        private final Function1<Integer, Unit> onQuantityChanged;
        private final ReadOnlyProperty itemName;
        private final ReadOnlyProperty itemQuantityAndCost;
        private final ReadOnlyProperty itemTotalCost;
        private final ReadOnlyProperty notes;
        private final ReadOnlyProperty notesContainer;
        private final ReadOnlyProperty incrementView;

        /**
         * Static accessor for the row's private callback, used by the stepper listener installed
         * in bind.
         */
        public static final Function1 getOnQuantityChanged(EditCartItemViewHolder holder) {
            return holder.onQuantityChanged;
        }

        private final TextView getItemName() {
            return (TextView) this.itemName.getValue(this, itemProperties[0]);
        }

        private final TextView getNotes() {
            return (TextView) this.notes.getValue(this, itemProperties[3]);
        }

        private final View getNotesContainer() {
            return (View) this.notesContainer.getValue(this, itemProperties[4]);
        }

        private final TextView getItemTotalCost() {
            return (TextView) this.itemTotalCost.getValue(this, itemProperties[2]);
        }

        private final TextView getItemQuantityAndCost() {
            return (TextView) this.itemQuantityAndCost.getValue(this, itemProperties[1]);
        }

        private final QuantityStepperView getIncrementView() {
            return (QuantityStepperView) this.incrementView.getValue(this, itemProperties[5]);
        }

        public EditCartItemViewHolder(View view, Function1<? super Integer, Unit> onQuantityChanged) {
            super(view);
            this.onQuantityChanged = (Function1<Integer, Unit>) onQuantityChanged;
            this.itemName = LazyViewBindings.bindView(this, R.id.cartItemName);
            this.itemQuantityAndCost = LazyViewBindings.bindView(this, R.id.cartItemQuantityAndCost);
            this.itemTotalCost = LazyViewBindings.bindView(this, R.id.cartItemTotalCost);
            this.notes = LazyViewBindings.bindView(this, R.id.cartItemNotes);
            this.notesContainer = LazyViewBindings.bindView(this, R.id.cartItemNotesContainer);
            this.incrementView = LazyViewBindings.bindView(this, R.id.incrementView);
        }

        public final void bind(final EditableCartItem editableCartItem) {
            getItemName().setText(editableCartItem.getItem().getItemName());
            getItemQuantityAndCost().setText(formatQuantityLabel(editableCartItem));
            getItemTotalCost().setText(CurrencyFormatter.format((double) (editableCartItem.getQuantity() * editableCartItem.getItem().getPrice()), true));
            // The stepper is configured from the same item on every bind, before its listener is
            // replaced.
            getIncrementView().setupView(editableCartItem);
            // Rebinds this row on every stepper change, then forwards the new quantity
            getIncrementView().setupListener(new Function1<Integer, Unit>() {

                @Override
                public Unit invoke(Integer value) {
                    invoke(value.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(int quantity) {
                    // Rebinding re-reads the item for name, label and line total, and calls
                    // setupListener again with a fresh listener.
                    EditCartItemViewHolder.this.bind(editableCartItem);

                    Function1 onQuantityChanged = getOnQuantityChanged(EditCartItemViewHolder.this);
                    if (onQuantityChanged != null) {
                        onQuantityChanged.invoke(Integer.valueOf(quantity));
                    }
                }
            });
            CharSequence notesValue = editableCartItem.getItem().getNotes();
            // Null or empty notes hide the container (8 is View.GONE) and clear the text, so a
            // recycled holder keeps no earlier item's note; otherwise the note is shown trimmed.
            if (!(notesValue == null || notesValue.length() == 0)) {
                getNotesContainer().setVisibility(0);
                TextView notesView = getNotes();
                String notesText = editableCartItem.getItem().getNotes();
                if (notesText != null) {
                    notesView.setText(StringsKt.trim(notesText).toString());
                } else {
                    notesView.setText(null);
                }
            } else {
                getNotesContainer().setVisibility(8);
                getNotes().setText(null);
            }
        }

        /**
         * Unlike the read-only row, the label uses the EditableCartItem quantity; for example,
         * quantity 4 at price 250 gives "4 x " plus the formatted 250.
         */
        private final String formatQuantityLabel(EditableCartItem item) {
            StringBuilder sb = new StringBuilder();
            sb.append(item.getQuantity());
            sb.append(" x ");
            sb.append(CurrencyFormatter.format(Double.valueOf(item.getItem().getPrice()), true));
            return sb.toString();
        }


    }
}
