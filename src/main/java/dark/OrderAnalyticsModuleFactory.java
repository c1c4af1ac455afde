package dark;

import com.obvaria.driver.ulysses.di.UlyssesAppModule;

/**
 * Supplies OrderAnalyticsTracker through the module's provideTaskFactory, with a CrashReporter as
 * its only input.
 */
public final class OrderAnalyticsModuleFactory implements cpA {
  private final UlyssesAppModule module;

  private final cwK<CrashReporter> crashReporterProvider;

  public OrderAnalyticsModuleFactory(UlyssesAppModule module, cwK<CrashReporter> crashReporterProvider) {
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
      cwK<CrashReporter> crashReporterProvider) {
    return new OrderAnalyticsModuleFactory(module, crashReporterProvider);
  }

  public static OrderAnalyticsTracker provideNonNullOrderAnalyticsTracker(UlyssesAppModule instance,
      CrashReporter crashReporter) {
    // The message states that the module must not return null here.
    return cpF.Ι(instance.provideTaskFactory(crashReporter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
