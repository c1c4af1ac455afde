package dark;

import java.util.List;

public interface MultiBookingStore {
    Completable2 updateBooking(Booking<?, ?> booking);

    Completable2 updateBookings(List<? extends Booking<?, ?>> list);

    Completable2 replaceBookings(List<? extends Booking<?, ?>> list);

    Single<NullableValue<Booking<?, ?>>> getBookingOptional(String str);

    Observable3<List<Booking<?, ?>>> observeAllBookings();
}
