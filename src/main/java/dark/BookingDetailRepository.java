package dark;

import java.util.Map;

/**
 * Accept and reject act on a participant, while detail is fetched by order number.
 */
public interface BookingDetailRepository {
    Completable rejectBooking(Map<String, String> params, ParticipantEntity participant, RejectionReason reason);

    Completable acceptBooking(ParticipantEntity participant);

    crc<BookingDetail> fetchBookingDetail(String orderNumber);
}
