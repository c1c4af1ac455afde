/*
 * Adds courier-only operations to the cancellation API: fetching courier reasons and cancelling a
 * courier booking with a chosen reason and driver credentials.
 */
package dark;

import java.util.List;
import io.reactivex.Single;

public interface CancellationService extends CourierCancellationApi {
    Single<List<CancellationReasonModel>> fetchCourierReasons();

    Single<String> cancelCourierBookingWithReason(String bookingId, String driverId, String driverToken,
                                                  CancellationReasonModel cancellationReasonModel);
}
