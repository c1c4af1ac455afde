/*
 * Presenter for the GoMed pickup navigation view. It forwards its ten collaborators unchanged to
 * MvpPresenter and reports the screen as opened through its view.
 */
package dark;

public final class GoMedPickupNavigationController extends MvpPresenter<MvpView> {

	public GoMedPickupNavigationController(MvpView ulyssesMvpView, CourierCancellationApi courierCancellationApi, DriverSessionRepository bookingRepository, DriverAnalyticsTracker analyticsTracker, NavigationController navigationController, AppResourceProvider resourceProvider, ChatComponent chatComponent, GeofenceValidator geofenceValidator, OrderService orderService, TripAdviceContext tripAdviceContext) {
		super(ulyssesMvpView, courierCancellationApi, bookingRepository, analyticsTracker, navigationController, resourceProvider, chatComponent, geofenceValidator, orderService, tripAdviceContext);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Runs only after the base onCreate has finished; each onCreate call reports one screen
		// opening.
		getView().trackScreenOpened();
	}
}
