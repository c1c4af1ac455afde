/*
 * Produces a LessonPageScreenInjector by asking the module to combine an input type provider, an
 * LMS repository and an analytics tracker. Each get() resolves the three providers afresh, in that
 * order, and passes them to the static provideLessonPageScreenInjector, which callers can also use
 * with ready values.
 */
package dark;

import com.obvaria.driver.ulysses.learningProgram.di.LmsScreenInjectorModule;
import com.obvaria.driver.ulysses.learningProgram.screens.page.di.LessonPageScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LessonPageScreenInjectorFactory implements Factory {
  private Provider<InputTypeProvider> inputTypeProviderProvider;

  private Provider<LmsRepository> lmsRepositoryProvider;

  private Provider<LmsAnalyticsTracker> analyticsTrackerProvider;

  private LmsScreenInjectorModule module;

  @Override
  public Object get() {
    return createLessonPageScreenInjector();
  }

  public LessonPageScreenInjector createLessonPageScreenInjector() {
    return provideLessonPageScreenInjector(module, inputTypeProviderProvider.get(), lmsRepositoryProvider.get(), analyticsTrackerProvider.get());
  }

  public static LessonPageScreenInjector provideLessonPageScreenInjector(
      LmsScreenInjectorModule module, InputTypeProvider inputTypeProvider, LmsRepository lmsRepository,
      LmsAnalyticsTracker analyticsTracker) {
    // The module must not return null; a null result throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideLessonPageScreenInjector(inputTypeProvider, lmsRepository, analyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
