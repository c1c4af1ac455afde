package com.obvaria.driver.ulysses.pickup.transport.ride;

import dark.BadgeEntity;
import dark.BadgeMapper;
import dark.BaseBadge;
import dark.BaseScreenInjector;
import dark.BirdPickupEndpointRequester;
import dark.BookingErrorMapper;
import dark.LocalBookingRepository;
import dark.DriverSessionRepository;
import dark.BookingService;
import dark.BookingSummaryMap;
import dark.BookingsApi;
import dark.ChatComponent;
import dark.ConversationViewModel;
import dark.CourierCancellationApi;
import dark.DataSource3;
import dark.DriverAnalyticsTracker;
import dark.DriverArrivalUseCase2;
import dark.DriverSessionState;
import dark.DriverStatusStore2;
import dark.FeatureToggles;
import dark.FeatureToggles2;
import dark.GeofenceValidator;
import dark.GopayAccountGateway;
import dark.LocationCache;
import dark.NavigationController;
import dark.NavigationLocationListener;
import dark.OrderInformationRepository;
import dark.PaymentDetailsFactory;
import dark.PaymentDetailsPresenter;
import dark.PaymentDetailsProvider;
import dark.PaymentDetailsRepository;
import dark.PaymentDetailsSource;
import dark.PaymentDetailsWidget;
import dark.PickupRepository;
import dark.PickupRequestSource;
import dark.RemoteDetailsProvider;
import dark.AppResourceProvider;
import dark.RidePickupComponent;
import dark.RidePickupDependencies;
import dark.RidePickupFragment;
import dark.RidePickupPresenter;
import dark.RouteRepository;
import dark.ServiceTypeProvider;
import dark.StoreDefaults;
import dark.TripAdviceContext;
import dark.Booking;

/**
 * The ride pickup screen's injector: builds a RidePickupComponent for the fragment on the ride
 * pickup dependencies, as the bird and car pickup injectors do for theirs.
 */
public final class RidePickupScreenInjector extends BaseScreenInjector<RidePickupFragment, RidePickupDependencies> {

  public interface Component {

    void inject(RidePickupFragment target);

    interface Builder {

      Builder setPickupScreen(RidePickupFragment pickupScreen);

      Builder setDependencies(RidePickupDependencies dependencies);

      Component build();

    }

  }

  public RidePickupScreenInjector(RidePickupDependencies dependencies) {
    super(dependencies);
  }

  @Override
  public void injectFragment(RidePickupFragment target) {
    RidePickupComponent.builder()
        .setPickupScreen(target)
        .setDependencies(getDependencies())
        .build()
        .inject(target);
  }

  public static final class RidePickupModule {

    public final RidePickupPresenter provideRidePickupPresenter(RidePickupFragment view, CourierCancellationApi endpoint, DriverSessionRepository bookingRepository, PickupRequestSource pickupUseCase, DriverStatusStore2 driverStatusStore, RouteRepository locationRepository, GeofenceValidator routeValidator, DataSource3 cancelReasonsUseCase, ConversationViewModel conversationViewModel, GopayAccountGateway gopayAccountGateway, FeatureToggles2 featureToggles, DriverAnalyticsTracker analytics, DriverArrivalUseCase2 driverArrivalUseCase, DriverSessionState driverSessionState, NavigationLocationListener navLocationListener, NavigationController navController, ChatComponent chatDelegate, FeatureToggles tripFeatureToggle, AppResourceProvider resourceProvider, ServiceTypeProvider serviceTypeProvider, TripAdviceContext tripAdviceManager) {
      return new RidePickupPresenter(view, endpoint, bookingRepository, pickupUseCase, driverStatusStore, cancelReasonsUseCase, locationRepository, routeValidator, conversationViewModel, gopayAccountGateway, featureToggles, analytics, driverArrivalUseCase, driverSessionState, navLocationListener, chatDelegate, navController, tripFeatureToggle, resourceProvider, serviceTypeProvider, tripAdviceManager);
    }

    public final BookingSummaryMap<BadgeEntity, BaseBadge> provideBookingSummaryMap(AppResourceProvider resourceProvider) {
      return new BadgeMapper(new StoreDefaults(), resourceProvider);
    }

    public final PaymentDetailsFactory providePaymentDetailsFactory(RidePickupFragment view, LocalBookingRepository bookingRepository, OrderInformationRepository orderInfoRepository, BookingSummaryMap<BadgeEntity, BaseBadge> summaryMap) {
      PaymentDetailsSource repository = new PaymentDetailsRepository(orderInfoRepository, new RemoteDetailsProvider(view.getOrderNumber(), bookingRepository, summaryMap));
      return new PaymentDetailsProvider(repository);
    }

    public final PaymentDetailsWidget providePaymentDetailsWidget(RidePickupFragment view, LocalBookingRepository bookingRepository, PaymentDetailsFactory paymentDetailsFactory) {
      return new PaymentDetailsWidget(view.requireContext(), new PaymentDetailsPresenter(paymentDetailsFactory), ((Booking) bookingRepository.getBooking(view.getOrderNumber()).get()).getServiceType());
    }

    public final PickupRepository providePickupRepository(BookingsApi bookingsApi, BookingErrorMapper bookingErrorMapper, LocationCache locationCache, BookingService bookingService) {
      return new BirdPickupEndpointRequester(bookingsApi, bookingErrorMapper, locationCache, bookingService);
    }

  }

}
