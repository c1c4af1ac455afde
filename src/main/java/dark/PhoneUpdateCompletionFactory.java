/*
 * Builds the completion-screen injector by calling the module's provideCompletionScreenInjector
 * with a PhoneUpdateUsecase, an AppResourceProvider and a DriverAnalyticsTracker. get goes through
 * createCompletionScreen, which reads each provider anew on every call, while the static
 * provideCompletionScreen takes ready objects. A null result from the module is turned into a
 * NullPointerException carrying the message below.
 */
package dark;

import dagger.internal.Preconditions;

import com.obvaria.driver.ulysses.phoneUpdate.completion.di.PhoneUpdateCompletionScreenInjector;
import com.obvaria.driver.ulysses.phoneUpdate.di.PhoneUpdateScreenInjectorModule;
import javax.inject.Provider;

public final class PhoneUpdateCompletionFactory implements Factory<PhoneUpdateCompletionScreenInjector> {

  private PhoneUpdateScreenInjectorModule module;

  private Provider<PhoneUpdateUsecase> interactorProvider;

  /**
   * Despite its name, this supplies the AppResourceProvider, which becomes the module's second
   * argument.
   */
  private Provider<AppResourceProvider> completionInteractorProvider;

  private Provider<DriverAnalyticsTracker> analyticsProvider;


  @Override
  public PhoneUpdateCompletionScreenInjector get() {
    return createCompletionScreen();
  }

  public PhoneUpdateCompletionScreenInjector createCompletionScreen() {
    return provideCompletionScreen(
            module,
            interactorProvider.get(),
            completionInteractorProvider.get(),
            analyticsProvider.get());
  }

  public static PhoneUpdateCompletionScreenInjector provideCompletionScreen(
      PhoneUpdateScreenInjectorModule instance,
      PhoneUpdateUsecase phoneUpdateInteractor,
      AppResourceProvider resourceProvider,
      DriverAnalyticsTracker analyticsTracker) {
    return Preconditions.checkNotNull(
        instance.provideCompletionScreenInjector(
            phoneUpdateInteractor, resourceProvider, analyticsTracker),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
