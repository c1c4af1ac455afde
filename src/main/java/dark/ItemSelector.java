/*
 * Inflates one row per ResultItem from rowResId and sets the row's text to the item's query-result
 * title. On a tap it passes the row's current position and a Selection wrapping the bound item to
 * the listener. The row layout's root must be a TextView, since binding casts itemView to it.
 */
package dark;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter of a result list: one title row per item, from the given row layout (a TextView). A tap
 * reports the row's position and its selection.
 */
public class ItemSelector extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface Listener {
        void onItemClicked(int position, Selection selection);
    }

    public static final class Selection {
        private final ResultItem resultItem;

        public Selection(ResultItem resultItem) {
            this.resultItem = resultItem;
        }

        public ResultItem getResultItem() {
            return resultItem;
        }
    }

    private final List<ResultItem> items;
    private final int rowResId;
    private final Listener listener;

    public ItemSelector(List<ResultItem> items, int rowResId, Listener listener) {
        this.items = items;
        this.rowResId = rowResId;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass holds the inflated
        // row.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(rowResId, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ResultItem item = items.get(position);
        ((TextView) holder.itemView).setText(item.getQueryResult().getTitle());
        // The item is captured when the row is bound, while the position is read at tap time from
        // getAdapterPosition.
        holder.itemView.setOnClickListener(v -> listener.onItemClicked(holder.getAdapterPosition(), new Selection(item)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
