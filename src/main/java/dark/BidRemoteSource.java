package dark;

import java.util.Map;
import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * The bid endpoints that BookingActionsImpl calls, and the order number it keeps once a booking
 * request is done.
 */
public interface BidRemoteSource {
    Single<BookingDetailsEntity> fetchBookingDetails(String participantUuid);

    Completable acceptBooking(Map<String, String> headers, ParticipantEntity participant, LastLocationFix location);

    Completable rejectBooking(ParticipantEntity participant);

    void setOrderNumber(String orderNumber);

    boolean hasActiveBooking();
}
