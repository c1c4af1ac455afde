package com.obvaria.driver.ulysses.pickup.shopping.food.priceconfirm;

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
import dark.DriverAnalyticsTracker;
import dark.ErrorHandler;
import dark.FoodPickupAction;
import dark.FoodPickupApi;
import dark.FoodPickupApiImpl;
import dark.FoodPickupInteractor;
import dark.LocationCache;
import dark.NavigationController;
import dark.NavigationLocationListener;
import dark.PriceConfirmationPresenter;
import dark.PriceConfirmationComponent;
import dark.PriceConfirmationFragment;
import dark.PriceScreenState;
import dark.ProfileRepository;
import dark.TripAdviceContext;

/**
 * Injects the price confirmation screen that the root navigator opens for an order with a price:
 * each call builds a new PriceConfirmationComponent from the fragment and the holder's
 * dependencies.
 */
public final class PriceConfirmationScreenInjector extends BaseScreenInjector {

    public PriceConfirmationScreenInjector(Dependencies dependencies) {
        super(dependencies);
    }

    @Override
    public void injectFragment(Fragment fragment) {
        inject((PriceConfirmationFragment) fragment);
    }

    public void inject(PriceConfirmationFragment fragment) {
        PriceConfirmationComponent.builder()
                .setFragment(fragment)
                .setDependencies((Dependencies) getDependencies())
                .build()
                .inject(fragment);
    }

    public static final class PriceConfirmationModule {

        public final FoodPickupApi createPickupApi(BookingsApi bookingsApi, BookingErrorMapper bookingErrorMapper, LocationCache locationCache) {
            return new FoodPickupApiImpl(bookingsApi, bookingErrorMapper, locationCache);
        }

        public final FoodPickupAction providePresenter(FoodPickupApi foodPickupApi, ProfileRepository profileRepository, ErrorHandler errorHandler,
                ActiveBookingProvider activeBookingProvider, NavigationLocationListener navigationLocationListener,
                NavigationController navigationController, ConversationViewModel conversationViewModel) {
            return new FoodPickupInteractor(foodPickupApi, profileRepository, errorHandler, activeBookingProvider,
                    navigationLocationListener, navigationController, conversationViewModel);
        }

        /** The presenter's constructor takes the tracker before the pickup action. */
        public final PriceConfirmationPresenter createPresenter(PriceConfirmationFragment fragment, CourierCancellationApi courierCancellationApi,
                DriverSessionRepository bookingRepository, FoodPickupAction foodPickupAction, DriverAnalyticsTracker analytics,
                ChatComponent chatComponent, TripAdviceContext tripAdviceContext) {
            return new PriceConfirmationPresenter(fragment, courierCancellationApi, bookingRepository, analytics, foodPickupAction,
                    chatComponent, tripAdviceContext);
        }
    }

    public interface Component {

        void inject(PriceConfirmationFragment fragment);

        interface Builder {

            Builder setFragment(PriceConfirmationFragment fragment);

            Builder setDependencies(Dependencies dependencies);

            Component build();
        }
    }

    public interface Dependencies {
        LocalBookingRepository getApiService();

        CourierCancellationApi getResourceProvider();

        DriverSessionRepository getUserSession();

        ActiveBookingProvider getSchedulers();

        BookingStateRouter getLocationTracker();

        BookingsApi getPriceRepository();

        BookingErrorMapper getTokenStore();

        LocationCache getTimeProvider();

        ProfileRepository getDriverProfileRepo();

        ErrorHandler getLocalCache();

        DriverAnalyticsTracker getAnalyticsHelper();

        TripAdviceContext getAppConfig();

        NavigationLocationListener getOrderRepository();

        NavigationController getEventTracker();

        ConversationViewModel getChatInitManager();

        ChatComponent getRemoteConfig();

        ChatPresenterImpl getRideRepository();

        PriceScreenState getLogger();
    }
}
