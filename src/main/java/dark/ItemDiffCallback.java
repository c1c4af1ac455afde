/*
 * Gives DiffUtil the sizes of the old and new pickup row lists and compares rows with equals.
 */
package dark;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * Diffs the pickup screen's rows: two rows are the same item, with the same contents, when they
 * are equal.
 */
public final class ItemDiffCallback extends DiffUtil.Callback {
    private final List<? extends PickupScreenHolder> oldItems;
    private final List<? extends PickupScreenHolder> newItems;

    public ItemDiffCallback(List<? extends PickupScreenHolder> oldItems, List<? extends PickupScreenHolder> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // A row whose fields changed is not the same item here, so DiffUtil treats it as a removal
        // plus an insertion rather than a change.
        return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // DiffUtil asks this only for pairs that areItemsTheSame accepted, so under the same test
        // those pairs count as unchanged.
        return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
    }
}
