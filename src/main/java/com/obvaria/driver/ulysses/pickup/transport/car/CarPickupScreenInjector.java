/*
 * Builds the dependency graph for the car pickup screen, mirroring the bird pickup injector with
 * GoCarPickupFragment and TransportBookingPresenter. injectFragment narrows the Fragment and calls
 * inject, which builds a CarPickupComponent from the fragment and the parent
 * RidePickupDependencies. The module supplies the presenter, a badge mapper, and per-order chains
 * for payment details and disclaimers that read the booking through the fragment's order number.
 * Pickup requests reuse BirdPickupEndpointRequester.
 */
package com.obvaria.driver.ulysses.pickup.transport.car;

import androidx.fragment.app.Fragment;

import dark.BaseScreenInjector;
import dark.BadgeEntity;
import dark.BadgeMapper;
import dark.BaseBadge;
import dark.BirdPickupEndpointRequester;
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
import dark.DetailsProvider;
import dark.DisclaimerSource;
import dark.DisclaimersView;
import dark.DriverAnalyticsTracker;
import dark.DriverSessionState;
import dark.DriverStatusStore2;
import dark.FeatureToggles;
import dark.FeatureToggles2;
import dark.GeofenceValidator;
import dark.GoCarPickupFragment;
import dark.GopayAccountGateway;
import dark.IndexedSummaryMatcher;
import dark.IntResolver;
import dark.ApiSummarySource;
import dark.ConversationViewModel;
import dark.CarPickupComponent;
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
import dark.TransportBookingPresenter;
import dark.TripAdviceContext;

public final class CarPickupScreenInjector extends BaseScreenInjector {

    public interface Component {
        void inject(GoCarPickupFragment target);

        interface Builder {
            Builder view(GoCarPickupFragment view);

            Component build();

            Builder parentComponent(RidePickupDependencies component);
        }
    }

    public CarPickupScreenInjector(RidePickupDependencies dependencies) {
        super(dependencies);
    }

    @Override
    public void injectFragment(Fragment fragment) {
        // A fragment of any other class throws ClassCastException. The cast to
        // RidePickupDependencies in inject holds as long as the base class returns the object
        // passed to the constructor.
        this.inject((GoCarPickupFragment) fragment);
    }

    public void inject(GoCarPickupFragment target) {
        // A new component is built on every call, so each fragment gets its own presenter and
        // detail chains.
        CarPickupComponent.builder()
                .view(target)
                .parentComponent((RidePickupDependencies) this.getDependencies())
                .build()
                .inject(target);
    }

    /**
     * Providers for the car screen graph. Each method that takes the fragment reads its order
     * number or context at the moment it is called.
     */
    public static final class CarPickupModule {
        /**
         * Argument order matches the bird presenter: cancel reasons before the route repository,
         * chat before the navigation controller, unlike this method's parameters. The fragment
         * must implement TransportBookingView.
         */
        public final TransportBookingPresenter provideTransportPresenter(GoCarPickupFragment view, CourierCancellationApi endpoint, DriverSessionRepository bookingRepository, PickupRequestSource pickupUseCase, DriverStatusStore2 driverStatusStore, RouteRepository locationRepository, GeofenceValidator routeValidator, DataSource3 cancelReasonsUseCase, ConversationViewModel conversationViewModel, GopayAccountGateway gopayAccountGateway, FeatureToggles2 featureToggles, DriverAnalyticsTracker analytics, DriverArrivalUseCase2 driverArrivalUseCase, DriverSessionState driverSessionState, NavigationLocationListener navLocationListener, NavigationController navController, ChatComponent chatDelegate, FeatureToggles tripFeatureToggle, AppResourceProvider resourceProvider, ServiceTypeProvider serviceTypeProvider, TripAdviceContext tripAdviceManager) {
            return new TransportBookingPresenter((TransportBookingView) view, endpoint, bookingRepository, pickupUseCase, driverStatusStore, cancelReasonsUseCase, locationRepository, routeValidator, conversationViewModel, gopayAccountGateway, featureToggles, analytics, driverArrivalUseCase, driverSessionState, navLocationListener, chatDelegate, navController, tripFeatureToggle, resourceProvider, serviceTypeProvider, tripAdviceManager);
        }

        public final DisclaimersView provideDisclaimersView(GoCarPickupFragment view, DisclaimerSource repository, LocalBookingRepository bookingRepository) {
            // The booking for the fragment's order number is read and cast to Booking during
            // injection to get the service type, which the view receives once at construction.
            return new DisclaimersView(view, new DetailsPresenter(repository), ((Booking) bookingRepository.getBooking(view.getOrderNumber()).get()).getServiceType());
        }

        public final BookingSummaryMap<BadgeEntity, BaseBadge> provideSummaryMap(AppResourceProvider resourceProvider) {
            // Converts badge entities to display badges using StoreDefaults and the app resources.
            // Both detail chains below take this map.
            return (BookingSummaryMap) (new BadgeMapper((IntResolver) (new StoreDefaults()), resourceProvider));
        }

        public final PaymentDetailsFactory providePaymentDetailsFactory(GoCarPickupFragment view, LocalBookingRepository bookingRepository, OrderInformationRepository orderInfoRepository, BookingSummaryMap<BadgeEntity, BaseBadge> summaryMap) {
            // Payment chain: RemoteDetailsProvider fetches details for the order number through
            // the local booking repository and badge map. PaymentDetailsRepository combines it
            // with order information, and PaymentDetailsProvider exposes the result as the
            // factory.
            PaymentDetailsSource repository = (PaymentDetailsSource) (new PaymentDetailsRepository(orderInfoRepository, (DetailsProvider) (new RemoteDetailsProvider(view.getOrderNumber(), bookingRepository, summaryMap))));
            return (PaymentDetailsFactory) (new PaymentDetailsProvider(repository));
        }

        public final PaymentDetailsWidget providePaymentDetailsWidget(GoCarPickupFragment view, LocalBookingRepository bookingRepository, PaymentDetailsFactory paymentDetailsFactory) {
            // requireContext throws IllegalStateException unless the fragment is attached, so
            // injection must follow attach. The widget reaches the payment factory through its own
            // presenter.
            return new PaymentDetailsWidget(view.requireContext(), new PaymentDetailsPresenter(paymentDetailsFactory), ((Booking) bookingRepository.getBooking(view.getOrderNumber()).get()).getServiceType());
        }

        public final DisclaimerSource provideDisclaimerSource(GoCarPickupFragment view, LocalBookingRepository bookingRepository, OrderInformationRepository orderInfoRepository, BookingSummaryMap<BadgeEntity, BaseBadge> summaryMap) {
            // Disclaimer chain: a second RemoteDetailsProvider, not shared with the payment chain,
            // feeds ApiSummarySource. IndexedSummaryMatcher wraps that as the DisclaimerSource
            // that provideDisclaimersView takes.
            SummarySource apiRepository = (SummarySource) (new ApiSummarySource(orderInfoRepository, (DetailsProvider) (new RemoteDetailsProvider(view.getOrderNumber(), bookingRepository, summaryMap))));
            return (DisclaimerSource) (new IndexedSummaryMatcher(apiRepository));
        }

        public final PickupRepository providePickupRepository(BookingsApi bookingsApi, BookingErrorMapper bookingErrorMapper, LocationCache locationCache, BookingService bookingService) {
            // Car pickups send requests through the same BirdPickupEndpointRequester type as the
            // bird screen, so changes to that requester affect both.
            return (PickupRepository) (new BirdPickupEndpointRequester(bookingsApi, bookingErrorMapper, locationCache, bookingService));
        }
    }

}
