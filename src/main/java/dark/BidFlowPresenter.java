/*
 * Reacts to bid and booking events for a driver by playing or stopping sounds, logging analytics,
 * updating the pickup map and navigation, and opening the root activity. A feature toggle decides
 * which intent opens the screen: the bid-state-machine flow's intent carries only the display
 * mode, while the older flow's intent carries the booking or the order number and service type.
 * Chained bookings and booking states are read from the local booking repository. The bid-state
 * repository is created lazily from the chat component and is shared by the auto-bid and
 * active-bid steps. Each of those steps acts only when that repository reports itself enabled.
 */
package dark;

import android.annotation.SuppressLint;
import android.content.Context;

import com.obvaria.driver.ulysses.root.RootActivity;
import com.google.android.gms.maps.model.LatLng;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BidFlowPresenter implements BidNavigator {
    private final BidAnalytics bookingSession;
    private final DriverSessionRepository sessionProvider;
    private final LocalBookingRepository stateMachine;
    private final NavigationLocationListener pickupMap;
    private final NavigationController markerManager;
    private final FeatureToggles featureFlags;
    private final DriverAnalyticsTracker eventLogger;
    private final CrashReporter bookingConfig;
    /**
     * Kotlin's lazy uses its synchronized mode by default, so BidStateProvider runs at most once
     * even if several threads read it; read it through getBidState.
     */
    private final Lazy bidStateHolder$delegate;
    private final TelemetrySink analytics;
    private final SoundPlayer bookingTracker;
    private final CompositeAnalyticsTracker dispatcher;
    private final Context context;

    public BidFlowPresenter(Context context2, NavigationLocationListener googleMapsManager, NavigationController navigationManager, SoundPlayer bookingAudioManager, LocalBookingRepository bookingRepository, TelemetrySink analyticsTracker, ChatComponent localCoreComponent, DriverAnalyticsTracker analytics2, CrashReporter bookingConfig2, CompositeAnalyticsTracker eventDispatcher, FeatureToggles abTest, BidAnalytics bookingAnalytics, DriverSessionRepository bookingSessionManager) {
        this.context = context2;
        this.pickupMap = googleMapsManager;
        this.markerManager = navigationManager;
        this.bookingTracker = bookingAudioManager;
        this.stateMachine = bookingRepository;
        this.analytics = analyticsTracker;
        this.eventLogger = analytics2;
        this.bookingConfig = bookingConfig2;
        this.dispatcher = eventDispatcher;
        this.featureFlags = abTest;
        this.bookingSession = bookingAnalytics;
        this.sessionProvider = bookingSessionManager;
        // The bid state is only resolved from the component on first use
        this.bidStateHolder$delegate = LazyKt.lazy((Function0) new BidStateProvider(localCoreComponent));
    }

    /**
     * These static accessors let the nested observer and RxJava callback classes reach private
     * fields through the outer instance.
     */
    public static final SoundPlayer getBookingTracker(BidFlowPresenter $this) {
        return $this.bookingTracker;
    }

    public static final NavigationLocationListener getPickupMap(BidFlowPresenter $this) {
        return $this.pickupMap;
    }

    public static final DriverAnalyticsTracker getEventLogger(BidFlowPresenter $this) {
        return $this.eventLogger;
    }

    @Override
    public void showBookingDetails(BookingDetailsModel booking) {
        this.bookingTracker.playTimed(booking);
        // The notification event pairs the booking with the driver UUID from the session
        // repository.
        DriverAnalyticsTracker.sendEventsDefault(this.eventLogger, new BidNotificationEvent(booking, this.sessionProvider.getDriverUuid()), null, 2, null);
        // The toggle is read on every call, so a changed flag takes effect from the next booking
        // on.
        if (isBidStateMachineEnabled()) {
            this.bookingSession.trackNewFlowManualBid(booking.getOrderNumber(), booking.getServiceType());
            // In the state-machine flow the intent carries no booking, only the foreground display
            // mode.
            this.context.startActivity(RootActivity.Companion.createIntentFromArgs(this.context, DisplayMode.FOREGROUND));
        } else {
            this.bookingSession.trackOldFlowManualBid(booking.getOrderNumber(), booking.getServiceType());
            // In the old flow the booking model itself is put into the intent.
            this.context.startActivity(RootActivity.Companion.createIntentFromBooking(this.context, booking, DisplayMode.FOREGROUND));
        }
        // The render trace starts after the activity is requested; startActivity returns before
        // the screen is drawn, so the trace spans the render.
        this.analytics.trackEvent("Render_Booking_Details", TraceEventType.RENDER_START);
    }

    @Override
    public void openBookingActivity(String orderNo, int serviceType) {
        // Any playing sound is stopped before the screen opens, unlike showBookingDetails, which
        // starts one.
        this.bookingTracker.stop();
        if (isBidStateMachineEnabled()) {
            this.bookingSession.trackNewFlowAutoBid(orderNo, serviceType);
            this.context.startActivity(RootActivity.Companion.createIntentFromArgs(this.context, DisplayMode.FOREGROUND));
        } else {
            this.bookingSession.trackOldFlowAutoBid(orderNo, serviceType);
            // The old flow identifies the order only by its number and service type.
            this.context.startActivity(RootActivity.Companion.createIntentForOrder(this.context, orderNo, serviceType, DisplayMode.FOREGROUND));
        }
        // The auto-bid request runs after the screen is requested, whichever flow the toggle
        // chose.
        startAutoBid(orderNo);
    }

    /**
     * When a chained booking is stored for this order, plays the sound and adds its pickup
     * location.
     */
    @Override
    public void observeState(String orderNo) {
        final class ChainedBookingObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                onBooking((Booking<?, ?>) o);
                return Unit.INSTANCE;
            }

            public final void onBooking(Booking<?, ?> data) {
                BidFlowPresenter.getBookingTracker(BidFlowPresenter.this).playResource(data.getId());
                BidFlowPresenter.getPickupMap(BidFlowPresenter.this).onLocationAdded(data.getOrigin());
            }

            ChainedBookingObserver() {
                super(1);
            }
        }
        // The observer is applied as a mapping function to whatever chained booking the repository
        // returns for this order.
        this.stateMachine.getChainedBooking(orderNo).map((Function1) new ChainedBookingObserver());
    }

    @Override
    public void openBidState(String orderNo, int serviceType) {
        this.bookingTracker.stop();
        // This path ignores the toggle and always uses the dedicated bid-state intent.
        this.context.startActivity(RootActivity.Companion.createBidStateIntent(this.context, orderNo, serviceType));
    }

    @Override
    public void showPickupMarker(String orderNo, LatLng origin) {
        // The sound resource is chosen by order number.
        this.bookingTracker.playResource(orderNo);
        // The map is cleared before the origin is added, so only this pickup marker remains.
        this.pickupMap.onClear();
        this.pickupMap.onLocationAdded(origin);
        // Navigation starts toward the pickup as a four-wheeler, with no third argument supplied.
        this.markerManager.startNavigation(origin, VehicleType.FOUR_WHEELER, null);
    }

    @Override
    public void handleBookingStatus(String orderNo, String bookingStatus) {
        // For every status, a cancellation trace labelled READY_BOOKING_LISTENER is pushed before
        // any other work.
        CompositeAnalyticsTracker.pushEvent$default(this.dispatcher, new BookingCancellationTrace(BookingTrackingLabel.READY_BOOKING_LISTENER, null, 2, null), null, 2, null);
        this.bookingTracker.playAlert(bookingStatus);
        // The stored state for the order picks the branch; for example, an ACTIVE order clears the
        // map and refreshes the bid state.
        BookingState bookingState = this.stateMachine.getBookingState(orderNo);
        switch (bookingState) {
            // A chained booking hands its pickup location to the map again: one already added
            // keeps its place and the route is re-planned.
            case CHAINED: {
                final class ChainedLocationObserver extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object o) {
                        onBooking((Booking<?, ?>) o);
                        return Unit.INSTANCE;
                    }

                    public final void onBooking(Booking<?, ?> data) {
                        BidFlowPresenter.getPickupMap(BidFlowPresenter.this).onLocationAdded(data.getOrigin());
                    }

                    ChainedLocationObserver() {
                        super(1);
                    }
                }
                this.stateMachine.getChainedBooking(orderNo).map((Function1) new ChainedLocationObserver());
                break;
            }
            // An active booking leaves no pickup marker or navigation running before the bid state
            // is refreshed.
            case ACTIVE:
                this.pickupMap.onClear();
                this.markerManager.stopNavigation();
                startActiveBid();
                break;
            // Any other state changes neither the map nor navigation.
            default:
                DebugUtilsKt.getClassName(this);
                break;
        }
    }

    private final OrderChatRepository getBidState() {
        // The first call runs BidStateProvider; later calls return the same cached repository.
        return (OrderChatRepository) this.bidStateHolder$delegate.getValue();
    }

    private final void startActiveBid() {
        // The refresh happens only when the repository reports itself enabled.
        if (!getBidState().isEnabled()) {
            DebugUtilsKt.getClassName(this);
        } else {
            getBidState().refresh();
        }
    }

    private final boolean isBidStateMachineEnabled() {
        return this.featureFlags.isEnabled("is_bid_state_machine_enabled");
    }

    @SuppressLint({"CheckResult"})
    private final void startAutoBid(String orderNo) {
        if (!getBidState().isEnabled()) {
            DebugUtilsKt.getClassName(this);
        } else {
            getBidState().loadMessage(orderNo).subscribe((Action) new Action() {
                @Override
                public final void run() {
                    // Runs on completion and records a successful auto-bid for this order.
                    BidFlowPresenter.getEventLogger(BidFlowPresenter.this).trackBidSuccess(orderNo, BidSource.AUTOBID);
                }
            }, (Consumer) new Consumer() {
                @Override
                public void accept(Object o) {
                    onError((Throwable) o);
                }

                public final void onError(Throwable e) {
                    // Only the order number and source are logged; the Throwable itself is not
                    // recorded.
                    BidFlowPresenter.getEventLogger(BidFlowPresenter.this).trackBidFailure(orderNo, BidSource.AUTOBID);
                }
            });
        }
    }
}
