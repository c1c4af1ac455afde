/*
 * Builds a PubNubClient from eight inputs through PubNubModule.createPubNubClient: the
 * DriverProfileRepository, a JobMessageFactory, a PubNubMessageFilter, FirebaseCrashlytics, a
 * DriverLocation2, FeatureToggles, a PubNubConfig and a Gson instance. The constructor and create
 * only store the providers, and provide() reads them all, in that order, each time it runs. The
 * static proxy makes the same call with values the caller already holds. A null client throws
 * NullPointerException with the standard message.
 */
package dark;

import dagger.internal.Preconditions;
import com.obvaria.driver.ulysses.di.PubNubModule;
import com.google.gson.Gson;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import javax.inject.Provider;

public final class PubNubClientFactory implements Factory {
  private final PubNubModule module;

  private final Provider<DriverProfileRepository> profileRepositoryProvider;

  private final Provider<JobMessageFactory> listenerProvider;

  private final Provider<PubNubMessageFilter> filterProvider;

  /**
   * Yields the FirebaseCrashlytics instance, the module's fourth argument.
   */
  private final Provider<FirebaseCrashlytics> scheduleProvider;

  private final Provider<DriverLocation2> locationProvider;

  private final Provider<FeatureToggles> analyticsProvider;

  /**
   * PubNubConfig is an input type separate from the PubNubConnection that PubNubConfigFactory
   * takes.
   */
  private final Provider<PubNubConfig> configProvider;

  /**
   * Gson is passed last; IncentivesInjectorFactory also takes a Gson.
   */
  private final Provider<Gson> gsonProvider;

  public PubNubClientFactory(PubNubModule module,
      Provider<DriverProfileRepository> profileRepositoryProvider,
      Provider<JobMessageFactory> listenerProvider, Provider<PubNubMessageFilter> filterProvider,
      Provider<FirebaseCrashlytics> scheduleProvider, Provider<DriverLocation2> locationProvider,
      Provider<FeatureToggles> analyticsProvider, Provider<PubNubConfig> configProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.listenerProvider = listenerProvider;
    this.filterProvider = filterProvider;
    this.scheduleProvider = scheduleProvider;
    this.locationProvider = locationProvider;
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public PubNubClient provide() {
    // The eight get() calls are evaluated left to right, and the first one that throws stops the
    // rest and the module call. The DriverProfileRepository, read first, may itself pull in the
    // profile chain behind it.
    return Preconditions.checkNotNull(module.createPubNubClient(profileRepositoryProvider.get(),
        listenerProvider.get(), filterProvider.get(), scheduleProvider.get(),
        locationProvider.get(), analyticsProvider.get(), configProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PubNubClientFactory create(PubNubModule module,
      Provider<DriverProfileRepository> profileRepositoryProvider,
      Provider<JobMessageFactory> listenerProvider, Provider<PubNubMessageFilter> filterProvider,
      Provider<FirebaseCrashlytics> scheduleProvider, Provider<DriverLocation2> locationProvider,
      Provider<FeatureToggles> analyticsProvider, Provider<PubNubConfig> configProvider,
      Provider<Gson> gsonProvider) {
    return new PubNubClientFactory(module, profileRepositoryProvider, listenerProvider,
        filterProvider, scheduleProvider, locationProvider, analyticsProvider, configProvider,
        gsonProvider);
  }

  /**
   * The analytics parameter is the FirebaseCrashlytics value, and the argument order must match
   * createPubNubClient.
   */
  public static PubNubClient proxyCreatePubNubClient(
      PubNubModule instance, DriverProfileRepository driverProfileRepository,
      JobMessageFactory pubNubListener, PubNubMessageFilter pubNubMessageFilter, FirebaseCrashlytics analytics,
      DriverLocation2 driverLocation, FeatureToggles featureToggles, PubNubConfig pubNubConfig,
      Gson gson) {
    return Preconditions.checkNotNull(
        instance.createPubNubClient(driverProfileRepository, pubNubListener, pubNubMessageFilter, analytics, driverLocation, featureToggles, pubNubConfig, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
