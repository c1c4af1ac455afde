/*
 * Displays a read-only cart in a RecyclerView. Row 0 is a totals row, and each row p ≥ 1 shows
 * items.get(p − 1). getItemViewType returns a layout resource ID as the view type,
 * onCreateViewHolder inflates the holder matching that ID, and onBindViewHolder casts by position,
 * so these three must stay in agreement. updateItems swaps the whole list and redraws every row.
 * Each holder reads its child views through ReadOnlyProperty delegates from
 * LazyViewBindings.bindView, passing entries of a static KProperty array.
 */
package dark;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class CartItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list reference is kept as given; both binding paths read from it at bind time.
     */
    private List<EditableCartItem> items;

    public CartItemsAdapter(List<EditableCartItem> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // The view type is a layout ID, so each case inflates exactly the layout it names; any
        // other type throws IllegalStateException.
        switch (viewType) {
            case R.layout.view_total_items:
                viewHolder = new TotalViewHolder(ViewUtils3.inflate(parent, R.layout.view_total_items, parent, false));
                break;
            case R.layout.view_cart_item:
                viewHolder = new CartItemViewHolder(ViewUtils3.inflate(parent, R.layout.view_cart_item, parent, false));
                break;
            default:
                throw new IllegalStateException("Wrong view type!");
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts rely on getItemViewType giving position 0 the totals layout; for example,
        // position 3 binds items.get(2).
        if (position == 0) {
            ((TotalViewHolder) holder).bindTotals(this.items);
        } else {
            ((CartItemViewHolder) holder).bind(this.items.get(position - 1));
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is for the totals, so an empty list still shows one row with quantity 0
        // and a formatted zero price.
        return this.items.size() + 1;
    }

    public final void updateItems(List<EditableCartItem> items) {
        this.items = items;
        // Replacing the reference alone would not redraw anything; the full-data notification
        // rebinds the totals row as well as every item row.
        notifyDataSetChanged();
    }

    // The first row shows the totals, every following row one cart item
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? R.layout.view_total_items : R.layout.view_cart_item;
    }

    public static final class TotalViewHolder extends RecyclerView.ViewHolder {
        /**
         * Metadata passed to the delegates' getValue: index 0 belongs to totalQuantity and 1 to
         * totalPrice, and the getters below depend on that order.
         */
        static final KProperty[] totalProperties = {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TotalViewHolder.class), "totalQuantity", "getTotalQuantity()Landroid/widget/TextView;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TotalViewHolder.class), "totalPrice", "getTotalPrice()Landroid/widget/TextView;"))};
        private final ReadOnlyProperty totalPriceView;
        private final ReadOnlyProperty totalQuantityView;

        public TotalViewHolder(View itemView) {
            super(itemView);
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
         * Sums quantities and price × quantity in int, then widens to double only for formatting;
         * for example, (price 1500, qty 2) plus (price 500, qty 1) gives quantity 3 and price
         * 3500.
         */
        public final void bindTotals(List<EditableCartItem> list) {
            TextView totalQuantity = getTotalQuantity();
            int i = 0;
            for (EditableCartItem it : list) {
                i += it.getQuantity();
            }
            totalQuantity.setText(String.valueOf(i));
            TextView totalPrice = getTotalPrice();
            int i2 = 0;
            for (EditableCartItem it2 : list) {
                i2 += it2.getItem().getPrice() * it2.getQuantity();
            }
            totalPrice.setText(CurrencyFormatter.format((double) i2, true));
        }
    }

    public static final class CartItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Six entries whose indices 0 to 5 the getters below use; reordering the array would make
         * a getter pass another property's metadata.
         */
        static final KProperty[] itemProperties = {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CartItemViewHolder.class), "itemName", "getItemName()Landroid/widget/TextView;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CartItemViewHolder.class), "itemQuantity", "getItemQuantity()Landroid/widget/TextView;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CartItemViewHolder.class), "itemQuantityAndCost", "getItemQuantityAndCost()Landroid/widget/TextView;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CartItemViewHolder.class), "itemTotalCost", "getItemTotalCost()Landroid/widget/TextView;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CartItemViewHolder.class), "notes", "getNotes()Landroid/widget/TextView;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CartItemViewHolder.class), "notesContainer", "getNotesContainer()Landroid/view/View;"))};
        private final ReadOnlyProperty itemName;
        private final ReadOnlyProperty itemQuantity;
        private final ReadOnlyProperty itemQuantityAndCost;
        private final ReadOnlyProperty itemTotalCost;
        private final ReadOnlyProperty notes;
        private final ReadOnlyProperty notesContainer;

        private final TextView getItemName() {
            return (TextView) this.itemName.getValue(this, itemProperties[0]);
        }

        private final TextView getItemQuantity() {
            return (TextView) this.itemQuantity.getValue(this, itemProperties[1]);
        }

        private final TextView getItemQuantityAndCost() {
            return (TextView) this.itemQuantityAndCost.getValue(this, itemProperties[2]);
        }

        private final TextView getItemTotalCost() {
            return (TextView) this.itemTotalCost.getValue(this, itemProperties[3]);
        }

        private final TextView getNotes() {
            return (TextView) this.notes.getValue(this, itemProperties[4]);
        }

        private final View getNotesContainer() {
            return (View) this.notesContainer.getValue(this, itemProperties[5]);
        }

        public CartItemViewHolder(View itemView) {
            super(itemView);
            this.itemName = LazyViewBindings.bindView(this, R.id.cartItemName);
            this.itemQuantity = LazyViewBindings.bindView(this, R.id.cartItemQuantity);
            this.itemQuantityAndCost = LazyViewBindings.bindView(this, R.id.cartItemQuantityAndCost);
            this.itemTotalCost = LazyViewBindings.bindView(this, R.id.cartItemTotalCost);
            this.notes = LazyViewBindings.bindView(this, R.id.cartItemNotes);
            this.notesContainer = LazyViewBindings.bindView(this, R.id.cartItemNotesContainer);
        }

        public final void bind(EditableCartItem item) {
            getItemName().setText(item.getItem().getItemName());
            getItemQuantity().setText(String.valueOf(item.getQuantity()));
            getItemQuantityAndCost().setText(formatQuantityLabel(item.getItem()));
            // The line total is quantity × unit price in int arithmetic, for example 3 × 250 =
            // 750, widened to double for the formatter.
            getItemTotalCost().setText(CurrencyFormatter.format((double) (item.getQuantity() * item.getItem().getPrice()), true));
            CharSequence notesValue = item.getItem().getNotes();
            // Null or empty notes hide the whole container; anything else shows it (0 is
            // View.VISIBLE) with the text trimmed, so a note of two spaces shows an empty line.
            if (!(notesValue == null || notesValue.length() == 0)) {
                getNotesContainer().setVisibility(0);
                TextView notesView = getNotes();
                String notesText = item.getItem().getNotes();
                if (notesText != null) {
                    notesView.setText(StringsKt.trim(notesText).toString());
                } else {
                    notesView.setText(null);
                }
            } else {
                getNotesContainer().setVisibility(View.GONE);
            }
        }

        /**
         * Builds "<quantity> x <formatted unit price>" from the ShoppingItem's own quantity, not
         * the EditableCartItem quantity shown in the quantity column; for example, quantity 2 at
         * price 1500 yields "2 x " plus the formatted 1500.
         */
        private final String formatQuantityLabel(ShoppingItem shoppingItem) {
            StringBuilder sb = new StringBuilder();
            sb.append(shoppingItem.getQuantity());
            sb.append(" x ");
            sb.append(CurrencyFormatter.format(Double.valueOf(shoppingItem.getPrice()), true));
            return sb.toString();
        }
    }

}
