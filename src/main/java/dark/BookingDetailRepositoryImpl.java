/*
 * Implements the repository over BookingEndpoints and subscribes each call on the RxJava io
 * scheduler. fetchBookingDetail stores every emitted detail in currentBookingDetail. Accept and
 * reject return an error Completable carrying an IllegalStateException while that field is null,
 * so a detail must be fetched or set directly before either action. Rejection also sends the
 * driver id from the session provider together with the reason's text.
 */
package dark;

import java.util.Map;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public final class BookingDetailRepositoryImpl implements BookingDetailRepository {
    public BookingDetail currentBookingDetail;
    private final BookingEndpoints bookingEndpoints;
    private final DriverSessionProvider sessionProvider;

    public BookingDetailRepositoryImpl(BookingEndpoints bookingEndpoints, DriverSessionProvider sessionProvider) {
        this.bookingEndpoints = bookingEndpoints;
        this.sessionProvider = sessionProvider;
    }

    public final void setCurrentBookingDetail(BookingDetail bookingDetail) {
        this.currentBookingDetail = bookingDetail;
    }

    @Override
    public Single<BookingDetail> fetchBookingDetail(String orderNumber) {
        // Caches each fetched detail for the later booking actions
        Single<BookingDetail> detail = bookingEndpoints.getBookingDetail(orderNumber).ǃ((Consumer) new Consumer() {
            @Override
            public void accept(Object value) {
                BookingDetailRepositoryImpl.this.setCurrentBookingDetail((BookingDetail) value);
            }
        }).subscribeOn(Schedulers.io());
        return detail;
    }

    @Override
    public Completable rejectBooking(Map<String, String> params, ParticipantEntity participant, RejectionReason reason) {
        if (this.currentBookingDetail == null) {
            Completable error = Completable.error(new IllegalStateException("Last cached booking details is null"));
            return error;
        }
        // The driver id is parsed to an int here, at call time, so a non-numeric id throws
        // NumberFormatException directly instead of arriving as an error in the returned
        // Completable.
        int driverId = Integer.parseInt(sessionProvider.getDriver().getId());
        String reasonText = reason.toString();
        BookingActionRequest request = new BookingActionRequest(driverId, reasonText);
        Completable completable = bookingEndpoints.rejectBooking(params, participant.getParticipantUuid(), request).subscribeOn(Schedulers.io());
        return completable;
    }

    @Override
    public Completable acceptBooking(ParticipantEntity participant) {
        if (this.currentBookingDetail == null) {
            Completable error = Completable.error(new IllegalStateException("Last cached booking details is null"));
            return error;
        }
        Completable completable = bookingEndpoints.acceptBooking(participant.getParticipantUuid()).subscribeOn(Schedulers.io());
        return completable;
    }
}
