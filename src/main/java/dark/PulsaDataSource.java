package dark;

public interface PulsaDataSource {

    crc<InquiryData> requestPurchase(String type, String targetMsisdn, String productCode);

    /**
     * Callers receive the inventory data itself, not the wrapping response.
     */
    crc<InventoryData> fetchInventory(String type);

    crc<PaymentResponseData> fetchHistory(String confirmationMsg, PaymentRequest paymentRequest);
}
