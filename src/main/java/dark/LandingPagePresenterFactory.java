/*
 * Builds a LearnMorePresenter by pulling a LearnMoreView, the data-collector dependencies and an
 * AnalyticsReporter from their providers and passing them to the module's provideLandingPage.
 * get() delegates to provide(), so each call fetches fresh values from all three providers and
 * invokes the module again; no instance is held here.
 */
package dark;

import dark.DataCollectorContract.DataCollectorDependencies;

import dagger.internal.Preconditions;

import com.obvaria.driver.datacollector.landingPage.di.LandingPageModule;
import javax.inject.Provider;

public final class LandingPagePresenterFactory implements Factory<LearnMorePresenter> {
  private LandingPageModule module;

  private Provider<LearnMoreView> interactorProvider;

  private Provider<DataCollectorDependencies> 
      dependenciesProvider;

  private Provider<AnalyticsReporter> dependencyProvider;

  public LandingPagePresenterFactory(LandingPageModule module,
      Provider<LearnMoreView> interactorProvider,
      Provider<DataCollectorDependencies> dependenciesProvider,
      Provider<AnalyticsReporter> dependencyProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public LearnMorePresenter get() {
    return provide();
  }

  public LearnMorePresenter provide() {
    // Java evaluates arguments left to right, so the providers are queried in the order view,
    // dependencies, reporter.
    return proxyProvideLandingPage(
        module, interactorProvider.get(), dependenciesProvider.get(), dependencyProvider.get());
  }

  public static LearnMorePresenter proxyProvideLandingPage(
      LandingPageModule instance,
      LearnMoreView interactor,
      DataCollectorDependencies dependencies,
      AnalyticsReporter dependency) {
    // A null from the module becomes a NullPointerException carrying this message instead of a
    // null presenter.
    return Preconditions.checkNotNull(
        instance.provideLandingPage(interactor, dependencies, dependency),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
