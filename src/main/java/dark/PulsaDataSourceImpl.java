package dark;

public final class PulsaDataSourceImpl implements PulsaDataSource {
    private final TransactionApi repository;

    public PulsaDataSourceImpl(TransactionApi repository) {
        this.repository = repository;
    }

    @Override
    public crc<InquiryData> requestPurchase(String type, String targetMsisdn, String productCode) {
        return repository.inquire(type, targetMsisdn, productCode);
    }

    /**
     * Unlike the other two calls, this maps each response to its data before returning.
     */
    @Override
    public crc<InventoryData> fetchInventory(String type) {
        crc<InventoryData> result = repository.getInventory(type).ɩ(cwz.ι())
                .map(ResponseToDataMapper.INSTANCE);
        Intrinsics.ı(result,
                "repository.getInventory(\u2026         .map { it.data }");
        return result;
    }

    /**
     * Hands the message and request to submitPayment unchanged. Nothing is read from history here.
     */
    @Override
    public crc<PaymentResponseData> fetchHistory(String confirmationMsg, PaymentRequest paymentRequest) {
        return repository.submitPayment(confirmationMsg, paymentRequest);
    }
}
