/*
 * Extends the cancellation repository with courier pickup and delivery reason lists and a courier
 * cancel that takes a driver token and a numeric reason id.
 */
package dark;

import java.util.List;
import io.reactivex.Single;

public interface CourierCancellationRepository extends CancellationRepository {
    Single<List<CancellationReasonModel>> fetchPickupReasons();

    Single<List<CancellationReasonModel>> fetchDeliveryReasons();

    Single<String> cancelCourierBooking(String bookingId, String driverId, String driverToken, int reasonId, String reasonText);
}
