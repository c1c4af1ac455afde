/*
 * Supplies the transaction code for a pin as a single asynchronous RxJava result.
 */
package dark;

import io.reactivex.Single;

public interface PaymentCodeRepository {
	Single<TransactionCode> getPaymentCode(String pin);
}
