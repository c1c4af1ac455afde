/*
 * Produces a TaxiAssociationPresenter for Dagger from a TaxiAssociationScreenModule and four
 * providers. get() and createPresenter() read every provider at call time and pass the values to
 * module.provideScreen. The static create() builds the factory, and
 * provideTaxiAssociationPresenter can be called directly with ready values.
 */
package dark;

import com.obvaria.driver.ulysses.vehiclesubmission.taxiassociation.di.TaxiAssociationScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class TaxiAssociationPresenterFactory
    implements Factory {
  private final TaxiAssociationScreenInjector.TaxiAssociationScreenModule module;

  /**
   * The provider names do not match what they supply. This one yields a DriverActivationFragment,
   * presenterProvider a TaxiAssociationUseCase, routerProvider an AppResourceProvider, and
   * interactorProvider a DriverAnalyticsTracker.
   */
  private final Provider<DriverActivationFragment> repositoryProvider;

  private final Provider<TaxiAssociationUseCase> presenterProvider;

  private final Provider<AppResourceProvider> routerProvider;

  private final Provider<DriverAnalyticsTracker> interactorProvider;

  @Override
  public Object get() {
    return createPresenter();
  }

  public TaxiAssociationPresenterFactory(
      TaxiAssociationScreenInjector.TaxiAssociationScreenModule module,
      Provider<DriverActivationFragment> repositoryProvider,
      Provider<TaxiAssociationUseCase> presenterProvider,
      Provider<AppResourceProvider> routerProvider,
      Provider<DriverAnalyticsTracker> interactorProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Providers are read on every call, so whether instances are shared depends on how those
   * providers are scoped.
   */
  public TaxiAssociationPresenter createPresenter() {
    return provideTaxiAssociationPresenter(module, repositoryProvider.get(),
      presenterProvider.get(), routerProvider.get(), interactorProvider.get());
  }

  /**
   * Static entry point that builds the factory. It only stores the module and providers and
   * resolves nothing yet.
   */
  public static TaxiAssociationPresenterFactory create(
      TaxiAssociationScreenInjector.TaxiAssociationScreenModule module,
      Provider<DriverActivationFragment> repositoryProvider,
      Provider<TaxiAssociationUseCase> presenterProvider,
      Provider<AppResourceProvider> routerProvider,
      Provider<DriverAnalyticsTracker> interactorProvider) {
    return new TaxiAssociationPresenterFactory(module, repositoryProvider, presenterProvider, routerProvider, interactorProvider);
  }

  public static TaxiAssociationPresenter provideTaxiAssociationPresenter(
      TaxiAssociationScreenInjector.TaxiAssociationScreenModule module,
      DriverActivationFragment repository,
      TaxiAssociationUseCase presenter, AppResourceProvider router,
      DriverAnalyticsTracker interactor) {
    // A null from provideScreen becomes a NullPointerException carrying this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(
      module.provideScreen(repository, presenter, router, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
