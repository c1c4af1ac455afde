/*
 * Contract for fetching a payment request by id as a Single, and for authorising it as a
 * Completable with promotion codes and a recommended promotion id.
 */
package dark;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface PaymentRequestRepository {
   Completable authorisePayment(String promotionCodes, String recommendedPromotionId, String paymentRequestId);

   Single<PaymentRequestResponse> getPaymentRequest(String paymentRequestId);
}
