/*
 * Renders an OrderItemStore in a RecyclerView with two row kinds: a progress-bar row for the
 * store's loading marker and a data-bound order row for everything else. Each item's isEnabled()
 * decides the row kind. Order rows receive a fresh OrderItemViewModel on every bind. The adapter
 * keeps a reference to the store, so whoever changes the items must notify the adapter.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;

public class OrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static class ListItemViewHolder extends RecyclerView.ViewHolder {
        RowOrderHistoryV2Binding binding;

        public ListItemViewHolder(RowOrderHistoryV2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class ListProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ListProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(com.obvaria.driver.R.id.progressbar);
        }
    }

    final int TYPE_ITEM = 1;
    final int TYPE_PROGRESS = 0;

    private OrderItemStore orders;

    public OrderListAdapter(OrderItemStore orderItems) {
        this.orders = orderItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_PROGRESS) {
            // progress bar row layout
            View view = LayoutInflater
                    .from(parent.getContext())
                    .inflate(2131559133, parent, false);
            return new ListProgressViewHolder(view);
        } else {
            // order item layout
            RowOrderHistoryV2Binding binding = (RowOrderHistoryV2Binding) DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    2131559130,
                    parent,
                    false);
            return new ListItemViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item is read first; only order holders bind. The cast to OrderStatusItem assumes
        // only the loading marker reports isEnabled() true.
        Toggleable2 item = orders.getItem(position);
        if (holder instanceof ListItemViewHolder) {
            RowOrderHistoryV2Binding binding = ((ListItemViewHolder) holder).binding;

            binding.setViewModel(new OrderItemViewModel((OrderStatusItem) item));
            // Applies the new view model now so a recycled row does not flash the previous item.
            binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return orders != null ? orders.getCount() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // isEnabled() true marks the loading marker and selects the progress layout.
        return orders.getItem(position).isEnabled() ? TYPE_PROGRESS : TYPE_ITEM;
    }
}
