/*
 * Produces a QuizDetailsPresenter by resolving six providers and handing their values, with the
 * module, to the static provideScreenPresenter. ModuleDetailsScreenComponent also calls that
 * static method directly with freshly built values.
 */
package dark;

import com.obvaria.driver.ulysses.learningProgram.screens.module.di.ModuleDetailsScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Six providers feed the screen presenter. progressProvider yields LmsAnalyticsTracker and
 * trackerProvider yields FeatureToggles.
 */
public final class ModuleDetailsScreenPresenterFactory implements Factory {
  private Provider<QuizDetailsFragment> screenProvider;

  /**
   * Supplies the InputTypeProvider passed as the dataSource argument.
   */
  private Provider<InputTypeProvider> dataSourceProvider;

  /**
   * Supplies the SetProgressUsecase passed as the interactor argument.
   */
  private Provider<SetProgressUsecase> interactorProvider;

  /**
   * Supplies the QuizStatusMerger passed as the presenter argument, which is separate from the
   * QuizDetailsPresenter this factory returns.
   */
  private Provider<QuizStatusMerger> presenterProvider;

  private Provider<FeatureToggles> trackerProvider;

  private Provider<LmsAnalyticsTracker> progressProvider;

  private ModuleDetailsScreenInjector.LmsModuleDetailsModule module;

  @Override
  public Object get() {
    return createScreenPresenter();
  }

  public QuizDetailsPresenter createScreenPresenter() {
    // progressProvider is passed before trackerProvider because provideScreenPresenter takes
    // LmsAnalyticsTracker ahead of FeatureToggles.
    return provideScreenPresenter(module, screenProvider.get(), dataSourceProvider.get(), interactorProvider.get(), presenterProvider.get(), progressProvider.get(), trackerProvider.get());
  }

  public static QuizDetailsPresenter provideScreenPresenter(ModuleDetailsScreenInjector.LmsModuleDetailsModule module,
      QuizDetailsFragment screen, InputTypeProvider dataSource, SetProgressUsecase interactor,
      QuizStatusMerger presenter, LmsAnalyticsTracker progress, FeatureToggles tracker) {
    // A null module result throws a NullPointerException instead of reaching the screen.
    return Preconditions.checkNotNull(module.provideScreenPresenter(screen, dataSource, interactor, presenter, progress, tracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
