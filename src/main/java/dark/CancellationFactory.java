/*
 * Dagger factory that builds a CancellationPresenter from a module, a repository provider and a
 * reporter provider. Each get() goes through provide(), which resolves both providers at that
 * moment and hands the results to the module's providePresenter. If the module returns null,
 * checkNotNull throws a NullPointerException carrying the quoted message instead of passing null
 * on.
 */
package dark;

import com.obvaria.driver.datacollector.cancellation.di.CancellationComponentModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CancellationFactory implements Factory {
  private final CancellationComponentModule module;
  private final Provider<DataCollectorRepository> locationProvider;
  private final Provider<AnalyticsReporter> eventsProvider;

  @Override
  public Object get() {
    return provide();
  }

  public CancellationFactory(CancellationComponentModule module,
      Provider<DataCollectorRepository> locationProvider,
      Provider<AnalyticsReporter> eventsProvider) {
    this.module = module;
    this.locationProvider = locationProvider;
    this.eventsProvider = eventsProvider;
  }

  public CancellationPresenter provide() {
    // Providers are resolved on every call, so the scopes bound to them decide whether the
    // repository and reporter are shared between presenters.
    return provideCancellation(module, locationProvider.get(), eventsProvider.get());
  }

  public static CancellationFactory create(CancellationComponentModule module,
      Provider<DataCollectorRepository> locationProvider,
      Provider<AnalyticsReporter> eventsProvider) {
     return new CancellationFactory(module, locationProvider, eventsProvider);
  }

  public static CancellationPresenter provideCancellation(CancellationComponentModule module,
      DataCollectorRepository repository, AnalyticsReporter reporter) {
    return Preconditions.checkNotNull(module.providePresenter(repository, reporter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
