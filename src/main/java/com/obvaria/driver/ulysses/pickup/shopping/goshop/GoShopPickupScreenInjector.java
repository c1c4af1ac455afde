package com.obvaria.driver.ulysses.pickup.shopping.goshop;

import dark.ActiveBookingProvider;
import dark.BadgeEntity;
import dark.BadgeMapper;
import dark.BaseBadge;
import dark.BaseScreenInjector;
import dark.Booking;
import dark.BookingErrorMapper;
import dark.LocalBookingRepository;
import dark.DriverSessionRepository;
import dark.BookingSummaryMap;
import dark.BookingsApi;
import dark.ChatComponent;
import dark.ConversationViewModel;
import dark.CourierCancellationApi;
import dark.DataSource3;
import dark.DriverAnalyticsTracker;
import dark.DriverSessionState;
import dark.DriverStatusStore2;
import dark.ErrorHandler;
import dark.FeatureToggles;
import dark.FeatureToggles2;
import dark.GeofenceValidator;
import dark.GoShopBookingFragment;
import dark.ShoppingSummaryPresenter;
import dark.GopayAccountChecker;
import dark.GopayAccountGateway;
import dark.GopayCustomerStore;
import dark.LocationCache;
import dark.NavigationController;
import dark.NavigationLocationListener;
import dark.OrderInformationRepository;
import dark.PaymentDetailsFactory;
import dark.PaymentDetailsPresenter;
import dark.PaymentDetailsProvider;
import dark.PaymentDetailsRepository;
import dark.PaymentDetailsWidget;
import dark.PickupEndpoint;
import dark.PickupEndpointImpl;
import dark.PickupRequestSource;
import dark.PickupScreenComponent;
import dark.GoShopPickupScreenComponent;
import dark.ProfileRepository;
import dark.RemoteDetailsProvider;
import dark.AppResourceProvider;
import dark.RouteRepository;
import dark.ServiceTypeProvider;
import dark.ShoppingPickupInteractor;
import dark.StoreDefaults;
import dark.TripAdviceContext;

/**
 * Injects the GoShop pickup card (GoShopBookingFragment) through a new GoShopPickupScreenComponent for
 * each fragment, over the pickup screens' PickupScreenComponent.
 */
public final class GoShopPickupScreenInjector extends BaseScreenInjector<GoShopBookingFragment, PickupScreenComponent> {

    public interface Component {

        void inject(GoShopBookingFragment fragment);

        interface Builder {

            Builder withScreen(GoShopBookingFragment screen);

            Builder withDependencies(PickupScreenComponent dependencies);

            Component build();
        }
    }

    public GoShopPickupScreenInjector(PickupScreenComponent dependencies) {
        super(dependencies);
    }

    @Override
    public void injectFragment(GoShopBookingFragment fragment) {
        GoShopPickupScreenComponent.builder().withScreen(fragment).withDependencies(getDependencies()).build().inject(fragment);
    }

    public static final class GoShopPickupModule {

        public final PickupEndpoint providePickupEndpoint(BookingsApi bookingsApi, BookingErrorMapper errorMapper, LocationCache locationCache) {
            return new PickupEndpointImpl(bookingsApi, errorMapper, locationCache);
        }

        public final PickupRequestSource provideGoShopScreen(PickupEndpoint endpoint, ProfileRepository profileRepository, ErrorHandler errorHandler, ActiveBookingProvider activeBookingProvider, NavigationLocationListener navigationLocationListener, NavigationController navigationController) {
            return new ShoppingPickupInteractor(endpoint, profileRepository, errorHandler, activeBookingProvider, navigationLocationListener, navigationController);
        }

        public final GopayAccountGateway provideConfig(GopayCustomerStore customerStore) {
            return new GopayAccountChecker(customerStore);
        }

        public final ShoppingSummaryPresenter providePresenter(GoShopBookingFragment fragment, CourierCancellationApi cancellationApi, DriverSessionRepository bookingRepository, PickupRequestSource requestSource, DriverStatusStore2 driverStatusStore, RouteRepository routeRepository, GeofenceValidator geofenceValidator, DataSource3 dataSource, ConversationViewModel conversationViewModel, GopayAccountGateway gopayAccountGateway, FeatureToggles2 featureToggles2, DriverAnalyticsTracker analyticsTracker, DriverSessionState driverSessionState, NavigationLocationListener navigationLocationListener, NavigationController navigationController, ChatComponent chatComponent, FeatureToggles featureToggles, AppResourceProvider resourceProvider, ServiceTypeProvider serviceTypeProvider, TripAdviceContext tripAdviceContext) {
            return new ShoppingSummaryPresenter(fragment, cancellationApi, bookingRepository, requestSource, driverStatusStore, dataSource, routeRepository, geofenceValidator, conversationViewModel, gopayAccountGateway, featureToggles2, analyticsTracker, driverSessionState, navigationLocationListener, navigationController, chatComponent, featureToggles, resourceProvider, serviceTypeProvider, tripAdviceContext);
        }

        public final BookingSummaryMap<BadgeEntity, BaseBadge> provideGoShopHelper(AppResourceProvider resourceProvider) {
            return new BadgeMapper(new StoreDefaults(), resourceProvider);
        }

        public final PaymentDetailsFactory provideUseCase(GoShopBookingFragment fragment, LocalBookingRepository bookingRepository, OrderInformationRepository orderInformationRepository, BookingSummaryMap<BadgeEntity, BaseBadge> badgeMapper) {
            return new PaymentDetailsProvider(new PaymentDetailsRepository(orderInformationRepository, new RemoteDetailsProvider(fragment.getOrderNumber(), bookingRepository, badgeMapper)));
        }

        /** The booking for the fragment's order number must be in the repository. */
        public final PaymentDetailsWidget provideRouter(GoShopBookingFragment fragment, LocalBookingRepository bookingRepository, PaymentDetailsFactory factory) {
            return new PaymentDetailsWidget(fragment.requireContext(), new PaymentDetailsPresenter(factory), ((Booking) bookingRepository.getBooking(fragment.getOrderNumber()).get()).getServiceType());
        }
    }
}
