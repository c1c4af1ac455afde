/*
 * Wires the shopping price-edit screen: inject hands a ShoppingPriceFragment and the Dependencies
 * from construction to the ShoppingPriceComponent builder, which builds a component and injects
 * the fragment. ShoppingPriceModule works as a chain. providePickupEndpoint builds a
 * PickupEndpointImpl from three dependencies, and providePickupStatusSource wraps that endpoint in
 * a ShoppingPickupInteractor. providePriceEditPresenter passes the resulting PickupStatusSource to
 * a ShoppingPricePresenter that uses the fragment as its view. Component and its Builder need both
 * the fragment and the dependencies before build.
 */
package com.obvaria.driver.ulysses.price.shopping;

import androidx.fragment.app.Fragment;

import dark.ActiveBookingProvider;
import dark.BaseScreenInjector;
import dark.BookingErrorMapper;
import dark.LocalBookingRepository;
import dark.DriverSessionRepository;
import dark.BookingStateRouter;
import dark.BookingsApi;
import dark.ChatComponent;
import dark.ChatPresenterImpl;
import dark.CourierCancellationApi;
import dark.ShoppingPriceComponent;
import dark.DeliveryFeeCalculator;
import dark.DriverAnalyticsTracker;
import dark.ErrorHandler;
import dark.LocationCache;
import dark.NavigationController;
import dark.NavigationLocationListener;
import dark.PickupEndpoint;
import dark.PickupEndpointImpl;
import dark.PickupStatusSource;
import dark.ShoppingPricePresenter;
import dark.ShoppingPriceView;
import dark.PriceScreenState;
import dark.ProfileRepository;
import dark.ShoppingPickupInteractor;
import dark.ShoppingPriceFragment;
import dark.TripAdviceContext;

/**
 * Same shape as the food price injector, but for ShoppingPriceFragment, with PickupEndpoint,
 * PickupStatusSource and ShoppingPricePresenter.
 */
public final class ShoppingPriceScreenInjector extends BaseScreenInjector {

    @Override
    public void injectFragment(Fragment fragment) {
        // Any fragment that is not a ShoppingPriceFragment fails here with a ClassCastException.
        inject((ShoppingPriceFragment) fragment);
    }

    public ShoppingPriceScreenInjector(Dependencies dependencies) {
        super(dependencies);
    }

    public void inject(ShoppingPriceFragment fragment) {
        // A fresh component is built on every call. The cast on getDependencies relies on it
        // returning the object passed to the constructor, which only accepts a Dependencies.
        ShoppingPriceComponent.builder()
                .setFragment(fragment)
                .setDependencies((Dependencies) getDependencies())
                .build()
                .inject(fragment);
    }

    public static final class ShoppingPriceModule {

        /**
         * Returns the interactor typed as PickupStatusSource, the type the presenter provider asks
         * for. Unlike the food interactor, it takes no ConversationViewModel. Arguments keep the
         * parameter order.
         */
        public final PickupStatusSource providePickupStatusSource(PickupEndpoint pickupEndpoint,
                                                     ProfileRepository driverProfileRepo,
                                                     ErrorHandler localCache,
                                                     ActiveBookingProvider schedulers,
                                                     NavigationLocationListener orderRepository,
                                                     NavigationController eventTracker) {
            return new ShoppingPickupInteractor(pickupEndpoint,
                    driverProfileRepo,
                    localCache,
                    schedulers,
                    orderRepository,
                    eventTracker);
        }

        /**
         * All three inputs are Dependencies getters, and the result is the PickupEndpoint that
         * providePickupStatusSource takes first.
         */
        public final PickupEndpoint providePickupEndpoint(BookingsApi priceRepository,
                                             BookingErrorMapper networkClient,
                                             LocationCache timeProvider) {
            return new PickupEndpointImpl(priceRepository,
                    networkClient,
                    timeProvider);
        }

        /**
         * The fragment must also implement ShoppingPriceView, or the cast below throws when the
         * presenter is provided.
         */
        public final ShoppingPricePresenter<ShoppingPriceView> providePriceEditPresenter(ShoppingPriceFragment fragment,
                                                                              CourierCancellationApi resourceProvider,
                                                                              DriverSessionRepository driverProfileRepo,
                                                                              PickupStatusSource repository,
                                                                              DriverAnalyticsTracker analyticsHelper,
                                                                              DeliveryFeeCalculator networkClient,
                                                                              ChatComponent remoteConfig,
                                                                              TripAdviceContext appConfig ) {
            // analyticsHelper is passed before repository, which is not the parameter order.
            // Argument order must follow the ShoppingPricePresenter constructor.
            return new ShoppingPricePresenter<ShoppingPriceView>((ShoppingPriceView) fragment,
                    resourceProvider,
                    driverProfileRepo,
                    analyticsHelper,
                    repository,
                    networkClient,
                    remoteConfig,
                    appConfig);
        }
    }

    /**
     * Has a getter of the matching type for each provider parameter in ShoppingPriceModule other
     * than the fragment and the module's own outputs. It carries the same types as the food
     * screen's Dependencies except ConversationViewModel, which only the food interactor takes.
     */
    public interface Dependencies {

        ChatComponent getRemoteConfig();

        TripAdviceContext getAppConfig();

        DeliveryFeeCalculator getNetworkClient();

        ErrorHandler getLocalCache();

        ProfileRepository getDriverProfileRepo();

        LocationCache getTimeProvider();

        BookingStateRouter getLocationTracker();

        NavigationController getEventTracker();

        DriverAnalyticsTracker getAnalyticsHelper();

        LocalBookingRepository getApiService();

        ChatPresenterImpl getRideRepository();

        BookingsApi getPriceRepository();

        PriceScreenState getLogger();

        NavigationLocationListener getOrderRepository();

        CourierCancellationApi getResourceProvider();

        DriverSessionRepository getUserSession();

        BookingErrorMapper getTokenStore();

        ActiveBookingProvider getSchedulers();
    }

    /**
     * The builder needs setFragment and setDependencies before build, and the built component's
     * inject fills the fragment that inject above passes in.
     */
    public interface Component {

        void inject(ShoppingPriceFragment fragment);

        interface Builder {
            Builder setFragment(ShoppingPriceFragment fragment);

            Builder setDependencies(Dependencies dependencies);

            Component build();
        }
    }
}
