/*
 * Declares booking operations. The fetches return RxJava Singles of Retrofit Responses,
 * clearStoredBooking returns a Completable, and saves and status updates return nothing.
 */
package dark;

import java.util.List;
import java.util.Map;
import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.Response;

public interface BookingService {

    Single<Response<ActiveBookingEntity>> fetchBookingHistory(String url,
            Map<String, String> headers);

    Completable clearStoredBooking(String url);

    Single<Response<List<ActiveBookingEntity>>> fetchBookingList(Map<String, String> params);

    void saveBooking(Booking<?, ?> booking, String url);

    void updateBookingState(String orderNo, String orderUrl, String newStatus);

    void storeBookingLocally(Booking<?, ?> booking, String url);

    // Default-argument form of updateBookingState: bit 4 of flags makes newStatus null.
    public static final class Defaults {
        public static void updateBookingState(BookingService service, String orderNo, String orderUrl, String newStatus, int flags, Object superCall) {
            // A non-null superCall throws UnsupportedOperationException. Only bit 4 is checked, so
            // other bits leave the arguments as passed; for example, flags 6 still nulls
            // newStatus.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateBookingState");
            } else {
                if ((flags & 4) != 0) {
                    newStatus = (String) null;
                }

                service.updateBookingState(orderNo, orderUrl, newStatus);
            }
        }
    }
}
