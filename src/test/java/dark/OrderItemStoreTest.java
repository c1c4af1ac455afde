/*
 * Checks that OrderItemStore reports a loading row only while that row is the last item, and that
 * removeLoadingItem succeeds only once.
 */
package dark;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import org.junit.Test;

public class OrderItemStoreTest {
    private final OrderItemStore store = new OrderItemStore();

    @Test
    public void theLoadingRowCountsOnlyWhileItIsLast() {
        store.addOrders(Collections.singletonList(new OrderStatusItem("K-1", "completed", "cash", 12000L, "Done")));
        // A store holding only orders has no loading row at its end.
        assertFalse(store.isLastItemLoading());

        store.addLoadingItem();
        assertTrue(store.isLastItemLoading());

        store.addOrders(Collections.singletonList(new OrderStatusItem("K-2", "completed", "cash", 8000L, "Done")));
        // Orders added after the loading row push it off the end, so it no longer counts as last.
        assertFalse(store.isLastItemLoading());

        // The first removal finds the loading row even though it is no longer last; the second
        // finds none and returns false.
        assertTrue(store.removeLoadingItem());
        assertFalse(store.removeLoadingItem());
    }
}
