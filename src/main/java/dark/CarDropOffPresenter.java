/*
 * Specialises the transport drop-off presenter's confirmation prompt by booking stage. At the
 * DROP_OFF stage it asks the view to confirm with its own message and shows the booking title when
 * the view invokes the callback, whatever Boolean the view passes. It also shows the payments
 * slider tip if it has not been shown. At any other stage the superclass prompt is used.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CarDropOffPresenter extends TransportDropOffPresenter {
    /**
     * Copies of two constructor arguments that are also handed to the superclass; only the
     * drop-off branch below reads them.
     */
    private final OnBoardingSteps onBoardingSteps;
    private final AppResourceProvider resourceProvider;

    public CarDropOffPresenter(TransportDropOffView view, CourierCancellationApi cancellationApi, DriverSessionRepository bookingRepository, ActiveBookingProvider activeBookingProvider, DropOffStateStore dropOffStateStore, RouteRepository routeRepository, GeofenceValidator geofenceValidator, TopUpGateway topUpGateway, ConversationViewModel conversationViewModel, OnBoardingSteps onBoardingSteps2, DriverAnalyticsTracker driverAnalyticsTracker, DriverSessionState driverSessionState, NavigationLocationListener navigationLocationListenerProvider, ChatComponent chatComponent, LocalBookingRepository bookingRepository2, DriverStatusStore2 driverStatusStore, LocationReporter locationReporter, FeatureToggles featureToggles, AppResourceProvider resourceProvider2, ServiceTypeProvider serviceTypeProvider, TripAdviceContext tripAdviceContext) {
        super(view, cancellationApi, bookingRepository, activeBookingProvider, dropOffStateStore, routeRepository, geofenceValidator, topUpGateway, conversationViewModel, onBoardingSteps2, driverAnalyticsTracker, driverSessionState, navigationLocationListenerProvider, chatComponent, bookingRepository2, driverStatusStore, locationReporter, featureToggles, resourceProvider2, serviceTypeProvider, tripAdviceContext);
        this.onBoardingSteps = onBoardingSteps2;
        this.resourceProvider = resourceProvider2;
    }

    @Override
    public void showConfirmationPrompt() {
        // Only a build() value equal to BookingStage.DROP_OFF takes the custom path; every other
        // value, including any other stage, falls through to the superclass prompt.
        if (getBooking().build() == TransportBooking.BookingStage.DROP_OFF) {
            getBookingData();
        } else {
            super.showConfirmationPrompt();
        }
    }

    /**
     * Registers the confirmation callback and then calls getOrderDetails() straight after
     * confirmAction returns, not from inside the callback. The tip check therefore does not wait
     * for the user's answer.
     */
    private final void getBookingData() {
        String message = this.resourceProvider.getString(2131887460);
        getView().confirmAction(message, new Function1() {
            @Override
            public Object invoke(Object o) {
                // The callback argument is cast to Boolean and unboxed, so a null value passed by
                // the view would throw here.
                handleResult((Boolean) o);
                return Unit.INSTANCE;
            }

            public final void handleResult(boolean it) {
                CarDropOffPresenter.this.getView().showMessage(CarDropOffPresenter.this.getBooking().getTitle());
            }
        });
        getOrderDetails();
    }

    private final void getOrderDetails() {
        // The tip is requested only while isPaymentsSliderTipShown() reports false.
        if (!this.onBoardingSteps.isPaymentsSliderTipShown()) {
            this.onBoardingSteps.showPaymentsSliderTip(2131362802);
        }
    }
}
