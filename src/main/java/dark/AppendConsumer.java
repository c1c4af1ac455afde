/*
 * Collects each emitted list of shuffle cards into a shared list given at construction, which the
 * caller reads after the stream ends.
 */
package dark;

import java.util.List;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

final class AppendConsumer<T> implements Consumer {
    final List $merged;

    @Override
    public void accept(Object obj) {
        accept((List<ShuffleCard>) ((List) obj));
    }

    public final void accept(List<ShuffleCard> list) {
        Intrinsics.checkExpressionValueIsNotNull(list, "it");
        this.$merged.addAll(list);
    }

    AppendConsumer(List list) {
        this.$merged = list;
    }
}
