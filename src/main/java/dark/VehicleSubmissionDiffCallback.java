package dark;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ι treats rows as the same item when their ids match. ǃ treats their contents as unchanged only
 * when the whole entities are equal.
 */
final class VehicleSubmissionDiffCallback extends DiffUtil.ItemCallback {
    public VehicleSubmissionDiffCallback() {
    }

    @Override
    public boolean ǃ(Object oldItem, Object newItem) {
        return sameItem((SubmissionEntity) oldItem, (SubmissionEntity) newItem);
    }

    @Override
    public boolean Ι(Object oldItem, Object newItem) {
        return sameId((SubmissionEntity) oldItem, (SubmissionEntity) newItem);
    }

    public boolean sameId(SubmissionEntity oldItem, SubmissionEntity newItem) {
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }

    public boolean sameItem(SubmissionEntity oldItem, SubmissionEntity newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
