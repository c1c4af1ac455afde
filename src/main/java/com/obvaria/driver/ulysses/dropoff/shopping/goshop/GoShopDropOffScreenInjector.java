package com.obvaria.driver.ulysses.dropoff.shopping.goshop;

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
import dark.DropOffCardPresenter;
import dark.DropOffComponent;
import dark.DropOffRepositoryImpl;
import dark.DropOffStateStore;
import dark.DropOffSubmitViewModel;
import dark.ErrorHandler;
import dark.FeatureToggles;
import dark.GeofenceValidator;
import dark.GoShopDropOffComponent;
import dark.GoShopFragment;
import dark.LocationCache;
import dark.LocationReporter;
import dark.NavigationController;
import dark.NavigationLocationListener;
import dark.NetworkFactory;
import dark.ObjectCache;
import dark.OnBoardingSteps;
import dark.LocalOrderDetailRepository;
import dark.OrderInformationRepository;
import dark.OrderRepository;
import dark.PaymentDetailsFactory;
import dark.PaymentDetailsPresenter;
import dark.PaymentDetailsProvider;
import dark.PaymentDetailsRepository;
import dark.PaymentDetailsWidget;
import dark.ProfileRepository;
import dark.RemoteDetailsProvider;
import dark.AppResourceProvider;
import dark.RouteRepository;
import dark.ServiceTypeProvider;
import dark.StoreDefaults;
import dark.TakeABreakPreferences;
import dark.TopUpGateway;
import dark.TripAdviceContext;

/**
 * Builds the GoShop drop-off screen's (GoShopFragment's) object graph from the shared
 * DropOffComponent, as the GoMart drop-off injector does for its screen. A new component is built
 * for each fragment.
 */
public final class GoShopDropOffScreenInjector extends BaseScreenInjector<GoShopFragment, DropOffComponent> {

  public interface Component {

    void inject(GoShopFragment fragment);

    interface Builder {

      Builder setAppComponent(DropOffComponent appComponent);

      Builder setShoppingScreen(GoShopFragment shoppingScreen);

      Component build();

    }

  }

  public GoShopDropOffScreenInjector(DropOffComponent dependencies) {
    super(dependencies);
  }

  @Override
  public void injectFragment(GoShopFragment fragment) {
    GoShopDropOffComponent.builder().setShoppingScreen(fragment).setAppComponent(getDependencies()).build().inject(fragment);
  }

  public static final class GoShopDropOffModule {

    /**
     * A new CompletionApi service is created from the factory each time this provider runs.
     */
    public final OrderRepository provideScreen(NetworkFactory networkFactory, LocationCache locationCache, BookingErrorMapper errorMapper, BookingService bookingService, LocalOrderDetailRepository orderDetailRepository) {
      return new DropOffRepositoryImpl(NetworkFactory.createService$default(networkFactory, null, null, CompletionApi.class, 3, null), locationCache, errorMapper, bookingService, orderDetailRepository);
    }

    public final DropOffStateStore providePresenter(OrderRepository repository, ProfileRepository profileRepository, ErrorHandler errorHandler, LocalBookingRepository bookingRepository, ObjectCache objectCache, ConversationViewModel conversationViewModel, CacheStore cacheStore, DriverStatusController driverStatusController, DriverStatusStore2 driverStatusStore, TakeABreakPreferences takeABreakPreferences, CrashReporter crashReporter, NavigationLocationListener navigationLocationListener, NavigationController navigationController) {
      return new DropOffSubmitViewModel(repository, profileRepository, bookingRepository, errorHandler, objectCache, conversationViewModel, cacheStore, driverStatusController, driverStatusStore, takeABreakPreferences, crashReporter, navigationLocationListener, navigationController);
    }

    public final DropOffCardPresenter provideFragment(GoShopFragment view, DropOffStateStore dropOffStateStore, RouteRepository routeRepository, GeofenceValidator geofenceValidator, TopUpGateway topUpGateway, CourierCancellationApi cancellationApi, DriverSessionRepository bookingRepository3, ConversationViewModel conversationViewModel, OnBoardingSteps onBoardingSteps, ActiveBookingProvider activeBookingProvider, DriverAnalyticsTracker analytics, DriverSessionState sessionState, NavigationLocationListener navigationLocationListener, ChatComponent chatComponent, LocalBookingRepository bookingRepository, DriverStatusStore2 driverStatusStore, LocationReporter locationReporter, FeatureToggles featureToggles, AppResourceProvider resourceProvider, ServiceTypeProvider serviceTypeProvider, TripAdviceContext tripAdviceContext) {
      return new DropOffCardPresenter(view, cancellationApi, bookingRepository3, activeBookingProvider, dropOffStateStore, routeRepository, geofenceValidator, topUpGateway, conversationViewModel, onBoardingSteps, analytics, sessionState, navigationLocationListener, chatComponent, bookingRepository, driverStatusStore, locationReporter, featureToggles, resourceProvider, serviceTypeProvider, tripAdviceContext);
    }

    public final BookingSummaryMap<BadgeEntity, BaseBadge> provideUrl(AppResourceProvider resourceProvider) {
      return new BadgeMapper(new StoreDefaults(), resourceProvider);
    }

    public final PaymentDetailsFactory provideScreenState(GoShopFragment view, LocalBookingRepository bookingRepository, OrderInformationRepository orderInformationRepository, BookingSummaryMap<BadgeEntity, BaseBadge> badgeMapper) {
      return new PaymentDetailsProvider(new PaymentDetailsRepository(orderInformationRepository, new RemoteDetailsProvider(view.getOrderNumber(), bookingRepository, badgeMapper)));
    }

    /**
     * The fragment must be attached, and the booking for its order number must be in the
     * repository.
     */
    public final PaymentDetailsWidget provideRouter(GoShopFragment view, LocalBookingRepository bookingRepository, PaymentDetailsFactory factory) {
      Context context = view.requireContext();
      return new PaymentDetailsWidget(context, new PaymentDetailsPresenter(factory), ((Booking) bookingRepository.getBooking(view.getOrderNumber()).get()).getServiceType());
    }

  }

}
