/*
 * Picks the order with a given id out of a history response; one instance is built per lookup with
 * that id and is used as a map step.
 */
package dark;

import java.util.NoSuchElementException;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class OrderFinder<T, R> implements Function<T, R> {
    final String orderId;

    @Override
    public Object apply(Object data) {
        return find((HistoryResponse) data);
    }

    public final Order find(HistoryResponse data) {
        // Returns the first matching order, so later duplicates are ignored; ids are compared
        // null-aware.
        for (Order it : data.getData().getOrders()) {
            if (Intrinsics.areEqual(it.getOrderId(), orderId)) {
                return it;
            }
        }
        // When nothing matches, the Single ends with this error rather than a null result.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    OrderFinder(String orderId) {
        this.orderId = orderId;
    }
}
