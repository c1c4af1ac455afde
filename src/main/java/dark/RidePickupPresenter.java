/*
 * Ride pickup presenter that adds a cancellation-warning step to TransportBookingPresenter. When
 * the feature toggle is off, confirmCancel runs the caller's action straight away. When it is on,
 * the view shows a warning, and each of its two choices is reported to analytics before anything
 * else happens.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RidePickupPresenter extends TransportBookingPresenter {
    private final RidePickupView pickupView;
    private final DriverAnalyticsTracker analyticsTracker;
    private final FeatureToggles featureToggles;

    @Override
    public TransportBookingView getView() {
        return isPickupActive();
    }

    /**
     * Returns the view as its ride-specific type; getView returns the same object typed as
     * TransportBookingView.
     */
    public RidePickupView isPickupActive() {
        return this.pickupView;
    }

    public RidePickupPresenter(RidePickupView pickupView, CourierCancellationApi courierCancellationApi, DriverSessionRepository bookingRepository, PickupRequestSource pickupRequestSource, DriverStatusStore2 driverStatusStore, DataSource3 dataSource, RouteRepository routeRepository, GeofenceValidator geofenceValidator, ConversationViewModel conversationViewModel, GopayAccountGateway gopayAccountGateway, FeatureToggles2 featureToggles2, DriverAnalyticsTracker analyticsTracker, DriverArrivalUseCase2 driverArrivalUseCase, DriverSessionState driverSessionState, NavigationLocationListener navigationLocationListener, ChatComponent chatComponent, NavigationController navigationController, FeatureToggles featureToggles, AppResourceProvider resourceProvider, ServiceTypeProvider serviceTypeProvider, TripAdviceContext tripAdviceContext) {
        // Because of this cast, a RidePickupView that is not also a TransportBookingView fails
        // with a ClassCastException during construction.
        super((TransportBookingView) pickupView, courierCancellationApi, bookingRepository, pickupRequestSource, driverStatusStore, dataSource, routeRepository, geofenceValidator, conversationViewModel, gopayAccountGateway, featureToggles2, analyticsTracker, driverArrivalUseCase, driverSessionState, navigationLocationListener, chatComponent, navigationController, featureToggles, resourceProvider, serviceTypeProvider, tripAdviceContext);
        this.pickupView = pickupView;
        this.analyticsTracker = analyticsTracker;
        this.featureToggles = featureToggles;
    }

    /**
     * Logs a button event with fixed category and screen labels plus the inherited booking's
     * title; orderContext records which choice was made.
     */
    public final void trackSosCall(String orderContext) {
        this.analyticsTracker.trackDriverOrderButton("Cancellation Charges Warning", orderContext, booking.getTitle(), "Ride Pickup Screen");
    }

    /**
     * With the warning shown, onConfirm runs only after "Cancel Order" is tracked, while "Keep
     * Order" is only tracked and never calls it. With the toggle off, onConfirm runs at once and
     * no event is sent.
     */
    public final void confirmCancel(final Function0<Unit> onConfirm) {
        if (isCancellationWarningEnabled()) {
            isPickupActive().showCancellationWarning(() -> {
                RidePickupPresenter.this.trackSosCall("Cancel Order");
                onConfirm.invoke();
                return Unit.INSTANCE;
            }, () -> {
                RidePickupPresenter.this.trackSosCall("Keep Order");
                return Unit.INSTANCE;
            });
        } else {
            onConfirm.invoke();
        }
    }

    /**
     * The toggle is read on every confirmCancel call, so a change takes effect at the next
     * cancellation.
     */
    private final boolean isCancellationWarningEnabled() {
        return this.featureToggles.isEnabled("feature_cancellation_charges_warning_enabled");
    }
}
