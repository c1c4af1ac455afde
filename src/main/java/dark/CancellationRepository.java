/*
 * Declares the cancellation data operations: fetch reasons by service type and language, cancel a
 * booking remotely with a reason, and mark a driver's booking cancelled.
 */
package dark;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Single;

public interface CancellationRepository {

    Single<List<CancellationReasonModel>> fetchCancellationReasons(int serviceType, String preferredLanguage);

    Single<String> cancelBooking(int serviceType, String driverId, String bookingId, int reason, String reasonText);

    Completable cancelDriverBooking(String bookingId);
}
