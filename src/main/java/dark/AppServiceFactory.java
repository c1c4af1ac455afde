/*
 * Builds a SinbinStateHandler on request. It pulls a Context, NetworkFactory, ProfileRepository,
 * SinbinJobScheduler and CrashReporter from their providers and hands them to
 * UlyssesAppModule.providePreferences. The instance methods read the providers. The static pair
 * lets callers skip the factory object, either to create one or to call the module directly with
 * values they already hold.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.di.UlyssesAppModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AppServiceFactory implements Factory {
  private final UlyssesAppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NetworkFactory> networkFactoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<SinbinJobScheduler> jobSchedulerProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  public AppServiceFactory(UlyssesAppModule module, Provider<Context> contextProvider,
      Provider<NetworkFactory> networkFactoryProvider, Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SinbinJobScheduler> jobSchedulerProvider, Provider<CrashReporter> crashReporterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.networkFactoryProvider = networkFactoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  /**
   * Untyped entry point of the Factory interface; it returns the same value as provideService, so
   * a caller that needs the concrete type should call that instead.
   */
  @Override
  public Object get() {
    return provideService();
  }

  /**
   * Each call reads all five providers once, in argument order, and passes the values to
   * providePlatformService; whether repeated calls share objects depends on the providers and the
   * module.
   */
  public SinbinStateHandler provideService() {
    return providePlatformService(module, contextProvider.get(), networkFactoryProvider.get(), profileRepositoryProvider.get(), jobSchedulerProvider.get(), crashReporterProvider.get());
  }

  public static AppServiceFactory create(UlyssesAppModule module,
      Provider<Context> contextProvider, Provider<NetworkFactory> networkFactoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider, Provider<SinbinJobScheduler> jobSchedulerProvider,
      Provider<CrashReporter> crashReporterProvider) {
    return new AppServiceFactory(module, contextProvider, networkFactoryProvider, profileRepositoryProvider, jobSchedulerProvider, crashReporterProvider);
  }

  public static SinbinStateHandler providePlatformService(UlyssesAppModule instance,
      Context context, NetworkFactory notificationIssueListener,
      ProfileRepository profileInfoProvider, SinbinJobScheduler jobScheduler,
      CrashReporter crashReporter) {
    // A null from the module fails here with a NullPointerException carrying this message instead
    // of being returned.
    return Preconditions.checkNotNull(instance.providePreferences(context, notificationIssueListener, profileInfoProvider, jobScheduler, crashReporter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
