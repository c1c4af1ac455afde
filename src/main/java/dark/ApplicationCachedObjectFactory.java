/*
 * Builds the object returned by UlyssesAppModule.provideFirebaseService, typed only as Object. The
 * constructor or the static create stores the module and five Providers. Each get() reads a fresh
 * value from every Provider and passes the values to the static provideNonNullCachedObject, which
 * calls the module and rejects a null result. The class keeps no result between calls, so each
 * get() runs the module method again.
 */
package dark;

import android.app.Application;

import com.obvaria.driver.ulysses.di.UlyssesAppModule;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApplicationCachedObjectFactory implements Factory<Object> {
  private final UlyssesAppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<NetworkFactory> networkFactoryProvider;

  private final Provider<CompositeAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<Timestamped> timestampedProvider;

  private final Provider<Gson> gsonProvider;

  public ApplicationCachedObjectFactory(
      UlyssesAppModule module,
      Provider<Application> applicationProvider,
      Provider<NetworkFactory> networkFactoryProvider,
      Provider<CompositeAnalyticsTracker> analyticsTrackerProvider,
      Provider<Timestamped> timestampedProvider,
      Provider<Gson> gsonProvider) {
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

  /**
   * Java evaluates arguments left to right, so the Providers are read in this order on every call:
   * application, network factory, tracker, timestamped, Gson. If any Provider throws, the module
   * is never reached.
   */
  public Object provideCachedObject() {
    return provideNonNullCachedObject(module, applicationProvider.get(), networkFactoryProvider.get(), analyticsTrackerProvider.get(), timestampedProvider.get(), gsonProvider.get());
  }

  public static ApplicationCachedObjectFactory create(
      UlyssesAppModule module,
      Provider<Application> applicationProvider,
      Provider<NetworkFactory> networkFactoryProvider,
      Provider<CompositeAnalyticsTracker> analyticsTrackerProvider,
      Provider<Timestamped> timestampedProvider,
      Provider<Gson> gsonProvider) {
    // Does the same as the constructor and adds no checks. A null module or Provider is only
    // noticed on the first get(), when it is dereferenced.
    return new ApplicationCachedObjectFactory(module, applicationProvider, networkFactoryProvider, analyticsTrackerProvider, timestampedProvider, gsonProvider);
  }

  /**
   * Being static, it needs no factory instance, so any caller holding the module and the five
   * values can use it without Providers. Preconditions.checkNotNull throws a NullPointerException
   * with the given message when the module returns null, so a caller never receives null from
   * here.
   */
  public static Object provideNonNullCachedObject(UlyssesAppModule instance,
      Application applicationService,
      NetworkFactory networkFactory,
      CompositeAnalyticsTracker analyticsTracker,
      Timestamped timestamped,
      Gson gsonService) {
    return Preconditions.checkNotNull(instance.provideFirebaseService(applicationService, networkFactory, analyticsTracker, timestamped, gsonService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
