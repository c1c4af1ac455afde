package com.obvaria.driver.ulysses.multistop.transport.carXtra;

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
import dark.CarXtraComponent;
import dark.CarXtraMultistopFragment;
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
import dark.RouteRepository;
import dark.ServiceTypeProvider;
import dark.StopCompletionRepository;
import dark.StoreDefaults;
import dark.TopUpGateway;
import dark.TripAdviceContext;

/**
 * Builds the car-xtra multistop screen's object graph (CarXtraMultistopFragment, the car multistop screen
 * with the car-xtra icon) from the multistop screens' dependencies. A new component is built
 * for each fragment.
 */
public final class CarXtraMultistopScreenInjector extends BaseScreenInjector<CarXtraMultistopFragment, MultistopDependencies2> {

  public interface ScreenComponent {

    void inject(CarXtraMultistopFragment fragment);

    interface Builder {

      Builder screen(CarXtraMultistopFragment fragment);

      Builder dependencies(MultistopDependencies2 dependencies);

      ScreenComponent build();
    }
  }

  public CarXtraMultistopScreenInjector(MultistopDependencies2 dependencies) {
    super(dependencies);
  }

  @Override
  public void injectFragment(CarXtraMultistopFragment fragment) {
    CarXtraComponent.builder().screen(fragment).dependencies(getDependencies()).build().inject(fragment);
  }

  public static final class CarXtraMultistopModule {

    public final StopCompletionRepository provideStopCompletionRepository(BookingStopApi bookingStopApi, BookingErrorMapper bookingErrorMapper, LocationCache locationCache, BookingService bookingService) {
      return new CarMultistopDataSource(bookingStopApi, bookingErrorMapper, locationCache, bookingService);
    }

    public final MultistopPresenter providePresenter(CarXtraMultistopFragment view, CourierCancellationApi cancellationApi, DriverSessionRepository bookingRepository3, ApiCallFactory apiCallFactory, DriverStatusStore2 driverStatusStore, RouteRepository routeRepository, GeofenceValidator geofenceValidator, TopUpGateway topUpGateway, DataSource3 dataSource, ConversationViewModel conversationViewModel, OnBoardingSteps onBoardingSteps, DriverAnalyticsTracker analytics, DriverSessionState sessionState, NavigationLocationListener navigationLocationListener, NavigationController navigationController, ChatComponent chatComponent, FeatureToggles featureToggles, AppResourceProvider resourceProvider, ServiceTypeProvider serviceTypeProvider, TripAdviceContext tripAdviceContext) {
      return new MultistopPresenter(view, cancellationApi, bookingRepository3, apiCallFactory, driverStatusStore, dataSource, routeRepository, geofenceValidator, topUpGateway, conversationViewModel, onBoardingSteps, analytics, sessionState, navigationLocationListener, navigationController, chatComponent, featureToggles, resourceProvider, serviceTypeProvider, tripAdviceContext);
    }

    public final BookingSummaryMap<BadgeEntity, BaseBadge> provideSummary(AppResourceProvider resourceProvider) {
      return new BadgeMapper(new StoreDefaults(), resourceProvider);
    }

    public final PaymentDetailsFactory providePaymentDetailsFactory(CarXtraMultistopFragment view, LocalBookingRepository bookingRepository, OrderInformationRepository orderInformationRepository, BookingSummaryMap<BadgeEntity, BaseBadge> badgeMapper) {
      return new PaymentDetailsProvider(new PaymentDetailsRepository(orderInformationRepository, new RemoteDetailsProvider(view.getOrderNumber(), bookingRepository, badgeMapper)));
    }

    /**
     * The fragment must be attached, and the booking for its order number must be in the
     * repository.
     */
    public final PaymentDetailsWidget providePaymentDetailsWidget(CarXtraMultistopFragment view, LocalBookingRepository bookingRepository, PaymentDetailsFactory factory) {
      Context context = view.requireContext();
      return new PaymentDetailsWidget(context, new PaymentDetailsPresenter(factory), ((Booking) bookingRepository.getBooking(view.getOrderNumber()).get()).getServiceType());
    }
  }
}
