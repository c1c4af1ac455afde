/*
 * Declares the accessors through which the drop-off screens get their shared dependencies, from
 * booking and session repositories to location, analytics, chat and payment state. It holds no
 * logic. Whatever implements it decides how each object is created and whether it is reused.
 */
package dark;

public interface DropOffComponent {
  ConversationViewModel getConversationViewModel();

  LocalOrderDetailRepository getOrderDetailRepository2();

  PriceScreenState getPriceScreenState();

  LocalBookingRepository getBookingRepository2();

  /**
   * Returns the DriverSessionRepository that the injectors in this package take under the name
   * bookingRepository3.
   */
  DriverSessionRepository getBookingRepository3();

  ProfileRepository getProfileRepository();

  InputTypeProvider getInputTypeProvider();

  DeviceInfo4 getDeviceInfo();

  RouteRepository getRouteRepository();

  AppResourceProvider getResourceProvider2();

  DriverStatusController getDriverStatusController();

  ObjectCache getObjectCache();

  CacheStore getCacheStore();

  NavigationLocationListener getNavigationLocationListener();

  ServiceTypeProvider getServiceTypeProvider();

  DriverAnalyticsTracker getDriverAnalyticsTracker();

  OrderInformationRepository getOrderInformationRepository();

  BookingStateRouter getBookingStateRouter();

  ErrorHandler getErrorHandler();

  LocationCache getLocationCache();

  DriverStatusStore2 getDriverStatusStore2();

  GeofenceValidator getGeofenceValidator();

  LocationReporter getLocationReporter();

  TakeABreakPreferences getTakeABreakPreferences();

  CrashReporter getCrashReporter();

  BookingService getBookingService();

  DriverSessionState getDriverSessionState();

  NavigationController getNavigationController();

  BookingErrorMapper getBookingErrorMapper();

  ActiveBookingProvider getActiveBookingProvider();

  TransportBookingFetcher getTransportBookingFetcher();

  ChatComponent getChatComponent();

  FeatureToggles getFeatureToggles();

  NetworkFactory getNetworkFactory();

  CourierCancellationApi getCourierCancellationApi();

  OnBoardingSteps getOnBoardingSteps();

  TopUpGateway getTopUpGateway();

  TripAdviceContext getTripAdviceContext();

  /**
   * Exposes the concrete ChatPresenterImpl, the same type that the fragment and payment injectors
   * in this package receive.
   */
  ChatPresenterImpl getChatPresenter();
  MultiBookingRepository getMultiBookingRepository();
}
