package dark;

import java.util.List;

public interface ActiveBookingSource {
    Observable3<List<Booking<?, ?>>> observeAllBookings();

    boolean hasBookingWithStatus(int i);

    Completable2 clearBookings();

    Completable2 removeBooking(String str);

    Single<Booking<?, ?>> getBooking(String str);

    Single<Booking<?, ?>> getBookings(List<? extends Booking<?, ?>> list);
}
