/*
 * Exposes an OrderDetailApi as an OrderDetailSource by passing each fetchOrderDetail call on
 * unchanged, so callers depend only on the source interface.
 */
package dark;

import io.reactivex.Single;

public final class OrderDetailRepositoryAdapter implements OrderDetailSource {
    private final OrderDetailApi repository;

    public OrderDetailRepositoryAdapter(OrderDetailApi orderDetailApi) {
        this.repository = orderDetailApi;
    }

    @Override
    public Single<OrderDetailResult> fetchOrderDetail(String str) {
        return this.repository.fetchOrderDetail(str);
    }
}
