package dark;

import android.app.Application;

import com.obvaria.driver.ulysses.di.UlyssesAppModule;
import com.google.gson.Gson;

/**
 * Supplies the result of the module's provideMessagingService, typed only as Object. Reading it as
 * a narrower type needs a cast that is checked only at run time.
 */
public final class ApplicationGsonObjectFactory implements cpA<Object> {
  private final UlyssesAppModule module;

  private final cwK<Application> applicationProvider;

  private final cwK<NetworkFactory> networkFactoryProvider;

  private final cwK<AnalyticsTracker5> analyticsTrackerProvider;

  private final cwK<Gson> gsonProvider;

  public ApplicationGsonObjectFactory(
      UlyssesAppModule module,
      cwK<Application> applicationProvider,
      cwK<NetworkFactory> networkFactoryProvider,
      cwK<AnalyticsTracker5> analyticsTrackerProvider,
      cwK<Gson> gsonProvider) {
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

  public Object provideGsonObject() {
    // The four providers are asked left to right, once per call.
    return provideNonNullGsonObject(module, applicationProvider.get(), networkFactoryProvider.get(), analyticsTrackerProvider.get(), gsonProvider.get());
  }

  public static ApplicationGsonObjectFactory create(
      UlyssesAppModule module,
      cwK<Application> applicationProvider,
      cwK<NetworkFactory> networkFactoryProvider,
      cwK<AnalyticsTracker5> analyticsTrackerProvider,
      cwK<Gson> gsonProvider) {
    return new ApplicationGsonObjectFactory(module, applicationProvider, networkFactoryProvider, analyticsTrackerProvider, gsonProvider);
  }

  public static Object provideNonNullGsonObject(UlyssesAppModule instance,
      Application applicationService,
      NetworkFactory networkFactory,
      AnalyticsTracker5 analyticsTracker,
      Gson gsonService) {
    // The message states that the module must not return null here.
    return cpF.Ι(instance.provideMessagingService(applicationService, networkFactory, analyticsTracker, gsonService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
