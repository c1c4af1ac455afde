/*
 * Supplies the onboarding spot handler by asking the module to build one for the screen's
 * fragment. The component uses the static provideOnboardingHandler directly. get reads the
 * fragment from its provider on each call and goes through the same path.
 */
package dark;

import dagger.internal.Preconditions;

import static dagger.internal.Preconditions.checkNotNull;

import com.obvaria.driver.ulysses.learningProgram.screens.modules.di.ModuleListScreenInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OnboardingSpotHandlerFactory implements Factory<OnboardingSpotHandler> {
  private ModuleListScreenInjector.ModulesListModule module;

  private Provider<ModuleListFragment> viewProvider;

  public OnboardingSpotHandlerFactory(
      ModuleListScreenInjector.ModulesListModule module,
      Provider<ModuleListFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public OnboardingSpotHandler get() {
    return createHandler();
  }

  public OnboardingSpotHandler createHandler() {
    return provideOnboardingHandler(module, viewProvider.get());
  }

  public static OnboardingSpotHandler provideOnboardingHandler(
      ModuleListScreenInjector.ModulesListModule module, ModuleListFragment view) {
    // A null handler from the module fails here with a NullPointerException.
    return checkNotNull(module.provideOnboardingHandler(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
