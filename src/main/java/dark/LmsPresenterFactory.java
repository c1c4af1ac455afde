/*
 * Returns an LmsRepository that LmsModule builds from a LearningApi, an ErrorHandler4 and an
 * InputTypeProvider. createPresenter reads the providers in the order learning API, error handler,
 * input type. That order matches the static method's parameters rather than the field order. A
 * null module result throws NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.learningProgram.di.LmsModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LmsPresenterFactory implements Factory {
  private Provider<ErrorHandler4> errorHandlerProvider;

  private Provider<InputTypeProvider> inputTypeProviderProvider;

  private Provider<LearningApi> learningApiProvider;

  private LmsModule module;

  @Override
  public Object get() {
    return createPresenter();
  }

  public LmsRepository createPresenter() {
    return provideLmsPresenter(module, learningApiProvider.get(), errorHandlerProvider.get(), inputTypeProviderProvider.get());
  }

  public static LmsRepository provideLmsPresenter(LmsModule module, LearningApi learningApi,
      ErrorHandler4 errorHandler, InputTypeProvider inputTypeProvider) {
    return Preconditions.checkNotNull(module.provideLmsPresenter(learningApi, errorHandler, inputTypeProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
