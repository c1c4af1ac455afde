/*
 * Supplies ModuleListPresenter instances for the dependency graph. The component calls the static
 * provideModuleListPresenter directly, which forwards seven dependencies to the module's
 * providePresenter and rejects a null result. get and createPresenter take one value from each
 * provider field per call and pass them through that same static method.
 */
package dark;

import static dagger.internal.Preconditions.checkNotNull;

import com.obvaria.driver.ulysses.learningProgram.screens.modules.di.ModuleListScreenInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ModuleListPresenterFactory implements Factory<ModuleListPresenter> {
  private Provider<ModuleListFragment> viewProvider;

  private Provider<LmsAnalyticsTracker> analyticsProvider;

  private Provider<OnboardingSpotHandler> onboardingHandlerProvider;

  private Provider<TopicDetailUsecase> topicDetailUsecaseProvider;

  private ModuleListScreenInjector.ModulesListModule module;

  private Provider<ModuleListGrouper> moduleListGrouperProvider;

  private Provider<ModuleSummaryMapper> summaryMapperProvider;

  private Provider<InputTypeProvider> schedulerProvider;

  @Override
  public ModuleListPresenter get() {
    return createPresenter();
  }

  public ModuleListPresenter createPresenter() {
    return provideModuleListPresenter(module, viewProvider.get(),
        onboardingHandlerProvider.get(), topicDetailUsecaseProvider.get(),
        moduleListGrouperProvider.get(), schedulerProvider.get(), analyticsProvider.get(),
        summaryMapperProvider.get());
  }

  public static ModuleListPresenter provideModuleListPresenter(
      ModuleListScreenInjector.ModulesListModule module,
      ModuleListFragment view, OnboardingSpotHandler onboardingHandler,
      TopicDetailUsecase getTopicDetailUsecase, ModuleListGrouper moduleListGrouper,
      InputTypeProvider schedulerProvider, LmsAnalyticsTracker analyticsTracker,
      ModuleSummaryMapper summaryMapper) {
    // A null from providePresenter throws a NullPointerException with this message instead of
    // reaching the fragment.
    return checkNotNull(module.providePresenter(view, onboardingHandler,
        getTopicDetailUsecase, moduleListGrouper, schedulerProvider, analyticsTracker, summaryMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
