/*
 * Builds the dependency graph for the bird pickup screen. The base class is typed with
 * BirdPickupFragment and RidePickupDependencies, so injectFragment receives the fragment directly
 * and builds a BirdPickupComponent from it and the parent dependencies. The module creates the
 * presenter and a badge mapper. It also builds two separate chains keyed by the fragment's order
 * number: one feeds payment details into a PaymentDetailsWidget, and the other feeds disclaimers
 * into a DisclaimersView. Both views read booking state for that order number while they are being
 * built.
 */
package com.obvaria.driver.ulysses.pickup.transport.bird;

import dark.BaseScreenInjector;
import dark.BirdPickupComponent;
import dark.BirdPickupEndpointRequester;
import dark.BirdPickupFragment;
import dark.BirdPickupPresenter;
import dark.BadgeEntity;
import dark.BadgeMapper;
import dark.BaseBadge;
import dark.Booking;
import dark.LocalBookingRepository;
import dark.DriverSessionRepository;
import dark.BookingService;
import dark.BookingSummaryMap;
import dark.BookingsApi;
import dark.BookingErrorMapper;
import dark.ChatComponent;
import dark.CourierCancellationApi;
import dark.DataSource3;
import dark.DetailsPresenter;
import dark.DisclaimerSource;
import dark.DisclaimersView;
import dark.DriverAnalyticsTracker;
import dark.DriverSessionState;
import dark.DriverStatusStore2;
import dark.FeatureToggles;
import dark.FeatureToggles2;
import dark.GeofenceValidator;
import dark.GopayAccountGateway;
import dark.IndexedSummaryMatcher;
import dark.ApiSummarySource;
import dark.ConversationViewModel;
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
import dark.TransportBookingView;
import dark.RemoteDetailsProvider;
import dark.RidePickupDependencies;
import dark.RouteRepository;
import dark.ServiceTypeProvider;
import dark.StoreDefaults;
import dark.SummarySource;
import dark.DriverArrivalUseCase2;
import dark.AppResourceProvider;
import dark.TripAdviceContext;

public final class BirdPickupScreenInjector extends BaseScreenInjector<BirdPickupFragment, RidePickupDependencies> {

  public interface Component {

    void inject(BirdPickupFragment target);

    interface Builder {

      Builder view(BirdPickupFragment view);

      Builder parentComponent(RidePickupDependencies component);

      Component build();

    }

  }

  public BirdPickupScreenInjector(RidePickupDependencies dependencies) {
    super(dependencies);
  }

  @Override
  public void injectFragment(BirdPickupFragment target) {
    // No cast is needed here because the type parameters bind the target and getDependencies to
    // the right types. A new component is built on every call.
    BirdPickupComponent.builder()
        .view(target)
        .parentComponent(getDependencies())
        .build()
        .inject(target);
  }

  public static final class BirdPickupModule {

    /**
     * Constructor order differs from this method's parameters: cancel reasons go before the route
     * repository, and chat before the navigation controller. Keep that order when adding
     * arguments. The fragment must implement TransportBookingView.
     */
    public final BirdPickupPresenter providePresenter(BirdPickupFragment view, CourierCancellationApi endpoint, DriverSessionRepository bookingRepository, PickupRequestSource pickupUseCase, DriverStatusStore2 driverStatusStore, RouteRepository locationRepository, GeofenceValidator routeValidator, DataSource3 cancelReasonsUseCase, ConversationViewModel conversationViewModel, GopayAccountGateway gopayAccountGateway, FeatureToggles2 featureToggles, DriverAnalyticsTracker analytics, DriverArrivalUseCase2 driverArrivalUseCase, DriverSessionState driverSessionState, NavigationLocationListener navLocationListener, NavigationController navController, ChatComponent chatDelegate, FeatureToggles tripFeatureToggle, AppResourceProvider resourceProvider, ServiceTypeProvider serviceTypeProvider, TripAdviceContext tripAdviceManager) {
      return new BirdPickupPresenter((TransportBookingView) view, endpoint, bookingRepository, pickupUseCase, driverStatusStore, cancelReasonsUseCase, locationRepository, routeValidator, conversationViewModel, gopayAccountGateway, featureToggles, analytics, driverArrivalUseCase, driverSessionState, navLocationListener, chatDelegate, navController, tripFeatureToggle, resourceProvider, serviceTypeProvider, tripAdviceManager);
    }

    /**
     * Converts badge entities to display badges using StoreDefaults and the app resources. The
     * payment and disclaimer providers below both take this map.
     */
    public final BookingSummaryMap<BadgeEntity, BaseBadge> provideSummaryMap(AppResourceProvider resourceProvider) {
      return new BadgeMapper(new StoreDefaults(), resourceProvider);
    }

    public final PaymentDetailsFactory providePaymentDetailsFactory(BirdPickupFragment view, LocalBookingRepository bookingRepository, OrderInformationRepository orderInfoRepository, BookingSummaryMap<BadgeEntity, BaseBadge> summaryMap) {
      // The order number, local booking repository and badge map go into a RemoteDetailsProvider.
      // PaymentDetailsRepository pairs that with order information, and PaymentDetailsProvider
      // then exposes it as the factory.
      PaymentDetailsSource repository = new PaymentDetailsRepository(orderInfoRepository, new RemoteDetailsProvider(view.getOrderNumber(), bookingRepository, summaryMap));
      return new PaymentDetailsProvider(repository);
    }

    public final DisclaimersView provideDisclaimersView(BirdPickupFragment view,  DisclaimerSource repository, LocalBookingRepository bookingRepository) {
      // The booking for the fragment's order number is fetched and cast to Booking to read its
      // service type, which the view receives once at construction. A stored value of another
      // class throws ClassCastException.
      return new DisclaimersView(view, new DetailsPresenter(repository), ((Booking) bookingRepository.getBooking(view.getOrderNumber()).get()).getServiceType());
    }

    public final PaymentDetailsWidget providePaymentDetailsWidget(BirdPickupFragment view, LocalBookingRepository bookingRepository, PaymentDetailsFactory paymentDetailsFactory) {
      // requireContext throws IllegalStateException if the fragment is not attached, so this
      // provider must run after attach. The service type is read the same way as for the
      // disclaimers view.
      return new PaymentDetailsWidget(view.requireContext(), new PaymentDetailsPresenter(paymentDetailsFactory), ((Booking) bookingRepository.getBooking(view.getOrderNumber()).get()).getServiceType());
    }

    public final DisclaimerSource provideDisclaimerSource(BirdPickupFragment view, LocalBookingRepository bookingRepository, OrderInformationRepository orderInfoRepository, BookingSummaryMap<BadgeEntity, BaseBadge> summaryMap) {
      // Builds its own RemoteDetailsProvider, separate from the payment chain, and wraps the
      // summary source in IndexedSummaryMatcher to serve as the DisclaimerSource that
      // provideDisclaimersView takes.
      SummarySource apiRepository = new ApiSummarySource(orderInfoRepository, new RemoteDetailsProvider(view.getOrderNumber(), bookingRepository, summaryMap));
      return new IndexedSummaryMatcher(apiRepository);
    }

    public final PickupRepository providePickupRepository(BookingsApi bookingsApi, BookingErrorMapper bookingErrorMapper, LocationCache locationCache, BookingService bookingService) {
      // Pickup requests go through BirdPickupEndpointRequester, built from the bookings API, error
      // mapper, location cache and booking service.
      return new BirdPickupEndpointRequester(bookingsApi, bookingErrorMapper, locationCache, bookingService);
    }

  }

}
