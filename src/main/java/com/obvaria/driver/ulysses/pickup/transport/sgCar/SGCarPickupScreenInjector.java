package com.obvaria.driver.ulysses.pickup.transport.sgCar;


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
import dark.SGCarPickupFragment;
import dark.GopayAccountGateway;
import dark.LocationCache;
import dark.Mapper2;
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
import dark.SGCarPickupComponent;
import dark.ServiceTypeProvider;
import dark.StoreDefaults;
import dark.TransportBookingPresenter;
import dark.TransportBookingView;
import dark.TripAdviceContext;

/**
 * Injects the SG car pickup card ({@link SGCarPickupFragment}) from the pickup screens' bundle,
 * which PickupScreenInjectorModule's createSGCarPickupScreenInjector hands it, the way the car
 * card's injector does: a new {@link SGCarPickupComponent} for each inject.
 */
public final class SGCarPickupScreenInjector extends BaseScreenInjector<SGCarPickupFragment, RidePickupDependencies> {

    public interface Component {
        void inject(SGCarPickupFragment target);

        interface Builder {
            Builder screen(SGCarPickupFragment screen);

            Builder dependencies(RidePickupDependencies dependencies);

            Component build();
        }
    }

    public SGCarPickupScreenInjector(RidePickupDependencies dependencies) {
        super(dependencies);
    }

    @Override
    public void injectFragment(SGCarPickupFragment target) {
        SGCarPickupComponent.builder()
                .screen(target)
                .dependencies(getDependencies())
                .build()
                .inject(target);
    }

    /** What the SG car card's factories take from: the car card's presenter, payment widget and repository. */
    public static final class SGCarPickupModule {

        public final PickupRepository providePickupRepository(BookingsApi bookingsApi, BookingErrorMapper bookingErrorMapper, LocationCache locationCache, BookingService bookingService) {
            return new BirdPickupEndpointRequester(bookingsApi, bookingErrorMapper, locationCache, bookingService);
        }

        public final TransportBookingPresenter provideTransportBookingPresenter(SGCarPickupFragment view, CourierCancellationApi endpoint, DriverSessionRepository bookingRepository, PickupRequestSource pickupUseCase, DriverStatusStore2 driverStatusStore, RouteRepository locationRepository, GeofenceValidator routeValidator, DataSource3 cancelReasonsUseCase, ConversationViewModel conversationViewModel, GopayAccountGateway gopayAccountGateway, FeatureToggles2 featureToggles, DriverAnalyticsTracker analytics, DriverArrivalUseCase2 driverArrivalUseCase, DriverSessionState driverSessionState, NavigationLocationListener navLocationListener, NavigationController navController, ChatComponent chatDelegate, FeatureToggles tripFeatureToggle, AppResourceProvider resourceProvider, ServiceTypeProvider serviceTypeProvider, TripAdviceContext tripAdviceManager) {
            return new TransportBookingPresenter((TransportBookingView) view, endpoint, bookingRepository, pickupUseCase, driverStatusStore, cancelReasonsUseCase, locationRepository, routeValidator, conversationViewModel, gopayAccountGateway, featureToggles, analytics, driverArrivalUseCase, driverSessionState, navLocationListener, chatDelegate, navController, tripFeatureToggle, resourceProvider, serviceTypeProvider, tripAdviceManager);
        }

        public final Mapper2<BadgeEntity, BaseBadge> provideMapper(AppResourceProvider resourceProvider) {
            return new BadgeMapper(new StoreDefaults(), resourceProvider);
        }

        /** Keyed on the card's order number, so it must be set before injection. */
        @SuppressWarnings("unchecked")
        public final PaymentDetailsFactory provideScreenNavigator(SGCarPickupFragment view, LocalBookingRepository bookingRepository, OrderInformationRepository orderInfoRepository, Mapper2<BadgeEntity, BaseBadge> mapper) {
            PaymentDetailsSource repository = new PaymentDetailsRepository(orderInfoRepository, (DetailsProvider) new RemoteDetailsProvider(view.getOrderNumber(), bookingRepository, (BookingSummaryMap<BadgeEntity, BaseBadge>) mapper));
            return new PaymentDetailsProvider(repository);
        }

        public final PaymentDetailsWidget provideScreenFeature(SGCarPickupFragment view, LocalBookingRepository bookingRepository, PaymentDetailsFactory paymentDetailsFactory) {
            return new PaymentDetailsWidget(view.requireContext(), new PaymentDetailsPresenter(paymentDetailsFactory), ((Booking) bookingRepository.getBooking(view.getOrderNumber()).get()).getServiceType());
        }
    }
}
