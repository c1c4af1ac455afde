package dark;

import android.app.Application;

import com.obvaria.driver.ulysses.di.UlyssesAppModule;
import com.google.gson.Gson;

/**
 * Supplies the result of the module's provideFirebaseService, typed only as Object. Reading it as
 * a narrower type needs a cast that is checked only at run time.
 */
public final class ApplicationCachedObjectFactory implements cpA<Object> {
  private final UlyssesAppModule module;

  private final cwK<Application> applicationProvider;

  private final cwK<NetworkFactory> networkFactoryProvider;

  private final cwK<AnalyticsTracker5> analyticsTrackerProvider;

  private final cwK<Timestamped> timestampedProvider;

  private final cwK<Gson> gsonProvider;

  /**
   * Unlike ApplicationGsonObjectFactory, this takes a Timestamped provider, placed before the Gson
   * provider.
   */
  public ApplicationCachedObjectFactory(
      UlyssesAppModule module,
      cwK<Application> applicationProvider,
      cwK<NetworkFactory> networkFactoryProvider,
      cwK<AnalyticsTracker5> analyticsTrackerProvider,
      cwK<Timestamped> timestampedProvider,
      cwK<Gson> gsonProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.networkFactoryProvider = networkFactoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.timestampedProvider = timestampedProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Object get() {
    return provideCachedObject();
  }

  public Object provideCachedObject() {
    // Providers are asked left to right, once per call; nothing is cached.
    return provideNonNullCachedObject(module, applicationProvider.get(), networkFactoryProvider.get(), analyticsTrackerProvider.get(), timestampedProvider.get(), gsonProvider.get());
  }

  public static ApplicationCachedObjectFactory create(
      UlyssesAppModule module,
      cwK<Application> applicationProvider,
      cwK<NetworkFactory> networkFactoryProvider,
      cwK<AnalyticsTracker5> analyticsTrackerProvider,
      cwK<Timestamped> timestampedProvider,
      cwK<Gson> gsonProvider) {
    return new ApplicationCachedObjectFactory(module, applicationProvider, networkFactoryProvider, analyticsTrackerProvider, timestampedProvider, gsonProvider);
  }

  public static Object provideNonNullCachedObject(UlyssesAppModule instance,
      Application applicationService,
      NetworkFactory networkFactory,
      AnalyticsTracker5 analyticsTracker,
      Timestamped timestamped,
      Gson gsonService) {
    // The message states that a null result is not allowed.
    return cpF.Ι(instance.provideFirebaseService(applicationService, networkFactory, analyticsTracker, timestamped, gsonService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
