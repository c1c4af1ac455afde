package com.obvaria.driver.ulysses.pickup.shopping.gomart;

import android.content.Context;
import androidx.fragment.app.Fragment;
import dark.ActiveShoppingPresenter;
import dark.BadgeEntity;
import dark.BadgeMapper;
import dark.BaseBadge;
import dark.BaseScreenInjector;
import dark.Booking;
import dark.LocalBookingRepository;
import dark.DriverSessionRepository;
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
import dark.GoMartOnboardingView;
import dark.GoMartPickupComponent;
import dark.GoMartPickupDependencies;
import dark.GoMartPickupView;
import dark.GopayAccountChecker;
import dark.GopayAccountGateway;
import dark.GopayCustomerStore;
import dark.MartShoppingBookingRepository;
import dark.NavigationController;
import dark.NavigationLocationListener;
import dark.OrderInformationRepository;
import dark.PaymentDetailsFactory;
import dark.PaymentDetailsPresenter;
import dark.PaymentDetailsProvider;
import dark.PaymentDetailsRepository;
import dark.PaymentDetailsWidget;
import dark.PickupMartFragment;
import dark.RemoteDetailsProvider;
import dark.AppResourceProvider;
import dark.RouteRepository;
import dark.ServiceTypeProvider;
import dark.StoreDefaults;
import dark.TripAdviceContext;

/**
 * Injects the GoMart pickup card (PickupMartFragment) through GoMartPickupComponent, built on the
 * GoMartPickupDependencies given to the constructor (PickupScreenInjectorModule's
 * createGoMartPickupScreenInjector). Written from its component and factories.
 */
public final class GoMartPickupScreenInjector extends BaseScreenInjector {

    public interface Component {
        void inject(PickupMartFragment fragment);

        interface Builder {
            Builder dependencies(GoMartPickupDependencies dependencies);

            Builder view(PickupMartFragment fragment);

            Component build();
        }
    }

    public GoMartPickupScreenInjector(GoMartPickupDependencies dependencies) {
        super(dependencies);
    }

    @Override
    public void injectFragment(Fragment fragment) {
        // Any other fragment type fails here with a ClassCastException.
        inject((PickupMartFragment) fragment);
    }

    /** A new component is built on every call. */
    public void inject(PickupMartFragment fragment) {
        GoMartPickupComponent.builder()
                .view(fragment)
                .dependencies((GoMartPickupDependencies) getDependencies())
                .build()
                .inject(fragment);
    }

    /** What the card's graph makes, as the factories of GoMartPickupComponent call it. */
    public static final class Module {

        public final ActiveShoppingPresenter provideScreen(PickupMartFragment view, CourierCancellationApi cancellationApi, DriverSessionRepository bookingRepository, MartShoppingBookingRepository pickupUsecase, DriverStatusStore2 driverStatusStore, RouteRepository routeRepository, GeofenceValidator geofenceValidator, DataSource3 dataSource, ConversationViewModel conversationViewModel, GopayAccountGateway gopayAccountGateway, GoMartOnboardingView onboardingView, DriverAnalyticsTracker analyticsTracker, DriverSessionState driverSessionState, NavigationLocationListener navigationLocationListener, NavigationController navigationController, ChatComponent chatComponent, FeatureToggles featureToggles, AppResourceProvider resourceProvider, ServiceTypeProvider serviceTypeProvider, TripAdviceContext tripAdviceContext) {
            return new ActiveShoppingPresenter((GoMartPickupView) view, cancellationApi, bookingRepository, pickupUsecase, driverStatusStore, dataSource, routeRepository, geofenceValidator, conversationViewModel, gopayAccountGateway, onboardingView, analyticsTracker, driverSessionState, navigationLocationListener, navigationController, chatComponent, featureToggles, resourceProvider, serviceTypeProvider, tripAdviceContext);
        }

        public final GopayAccountGateway provideRepo(GopayCustomerStore customerStore) {
            return new GopayAccountChecker(customerStore);
        }

        public final BookingSummaryMap<BadgeEntity, BaseBadge> provideMapper(AppResourceProvider resourceProvider) {
            return new BadgeMapper(new StoreDefaults(), resourceProvider);
        }

        public final PaymentDetailsFactory provideInteractor(PickupMartFragment view, LocalBookingRepository bookingRepository, OrderInformationRepository orderInformationRepository, BookingSummaryMap<BadgeEntity, BaseBadge> badgeMapper) {
            return new PaymentDetailsProvider(new PaymentDetailsRepository(orderInformationRepository, new RemoteDetailsProvider(view.getOrderNumber(), bookingRepository, badgeMapper)));
        }

        /** The fragment must be attached, and the booking for its order number stored. */
        public final PaymentDetailsWidget provideScreen(PickupMartFragment view, LocalBookingRepository bookingRepository, PaymentDetailsFactory factory) {
            Context context = view.requireContext();
            return new PaymentDetailsWidget(context, new PaymentDetailsPresenter(factory), ((Booking) bookingRepository.getBooking(view.getOrderNumber()).get()).getServiceType());
        }
    }
}
