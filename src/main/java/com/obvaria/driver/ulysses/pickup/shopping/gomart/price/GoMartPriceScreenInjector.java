package com.obvaria.driver.ulysses.pickup.shopping.gomart.price;

import androidx.fragment.app.Fragment;

import dark.ActiveBookingProvider;
import dark.BaseScreenInjector;
import dark.BookingCartContract;
import dark.BookingCartStore;
import dark.LocalBookingRepository;
import dark.DriverSessionRepository;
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
import dark.GoMartPickupApi;
import dark.PriceScreenState;
import dark.ProfileRepository;
import dark.TripAdviceContext;

/** Injects the groceries price screen through a component built on the GoMart price dependencies. */
public final class GoMartPriceScreenInjector extends BaseScreenInjector {

    /** What the GoMart price screen's component reads; GoMartPriceDependencies holds it. */
    public interface Dependencies {
        ChatPresenterImpl getChatPresenterImpl();

        NavigationLocationListener getNavigationLocationListener();

        NavigationController getNavigationController();

        LocalBookingRepository getBookingRepository2();

        CourierCancellationApi getCourierCancellationApi();

        DriverSessionRepository getBookingRepository3();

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

        GoMartPickupApi getPickupApi2();

        BookingCartStore getBookingCartStore();

        ChatComponent getChatComponent();

        PriceScreenState getPriceScreenState();

        DeliveryFeeCalculator getDeliveryFeeCalculator();
    }

    public interface Component {
        void inject(GoMartPriceFragment fragment);

        interface Builder {
            Builder setDependencies(Dependencies dependencies);

            Builder setFragment(GoMartPriceFragment fragment);

            Component build();
        }
    }

    public GoMartPriceScreenInjector(Dependencies dependencies) {
        super(dependencies);
    }

    @Override
    public void injectFragment(Fragment fragment) {
        // Any other fragment type fails here with a ClassCastException.
        inject((GoMartPriceFragment) fragment);
    }

    public void inject(GoMartPriceFragment target) {
        // A new component is built on every call.
        GoMartPriceComponent.builder()
                .setFragment(target)
                .setDependencies((Dependencies) this.getDependencies())
                .build()
                .inject(target);
    }

    public static final class GoMartPriceModule {

        public final GoMartPricePresenter providePresenter(GoMartPriceFragment view, CourierCancellationApi courierCancellationApi, DriverSessionRepository bookingRepository, MartShoppingBookingRepository martPickupUsecase, DriverAnalyticsTracker analyticsTracker, ChatComponent chatComponent, DeliveryFeeCalculator deliveryFeeCalculator, TripAdviceContext tripAdviceContext) {
            return new GoMartPricePresenter(view, courierCancellationApi, bookingRepository, analyticsTracker, martPickupUsecase, deliveryFeeCalculator, chatComponent, tripAdviceContext);
        }
    }
}
