/*
 * Creates and runs a per-fragment injection component for the GoShop pickup navigation screen. The
 * base injector hands a Fragment to injectFragment, which narrows it and calls inject. inject
 * builds a new component from the fragment and the parent PickupScreenComponent held by the base
 * class, then injects the fragment. The nested module turns the fragment and its services into a
 * GoShopPickupNavigationPresenter.
 */
package com.obvaria.driver.ulysses.pickup.shopping.goshop.navigation;

import androidx.fragment.app.Fragment;

import dark.BaseScreenInjector;
import dark.DriverSessionRepository;
import dark.ChatComponent;
import dark.CourierCancellationApi;
import dark.DriverAnalyticsTracker;
import dark.GeofenceValidator;
import dark.GoShopPickupNavigationComponent;
import dark.MvpView;
import dark.NavigationController;
import dark.OrderService;
import dark.PickupScreenComponent;
import dark.AppResourceProvider;
import dark.GoShopPickupNavigationFragment;
import dark.GoShopPickupNavigationPresenter;
import dark.TripAdviceContext;

/**
 * Builds a fresh component for each GoShopPickupNavigationFragment from the parent PickupScreenComponent
 * passed to the constructor.
 */
public final class GoShopPickupNavigationScreenInjector extends BaseScreenInjector {

    public interface Component {
        void inject(GoShopPickupNavigationFragment target);

        interface Builder {

            Builder screen(GoShopPickupNavigationFragment view);

            Builder parentComponent(PickupScreenComponent component);

            Component build();
        }
    }


    public GoShopPickupNavigationScreenInjector(PickupScreenComponent dependencies) {
        super(dependencies);
    }

    @Override
    public void injectFragment(Fragment fragment) {
        // Any other Fragment class fails here with ClassCastException, so this injector only works
        // for GoShopPickupNavigationFragment.
        inject((GoShopPickupNavigationFragment) fragment);
    }

    public void inject(GoShopPickupNavigationFragment target) {
        // A new component is built on every call, so each fragment instance gets its own component
        // instead of sharing one.
        GoShopPickupNavigationComponent.builder()
                .screen(target)
                .parentComponent((PickupScreenComponent) this.getDependencies())
                .build()
                .inject(target);
    }

    public static final class GoShopPickupNavigationModule {

        /**
         * Arguments go to the presenter in the same order as the parameters. The cast throws
         * ClassCastException unless the fragment implements MvpView.
         */
        public final GoShopPickupNavigationPresenter provideNavigationScreen(GoShopPickupNavigationFragment fragment, CourierCancellationApi courierCancellationApi, DriverSessionRepository bookingRepository, DriverAnalyticsTracker ulyssesAnalyticsTracker, NavigationController navigationController, AppResourceProvider resourceProvider, ChatComponent chatComponent, GeofenceValidator geofenceValidator, OrderService orderService, TripAdviceContext tripProvider) {
            return new GoShopPickupNavigationPresenter((MvpView) fragment, courierCancellationApi, bookingRepository, ulyssesAnalyticsTracker, navigationController, resourceProvider, chatComponent, geofenceValidator, orderService, tripProvider);
        }
    }

}
