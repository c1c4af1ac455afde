/*
 * Declares three asynchronous operations, each returning an RxJava Single, keyed by a type string
 * and request data.
 */
package dark;

import io.reactivex.Single;

public interface PulsaDataSource {

    Single<InquiryData> requestPurchase(String type, String targetMsisdn, String productCode);

    Single<InventoryData> fetchInventory(String type);

    Single<PaymentResponseData> fetchHistory(String confirmationMsg, PaymentRequest paymentRequest);
}
