/*
 * Presenter base that adds nothing but a constructor, forwarding the view and nine services
 * unchanged to PickupNavigationPresenter so screen presenters can pass them in their own order.
 */
package dark;

public abstract class MvpPresenter<V extends MvpView> extends PickupNavigationPresenter<V> {
    /**
     * The superclass takes the same services in a different order.
     */
    public MvpPresenter(V v, CourierCancellationApi api, DriverSessionRepository bookingRepository, DriverAnalyticsTracker driverAnalyticsTracker, NavigationController navigationController, AppResourceProvider resourceProvider, ChatComponent chatComponent, GeofenceValidator geofenceValidator, OrderService orderService, TripAdviceContext tripAdviceContext) {
        super(v, api, bookingRepository, chatComponent, geofenceValidator, orderService, driverAnalyticsTracker, navigationController, resourceProvider, tripAdviceContext);
    }
}
