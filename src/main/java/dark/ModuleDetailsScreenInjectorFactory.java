/*
 * Produces a ModuleDetailsScreenInjector from four dependencies: an input type provider, an LMS
 * repository, an analytics tracker and feature toggles. get() resolves the providers in that order
 * on every call and passes them to the static provideModuleDetailsScreenInjector, which rejects a
 * null module result.
 */
package dark;

import com.obvaria.driver.ulysses.learningProgram.di.LmsScreenInjectorModule;
import com.obvaria.driver.ulysses.learningProgram.screens.module.di.ModuleDetailsScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModuleDetailsScreenInjectorFactory implements Factory {
  private Provider<InputTypeProvider> inputTypeProviderProvider;

  private Provider<LmsRepository> lmsRepositoryProvider;

  private Provider<LmsAnalyticsTracker> analyticsTrackerProvider;

  private Provider<FeatureToggles> featureTogglesProvider;

  /**
   * The module type that builds the injector; the lesson, module-list and quiz injector factories
   * use the same type for their own injectors.
   */
  private LmsScreenInjectorModule module;

  @Override
  public Object get() {
    return createModuleDetailsScreenInjector();
  }

  public ModuleDetailsScreenInjector createModuleDetailsScreenInjector() {
    return provideModuleDetailsScreenInjector(module, inputTypeProviderProvider.get(), lmsRepositoryProvider.get(), analyticsTrackerProvider.get(), featureTogglesProvider.get());
  }

  public static ModuleDetailsScreenInjector provideModuleDetailsScreenInjector(
      LmsScreenInjectorModule module, InputTypeProvider inputTypeProvider, LmsRepository lmsRepository,
      LmsAnalyticsTracker analyticsTracker, FeatureToggles featureToggles) {
    // A null module result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModuleDetailsScreenInjector(inputTypeProvider, lmsRepository, analyticsTracker, featureToggles), "Cannot return null from a non-@Nullable @Provides method");
  }
}
