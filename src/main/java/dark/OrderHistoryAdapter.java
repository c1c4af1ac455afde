/*
 * Renders the order history list in a RecyclerView. A record with an order id becomes an order
 * card, bound through data binding to an OrderCardViewModel and the paging presenter, and a record
 * with an empty id becomes a progress row. The list is sorted newest-created first once, in the
 * constructor, and then read directly for counts and binding, so elements appended later are not
 * re-sorted.
 */
package dark;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import androidx.databinding.DataBindingUtil;

public class OrderHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int TYPE_ITEM = 1;
    private final int TYPE_PROGRESS = 0;

    private List<OrderDetailRecord> orders;
    private Resources resources;
    private OrderHistoryPagingPresenter presenter;
    private VehicleTypeHelper config;
    private boolean loading;

    public OrderHistoryAdapter(ArrayList<OrderDetailRecord> orders,
                               Resources resources,
                               OrderHistoryPagingPresenter presenter,
                               VehicleTypeHelper config) {
        // Sorts the caller's list in place and keeps that same list, not a copy, so later changes
        // to it show up in getItemCount and binding after the view refreshes.
        Collections.sort(orders, getComparator());
        this.orders = orders;
        this.resources = resources;
        this.presenter = presenter;
        this.config = config;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_PROGRESS) {
            // progress bar row layout
            View view = LayoutInflater
                    .from(parent.getContext())
                    .inflate(2131559133, parent, false);
            return new HistoryProgressViewHolder(view);
        } else {
            // order card layout
            RowOrderHistoryBinding binding = (RowOrderHistoryBinding) DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    2131559129,
                    parent,
                    false);

            return new OrderViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Progress rows skip binding below, since their layout takes no data.
        OrderDetailRecord order = orders.get(position);
        if (holder instanceof OrderViewHolder) {
            RowOrderHistoryBinding binding = ((OrderViewHolder) holder).binding;

            // The third argument carries the ulysses toggle, which is read again on every bind.
            binding.setViewModel(new OrderCardViewModel(
                    order,
                    resources,
                    isUlyssesEnabled(holder.itemView.getContext()),
                    config
            ));

            binding.setPresenter(presenter);
            // The loading state reaches the binding only at bind time; setLoading alone does not
            // rebind rows already shown.
            binding.setLoading(loading);

            binding.executePendingBindings();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A blank record, like the presenter's loading footer, has an empty id and therefore
        // renders as a progress row.
        return TextUtils.isEmpty(orders.get(position).getOrderId()) ? TYPE_PROGRESS : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return orders != null ? orders.size() : 0;
    }

    public void setLoading(boolean load)
    {
        loading = load;
    }

    private boolean isUlyssesEnabled(Context context)
    {
        return FeatureToggles.getInstance(context).isEnabled("ulysses");
    }

    public static class OrderViewHolder extends RecyclerView.ViewHolder {
        RowOrderHistoryBinding binding;

        public OrderViewHolder(RowOrderHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class HistoryProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public HistoryProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(com.obvaria.driver.R.id.progressbar);
        }
    }

    /**
     * The arguments are reversed so the larger createdAt sorts first; Long.compare avoids the
     * overflow that subtracting two longs could produce.
     */
    static int compareByTimeDesc (OrderDetailRecord o1, OrderDetailRecord o2) {
        return Long.compare(o2.getCreatedAt(), o1.getCreatedAt());
    }

    private Comparator<OrderDetailRecord> getComparator()
    {
        return OrderTimeComparator.INSTANCE;
    }

}
