package dark;

import io.reactivex.Single;

/**
 * Interface for transaction api
 * - get purchase summary
 * - inquire product
 * - submit payment
 * - get payment details
 * - get transaction history
 */
public interface TransactionApi {
    /**
     * Get summary of purchase
     *
     * @param inventoryId - inventory id
     * @return Single<InventoryResponse> - POJO of inventory
     * @see InventoryResponse
     */
    Single<InventoryResponse> getSummary(String inventoryId);

    /**
     * Get inquiry data of product
     *
     * @param targetMsisdn - target phone number
     * @param inventoryId - product id
     * @param voucherDenom - product denomination
     * @return Single<InquiryData> - POJO of inquiry data
     * @see InquiryData
     */
    Single<InquiryData> inquire(
            String targetMsisdn,
            String inventoryId,
            String voucherDenom);

    /**
     * Submit payment
     *
     * @param inquiryId - inquiry id
     * @return Single<PaymentResponseData> - POJO of payment response data
     * @see PaymentResponseData
     */
    Single<PaymentResponseData> submitPayment(
            String inquiryId,
            PaymentRequest paymentRequest);

    /**
     * Get payment details
     *
     * @param transactionId - order id
     * @return Single<Order> - POJO of order detail
     * @see Order
     */
    Single<Order> getDetails(String transactionId);

    /**
     * Get list of history transaction
     *
     * @param userId - user id
     * @param limit - maximum data shown in 1 request
     * @return Single<HistoryResponse> - Data in Single
     * @see HistoryResponse
     */
    Single<HistoryResponse> getHistory(
            String userId,
            String limit);


    /**
     * Helper for calling getHistory with default arguments, where mask marks the arguments to
     * default.
     */
    final class Defaults {
        // Uses the default limit "20" when bit 2 of the mask is set
        public static Single getHistory(TransactionApi transactionApi, String userId, String limit, int mask, Object marker) {
            // Any non-null marker is rejected, so callers must pass null.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getHistory");
            } else {
                // Only the flag value 2 is checked, and userId is always passed as given. Example:
                // mask 2 with limit "5" still sends "20", and mask 0 sends "5".
                if ((mask & 2) != 0) {
                    limit = "20";
                }
                return transactionApi.getHistory(userId, limit);
            }
        }
    }
}
