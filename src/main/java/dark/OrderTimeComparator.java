/*
 * Stateless shared comparator that delegates to OrderHistoryAdapter.compareByTimeDesc, ordering
 * records newest-created first.
 */
package dark;

import java.util.Comparator;

class OrderTimeComparator implements Comparator<OrderDetailRecord> {

    public static final OrderTimeComparator INSTANCE = new OrderTimeComparator();

    @Override
    public int compare(OrderDetailRecord lhs, OrderDetailRecord rhs) {
        return OrderHistoryAdapter.compareByTimeDesc(lhs, rhs);
    }
}
