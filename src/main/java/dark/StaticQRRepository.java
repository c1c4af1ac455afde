/*
 * Reserves a payment for an amount and emits the reservation data.
 */
package dark;

import java.math.BigDecimal;
import io.reactivex.Single;

public interface StaticQRRepository {
    Single<PaymentReservationData> reserve(BigDecimal bigDecimal);
}
