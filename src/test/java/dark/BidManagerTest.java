package dark;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import com.google.android.gms.maps.model.LatLng;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Offers as push hands them to the bid manager: each participant's booking is fetched and shown,
 * one at a time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BidManagerTest {
    private final List<String> fetched = new ArrayList<>();
    private final List<String> shown = new ArrayList<>();

    private static BookingDetailsModel details(String participant) {
        return new BookingDetailsModel(30, new ParticipantEntity(participant), 0, 2.5, "order-" + participant, 1, 0, 1,
                15000, 12000, 1, false, "Origin", "Origin street", "Destination", "Destination street", null, null,
                BookingDetailsModel.AllocationStrategy.INDIVIDUAL, null, null, null, System.currentTimeMillis(),
                BidType.OptionalDefaultBidType, 0, null, null, null);
    }

    private BidManager manager(BidType type) {
        BidDataSource data = new BidDataSource() {
            @Override public boolean isChainingRetryEnabled() { return false; }
            @Override public Single<NullableValue<Booking<?, ?>>> getBids() { return Single.just(NullableValue.empty()); }
            @Override public Single<NullableValue<Booking<?, ?>>> getActiveBids() { return Single.just(NullableValue.empty()); }
            @Override public Single<BookingDetailsModel> fetchBookingDetails(ParticipantEntity participant) {
                fetched.add(participant.getUuid());
                return Single.just(details(participant.getUuid()));
            }
            @Override public Single<AcceptBookingResult> acceptBooking(ParticipantEntity participant) {
                return Single.just(AcceptBookingResult.AcceptBookingIdle.INSTANCE);
            }
            @Override public Completable rejectBooking(ParticipantEntity participant) { return Completable.complete(); }
            @Override public void trackWmEvent(String eventName) { }
            @Override public void cancelBookingRequest(String orderId) { }
            @Override public void setBidState(String orderNumber) { }
        };
        ActiveBookingSource bookings = new ActiveBookingSource() {
            @Override public Observable<List<Booking<?, ?>>> observeAllBookings() { return Observable.empty(); }
            @Override public boolean hasBookingWithStatus(int i) { return false; }
            @Override public Completable clearBookings() { return Completable.complete(); }
            @Override public Completable removeBooking(String str) { return Completable.complete(); }
            @Override public Single<Booking<?, ?>> getBooking(String str) { return Single.never(); }
            @Override public Single<Booking<?, ?>> getBookings(List<? extends Booking<?, ?>> list) { return Single.never(); }
        };
        DriverStatusStore2 status = new DriverStatusStore2() {
            @Override public boolean isOnline() { return true; }
            @Override public void setOnline(boolean online) { }
            @Override public boolean isAutoBidEnabled() { return false; }
            @Override public void setAutoBidEnabled(boolean enabled) { }
        };
        BookingNavigator2 navigator = new BookingNavigator2() {
            @Override public void handleBookingStatus(String str, String str2) { }
            @Override public void observeState(String str) { }
            @Override public void openBidState(String str, int i) { }
            @Override public void openBookingActivity(String str, int i) { }
            @Override public void showBookingDetails(BookingDetailsModel booking) { shown.add(booking.getOrderNumber()); }
            @Override public void showPickupMarker(String str, LatLng latLng) { }
        };
        // Events go nowhere; the tracker's driver attributes are not looked up.
        DriverAnalyticsTracker tracker = new DriverAnalyticsTracker(null, null, null, null, null) {
            @Override public void track(AnalyticsEvent event, List<? extends EventKey> keys, AnalyticsCallback callback) { }
        };
        return new BidManager(status, booking -> type, data, bookings, tracker, navigator,
                new FeatureToggles(RuntimeEnvironment.getApplication(), null), new BidStateMachine(e -> kotlin.Unit.INSTANCE, null));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aManualOfferIsShownAndHoldsTheNextUntilReleased() {
        BidManager bids = manager(BidType.OptionalDefaultBidType);

        bids.processParticipant(new ParticipantEntity("p-1"));
        bids.processParticipant(new ParticipantEntity("p-2"));
        bids.processParticipant(new ParticipantEntity("p-2"));
        idle();

        assertEquals(List.of("order-p-1"), shown);
        assertEquals(List.of("p-1"), fetched);

        bids.setState(BidManager.BidState.DISPATCH);
        idle();
        assertEquals(List.of("order-p-1", "order-p-2"), shown);
    }

    @Test
    public void aCompulsoryPooledOfferReleasesTheQueueAtOnce() {
        BidManager bids = manager(BidType.CompulsoryPooledBidType);

        bids.processParticipant(new ParticipantEntity("p-1"));
        bids.processParticipant(new ParticipantEntity("p-2"));
        idle();

        assertEquals(List.of("order-p-1", "order-p-2"), shown);
    }
}
