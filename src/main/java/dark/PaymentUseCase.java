/*
 * Contract for authorizing a payment as one asynchronous result, either a merchant transfer
 * response or an error.
 */
package dark;

import io.reactivex.Single;

public interface PaymentUseCase {
    Single<MerchantTransferResponse> authorizePayment(String str);
}
