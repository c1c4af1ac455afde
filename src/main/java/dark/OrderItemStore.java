/*
 * Holds the rows of the order status list: OrderStatusItem entries plus an optional loading
 * marker, all typed as Toggleable2. A row counts as loading when its isEnabled() is true.
 * OrderListAdapter and OrderHistoryRefreshPresenter rely on this to tell the marker from orders.
 */
package dark;

import java.util.ArrayList;
import java.util.List;

public class OrderItemStore {

    private List<Toggleable2> items = new ArrayList<>();
    /**
     * One AlwaysTrue instance is reused for every add, so removeLoadingItem can find it with
     * List.remove(Object).
     */
    private AlwaysTrue loadingItem = new AlwaysTrue();

    public void addLoadingItem()
    {
        items.add(loadingItem);
    }

    public boolean removeLoadingItem()
    {
        // Removes only the first occurrence; returns false when the list is empty or holds no
        // marker.
        return !items.isEmpty() && items.remove(loadingItem);
    }

    public boolean isEmpty()
    {
        return items.isEmpty();
    }

    public boolean isLastItemLoading() {
        return !items.isEmpty() && items.get(items.size() - 1).isEnabled();
    }

    public void clear() {
        items.clear();
    }

    public void addOrders(List<OrderStatusItem> keyValues) {
        items.addAll(keyValues);
    }

    public Toggleable2 getItem(int position) {
        return items.get(position);
    }

    public int getCount() {
        return items.size();
    }
}
