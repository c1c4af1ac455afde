/*
 * Returns the QuizRepository that LmsModuleDetailsModule builds from an LmsRepository, the same
 * input the interactor factory takes. get reads the provider on each call. The static method,
 * which the component also calls, rejects a null module result with NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.learningProgram.screens.module.di.ModuleDetailsScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModuleDetailsRouterFactory implements Factory {
  private Provider<LmsRepository> listenerProvider;

  private ModuleDetailsScreenInjector.LmsModuleDetailsModule module;

  @Override
  public Object get() {
    return createRouter();
  }

  public QuizRepository createRouter() {
    return provideModuleDetailsRouter(module, listenerProvider.get());
  }

  public static QuizRepository provideModuleDetailsRouter(ModuleDetailsScreenInjector.LmsModuleDetailsModule module,
      LmsRepository listener) {
    return Preconditions.checkNotNull(module.provideModuleDetailsRouter(listener), "Cannot return null from a non-@Nullable @Provides method");
  }
}
