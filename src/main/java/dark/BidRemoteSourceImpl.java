package dark;

import java.util.Map;
import io.reactivex.Completable;
import io.reactivex.Single;

/** BidRemoteSource over the bid endpoints; the accept request carries the driver's id and last fix. */
public final class BidRemoteSourceImpl implements BidRemoteSource {
    private final BookingApi2 api;
    private final ProfileRepository profileRepository;
    private String orderNumber;

    public BidRemoteSourceImpl(BookingApi2 api, ProfileRepository profileRepository) {
        this.api = api;
        this.profileRepository = profileRepository;
    }

    @Override
    public Single<BookingDetailsEntity> fetchBookingDetails(String participantUuid) {
        return api.getBooking(participantUuid);
    }

    @Override
    public Completable acceptBooking(Map<String, String> headers, ParticipantEntity participant, LastLocationFix location) {
        int driverId = Integer.parseInt(profileRepository.getProfile().getId());
        return api.acceptBooking(headers, participant.getUuid(), new AcceptBookingRequest(driverId, location.toString()));
    }

    @Override
    public Completable rejectBooking(ParticipantEntity participant) {
        return api.rejectBooking(participant.getUuid());
    }

    @Override
    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    @Override
    public boolean hasActiveBooking() {
        return orderNumber != null;
    }
}
