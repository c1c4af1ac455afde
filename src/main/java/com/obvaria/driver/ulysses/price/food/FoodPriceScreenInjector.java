/*
 * Wires the food price-edit screen: injectFragment or inject hands a PriceEditFragment, together
 * with the Dependencies given at construction, to the DaggerFoodPriceComponent builder, which
 * builds a component and injects the fragment. FoodPriceModule supplies the working objects as a
 * chain: provideFoodPickupApi builds the API, provideFoodPickupAction wraps it in a
 * FoodPickupInteractor, and providePresenter hands that action to a FoodPickupPresenter that uses
 * the fragment as its view. Dependencies lists the app-wide objects the module draws on. Component
 * and its Builder take both the fragment and the dependencies before build.
 */
package com.obvaria.driver.ulysses.price.food;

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
import dark.ConversationViewModel;
import dark.CourierCancellationApi;
import dark.DaggerFoodPriceComponent;
import dark.DeliveryFeeCalculator;
import dark.DriverAnalyticsTracker;
import dark.ErrorHandler;
import dark.FoodPickupAction;
import dark.FoodPickupApi;
import dark.FoodPickupApiImpl;
import dark.FoodPickupInteractor;
import dark.FoodPickupPresenter;
import dark.FoodPriceEditView;
import dark.LocationCache;
import dark.NavigationController;
import dark.NavigationLocationListener;
import dark.PriceEditFragment;
import dark.PriceScreenState;
import dark.ProfileRepository;
import dark.TripAdviceContext;

public final class FoodPriceScreenInjector extends BaseScreenInjector {

    @Override
    public void injectFragment(Fragment fragment) {
        // Entry point from the generic Fragment type; any fragment that is not a PriceEditFragment
        // fails here with a ClassCastException.
        inject((PriceEditFragment) fragment);
    }

    public FoodPriceScreenInjector(Dependencies dependencies) {
        super(dependencies);
    }

    public void inject(PriceEditFragment fragment) {
        // A new component is built on every call, so two injected fragments share nothing through
        // it. The cast relies on getDependencies returning the object given to the constructor,
        // which only accepts a Dependencies.
        DaggerFoodPriceComponent
                .builder()
                .setFragment(fragment)
                .setDependencies((Dependencies) getDependencies())
                .build()
                .inject(fragment);
    }

    public static final class FoodPriceModule {

        /**
         * Returns the interactor typed as FoodPickupAction, the type providePresenter asks for, so
         * the presenter sees only that type. Arguments go through in the same order as the
         * parameters.
         */
        public final FoodPickupAction provideFoodPickupAction(FoodPickupApi foodPickupApi,
                ProfileRepository profileRepository,
                ErrorHandler errorHandler,

                ActiveBookingProvider bookingStore,
                NavigationLocationListener locationListener,
                NavigationController rawTracker,
                ConversationViewModel errorReporter) {
            return new FoodPickupInteractor(foodPickupApi,
                    profileRepository,
                    errorHandler,
                    bookingStore,
                    locationListener,
                    rawTracker,
                    errorReporter);
        }

        /**
         * All three inputs come from Dependencies getters, and the result is the FoodPickupApi
         * that provideFoodPickupAction takes as its first parameter.
         */
        public final FoodPickupApi provideFoodPickupApi(BookingsApi billTracker,
                BookingErrorMapper bookingErrorMapper,
                LocationCache driverServerTime) {
            return new FoodPickupApiImpl(billTracker,
                    bookingErrorMapper,
                    driverServerTime);
        }

        /**
         * The fragment must also implement FoodPriceEditView, or the cast below throws when the
         * presenter is provided.
         */
        public final FoodPickupPresenter providePresenter(PriceEditFragment fragment,
                CourierCancellationApi resourceProvider,
                DriverSessionRepository driverProfileRepo,
                FoodPickupAction foodPickupAction,
                DriverAnalyticsTracker analyticsHelper,
                ChatComponent remoteConfig,
                DeliveryFeeCalculator networkClient, TripAdviceContext appConfig) {
            // Arguments are reordered against the parameter list to follow the FoodPickupPresenter
            // constructor: the analytics tracker goes before the pickup action, and the fee
            // calculator goes before the chat component.
            return new FoodPickupPresenter((FoodPriceEditView) fragment,
                    resourceProvider,
                    driverProfileRepo,
                    analyticsHelper,
                    foodPickupAction,
                    networkClient,
                    remoteConfig,
                    appConfig);
        }
    }

    public interface Component {

        void inject(PriceEditFragment fragment);

        interface Builder {

            Builder setFragment(PriceEditFragment fragment);

            Builder setDependencies(Dependencies dependencies);

            Component build();
        }
    }

    /**
     * Has a getter of the matching type for each provider parameter in FoodPriceModule other than
     * the fragment and the module's own outputs, FoodPickupApi and FoodPickupAction.
     */
    public interface Dependencies {
        DriverSessionRepository getUserSession();

        NavigationController getEventTracker();

        BookingErrorMapper getTokenStore();

        TripAdviceContext getAppConfig();

        ProfileRepository getDriverProfileRepo();

        ChatComponent getRemoteConfig();

        PriceScreenState getLogger();

        LocationCache getTimeProvider();

        ErrorHandler getLocalCache();

        CourierCancellationApi getResourceProvider();

        ChatPresenterImpl getRideRepository();

        BookingsApi getPriceRepository();

        BookingStateRouter getLocationTracker();

        DeliveryFeeCalculator getNetworkClient();

        LocalBookingRepository getApiService();

        ActiveBookingProvider getSchedulers();

        NavigationLocationListener getOrderRepository();

        DriverAnalyticsTracker getAnalyticsHelper();

        ConversationViewModel getErrorReporter();
    }
}
