/*
 * Shows shopping items in a RecyclerView plus one footer row after them, which gets the summed
 * item quantity and the total amount passed in. One view type is built here as a
 * SummaryViewHolder, which shows an item without its cost fields. Every other view type, and every
 * non-footer row, is handled by BillItemsAdapter.
 */
package dark;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class FoodDropOffAdapter extends BillItemsAdapter {
  private final Double totalAmount;

  public FoodDropOffAdapter(List<ShoppingItem> items, Double totalAmount) {
    super(items);
    this.totalAmount = totalAmount;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder viewHolder;
    // The view type checked here and the number passed to inflate are the same value, so only that
    // one type is built locally.
    if (viewType != 2131558817) {
      viewHolder = super.onCreateViewHolder(parent, viewType);
    } else {
      viewHolder = (RecyclerView.ViewHolder)(new SummaryViewHolder(ViewUtils3.inflate(parent, 2131558817, parent, false)));
    }

    return viewHolder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (position == this.getItems().size()) {
      BillItemsAdapter.TotalViewHolder totalHolder = (BillItemsAdapter.TotalViewHolder) holder;
      // The footer sits one past the last item: with 3 items it is position 3, and quantities 2, 1
      // and 4 give 7.
      int totalQuantity = 0;
      for (ShoppingItem item : this.getItems()) {
        totalQuantity += item.getQuantity();
      }

      totalHolder.bind(totalQuantity, this.totalAmount, null, false);
    } else {
      super.onBindViewHolder(holder, position);
    }

  }

  public static final class SummaryViewHolder extends ItemViewHolder {
    public SummaryViewHolder(View view) {
      super(view);
    }

    @Override
    public void bind(ShoppingItem item) {
      super.bind(item);
      ViewUtilsKt3.hide((View)this.getItemTotalCost());
      ViewUtilsKt3.hide((View)this.getItemQuantityAndCost());
    }
  }
}
