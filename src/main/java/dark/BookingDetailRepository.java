/*
 * Actions on one booking: fetching its detail by order number, and accepting or rejecting it for a
 * participant.
 */
package dark;

import java.util.Map;
import io.reactivex.Completable;
import io.reactivex.Single;

public interface BookingDetailRepository {
    Completable rejectBooking(Map<String, String> params, ParticipantEntity participant, RejectionReason reason);

    Completable acceptBooking(ParticipantEntity participant);

    Single<BookingDetail> fetchBookingDetail(String orderNumber);
}
