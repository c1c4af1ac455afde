package com.obvaria.driver.ulysses.pickup.transport.carXtra;


import dark.BadgeEntity;
import dark.BadgeMapper;
import dark.BaseBadge;
import dark.BaseScreenInjector;
import dark.BirdPickupEndpointRequester;
import dark.Booking;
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
import dark.DetailsProvider;
import dark.DriverAnalyticsTracker;
import dark.DriverArrivalUseCase2;
import dark.DriverSessionState;
import dark.DriverStatusStore2;
import dark.FeatureToggles;
import dark.FeatureToggles2;
import dark.GeofenceValidator;
import dark.CarXtraPickupFragment;
import dark.CarXtraPickupPresenterHolder;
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
import dark.RidePickupDependencies;
import dark.RouteRepository;
import dark.CarXtraPickupComponent;
import dark.ServiceTypeProvider;
import dark.StoreDefaults;
import dark.TripAdviceContext;

/**
 * Injects the car-xtra pickup card ({@link CarXtraPickupFragment}) from the pickup screens' bundle,
 * which PickupScreenInjectorModule's createCarXtraPickupScreenInjector hands it, the way the car
 * card's injector does: a new {@link CarXtraPickupComponent} for each inject.
 */
public final class CarXtraPickupScreenInjector extends BaseScreenInjector<CarXtraPickupFragment, RidePickupDependencies> {

    public interface Component {
        void inject(CarXtraPickupFragment target);

        interface Builder {
            Builder screen(CarXtraPickupFragment screen);

            Builder dependencies(RidePickupDependencies dependencies);

            Component build();
        }
    }

    public CarXtraPickupScreenInjector(RidePickupDependencies dependencies) {
        super(dependencies);
    }

    @Override
    public void injectFragment(CarXtraPickupFragment target) {
        CarXtraPickupComponent.builder()
                .screen(target)
                .dependencies(getDependencies())
                .build()
                .inject(target);
    }

    /** What the car-xtra card's factories take from: its presenter holder, payment widget and repository. */
    public static final class CarXtraPickupModule {

        public final PickupRepository providePickup(BookingsApi bookingsApi, BookingErrorMapper bookingErrorMapper, LocationCache locationCache, BookingService bookingService) {
            return new BirdPickupEndpointRequester(bookingsApi, bookingErrorMapper, locationCache, bookingService);
        }

        public final CarXtraPickupPresenterHolder providePresenterHolder(CarXtraPickupFragment view, CourierCancellationApi endpoint, DriverSessionRepository bookingRepository, PickupRequestSource pickupUseCase, DriverStatusStore2 driverStatusStore, RouteRepository locationRepository, GeofenceValidator routeValidator, DataSource3 cancelReasonsUseCase, ConversationViewModel conversationViewModel, GopayAccountGateway gopayAccountGateway, FeatureToggles2 featureToggles, DriverAnalyticsTracker analytics, DriverArrivalUseCase2 driverArrivalUseCase, DriverSessionState driverSessionState, NavigationLocationListener navLocationListener, NavigationController navController, ChatComponent chatDelegate, FeatureToggles tripFeatureToggle, AppResourceProvider resourceProvider, ServiceTypeProvider serviceTypeProvider, TripAdviceContext tripAdviceManager) {
            return new CarXtraPickupPresenterHolder(view, endpoint, bookingRepository, pickupUseCase, driverStatusStore, cancelReasonsUseCase, locationRepository, routeValidator, conversationViewModel, gopayAccountGateway, featureToggles, analytics, driverArrivalUseCase, driverSessionState, navLocationListener, chatDelegate, navController, tripFeatureToggle, resourceProvider, serviceTypeProvider, tripAdviceManager);
        }

        public final BookingSummaryMap<BadgeEntity, BaseBadge> provideSummaryMap(AppResourceProvider resourceProvider) {
            return new BadgeMapper(new StoreDefaults(), resourceProvider);
        }

        /** Keyed on the card's order number, so it must be set before injection. */
        public final PaymentDetailsFactory providePaymentDetailsFactory(CarXtraPickupFragment view, LocalBookingRepository bookingRepository, OrderInformationRepository orderInfoRepository, BookingSummaryMap<BadgeEntity, BaseBadge> summaryMap) {
            PaymentDetailsSource repository = new PaymentDetailsRepository(orderInfoRepository, (DetailsProvider) new RemoteDetailsProvider(view.getOrderNumber(), bookingRepository, summaryMap));
            return new PaymentDetailsProvider(repository);
        }

        public final PaymentDetailsWidget providePaymentDetailsWidget(CarXtraPickupFragment view, LocalBookingRepository bookingRepository, PaymentDetailsFactory paymentDetailsFactory) {
            return new PaymentDetailsWidget(view.requireContext(), new PaymentDetailsPresenter(paymentDetailsFactory), ((Booking) bookingRepository.getBooking(view.getOrderNumber()).get()).getServiceType());
        }
    }
}
