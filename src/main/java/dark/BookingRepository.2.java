package dark;

/**
 * Booking data source. Streams are returned as crc, and acknowledgement as a Completable.
 */
public interface BookingRepository {
    crc<Resource<DataItem<?, ?>>> observeBookings();

    crc<BookingResult> fetchBookingResult(ParticipantEntity participant);

    crc<BookingDetailsModel> fetchBookingDetails(ParticipantEntity participant);

    void setOrderNumber(String orderNumber);

    boolean hasActiveBooking();

    Completable acknowledgeBooking(ParticipantEntity participant);

    crc<Resource<DataItem<?, ?>>> observeBookingUpdates();
}
