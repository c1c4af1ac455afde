package com.obvaria.driver.ulysses.multistop;

import com.obvaria.driver.ulysses.multistop.transport.bird.BirdMultistopScreenInjector;
import com.obvaria.driver.ulysses.multistop.transport.car.CarMultistopScreenInjector;
import com.obvaria.driver.ulysses.multistop.transport.carXtra.CarXtraMultistopScreenInjector;
import com.obvaria.driver.ulysses.multistop.transport.ride.RideMultistopScreenInjector;
import com.obvaria.driver.ulysses.multistop.transport.sgCar.SGCarMultistopScreenInjector;

import dark.ActiveBookingProvider;
import dark.BookingErrorMapper;
import dark.BookingMapper;
import dark.LocalBookingRepository;
import dark.DriverSessionRepository;
import dark.BookingService;
import dark.BookingStateRouter;
import dark.BookingStopApi;
import dark.ChatComponent;
import dark.ChatPresenterImpl;
import dark.OrderChatRepository;
import dark.ConversationViewModel;
import dark.CourierCancellationApi;
import dark.DataSource3;
import dark.DeviceInfo4;
import dark.DriverAnalyticsTracker;
import dark.DriverSessionState;
import dark.DriverStatusStore2;
import dark.ErrorHandler;
import dark.FeatureToggles;
import dark.GeofenceValidator;
import dark.GopayCustomerStore;
import dark.LocationCache;
import dark.MultistopDependencies2;
import dark.NavigationController;
import dark.NavigationLocationListener;
import dark.NavigationTimerView;
import dark.NetworkFactory;
import dark.OnBoardingSteps;
import dark.OrderInformationRepository;
import dark.OrderService;
import dark.PriceScreenState;
import dark.ProfileRepository;
import dark.AppResourceProvider;
import dark.RouteRepository;
import dark.ServiceTypeProvider;
import dark.TelemetrySink;
import dark.TopUpGateway;
import dark.TransportBookingFetcher;
import dark.TripAdviceContext;

/**
 * The multistop screens' injectors (ride, car, bird, car-xtra, SG car: the screens that the root
 * navigator opens as a booking reaches a stop) over one bundle of their dependencies.
 */
public final class MultistopScreenInjectorModule {

  public final RideMultistopScreenInjector provideRideMultistopScreenInjector(MultistopDependencies2 dependencies) {
    return new RideMultistopScreenInjector(dependencies);
  }

  public final CarMultistopScreenInjector provideCarInjector(MultistopDependencies2 dependencies) {
    return new CarMultistopScreenInjector(dependencies);
  }

  public final BirdMultistopScreenInjector provideBirdMultistopScreenInjector(MultistopDependencies2 dependencies) {
    return new BirdMultistopScreenInjector(dependencies);
  }

  public final CarXtraMultistopScreenInjector provideCarXtraMultistopScreenInjector(MultistopDependencies2 dependencies) {
    return new CarXtraMultistopScreenInjector(dependencies);
  }

  public final SGCarMultistopScreenInjector provideSGCarMultistopScreenInjector(MultistopDependencies2 dependencies) {
    return new SGCarMultistopScreenInjector(dependencies);
  }

  /**
   * The stop API is made from the network factory here; the other objects are handed on as they
   * come. The screens' location listener (read by their presenters and stop call) comes last.
   */
  public final MultistopDependencies2 provideMultistopDependencies(NetworkFactory networkFactory, ErrorHandler errorHandler, LocationCache locationCache, ActiveBookingProvider activeBookingProvider, DataSource3 dataSource3, DriverStatusStore2 driverStatusStore2, ProfileRepository profileRepository, BookingStateRouter bookingStateRouter, RouteRepository routeRepository, GeofenceValidator geofenceValidator, TopUpGateway topUpGateway, TransportBookingFetcher transportBookingFetcher, DeviceInfo4 deviceInfo4, GopayCustomerStore gopayCustomerStore, ConversationViewModel conversationViewModel, CourierCancellationApi courierCancellationApi, DriverSessionRepository bookingRepository3, BookingService bookingService, LocalBookingRepository bookingRepository2, OnBoardingSteps onBoardingSteps, BookingErrorMapper bookingErrorMapper, DriverAnalyticsTracker driverAnalyticsTracker, FeatureToggles featureToggles, BookingMapper bookingMapper, DriverSessionState driverSessionState, AppResourceProvider resourceProvider2, NavigationTimerView navigationTimerView, NavigationController navigationController, ChatPresenterImpl chatPresenterImpl, ChatComponent chatComponent, OrderChatRepository chatRepository3, TelemetrySink telemetrySink, OrderService orderService, TripAdviceContext tripAdviceContext, ServiceTypeProvider serviceTypeProvider, PriceScreenState priceScreenState, OrderInformationRepository orderInformationRepository, NavigationLocationListener navigationLocationListener) {
    BookingStopApi stopApi = NetworkFactory.createService$default(networkFactory, null, null, BookingStopApi.class, 3, null);
    return new MultistopDependencies2() {
      public BookingStopApi getStore() { return stopApi; }
      public TopUpGateway getTracker() { return topUpGateway; }
      public DataSource3 getResourceProvider() { return dataSource3; }
      public DriverSessionRepository getDataSource() { return bookingRepository3; }
      public LocalBookingRepository getSessionStore() { return bookingRepository2; }
      public DriverSessionState getEventLogger() { return driverSessionState; }
      public NavigationLocationListener getThreadConfig() { return navigationLocationListener; }
      public ChatComponent getPhoneMapper() { return chatComponent; }
      public FeatureToggles getOrderStore() { return featureToggles; }
      public ProfileRepository getSession() { return profileRepository; }
      public CourierCancellationApi getLocationProvider() { return courierCancellationApi; }
      public ChatPresenterImpl getFeatureFlags() { return chatPresenterImpl; }
      public PriceScreenState getRouteHelper() { return priceScreenState; }
      public ErrorHandler getNavigator() { return errorHandler; }
      public TripAdviceContext getScreenState() { return tripAdviceContext; }
      public BookingStateRouter getResultsHolder() { return bookingStateRouter; }
      public BookingService getStopStore() { return bookingService; }
      public AppResourceProvider getRouteDetails() { return resourceProvider2; }
      public OnBoardingSteps getWayPointsCache() { return onBoardingSteps; }
      public LocationCache getBirdClient() { return locationCache; }
      public TransportBookingFetcher getPhoneDetails() { return transportBookingFetcher; }
      public NavigationController getIoScheduler() { return navigationController; }
      public RouteRepository getMarkerFactory() { return routeRepository; }
      public OrderInformationRepository getPermissionChecker() { return orderInformationRepository; }
      public DriverAnalyticsTracker getStopLocator() { return driverAnalyticsTracker; }
      public TelemetrySink getTripTracker() { return telemetrySink; }
      public BookingErrorMapper getDispatcher() { return bookingErrorMapper; }
      public ServiceTypeProvider getRouteMapper() { return serviceTypeProvider; }
      public GeofenceValidator getBitmapCache() { return geofenceValidator; }
      public ConversationViewModel getRouterProvider() { return conversationViewModel; }
      public DeviceInfo4 getStopDetails() { return deviceInfo4; }
      public DriverStatusStore2 getErrorHandler() { return driverStatusStore2; }
    };
  }
}
