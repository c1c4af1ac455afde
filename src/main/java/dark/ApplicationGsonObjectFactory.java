/*
 * Wires UlyssesAppModule.provideServiceInstance into the Dagger Factory contract through four
 * Providers: application, network factory, composite analytics tracker and Gson. get() delegates
 * to provideGsonObject, which reads each Provider once per call and hands the values to the static
 * provideNonNullGsonObject. That method invokes the module and throws on a null result. Unlike
 * ApplicationCachedObjectFactory, this factory takes no Timestamped input.
 */
package dark;

import android.app.Application;

import com.obvaria.driver.ulysses.di.UlyssesAppModule;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the result of the module's provideServiceInstance, typed only as Object. Reading it as
 * a narrower type needs a cast that is checked only at run time.
 */
public final class ApplicationGsonObjectFactory implements Factory<Object> {
  private final UlyssesAppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<NetworkFactory> networkFactoryProvider;

  private final Provider<CompositeAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<Gson> gsonProvider;

  public ApplicationGsonObjectFactory(
      UlyssesAppModule module,
      Provider<Application> applicationProvider,
      Provider<NetworkFactory> networkFactoryProvider,
      Provider<CompositeAnalyticsTracker> analyticsTrackerProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.networkFactoryProvider = networkFactoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Object get() {
    return provideGsonObject();
  }

  /**
   * Nothing is stored, so two calls read the Providers twice and call the module twice.
   */
  public Object provideGsonObject() {
    return provideNonNullGsonObject(module, applicationProvider.get(), networkFactoryProvider.get(), analyticsTrackerProvider.get(), gsonProvider.get());
  }

  public static ApplicationGsonObjectFactory create(
      UlyssesAppModule module,
      Provider<Application> applicationProvider,
      Provider<NetworkFactory> networkFactoryProvider,
      Provider<CompositeAnalyticsTracker> analyticsTrackerProvider,
      Provider<Gson> gsonProvider) {
    // Only stores its arguments; a null Provider fails later, at its first get().
    return new ApplicationGsonObjectFactory(module, applicationProvider, networkFactoryProvider, analyticsTrackerProvider, gsonProvider);
  }

  public static Object provideNonNullGsonObject(UlyssesAppModule instance,
      Application applicationService,
      NetworkFactory networkFactory,
      CompositeAnalyticsTracker analyticsTracker,
      Gson gsonService) {
    return Preconditions.checkNotNull(instance.provideServiceInstance(applicationService, networkFactory, analyticsTracker, gsonService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
