/*
 * Dagger factory that builds a HailFlowInjector. It takes device info, hail state and an analytics
 * tracker from their providers and passes them to HailModule.provideFlowInjector.
 */
package dark;

import com.obvaria.driver.ulysses.hail.di.HailModule;
import com.obvaria.driver.ulysses.hail.flow.HailFlowInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class HailFlowInjectorFactory implements Factory<HailFlowInjector> {

  private HailModule module;

  private Provider<HailStateStore> hailStateStoreProvider;

  private Provider<DriverAnalyticsTracker> analyticsTrackerProvider;

  private Provider<DeviceInfo4> deviceInfoProvider;

  @Override
  public HailFlowInjector get() {
    return createFlowInjector();
  }

  public HailFlowInjector createFlowInjector() {
    // Every call reads the providers and asks the module again, so any reuse of an injector comes
    // from the module or the provider scoping.
    return provideHailFlowInjector(module, deviceInfoProvider.get(), hailStateStoreProvider.get(), analyticsTrackerProvider.get());
  }

  public static HailFlowInjector provideHailFlowInjector(HailModule instance,
      DeviceInfo4 deviceInfo, HailStateStore hailStateStore,
      DriverAnalyticsTracker analyticsTracker) {
    // A null from the module fails here with a NullPointerException carrying this message, instead
    // of failing later where the injector is used.
    return Preconditions.checkNotNull(instance.provideFlowInjector(deviceInfo, hailStateStore, analyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
