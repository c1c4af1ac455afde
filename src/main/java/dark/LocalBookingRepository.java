/*
 * Contract for local booking storage. It covers saving and reading active, pending and chained
 * bookings by order number, resolving which kind a number belongs to, clearing, resetting status,
 * and publishing changes to listeners and a state stream.
 */
package dark;

import java.util.List;
import io.reactivex.subjects.BehaviorSubject;

public interface LocalBookingRepository {

    void saveBooking(Booking<?, ?> booking);

    void savePendingBookings(List<? extends Booking<?, ?>> existingBookings);

    void saveChainedBookings(List<? extends Booking<?, ?>> existingBookings);

    NullableValue<Booking<?, ?>> getActiveBooking();

    NullableValue<Booking<?, ?>> getBooking(String orderNo);

    NullableValue<Booking<?, ?>> getBookingByState(String orderNo);

    void clearStoredBooking(String orderNo);

    void resetBookingStatus(String orderNo);

    BookingState getBookingState(String orderNo);

    void addListener(Listener listener);

    BehaviorSubject<BookingEvents.BookingEvent> getStateStream();

    NullableValue<Booking<?, ?>> getChainedBooking(String orderNo);

    void clearBookings();

    void clearPendingBookings();

    /**
     * Callbacks for a save, a booking becoming ready after a change, and replacement of the
     * chained list.
     */
    public interface Listener {
        void onBookingSaved(Booking<?, ?> booking);

        void onBookingReady(Booking<?, ?> booking);

        void onBookingsChanged(List<? extends Booking<?, ?>> bookings);

    }
}
