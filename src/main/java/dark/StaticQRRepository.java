package dark;

import java.math.BigDecimal;

public interface StaticQRRepository {
    /**
     * Reserves a payment for the given amount and emits the reservation data.
     */
    Single<PaymentReservationData> reserve(BigDecimal bigDecimal);
}
