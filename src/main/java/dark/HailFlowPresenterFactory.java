/*
 * Provider-style factory for the hail flow presenter. get() pulls a fragment, state store and
 * tracker from its providers and hands them, with the module, to providePresenter.
 */
package dark;

import com.obvaria.driver.ulysses.hail.flow.HailFlowFragment;
import com.obvaria.driver.ulysses.hail.flow.HailFlowInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HailFlowPresenterFactory implements Factory {

    private Provider<HailFlowFragment> fragmentProvider;
    private Provider<HailStateStore> hailStateStoreProvider;
    private Provider<DriverAnalyticsTracker> analyticsTrackerProvider;
    private HailFlowInjector.HailFlowModule module;

    @Override
    public Object get() {
        return providePresenter();
    }

    public HailFlowPresenter providePresenter() {
        return providePresenter(module, fragmentProvider.get(), hailStateStoreProvider.get(), analyticsTrackerProvider.get());
    }

    /**
     * Also called directly by the hail flow component. A null from the module throws
     * NullPointerException with the message below.
     */
    public static HailFlowPresenter providePresenter(HailFlowInjector.HailFlowModule module, HailFlowFragment fragment, HailStateStore hailStateStore, DriverAnalyticsTracker driverAnalyticsTracker) {
        return Preconditions.checkNotNull(
                module.providePresenter(fragment, hailStateStore, driverAnalyticsTracker),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
