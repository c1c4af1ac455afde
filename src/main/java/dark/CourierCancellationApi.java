/*
 * Declares generic cancellation operations: reasons by service type and language, a cancel that
 * takes a reason model, and fetching a booking's state.
 */
package dark;

import java.util.List;
import io.reactivex.Single;

public interface CourierCancellationApi {

    Single<List<CancellationReasonModel>> fetchCancellationReasons(int serviceType, String language);

    Single<String> cancelBooking(int serviceType, String driverId, String bookingId, CancellationReasonModel reason);

    Single<BookingState> fetchCancellationDetails(String bookingId);
}
