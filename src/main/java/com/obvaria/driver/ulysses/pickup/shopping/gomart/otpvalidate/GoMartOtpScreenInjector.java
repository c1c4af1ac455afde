package com.obvaria.driver.ulysses.pickup.shopping.gomart.otpvalidate;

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
import dark.DriverAnalyticsTracker;
import dark.GoMartOtpComponent;
import dark.GoMartOtpFragment;
import dark.GoMartPickupPresenter;
import dark.GoMartReceiptErrorHandler;
import dark.LocationCache;
import dark.MartShoppingBookingRepository;
import dark.NavigationController;
import dark.NavigationLocationListener;
import dark.GoMartPickupApi;
import dark.PriceScreenState;
import dark.ProfileRepository;
import dark.TripAdviceContext;

/** Injects the GoMart pickup's code screen through a component built on the GoMart OTP dependencies. */
public final class GoMartOtpScreenInjector extends BaseScreenInjector {

    /** What the GoMart code screen's component reads; GoMartOtpDependencies holds it. */
    public interface Dependencies {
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

        ChatPresenterImpl getChatPresenterImpl();

        PriceScreenState getPriceScreenState();
    }

    public interface Component {
        void inject(GoMartOtpFragment fragment);

        interface Builder {
            Builder fragment(GoMartOtpFragment fragment);

            Builder parentComponent(Dependencies dependencies);

            Component build();
        }
    }

    public GoMartOtpScreenInjector(Dependencies dependencies) {
        super(dependencies);
    }

    @Override
    public void injectFragment(Fragment fragment) {
        inject((GoMartOtpFragment) fragment);
    }

    public void inject(GoMartOtpFragment target) {
        // A new component is built on every call.
        GoMartOtpComponent.builder()
                .fragment(target)
                .parentComponent((Dependencies) this.getDependencies())
                .build()
                .inject(target);
    }

    public static final class GoMartOtpModule {

        public final GoMartPickupPresenter providePresenter(GoMartOtpFragment view, CourierCancellationApi courierCancellationApi, DriverSessionRepository bookingRepository, MartShoppingBookingRepository martPickupUsecase, DriverAnalyticsTracker analyticsTracker, ChatComponent chatComponent, TripAdviceContext tripAdviceContext) {
            return new GoMartPickupPresenter(view, courierCancellationApi, bookingRepository, analyticsTracker, martPickupUsecase, chatComponent, tripAdviceContext);
        }
    }
}
