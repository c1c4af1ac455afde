/*
 * Drives a RecyclerView from a list of factories, where each item reports its layout type, creates
 * its own holder and binds it. setItems replaces the list's contents in place and redraws every
 * row.
 */
package dark;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class ConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list given to the constructor is kept and later cleared and refilled by setItems, so it
     * must support clear and addAll.
     */
    private List<DetailViewHolderFactory> items;

    public ConversationAdapter(List<DetailViewHolderFactory> items2) {
        this.items = items2;
    }

    public final void setItems(List<? extends DetailViewHolderFactory> items2) {
        this.items.clear();
        this.items.addAll(items2);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return this.items.get(position).getLayoutHelper().getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is matched against each item's layout type to pick the item that creates
        // the holder.
        for (DetailViewHolderFactory item : this.items) {
            if (item.getLayoutHelper().getType() == viewType) {
                // The first item with a matching type creates the holder, so items that share a
                // type must build compatible holders.
                return item.createViewHolder(parent);
            }
        }
        throw new IllegalArgumentException("Unknown view type: " + viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.items.get(position).bindViewHolder(holder);
    }
}
