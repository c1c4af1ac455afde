/*
 * Wires OtpVerificationFragment through the builder from GoRestoPinScreenComponent, passing only
 * the fragment and the GoRestoPinDependencies parent, with no Context read. GoRestoPinModule
 * chains three providers: provideDataSource wraps a BookingsApi, BookingErrorMapper and
 * LocationCache into a FoodPickupApi, provideRepository turns that into a FoodPickupAction, and
 * providePresenter hands the action to OtpVerificationPresenter. Every other parameter type the
 * module takes is returned by a getter of GoRestoPinDependencies.
 */
package com.obvaria.driver.ulysses.pickup.food.restoPinValidation;

import dark.ActiveBookingProvider;
import dark.LocalBookingRepository;
import dark.PriceScreenState;
import dark.ChatPresenterImpl;
import dark.ChatComponent;
import dark.BookingErrorMapper;
import dark.ErrorHandler;
import dark.NavigationLocationListener;
import dark.NavigationController;
import dark.BookingStateRouter;
import dark.CourierCancellationApi;
import dark.ProfileRepository;
import dark.DriverSessionRepository;
import dark.TripAdviceContext;
import dark.DriverAnalyticsTracker;
import dark.LocationCache;
import dark.BookingsApi;
import dark.FoodPickupInteractor;
import dark.FoodPickupApi;
import dark.FoodPickupApiImpl;
import dark.FoodPickupAction;
import dark.GoRestoPinScreenComponent;
import dark.OtpVerificationPresenter;
import dark.OtpVerificationFragment;
import dark.BaseScreenInjector;
import dark.ConversationViewModel;

public final class GoRestoPinScreenInjector extends BaseScreenInjector<OtpVerificationFragment, GoRestoPinScreenInjector.GoRestoPinDependencies> {

    public GoRestoPinScreenInjector(GoRestoPinDependencies component) {
        super(component);
    }

    @Override
    public void inject(OtpVerificationFragment fragment) {
        GoRestoPinDependencies component = getDependencies();
        GoRestoPinScreenComponent.builder()
                .fragment(fragment)
                .dependencies(component)
                .build()
                .inject(fragment);
    }

    /**
     * Parent contract whose getter names do not follow their return types (getClock yields an
     * ErrorHandler, getContext a BookingsApi), so look up a dependency by its type, not by its
     * getter name.
     */
    public interface GoRestoPinDependencies {
        LocationCache getSession();
        BookingsApi getContext();
        CourierCancellationApi getApiClient();
        ProfileRepository getLogger();
        BookingErrorMapper getRetryPolicy();
        PriceScreenState getStore();
        NavigationController getPreferences();
        ActiveBookingProvider getSchedulers();
        ChatComponent getNavigator();
        NavigationLocationListener getAnalytics();
        LocalBookingRepository getEventBus();
        BookingStateRouter getRouter();
        ErrorHandler getClock();
        DriverSessionRepository getStateStore();
        TripAdviceContext getResourceProvider();
        DriverAnalyticsTracker getRepository();
        ConversationViewModel getConfig();
        ChatPresenterImpl getErrorMapper();
    }

    /**
     * Declares a component with fragment and dependencies builder steps and no module step; the
     * builder that inject calls comes from GoRestoPinScreenComponent.
     */
    public interface GoRestoPinComponent {
        interface Builder {
            GoRestoPinComponent.Builder fragment(OtpVerificationFragment fragment);
            GoRestoPinComponent.Builder dependencies(GoRestoPinDependencies component);
            GoRestoPinComponent build();
        }

        void inject(OtpVerificationFragment fragment);
    }

    /**
     * Holds no fields, so it needs no Context, and inject collects none.
     */
    public static final class GoRestoPinModule {
        /**
         * OtpVerificationPresenter takes analytics before actions, which is not this parameter order.
         */
        public final OtpVerificationPresenter providePresenter(OtpVerificationFragment fragment, CourierCancellationApi scheduler, DriverSessionRepository stateListener, FoodPickupAction actions, DriverAnalyticsTracker analytics, ChatComponent stateChanger, TripAdviceContext selected) {
            return new OtpVerificationPresenter(fragment, scheduler, stateListener, analytics, actions, stateChanger, selected);
        }

        public final FoodPickupAction provideRepository(FoodPickupApi api,
                ProfileRepository profileRepository, ErrorHandler errorHandler,
                ActiveBookingProvider activeBookingProvider,
                NavigationLocationListener eventHandler,
                NavigationController analytics, ConversationViewModel errorHandler4) {
            // Upcast to FoodPickupAction so that providePresenter sees only the interface; the
            // constructor arguments follow this method's parameter order exactly.
            return (FoodPickupAction)(new FoodPickupInteractor(api, profileRepository, errorHandler, activeBookingProvider, eventHandler, analytics, errorHandler4));
        }

        public final FoodPickupApi provideDataSource(BookingsApi apiClient,
                BookingErrorMapper errorMapper, LocationCache locationCache) {
            // The FoodPickupApiImpl is exposed as FoodPickupApi, the type provideRepository takes
            // as its first argument.
            return (FoodPickupApi)(new FoodPickupApiImpl(apiClient, errorMapper, locationCache));
        }
    }
}
