/*
 * Contract for fetching an order's detail for a string key as a Single of OrderDetailResult.
 */
package dark;

import io.reactivex.Single;

public interface OrderDetailApi {
    Single<OrderDetailResult> fetchOrderDetail(String str);
}
