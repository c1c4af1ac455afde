package dark;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter that creates and binds a view holder for each item.
 */

public final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<? extends AdapterItem> items;
    private ResourceProvider listener;

    public ItemAdapter(List<? extends AdapterItem> list, ResourceProvider listener) {
        this.items = list;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The first item whose model type matches the view type creates the holder.
        for (AdapterItem item : items) {
            if (item.getModel().getType() == viewType) {
                return item.createViewHolder(parent);
            }
        }
        throw new IllegalStateException("No item for view type " + viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The same listener is passed to every item when it is bound.
        items.get(position).bind(holder, listener);
    }

    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder uses this value to find an item with the same model type,
        // and that item creates the holder.
        return items.get(position).getModel().getType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
