package com.obvaria.driver.ulysses.pickup.shopping.gomed.navigation;

import androidx.fragment.app.Fragment;

import dark.BaseScreenInjector;
import dark.DriverSessionRepository;
import dark.ChatComponent;
import dark.CourierCancellationApi;
import dark.DriverAnalyticsTracker;
import dark.GeofenceValidator;
import dark.GoMedPickupNavigationComponent;
import dark.GoMedPickupNavigationController;
import dark.GoMedPickupNavigationFragment;
import dark.MvpView;
import dark.NavigationController;
import dark.OrderService;
import dark.PickupScreenComponent;
import dark.AppResourceProvider;
import dark.TripAdviceContext;

/** Injects the medicine pickup navigation screen through a component built on the pickup's. */
public final class GoMedPickupNavigationScreenInjector extends BaseScreenInjector {

    public interface Component {
        void inject(GoMedPickupNavigationFragment fragment);

        interface Builder {

            Builder withFragment(GoMedPickupNavigationFragment fragment);

            Builder withDependencies(PickupScreenComponent dependencies);

            Component build();
        }
    }

    public GoMedPickupNavigationScreenInjector(PickupScreenComponent dependencies) {
        super(dependencies);
    }

    @Override
    public void injectFragment(Fragment fragment) {
        // Any other fragment type fails here with a ClassCastException.
        inject((GoMedPickupNavigationFragment) fragment);
    }

    public void inject(GoMedPickupNavigationFragment target) {
        // A new component is built on every call.
        GoMedPickupNavigationComponent.builder()
                .withFragment(target)
                .withDependencies((PickupScreenComponent) this.getDependencies())
                .build()
                .inject(target);
    }

    public static final class GoMedPickupNavigationModule {

        public final GoMedPickupNavigationController provideNavigationController(GoMedPickupNavigationFragment fragment, CourierCancellationApi courierCancellationApi, DriverSessionRepository bookingRepository, DriverAnalyticsTracker analyticsTracker, NavigationController navigationController, AppResourceProvider resourceProvider, ChatComponent chatComponent, GeofenceValidator geofenceValidator, OrderService orderService, TripAdviceContext tripAdviceContext) {
            return new GoMedPickupNavigationController((MvpView) fragment, courierCancellationApi, bookingRepository, analyticsTracker, navigationController, resourceProvider, chatComponent, geofenceValidator, orderService, tripAdviceContext);
        }
    }
}
