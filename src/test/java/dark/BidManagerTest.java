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
import androidx.lifecycle.Lifecycle;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import com.uber.autodispose.lifecycle.TestLifecycleScopeProvider;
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
    private final List<String> taken = new ArrayList<>();
    private BookingDetailsModel lastShown;
    private BidDataSource data;
    private DriverAnalyticsTracker tracker;

    private static BookingDetailsModel details(String participant) {
        return new BookingDetailsModel(30, new ParticipantEntity(participant), 0, 2.5, "order-" + participant, 1, 0, 1,
                15000, 12000, 1, false, "Origin", "Origin street", "Destination", "Destination street", null, null,
                BookingDetailsModel.AllocationStrategy.INDIVIDUAL, null, null, null, System.currentTimeMillis(),
                BidType.OptionalDefaultBidType, 0, null, null, null);
    }

    private BidManager manager(BidType type) {
        data = new BidDataSource() {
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
            @Override public void cancelBookingRequest(String orderId) { taken.add(orderId); }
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
        BidNavigator navigator = new BidNavigator() {
            @Override public void handleBookingStatus(String str, String str2) { }
            @Override public void observeState(String str) { }
            @Override public void openBidState(String str, int i) { }
            @Override public void openBookingActivity(String str, int i) { }
            @Override public void showBookingDetails(BookingDetailsModel booking) {
                lastShown = booking;
                shown.add(booking.getOrderNumber());
            }
            @Override public void showPickupMarker(String str, LatLng latLng) { }
        };
        // Events go nowhere; the tracker's driver attributes are not looked up.
        tracker = new DriverAnalyticsTracker(null, null, null, null, null) {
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

    /** The offer screen's presenter, as TransportBookingScreenInjector makes it for the shown offer. */
    @Test
    public void anAcceptedOfferClosesItsScreenAndReleasesTheNext() {
        BidManager bids = manager(BidType.OptionalDefaultBidType);
        bids.processParticipant(new ParticipantEntity("p-1"));
        bids.processParticipant(new ParticipantEntity("p-2"));
        idle();
        List<String> screen = new ArrayList<>();
        BookingView view = new BookingView() {
            @Override public void onBidRejected(BookingDetailsModel booking) { }
            @Override public void onBidAccepted(BookingDetailsModel booking) { }
            @Override public void showBidDetails(BookingDetailsModel booking) { }
            @Override public void hideBidDetails() { screen.add("hideBidDetails"); }
            @Override public void showAcceptProgress() { }
            @Override public void showLoader() { screen.add("showLoader"); }
            @Override public void hideLoader() { }
            @Override public void setEnabled(boolean enabled) { }
            @Override public void showMessage(String message) { screen.add("showMessage " + message); }
            @Override public void showError() { }
            @Override public void onRetry() { screen.add("onRetry"); }
            @Override public void onClose() { screen.add("onClose"); }
            @Override public android.content.res.Resources getResources() { return RuntimeEnvironment.getApplication().getResources(); }
            @Override public LifecycleScopeProvider<?> observeEvent(Lifecycle.Event event) {
                return TestLifecycleScopeProvider.createInitial(TestLifecycleScopeProvider.TestLifecycle.STARTED);
            }
        };
        ChatComponent chat = new ChatComponent() {
            @Override public OrderService getConfig() { return null; }
            @Override public OrderChatRepository getAnalytics() { return null; }
            @Override public MessageCache getNotifications() { return null; }
            @Override public ChatSession getSession() { return null; }
            @Override public ChatHistoryStore getStorage() { return null; }
        };
        Timestamped clock = new Timestamped() {
            @Override public Payload getPayload() { return null; }
            @Override public long getTimestamp() { return System.currentTimeMillis(); }
        };
        BookingPaymentPresenter presenter = new BookingPaymentPresenter(view, data, bids, tracker, lastShown, () -> { },
                new FirebaseConfigManager(FirebaseRemoteConfig.getInstance(), 2132082688, new SessionHolder(),
                        new ClientBuilder(RuntimeEnvironment.getApplication(), "pref_remote_config")),
                chat, clock, new BidStateMachine(e -> kotlin.Unit.INSTANCE, null),
                new FeatureToggles(RuntimeEnvironment.getApplication(), null), (serviceType, target) -> false);

        presenter.acceptBooking();
        idle();

        // No active booking came back yet: the screen closes and the next offer is shown.
        assertEquals(List.of("hideBidDetails", "onClose"), screen);
        assertEquals(List.of("order-p-1"), taken);
        assertEquals(List.of("order-p-1", "order-p-2"), shown);
    }
}
