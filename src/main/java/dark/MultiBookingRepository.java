package dark;

import java.util.List;
import java.util.Map;

public interface MultiBookingRepository {
    Completable2 updateBooking(Booking<?, ?> booking);

    Completable2 updateBookings(List<? extends Booking<?, ?>> list);

    Completable2 upsertBookings(List<? extends Booking<?, ?>> list);

    Single<HttpResponse<List<ActiveBookingEntity>>> getActiveBookings(Map<String, String> map);

    Single<Booking<?, ?>> getBooking(String str);

    Single<List<Booking<?, ?>>> getAllBookingsSingle();

    Observable3<List<Booking<?, ?>>> observeAllBookings();
}
