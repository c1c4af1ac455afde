/*
 * Implements TransactionApi on top of PulsaApi. Each method issues one request, and every method
 * except getDetails moves that request to the io scheduler. Each then replaces request errors with
 * a PulsaError and unwraps the payload where needed.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class PulsaRepositoryImpl implements TransactionApi {
    private final PulsaApi api;

    public PulsaRepositoryImpl(PulsaApi api) {
        this.api = api;
    }

    @Override
    public Single<HistoryResponse> getHistory(String page, String limit) {
        Single<HistoryResponse> result = this.api.getHistoryPage(page, limit).subscribeOn(Schedulers.io()).onErrorResumeNext((Function) HistoryPageErrorMapper.INSTANCE);
        // Asserts the chain is non-null; the message string is only the text for that failure.
        Intrinsics.checkNotNullExpressionValue(result, "endpoint\n               …e.error(PulsaError(it)) }");
        return result;
    }

    @Override
    public Single<Order> getDetails(String orderId) {
        // Order matters: retries run first, so only the final failure is wrapped in PulsaError,
        // and OrderFinder runs after error mapping, so a missing order surfaces as
        // NoSuchElementException, not as PulsaError.
        Single result = this.api.getHistoryByOrder(orderId).compose(new PaymentStatusRetrier(orderId, null, 2, null).retryTransformer()).onErrorResumeNext((Function) HistoryByOrderErrorMapper.INSTANCE).map((Function) (new OrderFinder(orderId)));
        Intrinsics.checkNotNullExpressionValue(result, "endpoint\n               …it.orderId == orderId } }");
        return result;
    }

    @Override
    public Single<PaymentResponseData> submitPayment(String pin, PaymentRequest paymentRequest) {
        // Errors are mapped before unwrapping, so only failures of the request itself become
        // PulsaError; the map to PaymentResponseData runs on success.
        Single result = this.api.pay(pin, paymentRequest).subscribeOn(Schedulers.io()).onErrorResumeNext((Function) PaymentErrorMapper.INSTANCE).map((Function) PaymentDataExtractor.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(result, "endpoint\n               … it.paymentResponseData }");
        return result;
    }

    @Override
    public Single<InquiryData> inquire(String inventoryId, String inventoryType, String targetMsisdn) {
        Single result = this.api.getInquiry(inventoryId, inventoryType, targetMsisdn).subscribeOn(Schedulers.io()).onErrorResumeNext((Function) InquiryErrorMapper.INSTANCE).map((Function) InquiryDataExtractor.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(result, "endpoint\n               …  .map { it.inquiryData }");
        return result;
    }

    @Override
    public Single<InventoryResponse> getSummary(String targetMsisdn) {
        // Mask 2 makes the bridge pass a null operatorId, so the summary is fetched for the number
        // alone.
        Single result = PulsaApi.Defaults.getInventoryWithDefaults(this.api, targetMsisdn, (Integer) null, 2, (Object) null).subscribeOn(Schedulers.io()).onErrorResumeNext((Function) InventoryErrorMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(result, "endpoint\n               …e.error(PulsaError(it)) }");
        return result;
    }
}
