/*
 * Returns the SetProgressUsecase that LmsModuleDetailsModule builds from an LmsRepository.
 * ModuleDetailsScreenComponent calls the static method directly with the parent's repository,
 * while get reads the provider instead. A null module result throws NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.learningProgram.screens.module.di.ModuleDetailsScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModuleDetailsInteractorFactory implements Factory {
  private Provider<LmsRepository> listenerProvider;

  private ModuleDetailsScreenInjector.LmsModuleDetailsModule module;

  @Override
  public Object get() {
    return createInteractor();
  }

  public SetProgressUsecase createInteractor() {
    return provideModuleDetailsInteractor(module, listenerProvider.get());
  }

  public static SetProgressUsecase provideModuleDetailsInteractor(ModuleDetailsScreenInjector.LmsModuleDetailsModule module,
      LmsRepository listener) {
    return Preconditions.checkNotNull(module.provideModuleDetailsInteractor(listener), "Cannot return null from a non-@Nullable @Provides method");
  }
}
