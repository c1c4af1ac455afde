/*
 * Creates the ApiCallFactory through TransportMultistopModule, wrapping a StopCompletionRepository
 * together with error, profile and navigation collaborators. Both CarMultistopComponent and
 * CarXtraComponent call the static provideRouter directly, so any change to its parameter list
 * affects both screens.
 */
package dark;

import com.obvaria.driver.ulysses.multistop.transport.di.TransportMultistopModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CarXtraRouterFactory implements Factory {
  private TransportMultistopModule transportMultistopModule;

  private Provider<StopCompletionRepository> presenterProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<ProfileRepository> profileRepositoryProvider;

  private Provider<NavigationLocationListener> navigationListenerProvider;

  private Provider<NavigationController> navigationControllerProvider;

  @Override
  public Object get() {
    return createRouter();
  }

  public ApiCallFactory createRouter() {
    // Every get reads all five providers and asks the module again for a result.
    return provideRouter(transportMultistopModule,presenterProvider.get(), errorHandlerProvider.get(), profileRepositoryProvider.get(), navigationListenerProvider.get(), navigationControllerProvider.get());
  }

  /**
   * The arguments go to the module in the same order they arrive; a null result throws
   * NullPointerException.
   */
  public static ApiCallFactory provideRouter(TransportMultistopModule transportMultistopModule, StopCompletionRepository presenter, ErrorHandler errorHandler, ProfileRepository profileRepository, NavigationLocationListener navigationListener, NavigationController navigationController) {
    return Preconditions.checkNotNull(transportMultistopModule.provideApiCallFactory(presenter, errorHandler, profileRepository, navigationListener, navigationController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
