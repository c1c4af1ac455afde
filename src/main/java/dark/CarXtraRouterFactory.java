package dark;

import com.obvaria.driver.ulysses.multistop.transport.di.TransportMultistopModule;

/**
 * The component classes for both the car and the car-xtra screen call this factory. It depends on
 * TransportMultistopModule, not on either car-specific module, so a change here affects both
 * screens.
 */
public final class CarXtraRouterFactory implements cpA {
  private TransportMultistopModule transportMultistopModule;

  private cwK<StopCompletionRepository> presenterProvider;

  private cwK<ErrorHandler> errorHandlerProvider;

  private cwK<ProfileRepository> profileRepositoryProvider;

  private cwK<NavigationLocationListener> navigationListenerProvider;

  private cwK<NavigationController> navigationControllerProvider;

  @Override
  public Object get() {
    return createRouter();
  }

  public ApiCallFactory createRouter() {
    return provideRouter(transportMultistopModule,presenterProvider.get(), errorHandlerProvider.get(), profileRepositoryProvider.get(), navigationListenerProvider.get(), navigationControllerProvider.get());
  }

  /**
   * The repository parameter is named presenter, but it is the StopCompletionRepository built by
   * the screen's own module.
   */
  public static ApiCallFactory provideRouter(TransportMultistopModule transportMultistopModule, StopCompletionRepository presenter, ErrorHandler errorHandler, ProfileRepository profileRepository, NavigationLocationListener navigationListener, NavigationController navigationController) {
    return cpF.Ι(transportMultistopModule.provideApiCallFactory(presenter, errorHandler, profileRepository, navigationListener, navigationController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
