package dark;

/**
 * Keeps the view typed as CarXtraChipView so close2() can be called without a cast. The base class
 * receives the same object as a DropOffBaseView.
 */
public final class CarDropOffPresenterImpl extends TransportDropOffPresenter {
    private final CarXtraChipView component;

    public MvpView2 provideComponent() {
        // The view must also implement MvpView2, or this cast throws ClassCastException.
        return (MvpView2) getBookingData();
    }

    public CarXtraChipView getBookingData() {
        return component;
    }

    public CarDropOffPresenterImpl(CarXtraChipView dropOffView4, CourierCancellationApi courierCancellationApi, DriverSessionRepository bookingRepository3, ActiveBookingProvider activeBookingProvider, DropOffStateStore dropOffStateStore, RouteRepository routeRepository, GeofenceValidator geofenceValidator, TopUpGateway topUpGateway, ConversationViewModel conversationViewModel, OnBoardingSteps onBoardingSteps, DriverAnalyticsTracker analyticsTracker, DriverSessionState driverSessionState, NavigationLocationListener bookingMapper, ChatComponent chatComponent, LocalBookingRepository bookingRepository2, DriverStatusStore2 driverStatusStore2, LocationReporter locationReporter, FeatureToggles featureToggles, AppResourceProvider resourceProvider2, ServiceTypeProvider serviceTypeProvider, TripAdviceContext tripAdviceContext) {
        // The cast requires the CarXtraChipView passed in to also be a DropOffBaseView, or
        // construction throws ClassCastException.
        super(dropOffView4, courierCancellationApi, bookingRepository3, activeBookingProvider, dropOffStateStore, routeRepository, geofenceValidator, topUpGateway, conversationViewModel, onBoardingSteps, analyticsTracker, driverSessionState, bookingMapper, chatComponent, bookingRepository2, driverStatusStore2, locationReporter, featureToggles, resourceProvider2, serviceTypeProvider, tripAdviceContext);
        this.component = dropOffView4;
    }

    @Override
    public void onBadgesDismissed() {
        super.onBadgesDismissed();
        // The base handling runs first, then the view is closed.
        getBookingData().close2();
    }
}
