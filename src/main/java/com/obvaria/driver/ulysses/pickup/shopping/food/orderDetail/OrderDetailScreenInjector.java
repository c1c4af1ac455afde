/*
 * Wires the shopping food order detail screen. injectFragment builds an OrderDetailComponent from
 * the fragment and the Dependencies given to the constructor, then injects the fragment. The
 * module chains FoodPickupApiImpl into FoodPickupInteractor into ShoppingBookingPresenter, and
 * also gives the presenter a new OrderDetailModelMapper. The presenter's and interactor's other
 * inputs are parameters the module does not build.
 */
package com.obvaria.driver.ulysses.pickup.shopping.food.orderDetail;

import androidx.fragment.app.Fragment;

import dark.ActiveBookingProvider;
import dark.AnalyticsTracker;
import dark.BaseScreenInjector;
import dark.InputTypeProvider;
import dark.BookingMapper;
import dark.LocalBookingRepository;
import dark.PriceScreenState;
import dark.ConfigProvider;
import dark.CourierCancellationApi;
import dark.OrderDetailComponent;
import dark.DriverProfile;
import dark.DriverProfileRepository;
import dark.ErrorHandler;
import dark.ErrorMapper;
import dark.FeatureToggles;
import dark.FoodPickupAction;
import dark.FoodPickupApi;
import dark.FoodPickupApiImpl;
import dark.FoodPickupInteractor;
import dark.TripAdviceContext;
import dark.LocationProvider;
import dark.OrderDetailModelMapper;
import dark.PickupApi;
import dark.BookingStateRouter;
import dark.BookingErrorMapper;
import dark.PermissionChecker;
import dark.ShoppingBookingPresenter;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class OrderDetailScreenInjector extends BaseScreenInjector {

    public OrderDetailScreenInjector(Dependencies dependencies) {
        super(dependencies);
    }

    @Override
    public void inject(Fragment view) {
        // Any fragment that is not an OrderDetailFragment fails this cast with a
        // ClassCastException.
        injectFragment((OrderDetailFragment) view);
    }

    public void injectFragment(OrderDetailFragment orderDetailFragment) {
        // setComponent is this builder's setter for the Dependencies. build runs after both
        // setters, and a new component is created on every call.
        Component component =
                OrderDetailComponent.builder()
                        .setFragment(orderDetailFragment)
                        .setComponent((OrderDetailScreenInjector.Dependencies) getDependencies())
                        .build();
        component.inject(orderDetailFragment);
    }

    // Implemented by the generated component class; injects the fragment.
    public interface Component {
        interface Builder {
            OrderDetailScreenInjector.Component.Builder setFragment(OrderDetailFragment fragment);

            OrderDetailScreenInjector.Component.Builder setComponent(OrderDetailScreenInjector.Dependencies dependencies);

            OrderDetailScreenInjector.Component build();
        }

        void inject(OrderDetailFragment fragment);
    }

    public static final class OrderDetailModule {
        public final FoodPickupAction provideInteractor(FoodPickupApi repository, DriverProfile driverProfile, ErrorHandler driverSession, ActiveBookingProvider activeBookingUseCase, BookingMapper mapper, ErrorMapper errorMapper, FirebaseRemoteConfig remoteConfig) {

            // Arguments pass through in parameter order. The FoodPickupApi is the one
            // provideRepository returns.
            return new FoodPickupInteractor(repository, driverProfile, driverSession, activeBookingUseCase, mapper, errorMapper, remoteConfig);
        }

        public final FoodPickupApi provideRepository(PickupApi pickupApi, BookingErrorMapper dataSource, LocationProvider locationProvider) {

            // Built from PickupApi, BookingErrorMapper and LocationProvider, all of which
            // Dependencies exposes through getters.
            return new FoodPickupApiImpl(pickupApi, dataSource, locationProvider);
        }

        public final ShoppingBookingPresenter providePresenter(OrderDetailFragment fragment, CourierCancellationApi checker, DriverProfileRepository repository, FoodPickupAction interactor, AnalyticsTracker analyticsTracker, ConfigProvider configProvider, LocalBookingRepository bookingRepository2, FeatureToggles featureToggles, FirebaseRemoteConfig remoteConfig, OrderDetailModelMapper modelMapper, InputTypeProvider bookingGuard, TripAdviceContext imageRepository) {

            // The constructor order differs from the parameters: analyticsTracker goes before
            // interactor. FirebaseRemoteConfig is taken here as well as in provideInteractor.
            return new ShoppingBookingPresenter(fragment, checker, repository, analyticsTracker, interactor, configProvider, bookingRepository2, featureToggles, remoteConfig, modelMapper, bookingGuard, imageRepository);
        }

        public final OrderDetailModelMapper provideRouter() {

            // Takes no inputs and is created on each call. providePresenter receives it as its
            // OrderDetailModelMapper.
            return new OrderDetailModelMapper();
        }
    }

    /**
     * The parent graph implements these getters. The module's outside inputs, such as PickupApi,
     * DriverProfile and FirebaseRemoteConfig, come from them.
     */
    public interface Dependencies {
        ErrorMapper getErrorMapper();

        AnalyticsTracker getAnalyticsTracker();

        BookingStateRouter getPickupConfig();

        LocationProvider getLocationProvider();

        BookingMapper getBookingMapper();

        FeatureToggles getFeatureToggles();

        LocalBookingRepository getBookingStore();

        CourierCancellationApi getConnectionChecker();

        DriverProfile getDriverProfile();

        LocalBookingRepository getBookingRepository2();

        ActiveBookingProvider getActiveBookingUseCase();

        BookingErrorMapper getPickupDataSource();

        PickupApi getPickupApi();

        TripAdviceContext getImageRepository();

        PermissionChecker getPickupPermissions();

        ConfigProvider getConfigProvider();

        FirebaseRemoteConfig getRemoteConfig();

        InputTypeProvider getBookingGuard();

        DriverProfileRepository getDriverProfileRepository();

        ErrorHandler getDriverSession();

        PriceScreenState getBridge();

    }
}
