package dark;

/**
 * Keeps the view under its CarXtra type so the presenter can reach showCarXtraChip.
 */
public final class CarXtraPickupPresenterHolder extends TransportBookingPresenter {

    private final CarXtraPickupView carXtraPickupView;

    @Override
    public TransportBookingView getView() {
        // This cast succeeds only if the CarXtra view also implements TransportBookingView.
        return (TransportBookingView) this.isPickupActive();
    }

    public CarXtraPickupView isPickupActive() {
        return this.carXtraPickupView;
    }

    public CarXtraPickupPresenterHolder(final CarXtraPickupView view, final CourierCancellationApi connectionChecker, final DriverSessionRepository driverProfileRepository, final PickupRequestSource pickupRequestSource, final DriverStatusStore2 driverStatusStore, final DataSource3 dataSource, final RouteRepository routeRepository, final GeofenceValidator geofenceValidator, final ConversationViewModel conversationViewModel, final GopayAccountGateway gopayAccountGateway, final FeatureToggles2 featureToggles2, final DriverAnalyticsTracker analyticsTracker, final DriverArrivalUseCase2 driverArrivalUseCase, final DriverSessionState driverSessionState, final NavigationLocationListener navigationLocationListener, final ChatComponent chatComponent, final NavigationController navigationController, final FeatureToggles featureToggles, final AppResourceProvider resourceProvider, final ServiceTypeProvider serviceTypeProvider, final TripAdviceContext tripAdviceContext) {
        // The view must also implement TransportBookingView; otherwise this cast throws
        // ClassCastException before the field is set.
        super((TransportBookingView) view, connectionChecker, driverProfileRepository, pickupRequestSource, driverStatusStore, dataSource, routeRepository, geofenceValidator, conversationViewModel, gopayAccountGateway, featureToggles2, analyticsTracker, driverArrivalUseCase, driverSessionState, navigationLocationListener, chatComponent, navigationController, featureToggles, resourceProvider, serviceTypeProvider, tripAdviceContext);
        this.carXtraPickupView = view;
    }

    /** Shows the car-xtra chip once the card is filled, as it is again on each resume. */
    public final void showCarXtraBadge() {
        this.isPickupActive().showCarXtraChip();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after the base resume on every resume, so the chip is shown again each time the
        // screen comes back.
        this.isPickupActive().showCarXtraChip();
    }

}
