/*
 * Produces an OrderAnalyticsTracker by giving the CrashReporter from its provider to the module's
 * provideTaskFactory. get goes through provideOrderAnalyticsTracker, which reads the provider
 * once, to the static provideNonNullOrderAnalyticsTracker. There the module is called, and a null
 * result raises NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.di.UlyssesAppModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrderAnalyticsModuleFactory implements Factory {
  private final UlyssesAppModule module;

  private final Provider<CrashReporter> crashReporterProvider;

  public OrderAnalyticsModuleFactory(UlyssesAppModule module, Provider<CrashReporter> crashReporterProvider) {
    this.module = module;
    this.crashReporterProvider = crashReporterProvider;
  }

  @Override
  public Object get() {
    return provideOrderAnalyticsTracker();
  }

  public OrderAnalyticsTracker provideOrderAnalyticsTracker() {
    return provideNonNullOrderAnalyticsTracker(module, crashReporterProvider.get());
  }

  public static OrderAnalyticsModuleFactory create(UlyssesAppModule module,
      Provider<CrashReporter> crashReporterProvider) {
    return new OrderAnalyticsModuleFactory(module, crashReporterProvider);
  }

  /**
   * Being static, this can build a tracker from a crash reporter already in hand.
   */
  public static OrderAnalyticsTracker provideNonNullOrderAnalyticsTracker(UlyssesAppModule instance,
      CrashReporter crashReporter) {
    return Preconditions.checkNotNull(instance.provideTaskFactory(crashReporter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
