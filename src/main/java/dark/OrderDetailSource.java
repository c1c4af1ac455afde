/*
 * Interface through which callers request an order's detail for a string key as a Single of
 * OrderDetailResult.
 */
package dark;

import io.reactivex.Single;

public interface OrderDetailSource {
    Single<OrderDetailResult> fetchOrderDetail(String str);
}
