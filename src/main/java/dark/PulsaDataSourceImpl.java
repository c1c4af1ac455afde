/*
 * Adapts TransactionApi to PulsaDataSource. requestPurchase and fetchHistory pass their arguments
 * straight to inquire and submitPayment. fetchInventory shifts the summary request onto the IO
 * scheduler and unwraps the response.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class PulsaDataSourceImpl implements PulsaDataSource {
    private final TransactionApi repository;

    public PulsaDataSourceImpl(TransactionApi repository) {
        this.repository = repository;
    }

    @Override
    public Single<InquiryData> requestPurchase(String type, String targetMsisdn, String productCode) {
        return repository.inquire(type, targetMsisdn, productCode);
    }

    @Override
    public Single<InventoryData> fetchInventory(String type) {
        // subscribeOn(Schedulers.io()) starts getSummary's work on an IO thread. map then replaces
        // each InventoryResponse with its getData() result, and a null result makes the Single
        // fail, because RxJava map rejects null.
        Single<InventoryData> result = repository.getSummary(type).subscribeOn(Schedulers.io())
                .map(ResponseToDataMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(result,
                "repository.getInventory(\u2026         .map { it.data }");
        return result;
    }

    @Override
    public Single<PaymentResponseData> fetchHistory(String confirmationMsg, PaymentRequest paymentRequest) {
        return repository.submitPayment(confirmationMsg, paymentRequest);
    }
}
