/*
 * Shared stateless comparator that orders newest createdAt first by delegating to
 * OrderHistoryAdapter.compareByTimeDesc.
 */
package dark;

import java.util.Comparator;

class OrderTimeComparator implements Comparator<OrderDetail2> {

    public static final OrderTimeComparator INSTANCE = new OrderTimeComparator();

    @Override
    public int compare(OrderDetail2 lhs, OrderDetail2 rhs) {
        return OrderHistoryAdapter.compareByTimeDesc(lhs, rhs);
    }
}
