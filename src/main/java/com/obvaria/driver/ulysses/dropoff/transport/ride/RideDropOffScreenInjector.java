package com.obvaria.driver.ulysses.dropoff.transport.ride;

import android.content.Context;

import dark.ActiveBookingProvider;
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
import dark.CacheStore;
import dark.ChatComponent;
import dark.CompletionApi;
import dark.ConversationViewModel;
import dark.CourierCancellationApi;
import dark.CrashReporter;
import dark.DriverAnalyticsTracker;
import dark.DriverSessionState;
import dark.DriverStatusController;
import dark.DriverStatusStore2;
import dark.DropOffDependencies;
import dark.DropOffRepository;
import dark.DropOffStateStore;
import dark.TransportDropOffView;
import dark.ErrorHandler;
import dark.FeatureToggles;
import dark.GeofenceValidator;
import dark.LocationCache;
import dark.LocationReporter;
import dark.MessageFormatter;
import dark.NavigationController;
import dark.NavigationLocationListener;
import dark.NetworkFactory;
import dark.ObjectCache;
import dark.OnBoardingSteps;
import dark.LocalOrderDetailRepository;
import dark.OrderInformationRepository;
import dark.PaymentDetailsFactory;
import dark.PaymentDetailsPresenter;
import dark.PaymentDetailsProvider;
import dark.PaymentDetailsRepository;
import dark.PaymentDetailsWidget;
import dark.ProfileRepository;
import dark.QuoteRepository;
import dark.RemoteDetailsProvider;
import dark.RemoteFares;
import dark.AppResourceProvider;
import dark.RideDropOffComponent;
import dark.RideDropOffFragment;
import dark.RouteRepository;
import dark.ServiceTypeProvider;
import dark.StoreDefaults;
import dark.TakeABreakPreferences;
import dark.TopUpGateway;
import dark.TransportDropOffPresenter;
import dark.TripAdviceContext;

/**
 * Builds the ride drop-off screen's object graph from the shared DropOffDependencies, as the SG
 * car drop-off injector does for its screen. A new component is built for each fragment.
 */
public final class RideDropOffScreenInjector extends BaseScreenInjector<RideDropOffFragment, DropOffDependencies> {

  public interface Component {

    void inject(RideDropOffFragment fragment);

    interface Builder {

      Builder dependencies(DropOffDependencies dependencies);

      Builder fragment(RideDropOffFragment fragment);

      Component build();

    }

  }

  public RideDropOffScreenInjector(DropOffDependencies dependencies) {
    super(dependencies);
  }

  @Override
  public void injectFragment(RideDropOffFragment fragment) {
    RideDropOffComponent.builder().fragment(fragment).dependencies(getDependencies()).build().inject(fragment);
  }

  public static final class RideDropOffModule {

    /**
     * The fragment must implement TransportDropOffView for the cast to succeed.
     */
    public final TransportDropOffPresenter provideView(RideDropOffFragment view, DropOffStateStore dropOffStateStore, RouteRepository routeRepository, GeofenceValidator geofenceValidator, TopUpGateway topUpGateway, CourierCancellationApi cancellationApi, DriverSessionRepository bookingRepository3, ConversationViewModel conversationViewModel, OnBoardingSteps onBoardingSteps, ActiveBookingProvider activeBookingProvider, DriverAnalyticsTracker analytics, DriverSessionState sessionState, NavigationLocationListener navigationLocationListener, ChatComponent chatComponent, LocalBookingRepository bookingRepository, DriverStatusStore2 driverStatusStore, LocationReporter locationReporter, FeatureToggles featureToggles, AppResourceProvider resourceProvider, ServiceTypeProvider serviceTypeProvider, TripAdviceContext tripAdviceContext) {
      return new TransportDropOffPresenter((TransportDropOffView) view, cancellationApi, bookingRepository3, activeBookingProvider, dropOffStateStore, routeRepository, geofenceValidator, topUpGateway, conversationViewModel, onBoardingSteps, analytics, sessionState, navigationLocationListener, chatComponent, bookingRepository, driverStatusStore, locationReporter, featureToggles, resourceProvider, serviceTypeProvider, tripAdviceContext);
    }

    public final DropOffStateStore providePresenter(QuoteRepository quoteRepository, ProfileRepository profileRepository, ErrorHandler errorHandler, ConversationViewModel conversationViewModel, ObjectCache objectCache, CacheStore cacheStore, DriverStatusController driverStatusController, DriverStatusStore2 driverStatusStore, TakeABreakPreferences takeABreakPreferences, CrashReporter crashReporter, NavigationLocationListener navigationLocationListener, NavigationController navigationController, MessageFormatter messageFormatter) {
      return new RemoteFares(quoteRepository, profileRepository, errorHandler, objectCache, conversationViewModel, cacheStore, driverStatusController, driverStatusStore, takeABreakPreferences, crashReporter, navigationLocationListener, navigationController, messageFormatter);
    }

    public final BookingSummaryMap<BadgeEntity, BaseBadge> provideStream(AppResourceProvider resourceProvider) {
      return new BadgeMapper(new StoreDefaults(), resourceProvider);
    }

    public final PaymentDetailsFactory providePresenter(RideDropOffFragment view, LocalBookingRepository bookingRepository, OrderInformationRepository orderInformationRepository, BookingSummaryMap<BadgeEntity, BaseBadge> badgeMapper) {
      return new PaymentDetailsProvider(new PaymentDetailsRepository(orderInformationRepository, new RemoteDetailsProvider(view.getOrderNumber(), bookingRepository, badgeMapper)));
    }

    /**
     * The fragment must be attached, and the booking for its order number must be in the
     * repository.
     */
    public final PaymentDetailsWidget provideRouter(RideDropOffFragment view, LocalBookingRepository bookingRepository, PaymentDetailsFactory factory) {
      Context context = view.requireContext();
      return new PaymentDetailsWidget(context, new PaymentDetailsPresenter(factory), ((Booking) bookingRepository.getBooking(view.getOrderNumber()).get()).getServiceType());
    }

    /**
     * A new CompletionApi service is created from the factory each time this provider runs.
     */
    public final QuoteRepository provideRideDependency(NetworkFactory networkFactory, LocationCache locationCache, BookingErrorMapper errorMapper, BookingService bookingService, LocalOrderDetailRepository orderDetailRepository) {
      return new DropOffRepository(NetworkFactory.createService$default(networkFactory, null, null, CompletionApi.class, 3, null), locationCache, errorMapper, bookingService, orderDetailRepository);
    }

  }

}
