/*
 * DiffUtil callback for the chat history list. Only HistoryMessageModel items are comparable; any
 * other HistoryListItem pair counts as different in both checks.
 */
package dark;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

/**
 * Check if two items are the same or not.
 */
public final class HistoryDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Item identity uses full equals() on the two models, so two entries for the same order
        // count as different items if any compared field differs.
        return isSameMessage((HistoryListItem) oldItem, (HistoryListItem) newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Contents compare only getOrderId(), so two models with equal order ids match whatever
        // their other fields hold.
        return hasSameText((HistoryListItem) oldItem, (HistoryListItem) newItem);
    }

    public boolean hasSameText(HistoryListItem oldItem, HistoryListItem newItem) {
        return oldItem instanceof HistoryMessageModel
                && newItem instanceof HistoryMessageModel
                && Intrinsics.areEqual(((HistoryMessageModel) oldItem).getOrderId(), ((HistoryMessageModel) newItem).getOrderId());
    }

    public boolean isSameMessage(HistoryListItem oldItem, HistoryListItem newItem) {
        return (oldItem instanceof HistoryMessageModel
                && newItem instanceof HistoryMessageModel)
                && Intrinsics.areEqual(oldItem, newItem);
    }
}
