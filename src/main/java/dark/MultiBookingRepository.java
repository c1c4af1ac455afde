/*
 * Declares booking access that pairs a remote call returning the raw Retrofit response of active
 * bookings with local writes, lookups and a live stream of stored bookings.
 */
package dark;

import java.util.List;
import java.util.Map;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import retrofit2.Response;

public interface MultiBookingRepository {
    Completable updateBooking(Booking<?, ?> booking);

    Completable updateBookings(List<? extends Booking<?, ?>> list);

    Completable upsertBookings(List<? extends Booking<?, ?>> list);

    Single<Response<List<ActiveBookingEntity>>> getActiveBookings(Map<String, String> map);

    Single<Booking<?, ?>> getBooking(String str);

    Single<List<Booking<?, ?>>> getAllBookingsSingle();

    Observable<List<Booking<?, ?>>> observeAllBookings();
}
