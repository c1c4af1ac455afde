/*
 * Extends BillItemsAdapter with a totals row after the items, showing the summed quantity with
 * nullable Double bounds and an enabled flag; all other rows bind as in the base class.
 */
package dark;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class TotalsAdapter extends BillItemsAdapter {
    private final boolean isEnabled;
    private final Double lowerBound;
    private final Double upperBound;

    public TotalsAdapter(List<ShoppingItem> list, Double d, Double d2, boolean z) {
        super(list);
        this.lowerBound = d;
        this.upperBound = d2;
        this.isEnabled = z;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The position after the last item holds the totals row.
        if (i == getItems().size()) {
            // The holder at this position must be a TotalViewHolder; otherwise the cast throws
            // ClassCastException.
            BillItemsAdapter.TotalViewHolder totalViewHolder = (BillItemsAdapter.TotalViewHolder) viewHolder;
            Iterable<ShoppingItem> items = (Iterable) getItems();
            int count = 0;
            for (ShoppingItem item : items) {
                // Quantities 2 and 3 give 5; an empty list puts the totals row at position 0 with
                // a count of 0.
                count += item.getQuantity();
            }
            totalViewHolder.bind(count, this.lowerBound, this.upperBound, this.isEnabled);
            return;
        }
        super.onBindViewHolder(viewHolder, i);
    }
}
