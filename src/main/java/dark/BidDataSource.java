package dark;

import io.reactivex.Completable;
import io.reactivex.Single;

/** The booking offers' server side: fetch, accept and reject a bid, and the active bookings after. */
public interface BidDataSource {
    boolean isChainingRetryEnabled();

    Single<NullableValue<Booking<?, ?>>> getBids();

    Single<NullableValue<Booking<?, ?>>> getActiveBids();

    Single<BookingDetailsModel> fetchBookingDetails(ParticipantEntity participant);

    Single<AcceptBookingResult> acceptBooking(ParticipantEntity participant);

    Completable rejectBooking(ParticipantEntity participant);

    void trackWmEvent(String eventName);

    void cancelBookingRequest(String orderId);

    /** Keeps the order number of the booking that was just taken. */
    void setBidState(String orderNumber);
}
