/*
 * Returns the QuizStatusMerger that LmsModuleDetailsModule builds from a SetProgressUsecase and a
 * QuizRepository. The component first calls the interactor and router factories' static methods to
 * get both inputs, then calls this one; get does the same through its two providers. A null module
 * result throws NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.learningProgram.screens.module.di.ModuleDetailsScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModuleDetailsPresenterFactory implements Factory {
  private Provider<SetProgressUsecase> interactorProvider;

  private Provider<QuizRepository> routerProvider;

  private ModuleDetailsScreenInjector.LmsModuleDetailsModule module;

  @Override
  public Object get() {
    return createPresenter();
  }

  public QuizStatusMerger createPresenter() {
    return provideModuleDetailsPresenter(module, interactorProvider.get(), routerProvider.get());
  }

  public static QuizStatusMerger provideModuleDetailsPresenter(ModuleDetailsScreenInjector.LmsModuleDetailsModule module,
      SetProgressUsecase interactor, QuizRepository router) {
    return Preconditions.checkNotNull(module.provideModuleDetailsPresenter(interactor, router), "Cannot return null from a non-@Nullable @Provides method");
  }
}
