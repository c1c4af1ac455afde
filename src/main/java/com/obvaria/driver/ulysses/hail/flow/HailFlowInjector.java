/*
 * Wires the hail flow fragment through a Dagger component that is built anew on each inject call.
 * inject casts the fragment to HailFlowFragment and passes it to the builder, along with the
 * dependencies kept by BaseScreenInjector. HailFlowModule then builds the presenter around that
 * same fragment, used as its HailMapView, together with the store and tracker from Dependencies.
 * The default methods in Dependencies only delegate to the matching getters.
 */
package com.obvaria.driver.ulysses.hail.flow;

import androidx.fragment.app.Fragment;

import dark.BaseScreenInjector;
import dark.ChatController;
import dark.DaggerHailFlowComponent;
import dark.DeviceInfo4;
import dark.DriverAnalyticsTracker;
import dark.HailFlowPresenter;
import dark.HailMapView;
import dark.HailStateStore;

/**
 * Injects the hail flow screen from the dependencies that the app's hail module hands it, through
 * a new DaggerHailFlowComponent for each fragment.
 */
public final class HailFlowInjector extends BaseScreenInjector<Fragment, HailFlowInjector.Dependencies> {

    public interface Dependencies {
        DriverAnalyticsTracker getAnalytics();

        ChatController getChatController();

        HailStateStore getHailStateStore();

        DeviceInfo4 deviceInfo();

        default HailStateStore hailStateStore() {
            return getHailStateStore();
        }

        default DriverAnalyticsTracker driverAnalyticsTracker() {
            return getAnalytics();
        }
    }

    public interface Component {
        void inject(HailFlowFragment fragment);

        interface Builder {
            Builder dependencies(Dependencies dependencies);

            Builder fragment(HailFlowFragment fragment);

            Component build();
        }
    }

    public static final class HailFlowModule {
        public final HailFlowPresenter providePresenter(HailFlowFragment fragment, HailStateStore hailStateStore, DriverAnalyticsTracker analytics) {
            // The cast assumes the HailFlowFragment also implements HailMapView; if it does not,
            // providing the presenter throws ClassCastException.
            return new HailFlowPresenter((HailMapView) fragment, hailStateStore, analytics);
        }
    }

    public HailFlowInjector(Dependencies dependencies) {
        super(dependencies);
    }

    @Override
    public void inject(Fragment fragment) {
        // A Fragment of any other type fails the HailFlowFragment cast with ClassCastException
        // before the component is built.
        DaggerHailFlowComponent.builder().fragment((HailFlowFragment) fragment).dependencies(getDependencies()).build().inject((HailFlowFragment) fragment);
    }
}
