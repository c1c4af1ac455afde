package dark;

/**
 * Both history methods share one path and differ only in the named parameters they send.
 */
public interface PulsaApi {
    @cJW(ǃ = "/pulsa-bff/v1/inventory")
    crc<InventoryResponse> getInventory(@cKh(ı = "target_msisdn") String targetMsisdn, @cKh(ı = "operator_id") Integer operatorId);

    @cJW(ǃ = "/pulsa-bff/v1/inquiry")
    crc<InquiryResponse> getInquiry(@cKh(ı = "inventory_id") String inventoryId, @cKh(ı = "inventory_type") String inventoryType, @cKh(ı = "target_msisdn") String targetMsisdn);

    @cJW(ǃ = "/pulsa-bff/v1/history")
    crc<HistoryResponse> getHistoryPage(@cKh(ı = "page_number") String pageNumber, @cKh(ı = "page_size") String pageSize);

    @cJW(ǃ = "/pulsa-bff/v1/history")
    crc<HistoryResponse> getHistoryByOrder(@cKh(ı = "order_id") String orderId);

    @cKa(ɩ = "/pulsa-bff/v1/payment")
    crc<PaymentResponse> pay(@cJV(Ι = "pin") String pin, @cJT PaymentRequest request);

    public final class Defaults {
        // Default-argument bridge: bit 2 of the mask leaves operatorId out
        public static crc getInventoryWithDefaults(PulsaApi api, String targetMsisdn, Integer operatorId, int mask, Object marker) {
            // A non-null marker is refused with an exception rather than ignored.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getInventory");
            }
            // Only bit 2 is checked. For example, mask 2 sends null, and mask 0 sends the given
            // operatorId.
            return api.getInventory(targetMsisdn, (mask & 2) != 0 ? (Integer) null : operatorId);
        }
    }
}
