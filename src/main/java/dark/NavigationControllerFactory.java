/*
 * Dagger-style factory that supplies a NavigatorProvider by passing the Application from its
 * provider to NavigationModule.provideNavigator. Each get() reads the Application provider and
 * calls the module again. The static create method builds the factory, and
 * provideNavigationController calls the module directly.
 */
package dark;

import android.app.Application;

import com.obvaria.driver.ulysses.activeBooking.navigation.NavigationModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NavigationControllerFactory implements Factory {
  private final NavigationModule navigationModule;

  private final Provider<Application> applicationProvider;

  public NavigationControllerFactory(
      NavigationModule navigationModule, Provider<Application> applicationProvider) {

    this.navigationModule = navigationModule;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NavigatorProvider get() {
    return provideNavigationController(navigationModule, applicationProvider.get());
  }

  public static NavigationControllerFactory create(
      NavigationModule navigationModule, Provider<Application> applicationProvider) {

    return new NavigationControllerFactory(navigationModule, applicationProvider);
  }

  public static NavigatorProvider provideNavigationController(
      NavigationModule instance, Application application) {

    // A null from the module throws with this message rather than being returned.
    return Preconditions.checkNotNull(
        instance.provideNavigator(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
