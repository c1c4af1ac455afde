/*
 * Builds a VehicleDetailsRepository for dependency injection. A module and six providers are
 * stored once, through the constructor or create. Each get() or provideLocationService() call then
 * resolves every provider and passes the values to the module's provideVehicleDetails. Nothing is
 * cached here, so whether callers share one instance depends on the providers and on the module.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.di.UlyssesAppModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class LocationServiceFactory implements Factory {
  /**
   * This is the module that actually builds the result; this class only gathers its arguments.
   */
  private final UlyssesAppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NetworkFactory> networkFactoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<CompositeAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<FeatureToggles> featureTogglesProvider;

  public LocationServiceFactory(UlyssesAppModule module, Provider<Context> contextProvider,
      Provider<NetworkFactory> networkFactoryProvider, Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CrashReporter> crashReporterProvider, Provider<CompositeAnalyticsTracker> analyticsTrackerProvider,
      Provider<FeatureToggles> featureTogglesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.networkFactoryProvider = networkFactoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.featureTogglesProvider = featureTogglesProvider;
  }

  @Override
  public Object get() {
    // Factory's get() is untyped, so it returns the same value as provideLocationService() as a
    // plain Object.
    return provideLocationService();
  }

  public VehicleDetailsRepository provideLocationService() {
    // Each call resolves all six providers, left to right, before the module runs.
    return provideLocationServiceInstance(module, contextProvider.get(), networkFactoryProvider.get(), profileRepositoryProvider.get(), crashReporterProvider.get(), analyticsTrackerProvider.get(), featureTogglesProvider.get());
  }

  public static LocationServiceFactory create(UlyssesAppModule module,
      Provider<Context> contextProvider, Provider<NetworkFactory> networkFactoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider, Provider<CrashReporter> crashReporterProvider,
      Provider<CompositeAnalyticsTracker> analyticsTrackerProvider, Provider<FeatureToggles> featureTogglesProvider) {
    // Takes the same arguments in the same order as the constructor and simply forwards them.
    return new LocationServiceFactory(module, contextProvider, networkFactoryProvider, profileRepositoryProvider, crashReporterProvider, analyticsTrackerProvider, featureTogglesProvider);
  }

  public static VehicleDetailsRepository provideLocationServiceInstance(
      UlyssesAppModule instance, Context context, NetworkFactory notificationIssueListener,
      ProfileRepository profileInfoProvider, CrashReporter crashReporter,
      CompositeAnalyticsTracker analyticsService, FeatureToggles remoteConfig) {
    // Arguments bind by position, not by name, so the network factory arrives as
    // notificationIssueListener. If the module returns null, checkNotNull throws a
    // NullPointerException with this message instead of handing null on.
    return Preconditions.checkNotNull(instance.provideVehicleDetails(context, notificationIssueListener, profileInfoProvider, crashReporter, analyticsService, remoteConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
