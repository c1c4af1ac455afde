/*
 * Builds the home screen's hail presenter from the screen module, taking a state store and an
 * analytics tracker from its providers on each get(). A null from provideHailPresenter throws
 * NullPointerException with the message below.
 */
package dark;

import com.obvaria.driver.ulysses.hail.di.HailScreenModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HailScreenFactory implements Factory {

    private Provider<HailStateStore> hailStateStoreProvider;
    private Provider<DriverAnalyticsTracker> analyticsTrackerProvider;
    private HailScreenModule module;

    @Override
    public Object get() {
        return provideScreen();
    }

    public HailPresenter provideScreen() {
        return provideScreen(module, hailStateStoreProvider.get(), analyticsTrackerProvider.get());
    }

    /**
     * Mirrors HailPresenterFactory.provideScreen, which builds the same presenter from the same
     * inputs.
     */
    public static HailPresenter provideScreen(HailScreenModule module, HailStateStore hailStateStore, DriverAnalyticsTracker driverAnalyticsTracker) {
        return Preconditions.checkNotNull(
                module.provideHailPresenter(hailStateStore, driverAnalyticsTracker),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
