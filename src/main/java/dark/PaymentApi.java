/*
 * Declares a payment post for a booking, a driver and an amount string that completes with no
 * value or fails with an error.
 */
package dark;

import io.reactivex.Completable;

public interface PaymentApi {
    Completable postPayment(String bookingId, String driverId, String amount);
}
