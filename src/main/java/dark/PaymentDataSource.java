/*
 * Defines the two payment calls: reserving a payment and authorising a static QR transfer.
 */
package dark;

import io.reactivex.Single;

public interface PaymentDataSource {
    Single<MerchantTransferResponse> authoriseStatic(String referenceId, String promotionId, String qrRawString);

    Single<PaymentReservationResponse> reservePayment(PaymentReservationRequest paymentReservationRequest);
}
