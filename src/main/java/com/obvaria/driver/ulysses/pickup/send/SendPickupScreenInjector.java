/*
 * Wires the send pickup card. inject builds a SendPickupComponent from the PickupCardFragment and
 * the LegEndpointProvider given to the constructor, then injects the fragment. BaseScreenInjector
 * is parameterised here with the fragment and dependency types, so neither needs a cast. The
 * module chains RemoteLegRepository into PickupInteractor into CourierPickupPresenter. Its
 * BadgeMapper backs the payment-details and disclaimer objects, which look bookings up by the
 * fragment's order number and read the service type for the widget and the disclaimers view.
 */
package com.obvaria.driver.ulysses.pickup.send;

import android.content.Context;

import dark.ActiveBookingProvider;
import dark.ApiSummarySource;
import dark.BadgeEntity;
import dark.BadgeMapper;
import dark.BaseBadge;
import dark.BaseScreenInjector;
import dark.Booking;
import dark.BookingErrorMapper;
import dark.LocalBookingRepository;
import dark.DriverSessionRepository;
import dark.BookingService;
import dark.BookingSummaryMap;
import dark.ChatComponent;
import dark.ConversationViewModel;
import dark.CourierCancellationApi;
import dark.CourierPickupPresenter;
import dark.DataSource3;
import dark.DetailsPresenter;
import dark.DisclaimerSource;
import dark.DisclaimersView;
import dark.DriverAnalyticsTracker;
import dark.DriverSessionState;
import dark.DriverStatusStore2;
import dark.ErrorHandler;
import dark.FeatureToggles;
import dark.FeatureToggles2;
import dark.GeofenceValidator;
import dark.GopayAccountChecker;
import dark.GopayAccountGateway;
import dark.GopayCustomerStore;
import dark.IndexedSummaryMatcher;
import dark.LegEndpointProvider;
import dark.LegRepository;
import dark.LocationCache;
import dark.NavigationController;
import dark.NavigationLocationListener;
import dark.OrderInformationRepository;
import dark.PaymentDetailsFactory;
import dark.PaymentDetailsPresenter;
import dark.PaymentDetailsProvider;
import dark.PaymentDetailsRepository;
import dark.PaymentDetailsWidget;
import dark.PickupCardFragment;
import dark.PickupInteractor;
import dark.PickupLegUseCase;
import dark.RemoteDetailsProvider;
import dark.RemoteLegRepository;
import dark.AppResourceProvider;
import dark.RouteApi;
import dark.RouteRepository;
import dark.SendPickupComponent;
import dark.ServiceTypeProvider;
import dark.StoreDefaults;
import dark.TripAdviceContext;

public final class SendPickupScreenInjector extends BaseScreenInjector<PickupCardFragment, LegEndpointProvider> {

  public SendPickupScreenInjector(LegEndpointProvider dependencies) {
    super(dependencies);
  }

  @Override
  public void inject(PickupCardFragment view) {
    // Builds a new component on every call. bindFragment makes this fragment available to every
    // module method that takes a PickupCardFragment.
    SendPickupComponent.builder()
        .bindFragment(view)
        .setDependencies(getDependencies())
        .build().inject(view);
  }

  // Implemented by the generated component class; injects the fragment.
  public interface Component {
    interface Builder {
      Builder bindFragment(PickupCardFragment pickupCardFragment);
      Builder setDependencies(LegEndpointProvider sendPickupDependencies);
      SendPickupScreenInjector.Component build();
    }

    void inject(PickupCardFragment pickupCardFragment);
  }

  public static final class SendPickupModule {

    public final CourierPickupPresenter providePresenter(
        PickupCardFragment pickupCardFragment, CourierCancellationApi connectionChecker, DriverSessionRepository driverProfileRepository,
        PickupLegUseCase pickupLegUseCase, DriverStatusStore2 driverState, DataSource3 bookingRepository2,
        RouteRepository fareCalculator, GeofenceValidator configProvider2, ConversationViewModel remoteConfig,
        GopayAccountGateway pickupConfig2, FeatureToggles2 fareCalculator2, DriverAnalyticsTracker analyticsTracker,
        DriverSessionState dialogHelper, ChatComponent configProvider, NavigationLocationListener bookingMapper,
        NavigationController errorMapper, FeatureToggles featureToggles, AppResourceProvider resourceProvider,
        ServiceTypeProvider cartMapper, TripAdviceContext imageRepository) {

      // The constructor order differs from the parameter list. The ChatComponent goes ahead of
      // analyticsTracker, and pickupLegUseCase follows them. When changing this call, match
      // arguments by constructor position, not by parameter position.
      return new CourierPickupPresenter(
          pickupCardFragment,
          connectionChecker,
          driverProfileRepository,
          driverState,
          bookingRepository2,
          fareCalculator,
          configProvider2,
          remoteConfig,
          pickupConfig2,
          fareCalculator2,
          configProvider,
          analyticsTracker,
          pickupLegUseCase,
          dialogHelper,
          bookingMapper,
          errorMapper,
          featureToggles,
          resourceProvider,
          cartMapper,
          imageRepository);
    }

    public final PickupLegUseCase provideInteractor(
        LegRepository legRepository, ErrorHandler driverSession, ActiveBookingProvider activeBookingUseCase,
        NavigationLocationListener bookingMapper, NavigationController errorMapper) {

      // Uses the same five-argument PickupInteractor wiring as the navigation module. The
      // LegRepository is the RemoteLegRepository that provideRepository returns.
      return new PickupInteractor(legRepository, driverSession, activeBookingUseCase, bookingMapper, errorMapper);
    }

    /**
     * Unlike the plain pickup repository wiring, RemoteLegRepository also takes a
     * BookingService, which the parent graph must provide.
     */
    public final LegRepository provideRepository(
        RouteApi routeApi, BookingErrorMapper pickupDataSource, LocationCache locationProvider,
        BookingService bookingNavigator) {

      return new RemoteLegRepository(routeApi, pickupDataSource, locationProvider, bookingNavigator);
    }

    public final BookingSummaryMap<BadgeEntity, BaseBadge> provideMapper(AppResourceProvider resourceProvider) {
      // Feeds the BookingSummaryMap parameter of both provideStore and provideDispatcher. A new
      // StoreDefaults is made on each call.
      return new BadgeMapper(new StoreDefaults(), resourceProvider);
    }

    public final PaymentDetailsFactory provideStore(
        PickupCardFragment pickupCardFragment, LocalBookingRepository bookingStore,
        OrderInformationRepository screenState, BookingSummaryMap<BadgeEntity, BaseBadge> mapper) {

      // The order number is the booking key given to RemoteDetailsProvider. This instance is
      // separate from the one provideDispatcher builds from the same inputs.
      return new PaymentDetailsProvider(new PaymentDetailsRepository(screenState, new RemoteDetailsProvider(pickupCardFragment.getOrderNumber(), bookingStore, mapper)));
    }

    public final DisclaimersView provideListener(
        PickupCardFragment pickupCardFragment, DisclaimerSource disclaimerSource, LocalBookingRepository bookingStore) {

      // The lookup result is cast to Booking to read its service type. The order number must
      // already resolve in bookingStore when this runs, since get() is applied directly.
      return new DisclaimersView(pickupCardFragment, new DetailsPresenter(disclaimerSource), ((Booking) bookingStore.getBooking(pickupCardFragment.getOrderNumber()).get()).getServiceType());
    }

    public final PaymentDetailsWidget provideViewFactory(
        PickupCardFragment pickupCardFragment, LocalBookingRepository bookingStore, PaymentDetailsFactory screenNavigator) {

      // requireContext throws IllegalStateException if the fragment is not attached.
      Context context = pickupCardFragment.requireContext();
      // Performs the same lookup and Booking cast as provideListener, repeated here rather than
      // shared.
      return new PaymentDetailsWidget(context, new PaymentDetailsPresenter(screenNavigator), ((Booking) bookingStore.getBooking(pickupCardFragment.getOrderNumber()).get()).getServiceType());
    }

    public final DisclaimerSource provideDispatcher(
        PickupCardFragment pickupCardFragment, LocalBookingRepository bookingStore,
        OrderInformationRepository screenState, BookingSummaryMap<BadgeEntity, BaseBadge> mapper) {

      // The DisclaimerSource built here is the one provideListener wraps in a DetailsPresenter.
      return new IndexedSummaryMatcher(new ApiSummarySource(screenState, new RemoteDetailsProvider(pickupCardFragment.getOrderNumber(), bookingStore, mapper)));
    }

    /**
     * The GopayAccountGateway built here is what providePresenter receives.
     */
    public final GopayAccountGateway provideTracker(GopayCustomerStore configSource) {
      return new GopayAccountChecker(configSource);
    }
  }
}
