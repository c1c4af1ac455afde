package dark;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Booking data source. Streams are returned as crc, and acknowledgement as a Completable.
 */
public interface BookingRepository5 {
    Single<Resource<Booking<?, ?>>> observeBookings();

    Single<NullableValue> fetchBookingResult(ParticipantEntity participant);

    Single<BookingDetailsModel> fetchBookingDetails(ParticipantEntity participant);

    Completable acknowledgeBooking(ParticipantEntity participant);

    Single<Resource<Booking<?, ?>>> observeBookingUpdates();
}
