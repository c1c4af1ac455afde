package dark;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

/**
 * areItemsTheSame treats rows as the same item when their ids match. areContentsTheSame treats
 * their contents as unchanged only when the whole entities are equal.
 */
final class VehicleSubmissionDiffCallback extends DiffUtil.ItemCallback {
    public VehicleSubmissionDiffCallback() {
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return sameItem((SubmissionEntity) oldItem, (SubmissionEntity) newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return sameId((SubmissionEntity) oldItem, (SubmissionEntity) newItem);
    }

    public boolean sameId(SubmissionEntity oldItem, SubmissionEntity newItem) {
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }

    public boolean sameItem(SubmissionEntity oldItem, SubmissionEntity newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
