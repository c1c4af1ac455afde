/*
 * Produces a QuizScreenInjector from a single input type provider. The constructor stores the
 * module and the provider. Each get() resolves the provider and passes its value to the static
 * provideQuizScreenInjector, where the module builds the injector and a null result throws a
 * NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.learningProgram.di.LmsScreenInjectorModule;
import com.obvaria.driver.ulysses.learningProgram.screens.quiz.di.QuizScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QuizScreenInjectorFactory implements Factory {
  private Provider<InputTypeProvider> inputTypeProviderProvider;

  private LmsScreenInjectorModule module;

  /**
   * No argument is checked here; a null provider surfaces as a NullPointerException on the first
   * get().
   */
  public QuizScreenInjectorFactory(LmsScreenInjectorModule module,
      Provider<InputTypeProvider> inputTypeProviderProvider) {
    this.module = module;
    this.inputTypeProviderProvider = inputTypeProviderProvider;
  }

  @Override
  public Object get() {
    return createQuizScreenInjector();
  }

  public QuizScreenInjector createQuizScreenInjector() {
    return provideQuizScreenInjector(module, inputTypeProviderProvider.get());
  }

  public static QuizScreenInjector provideQuizScreenInjector(LmsScreenInjectorModule module,
      InputTypeProvider inputTypeProvider) {
    return Preconditions.checkNotNull(module.provideQuizScreenInjector(inputTypeProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
