/*
 * Produces a ModuleListScreenInjector from an error handler, an input type provider, an LMS
 * repository and an analytics tracker. The constructor only stores the module and the four
 * providers. Nothing is resolved until get(), which calls each provider once per call, in that
 * order. It passes the values to the static provideModuleListScreenInjector for the module to
 * combine.
 */
package dark;

import com.obvaria.driver.ulysses.learningProgram.di.LmsScreenInjectorModule;
import com.obvaria.driver.ulysses.learningProgram.screens.modules.di.ModuleListScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModuleListScreenInjectorFactory implements Factory {
  private Provider<ErrorHandler4> errorHandlerProvider;

  private Provider<InputTypeProvider> inputTypeProviderProvider;

  private Provider<LmsRepository> lmsRepositoryProvider;

  private Provider<LmsAnalyticsTracker> analyticsTrackerProvider;

  private LmsScreenInjectorModule module;

  /**
   * Providers are kept rather than values, so each get() obtains its instances at call time.
   * Arguments are stored unchecked, so a null provider surfaces as a NullPointerException only on
   * the first get().
   */
  public ModuleListScreenInjectorFactory(LmsScreenInjectorModule module,
      Provider<ErrorHandler4> errorHandlerProvider,
      Provider<InputTypeProvider> inputTypeProviderProvider,
      Provider<LmsRepository> lmsRepositoryProvider,
      Provider<LmsAnalyticsTracker> analyticsTrackerProvider) {
    this.module = module;
    this.errorHandlerProvider = errorHandlerProvider;
    this.inputTypeProviderProvider = inputTypeProviderProvider;
    this.lmsRepositoryProvider = lmsRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public Object get() {
    return createModuleListScreenInjector();
  }

  public ModuleListScreenInjector createModuleListScreenInjector() {
    return provideModuleListScreenInjector(module, errorHandlerProvider.get(), inputTypeProviderProvider.get(), lmsRepositoryProvider.get(), analyticsTrackerProvider.get());
  }

  public static ModuleListScreenInjector provideModuleListScreenInjector(
      LmsScreenInjectorModule module, ErrorHandler4 errorHandler, InputTypeProvider inputTypeProvider,
      LmsRepository lmsRepository, LmsAnalyticsTracker analyticsTracker) {
    // A null module result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModuleListScreenInjector(errorHandler, inputTypeProvider, lmsRepository, analyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
