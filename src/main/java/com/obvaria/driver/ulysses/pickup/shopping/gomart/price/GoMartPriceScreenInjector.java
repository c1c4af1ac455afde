package com.obvaria.driver.ulysses.pickup.shopping.gomart.price;

import androidx.fragment.app.Fragment;

import dark.ActiveBookingProvider;
import dark.BaseScreenInjector;
import dark.BookingCartContract;
import dark.BookingCartStore;
import dark.BookingRepository2;
import dark.BookingRepository3;
import dark.BookingStateRouter;
import dark.BookingsApi;
import dark.ChatComponent;
import dark.ChatPresenterImpl;
import dark.ConversationViewModel;
import dark.CourierCancellationApi;
import dark.DeliveryFeeCalculator;
import dark.DriverAnalyticsTracker;
import dark.GoMartPriceComponent;
import dark.GoMartPriceFragment;
import dark.GoMartPricePresenter;
import dark.GoMartReceiptErrorHandler;
import dark.LocationCache;
import dark.MartShoppingBookingRepository;
import dark.NavigationController;
import dark.NavigationLocationListener;
import dark.PickupApi2;
import dark.PriceScreenState;
import dark.ProfileRepository;
import dark.TripAdviceContext;

/**
 * Injects the GO-MART price screen through a component built on the price dependencies, as the
 * shopping price injector does for its screen.
 */
public final class GoMartPriceScreenInjector extends BaseScreenInjector {

    public GoMartPriceScreenInjector(Dependencies dependencies) {
        super(dependencies);
    }

    @Override
    public void injectFragment(Fragment fragment) {
        inject((GoMartPriceFragment) fragment);
    }

    public void inject(GoMartPriceFragment fragment) {
        GoMartPriceComponent.builder()
                .setFragment(fragment)
                .setDependencies((Dependencies) getDependencies())
                .build()
                .inject(fragment);
    }

    public static final class GoMartPriceModule {

        public final GoMartPricePresenter providePresenter(GoMartPriceFragment fragment, CourierCancellationApi cancellationApi,
                                                           BookingRepository3 bookingRepository, MartShoppingBookingRepository martPickupUseCase,
                                                           DriverAnalyticsTracker analyticsTracker, ChatComponent chatComponent,
                                                           DeliveryFeeCalculator deliveryFeeCalculator, TripAdviceContext tripAdviceContext) {
            return new GoMartPricePresenter(fragment, cancellationApi, bookingRepository, analyticsTracker, martPickupUseCase,
                    deliveryFeeCalculator, chatComponent, tripAdviceContext);
        }
    }

    public interface Dependencies {
        ChatPresenterImpl getChatPresenterImpl();

        NavigationLocationListener getNavigationLocationListener();

        NavigationController getNavigationController();

        BookingRepository2 getBookingRepository2();

        CourierCancellationApi getCourierCancellationApi();

        BookingRepository3 getBookingRepository3();

        ActiveBookingProvider getActiveBookingProvider();

        BookingStateRouter getBookingStateRouter();

        BookingsApi getBookingsApi();

        GoMartReceiptErrorHandler getGoMartReceiptErrorHandler();

        LocationCache getLocationCache();

        ProfileRepository getProfileRepository();

        BookingCartContract getBookingCartContract();

        DriverAnalyticsTracker getDriverAnalyticsTracker();

        TripAdviceContext getTripAdviceContext();

        ConversationViewModel getConversationViewModel();

        PickupApi2 getPickupApi2();

        BookingCartStore getBookingCartStore();

        ChatComponent getChatComponent();

        PriceScreenState getPriceScreenState();

        DeliveryFeeCalculator getDeliveryFeeCalculator();
    }

    public interface Component {
        void inject(GoMartPriceFragment fragment);

        interface Builder {
            Builder setFragment(GoMartPriceFragment fragment);

            Builder setDependencies(Dependencies dependencies);

            Component build();
        }
    }
}
