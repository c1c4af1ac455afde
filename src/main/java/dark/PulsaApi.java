/*
 * Retrofit description of the pulsa backend: inventory, inquiry and paged or per-order history are
 * GET requests with query parameters, and payment is a POST with the request as body and the PIN
 * as a header. Each call returns an RxJava Single that emits one parsed response or an error.
 */
package dark;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PulsaApi {
    @GET(value = "/pulsa-bff/v1/inventory")
    Single<InventoryResponse> getInventory(@Query(value = "target_msisdn") String targetMsisdn, @Query(value = "operator_id") Integer operatorId);

    @GET(value = "/pulsa-bff/v1/inquiry")
    Single<InquiryResponse> getInquiry(@Query(value = "inventory_id") String inventoryId, @Query(value = "inventory_type") String inventoryType, @Query(value = "target_msisdn") String targetMsisdn);

    @GET(value = "/pulsa-bff/v1/history")
    Single<HistoryResponse> getHistoryPage(@Query(value = "page_number") String pageNumber, @Query(value = "page_size") String pageSize);

    /**
     * Same path as getHistoryPage; it differs only in sending order_id instead of the paging
     * parameters.
     */
    @GET(value = "/pulsa-bff/v1/history")
    Single<HistoryResponse> getHistoryByOrder(@Query(value = "order_id") String orderId);

    @POST(value = "/pulsa-bff/v1/payment")
    Single<PaymentResponse> pay(@Header(value = "pin") String pin, @Body PaymentRequest request);

    public final class Defaults {
        // Default-argument bridge: bit 2 of the mask leaves operatorId out
        public static Single getInventoryWithDefaults(PulsaApi api, String targetMsisdn, Integer operatorId, int mask, Object marker) {
            // A non-null marker is rejected, so this bridge serves only plain calls.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getInventory");
            }
            // With mask 2 operatorId becomes null, and Retrofit leaves a null query parameter out
            // of the URL, so only target_msisdn is sent.
            return api.getInventory(targetMsisdn, (mask & 2) != 0 ? (Integer) null : operatorId);
        }
    }
}
