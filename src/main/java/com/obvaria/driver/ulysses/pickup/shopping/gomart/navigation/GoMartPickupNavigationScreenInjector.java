package com.obvaria.driver.ulysses.pickup.shopping.gomart.navigation;

import androidx.fragment.app.Fragment;

import dark.BaseScreenInjector;
import dark.DriverSessionRepository;
import dark.ChatComponent;
import dark.CourierCancellationApi;
import dark.DriverAnalyticsTracker;
import dark.GeofenceValidator;
import dark.GoMartPickupDependencies;
import dark.GoMartPickupFragment;
import dark.GoMartPickupNavigationComponent;
import dark.MartPickupPresenter;
import dark.MartShoppingBookingRepository;
import dark.MvpView;
import dark.NavigationController;
import dark.OrderService;
import dark.AppResourceProvider;
import dark.TripAdviceContext;

/** Injects the groceries pickup navigation screen through a component built on the pickup's. */
public final class GoMartPickupNavigationScreenInjector extends BaseScreenInjector {

    public interface ScreenComponent {
        void inject(GoMartPickupFragment fragment);

        interface ComponentBuilder {

            ComponentBuilder fragment(GoMartPickupFragment fragment);

            ComponentBuilder dependencies(GoMartPickupDependencies dependencies);

            ScreenComponent build();
        }
    }

    public GoMartPickupNavigationScreenInjector(GoMartPickupDependencies dependencies) {
        super(dependencies);
    }

    @Override
    public void injectFragment(Fragment fragment) {
        // Any other fragment type fails here with a ClassCastException.
        inject((GoMartPickupFragment) fragment);
    }

    public void inject(GoMartPickupFragment target) {
        // A new component is built on every call.
        GoMartPickupNavigationComponent.builder()
                .fragment(target)
                .dependencies((GoMartPickupDependencies) this.getDependencies())
                .build()
                .inject(target);
    }

    public static final class GoMartPickupNavigationModule {

        public final MartPickupPresenter createPresenter(GoMartPickupFragment view, CourierCancellationApi courierCancellationApi, DriverSessionRepository bookingRepository, DriverAnalyticsTracker analyticsTracker, NavigationController navigationController, AppResourceProvider resourceProvider, MartShoppingBookingRepository martPickupUsecase, ChatComponent chatComponent, GeofenceValidator geofenceValidator, OrderService orderService, TripAdviceContext tripAdviceContext) {
            return new MartPickupPresenter((MvpView) view, courierCancellationApi, bookingRepository, analyticsTracker, navigationController, resourceProvider, martPickupUsecase, chatComponent, geofenceValidator, orderService, tripAdviceContext);
        }
    }
}
