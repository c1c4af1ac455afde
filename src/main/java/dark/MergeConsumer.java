/*
 * Fills a target list with previously collected cards followed by a newly emitted list, so the
 * caller can read one combined list once the stream ends.
 */
package dark;

import java.util.List;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

final class MergeConsumer<T> implements Consumer {
    final List $merged;
    final List $nudgeList;

    @Override
    public void accept(Object obj) {
        accept((List<ShuffleCard>) ((List) obj));
    }

    // The previously fetched cards come first, the newly received ones after them
    public final void accept(List<ShuffleCard> list) {
        this.$merged.addAll(this.$nudgeList);
        // The check runs after the earlier cards are added, so a null list throws with those cards
        // already in merged.
        Intrinsics.checkExpressionValueIsNotNull(list, "nudgeList");
        this.$merged.addAll(list);
    }

    MergeConsumer(List list, List list2) {
        this.$merged = list;
        this.$nudgeList = list2;
    }
}
