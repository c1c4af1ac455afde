/*
 * Contract for loading a payment request's data by id as a Single.
 */
package dark;

import io.reactivex.Single;

public interface PaymentRequestSource {
   Single<PaymentRequestData> getPaymentRequest(String paymentRequestId);
}
