package dark;

/**
 * Pairs each PulsaApi endpoint with the error mapper that rewraps any throwable as a PulsaError.
 */
public final class PulsaRepositoryImpl implements TransactionApi {
    private final PulsaApi api;

    public PulsaRepositoryImpl(PulsaApi api) {
        this.api = api;
    }

    @Override
    public crc<HistoryResponse> getHistory(String page, String limit) {
        crc<HistoryResponse> result = this.api.getHistoryPage(page, limit).ɩ(cwz.ι()).Ӏ((crB) HistoryPageErrorMapper.INSTANCE);
        czF.ı(result, "endpoint\n               …e.error(PulsaError(it)) }");
        return result;
    }

    @Override
    public crc<Order> getDetails(String orderId) {
        // Unlike the other calls, this one uses PaymentStatusRetrier's transformer instead of
        // ɩ(cwz.ι()). OrderFinder then picks the matching item from the history.
        crc result = this.api.getHistoryByOrder(orderId).Ι(new PaymentStatusRetrier(orderId, null, 2, null).retryTransformer()).Ӏ((crB) HistoryByOrderErrorMapper.INSTANCE).ı((crB) (new OrderFinder(orderId)));
        czF.ı(result, "endpoint\n               …it.orderId == orderId } }");
        return result;
    }

    @Override
    public crc<PaymentResponseData> submitPayment(String pin, PaymentRequest paymentRequest) {
        crc result = this.api.pay(pin, paymentRequest).ɩ(cwz.ι()).Ӏ((crB) PaymentErrorMapper.INSTANCE).ı((crB) PaymentDataExtractor.INSTANCE);
        czF.ı(result, "endpoint\n               … it.paymentResponseData }");
        return result;
    }

    @Override
    public crc<InquiryData> inquire(String inventoryId, String inventoryType, String targetMsisdn) {
        crc result = this.api.getInquiry(inventoryId, inventoryType, targetMsisdn).ɩ(cwz.ι()).Ӏ((crB) InquiryErrorMapper.INSTANCE).ı((crB) InquiryDataExtractor.INSTANCE);
        czF.ı(result, "endpoint\n               …  .map { it.inquiryData }");
        return result;
    }

    @Override
    public crc<InventoryResponse> getSummary(String targetMsisdn) {
        // Mask 2 makes the bridge send operatorId as null, whatever value is passed here.
        crc result = PulsaApi.Defaults.getInventoryWithDefaults(this.api, targetMsisdn, (Integer) null, 2, (Object) null).ɩ(cwz.ι()).Ӏ((crB) InventoryErrorMapper.INSTANCE);
        czF.ı(result, "endpoint\n               …e.error(PulsaError(it)) }");
        return result;
    }
}
