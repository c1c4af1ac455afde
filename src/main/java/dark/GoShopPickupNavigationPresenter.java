package dark;

public final class GoShopPickupNavigationPresenter extends MvpPresenter<MvpView> {
   public GoShopPickupNavigationPresenter(MvpView view, CourierCancellationApi cancellationApi, DriverSessionRepository bookingRepository, DriverAnalyticsTracker analyticsTracker, NavigationController navigationController, AppResourceProvider resourceProvider, ChatComponent chatComponent, GeofenceValidator geofenceValidator, OrderService orderService, TripAdviceContext tripAdviceContext) {
      super(view, cancellationApi, bookingRepository, analyticsTracker, navigationController, resourceProvider, chatComponent, geofenceValidator, orderService, tripAdviceContext);
   }

   /**
    * Super runs first, so the screen view is tracked only after initialization has been retried.
    */
   @Override
   public void retryInitialization() {
      super.retryInitialization();
      this.getView().trackScreenOpened();
   }
}
