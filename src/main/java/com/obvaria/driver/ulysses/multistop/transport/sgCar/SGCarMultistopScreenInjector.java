package com.obvaria.driver.ulysses.multistop.transport.sgCar;

import android.content.Context;

import dark.ApiCallFactory;
import dark.BadgeEntity;
import dark.BadgeMapper;
import dark.BaseBadge;
import dark.BaseScreenInjector;
import dark.Booking;
import dark.BookingErrorMapper;
import dark.LocalBookingRepository;
import dark.DriverSessionRepository;
import dark.BookingService;
import dark.BookingStopApi;
import dark.CarMultistopDataSource;
import dark.BookingSummaryMap;
import dark.ChatComponent;
import dark.ConversationViewModel;
import dark.CourierCancellationApi;
import dark.DataSource3;
import dark.DriverAnalyticsTracker;
import dark.DriverSessionState;
import dark.DriverStatusStore2;
import dark.FeatureToggles;
import dark.GeofenceValidator;
import dark.GoCarPlaceholderFragment;
import dark.LocationCache;
import dark.MultistopDependencies2;
import dark.MultistopPresenter;
import dark.NavigationController;
import dark.NavigationLocationListener;
import dark.OnBoardingSteps;
import dark.OrderInformationRepository;
import dark.PaymentDetailsFactory;
import dark.PaymentDetailsPresenter;
import dark.PaymentDetailsProvider;
import dark.PaymentDetailsRepository;
import dark.PaymentDetailsWidget;
import dark.RemoteDetailsProvider;
import dark.AppResourceProvider;
import dark.SGCarMultistopComponent;
import dark.RouteRepository;
import dark.ServiceTypeProvider;
import dark.StopCompletionRepository;
import dark.StoreDefaults;
import dark.TopUpGateway;
import dark.TripAdviceContext;

/**
 * Builds the SG car multistop screen's object graph (GoCarPlaceholderFragment, the car multistop
 * screen of the SG car service) from the multistop screens' dependencies. A new component is built
 * for each fragment.
 */
public final class SGCarMultistopScreenInjector extends BaseScreenInjector<GoCarPlaceholderFragment, MultistopDependencies2> {

  public interface Component {

    void inject(GoCarPlaceholderFragment fragment);

    interface Builder {

      Builder fragment(GoCarPlaceholderFragment fragment);

      Builder dependencies(MultistopDependencies2 dependencies);

      Component build();
    }
  }

  public SGCarMultistopScreenInjector(MultistopDependencies2 dependencies) {
    super(dependencies);
  }

  @Override
  public void injectFragment(GoCarPlaceholderFragment fragment) {
    SGCarMultistopComponent.builder().fragment(fragment).dependencies(getDependencies()).build().inject(fragment);
  }

  public static final class SGCarMultistopModule {

    public final StopCompletionRepository provideValue(BookingStopApi bookingStopApi, BookingErrorMapper bookingErrorMapper, LocationCache locationCache, BookingService bookingService) {
      return new CarMultistopDataSource(bookingStopApi, bookingErrorMapper, locationCache, bookingService);
    }

    public final MultistopPresenter providePresenter(GoCarPlaceholderFragment view, CourierCancellationApi cancellationApi, DriverSessionRepository bookingRepository3, ApiCallFactory apiCallFactory, DriverStatusStore2 driverStatusStore, RouteRepository routeRepository, TopUpGateway topUpGateway, GeofenceValidator geofenceValidator, DataSource3 dataSource, ConversationViewModel conversationViewModel, OnBoardingSteps onBoardingSteps, DriverAnalyticsTracker analytics, DriverSessionState sessionState, NavigationLocationListener navigationLocationListener, NavigationController navigationController, ChatComponent chatComponent, FeatureToggles featureToggles, AppResourceProvider resourceProvider, ServiceTypeProvider serviceTypeProvider, TripAdviceContext tripAdviceContext) {
      return new MultistopPresenter(view, cancellationApi, bookingRepository3, apiCallFactory, driverStatusStore, dataSource, routeRepository, geofenceValidator, topUpGateway, conversationViewModel, onBoardingSteps, analytics, sessionState, navigationLocationListener, navigationController, chatComponent, featureToggles, resourceProvider, serviceTypeProvider, tripAdviceContext);
    }

    public final BookingSummaryMap<BadgeEntity, BaseBadge> provideBookingSummaryMap(AppResourceProvider resourceProvider) {
      return new BadgeMapper(new StoreDefaults(), resourceProvider);
    }

    public final PaymentDetailsFactory providePaymentDetailsFactory(GoCarPlaceholderFragment view, LocalBookingRepository bookingRepository, OrderInformationRepository orderInformationRepository, BookingSummaryMap<BadgeEntity, BaseBadge> badgeMapper) {
      return new PaymentDetailsProvider(new PaymentDetailsRepository(orderInformationRepository, new RemoteDetailsProvider(view.getOrderNumber(), bookingRepository, badgeMapper)));
    }

    /**
     * The fragment must be attached, and the booking for its order number must be in the
     * repository.
     */
    public final PaymentDetailsWidget provide(GoCarPlaceholderFragment view, LocalBookingRepository bookingRepository, PaymentDetailsFactory factory) {
      Context context = view.requireContext();
      return new PaymentDetailsWidget(context, new PaymentDetailsPresenter(factory), ((Booking) bookingRepository.getBooking(view.getOrderNumber()).get()).getServiceType());
    }
  }
}
