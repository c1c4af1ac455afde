/*
 * Creates the help center screen injector. get() fetches the dependency set from its provider and
 * asks the module to build an injector from it, with no caching.
 */
package dark;

import com.obvaria.driver.ulysses.helpCenter.di.HelpCenterScreenInjector;
import com.obvaria.driver.ulysses.helpCenter.di.HelpCenterScreenInjectorModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HelpCenterScreenInjectorFactory implements Factory {
  private HelpCenterScreenInjectorModule module;

  private Provider<HelpCenterDependencies> dependenciesProvider;

  @Override
  public Object get() {
    return createInjector();
  }

  public HelpCenterScreenInjector createInjector() {
    return provideHelpCenterScreenInjector(module, dependenciesProvider.get());
  }

  public static HelpCenterScreenInjector provideHelpCenterScreenInjector(
      HelpCenterScreenInjectorModule module, HelpCenterDependencies dependencies) {
    // If the module returns null, checkNotNull throws a NullPointerException with the message
    // shown.
    return Preconditions.checkNotNull(module.provideInjector(dependencies), "Cannot return null from a non-@Nullable @Provides method");
  }
}
