package dark;

import java.util.List;

public interface OrderHistoryApi {
    /**
     * The value named bearerToken is sent under the Driver-Id key, and paging uses page with
     * limit.
     */
    @cJW
    cKs<List<OrderHistoryItem>> getOrderHistory(@cKl String url, @cJV(Ι = "X-Driver-Service-Type") Integer serviceType, @cJV(Ι = "Driver-Id") String bearerToken, @cKh(ı = "page") int page, @cKh(ı = "limit") int limit);

    /**
     * This variant takes boxed values and passes statuses as one string.
     */
    @cJW
    cKs<ItemList> getOrderHistoryPage(@cKl String url, @cKh(ı = "page") Integer page, @cKh(ı = "per_page") Integer perPage, @cKh(ı = "statuses") String statuses);
}
